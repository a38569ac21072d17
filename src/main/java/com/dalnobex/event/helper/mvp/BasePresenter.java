package com.dalnobex.event.helper.mvp;

/**
 * Holds the presenter's view; callers check isViewAttached before they touch it, because a
 * background answer can arrive after the screen has gone.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter<V> {

    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        // This is false after onViewDestroy until a view is attached again.
        return view != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttached(IBaseView view) {
        // The cast is unchecked. A view of another type fails later, where it is used as V.
        this.view = (V) view;
    }

    @Override
    public void onViewDestroy() {
        view = null;
    }

    /**
     * The server no longer accepts the token: the view logs the user out with the message.
     */
    public void onTokenExpired(String message) {
        if (view != null) view.forceLogOut(message);
    }
}
