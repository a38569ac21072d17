/*
 * Drives the agenda screen by asking SessionDao for one of several agenda groupings and pushing
 * the result into the view. Each fetch turns on the swipe-refresh indicator and starts an
 * asynchronous load with an IPassList callback. That callback binds the list on success or shows
 * the response message on failure, then sets the empty layout and stops the refresh indicator.
 * Callbacks return early once the view is no longer attached, so a late response makes no view
 * calls.
 */
package com.dalnobex.event.ui.agenda.list

import android.util.Log

import com.dalnobex.event.dao.local.SessionDao
import com.dalnobex.event.helper.mvp.BasePresenter
import com.dalnobex.event.helper.mvp.IDataManager
import com.dalnobex.event.helper.mvp.IPassList
import com.dalnobex.event.helper.mvp.PassList
import com.dalnobex.event.ui.agenda.AgendaGroup
import com.dalnobex.event.ui.agenda.multiviewagenda.AgendaWithMeetingsGroup
import com.dalnobex.event.ui.b2b.agenda.model.ListItem

class AgendaListPresenter(view: AgendaListContract.View) :
    BasePresenter<AgendaListContract.View>(view), AgendaListContract.Presenter
{

    // Loads agenda groups by date. SessionDao receives the view cast to IDataManager, so the view
    // must implement that interface or the cast throws ClassCastException.
    override fun fetchAgendaList(editionId: Int, refresh:Boolean) {
        view?.swipeRefreshing(true)
        SessionDao(view as IDataManager).getAgendaGroupByDate(editionId, refresh, object :
            IPassList<AgendaGroup>
        {
            override fun handleData(response: PassList<AgendaGroup>) {
                // The response can arrive after the screen is gone; returning here makes no view
                // calls, including the one that would stop the refresh indicator.
                if (!isViewAttached())
                    return

                if (response.isSuccess()) {
                    view?.onBindAgendaGroupByDate(response.getList())
                }else {
                    view?.showToastMessage(response.getMessage())
                }

                // Here isEmpty is true when items exist and is negated below, so
                // emptyLayoutVisibility gets true only for an empty list: 0 groups passes true, 3
                // groups passes false.
                val isEmpty = response.getList().isNotEmpty()
                view?.emptyLayoutVisibility(!isEmpty)
                view?.swipeRefreshing(false)
            }
        })
    }

    // Follows the same flow as fetchAgendaList, but loads through getAgendaSessionGroupByDate and
    // binds through onBindAgendaSessionsGroupByDate.
    override fun fetchAgendaSessionsList(editionId: Int, refresh:Boolean) {
        view?.swipeRefreshing(true)
        SessionDao(view as IDataManager).getAgendaSessionGroupByDate(editionId, refresh, object :
            IPassList<AgendaGroup>
        {
            override fun handleData(response: PassList<AgendaGroup>) {
                if (!isViewAttached())
                    return

                if (response.isSuccess()) {
                    view?.onBindAgendaSessionsGroupByDate(response.getList())
                }else {
                    view?.showToastMessage(response.getMessage())
                }

                // The emptiness check runs after either branch, so a failed response that carries
                // no items shows both the toast and the empty layout.
                val isEmpty = response.getList().isEmpty()
                view?.emptyLayoutVisibility(isEmpty)
                view?.swipeRefreshing(false)
            }
        })
    }

    // Unlike the first two fetches, this one checks attachment before starting and passes the view
    // to SessionDao without a cast.
    override fun fetchAgendaListWithMeetings(editionId: Int,
                                             refresh:Boolean)
    {
        // Returning here means no loading indicator is shown and no request is made while
        // detached.
        if (!isViewAttached())
            return

        // The callback reads view again instead of keeping currentView, so a response that arrives
        // after detaching is caught by the attachment check.
        view?.let { currentView ->
            currentView.swipeRefreshing(true)
            SessionDao(currentView).getAgendaWithMeetings(editionId, object :
                IPassList<AgendaGroup> {
                override fun handleData(response: PassList<AgendaGroup>) {
                    if (!isViewAttached())
                        return

                    if (response.isSuccess()) {
                        view?.onBindAgendaGroupByDate(response.getList())
                    }else {
                        view?.showToastMessage(response.getMessage())
                    }

                    val isEmpty = response.getList().isEmpty()
                    view?.emptyLayoutVisibility(isEmpty)
                    view?.swipeRefreshing(false)
                }
            })
        }
    }

    // The time zone is handed to SessionDao, which returns AgendaWithMeetingsGroup items that are
    // bound through onBindAgendaAndMeetingsGroupByDate.
    override fun fetchAgendaListWithMeetingsMultiView(editionId: Int,
                                                      userSelectedTimeZone:String,
                                             refresh:Boolean)
    {
        if (!isViewAttached())
            return

        view?.let { currentView ->
            currentView.swipeRefreshing(true)
            SessionDao(currentView).getAgendaWithMeetingsMultiView(
                editionId,
                userSelectedTimeZone,
                object :
                IPassList<AgendaWithMeetingsGroup> {
                override fun handleData(response: PassList<AgendaWithMeetingsGroup>) {
                    if (!isViewAttached())
                        return

                    if (response.isSuccess()) {
                        Log.d("MULTIPLE_DISPLAY", "handleData: CALLED")

                        view?.onBindAgendaAndMeetingsGroupByDate(response.getList())
                    }else {
                        view?.showToastMessage(response.getMessage())
                    }

                    val isEmpty = response.getList().isEmpty()
                    view?.emptyLayoutVisibility(isEmpty)
                    view?.swipeRefreshing(false)
                }
            })
        }
    }

    // Produces a flat ListItem list for a single RecyclerView instead of nested groups.
    override fun fetchAgendaListWithMeetingsMultiViewSingleRecycler(editionId: Int,
                                             refresh:Boolean
    )
    {
        if (!isViewAttached())
            return

        view?.let { currentView ->
            currentView.swipeRefreshing(true)
            SessionDao(currentView).getAgendaWithMeetingsMultiViewSingleRecycler(
                editionId,
                object :
                IPassList<ListItem> {
                override fun handleData(response: PassList<ListItem>) {
                    if (!isViewAttached())
                        return


                    // Only this path dismisses a progress dialog, and it does so before the
                    // success check, so the dialog closes on both outcomes.
                    view?.hideProgressDialog()

                    if (response.isSuccess()) {
                        view?.onBindAgendaAndMeetingsGroupByDateSingleRecycler(response.getList())
                    }else {
                        view?.showToastMessage(response.getMessage())
                    }

                    val isEmpty = response.getList().isEmpty()
                    view?.emptyLayoutVisibility(isEmpty)
                    view?.swipeRefreshing(false)
                }
            })
        }
    }
}
