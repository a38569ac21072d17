package com.dalnobex.event.ui.favorite.product;

import com.dalnobex.event.helper.mvp.IBasePresenter;
import com.dalnobex.event.helper.mvp.IBaseView;
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct;
import io.realm.RealmList;

/**
 * Contract between the favourite products tab and FavProdPresenter. Declared in Java because the
 * screen implements isFragmentVisible as a function while the presenter reads it as a property,
 * which only a Java getter allows.
 */
public interface FavProdContract {

    interface View extends IBaseView {
        boolean isFragmentVisible();

        /**
         * A live Realm list, usable only on the thread that queried it.
         */
        void populateFavProdList(RealmList<RMExhibitorProduct> favProdDetailList);

        /**
         * true shows the refresh indicator.
         */
        void refreshLayoutVisibility(boolean visibility);

        void emptyLayoutVisibility(boolean visibility);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * isRefreshing is true for a pull-to-refresh load.
         */
        void fetchFavProductList(int editionID, boolean isRefreshing);
    }
}
