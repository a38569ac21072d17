package com.dalnobex.event.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dalnobex.event.R;

/**
 * Shows one of four views in the same place: the content (the child given in the layout), a loader,
 * an empty state or an error. The other three come from the layouts named by the msv_loadingView,
 * msv_emptyView and msv_errorView attributes, by default the app's loading_layout,
 * layout_empty_state and layout_error_view; msv_viewState picks the first one shown.
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;
    private int viewState;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read once here. Each layout default applies when its attribute is
        // missing, so each of the three views always exists.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = inflater.inflate(a.getResourceId(R.styleable.MultiStateView_msv_loadingView, R.layout.loading_layout), this, false);
        emptyView = inflater.inflate(a.getResourceId(R.styleable.MultiStateView_msv_emptyView, R.layout.layout_empty_state), this, false);
        errorView = inflater.inflate(a.getResourceId(R.styleable.MultiStateView_msv_errorView, R.layout.layout_error_view), this, false);
        // The state is not checked. A number other than the four hides every view, and getView
        // gives null for it.
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        // These are added through super so the override below never takes them for the content.
        // The content, a child of this view in the layout, is added after the constructor and so
        // lies on top of these three.
        super.addView(loadingView, -1, loadingView.getLayoutParams());
        super.addView(emptyView, -1, emptyView.getLayoutParams());
        super.addView(errorView, -1, errorView.getLayoutParams());
        showState();
    }

    /** The view of the state: the content, error, empty or loading view. */
    @Nullable
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_CONTENT:
                return contentView;
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_LOADING:
                return loadingView;
            default:
                return null;
        }
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        showState();
    }

    private void showState() {
        // contentView is null until the layout's child arrives, so the constructor's call switches
        // only the other three.
        if (contentView != null) contentView.setVisibility(viewState == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        loadingView.setVisibility(viewState == VIEW_STATE_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(viewState == VIEW_STATE_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(viewState == VIEW_STATE_ERROR ? VISIBLE : GONE);
    }

    /** The child given in the layout is the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Any other child becomes the content. When several are added, the last one wins and the
        // earlier ones are no longer switched.
        if (child != loadingView && child != emptyView && child != errorView) {
            contentView = child;
            showState();
        }
    }
}
