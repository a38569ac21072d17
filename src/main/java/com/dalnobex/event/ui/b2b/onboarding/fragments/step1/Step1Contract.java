package com.dalnobex.event.ui.b2b.onboarding.fragments.step1;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.b2b.onboarding.request.UserInterestRequest;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMaking;
import com.dalnobex.event.networking.b2b.onboarding.response.MatchMakingOptions;
import java.util.List;

/**
 * Contract of the matchmaking questions screen, used by onboarding step 1 and by the people
 * filters. Declared in Java because the two screens take the question list as MutableList and as
 * read-only List, which only a java.util.List parameter accepts from both.
 */
public interface Step1Contract {

    /**
     * Implemented by onboarding step 1 and by the people filters.
     */
    interface View extends IBaseView {
        void showErrorMessage(String message);

        void showSuccessMessage(String message);

        /**
         * Receives the questions sorted by displayOrder.
         */
        void populateData(List<MatchMaking> matchMakings);

        /**
         * parentPosition identifies the question the options belong to; isMultiSelect tells the
         * view whether several options may be chosen.
         */
        void showMatchMakingOptions(int parentPosition, boolean isMultiSelect, List<MatchMakingOptions> matchMakingOptions);

        /**
         * Called with true once callSaveMatchMakingApi succeeds.
         */
        void proceedToNext(boolean forward);

        void emptyLayoutVisibility(boolean visibility);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes editionId and token as arguments. callApiUsingCacheInterceptor reads both from the
         * view's edition preferences.
         */
        void callApi(int editionId, String token);

        /**
         * Loads the same questions as callApi, for the filters screen.
         */
        void callApiUsingCacheInterceptor();

        /**
         * On success the view is moved forward. On failure it gets the error message and stays.
         */
        void callSaveMatchMakingApi(UserInterestRequest request);
    }
}
