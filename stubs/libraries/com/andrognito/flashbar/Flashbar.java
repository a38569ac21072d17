// Stand-in for Flashbar (com.andrognito.flashbar:flashbar): a coloured banner with a title and a message.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown as a view added at the top of the activity's decor view; it removes itself after its
 * duration, and a tap on it calls the primary action listener.
 */
public class Flashbar {

    public enum Gravity { TOP }

    public interface OnActionTapListener {
        void onActionTapped(Flashbar bar);
    }

    private final Builder builder;
    private final Runnable dismissAction = this::dismiss;
    private LinearLayout banner;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        WindowInsets insets = decor.getRootWindowInsets();
        int statusBar = insets == null ? 0 : insets.getSystemWindowInsetTop();

        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setBackgroundColor(builder.backgroundColor);
        banner.setPadding(padding, padding + statusBar, padding, padding);
        banner.addView(text(builder.title, builder.titleColor, builder.titleSizeInSp, Typeface.BOLD));
        banner.addView(text(builder.message, builder.messageColor, builder.messageSizeInSp, Typeface.NORMAL));
        if (builder.primaryActionTapListener != null) {
            // In this stub a tap anywhere on the banner calls the primary action listener, whereas
            // in Flashbar that listener belongs to the primary action button.
            banner.setOnClickListener(v -> builder.primaryActionTapListener.onActionTapped(this));
        }
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
        // The banner appears and goes at once here, with no enter or exit animation as Flashbar
        // has.
        banner.postDelayed(dismissAction, builder.duration);
    }

    public void dismiss() {
        if (banner == null) return;
        banner.removeCallbacks(dismissAction);
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
        banner = null;
    }

    private TextView text(String value, int color, float sizeInSp, int style) {
        TextView view = new TextView(builder.activity);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
        view.setTypeface(null, style);
        return view;
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private int titleColor;
        private float titleSizeInSp;
        private String message;
        private int messageColor;
        private float messageSizeInSp;
        private int backgroundColor;
        private long duration;
        private OnActionTapListener primaryActionTapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** TOP is the only placement. */
        public Builder gravity(Gravity gravity) {
            // This stub ignores the gravity argument and always places the banner at the top,
            // unlike Flashbar, whose Gravity also offers BOTTOM.
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder titleSizeInSp(float size) {
            titleSizeInSp = size;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder messageColor(int color) {
            messageColor = color;
            return this;
        }

        public Builder messageSizeInSp(float size) {
            messageSizeInSp = size;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder duration(long milliseconds) {
            duration = milliseconds;
            return this;
        }

        public Builder primaryActionTapListener(OnActionTapListener listener) {
            primaryActionTapListener = listener;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
