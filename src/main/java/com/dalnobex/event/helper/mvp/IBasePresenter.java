package com.dalnobex.event.helper.mvp;

/**
 * A presenter is attached to its view while the screen is shown and let go when it is not.
 */
public interface IBasePresenter<V extends IBaseView> {

    void onViewAttached(IBaseView view);

    /**
     * After this the presenter's view is gone.
     */
    void onViewDestroy();
}
