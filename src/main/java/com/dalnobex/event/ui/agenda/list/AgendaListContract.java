package com.dalnobex.event.ui.agenda.list;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.ui.agenda.AgendaGroup;
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup;
import com.dalnobex.event.ui.b2b.agenda.model.ListItem;

import java.util.List;

/**
 * Contract between the agenda list screens and AgendaListPresenter. Declared in Java because the
 * four screens bind the lists as read-only List or as MutableList, which only a java.util.List
 * parameter accepts from both.
 */
public interface AgendaListContract {

    /**
     * Each fetch in Presenter answers through the matching onBind call here, plus the refresh and
     * empty-layout toggles.
     */
    interface View extends IBaseView {
        void onBindAgendaGroupByDate(List<AgendaGroup> list);

        void onBindAgendaSessionsGroupByDate(List<AgendaGroup> list);

        void onBindAgendaAndMeetingsGroupByDate(List<AgendaWithMeetingsGroup> list);

        /**
         * One flat list for a single RecyclerView. Each date header row (type 0) is followed by
         * the entry rows (type 1) of that date.
         */
        void onBindAgendaAndMeetingsGroupByDateSingleRecycler(List<ListItem> list);

        void swipeRefreshing(boolean refresh);

        void emptyLayoutVisibility(boolean visibility);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchAgendaList(int editionId, boolean refresh);

        void fetchAgendaSessionsList(int editionId, boolean refresh);

        void fetchAgendaListWithMeetings(int editionId, boolean refresh);

        /**
         * Only this fetch takes the user's chosen time zone; the other fetches take just the
         * edition and the refresh flag.
         */
        void fetchAgendaListWithMeetingsMultiView(int editionId, String userSelectedTimeZone, boolean refresh);

        void fetchAgendaListWithMeetingsMultiViewSingleRecycler(int editionId, boolean refresh);
    }
}
