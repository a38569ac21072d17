/*
 * Keeps a RecyclerView's scroll position across a state save and restore by storing one int, the
 * first visible adapter position, beside the view's saved state. On save the int is refreshed from
 * a LinearLayoutManager and packed into the nested SavedState; on restore it is read back and
 * applied. The adapter may not exist yet when state is restored, so the same scroll attempt runs
 * again whenever an adapter is set, and it only scrolls when the position fits the current item
 * count.
 */
package com.dalnobex.event.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that saves its first visible item position and scrolls back to it
 * when its state is restored or an adapter is set.
 */
public class SaveStateRecyclerView extends RecyclerView {

    /**
     * Last known first visible position. It starts at 0 and can be set from outside, and it is the
     * value saved as is when the layout manager is not a LinearLayoutManager.
     */
    int mScrollPosition = 0;

    public int getScrollPosition() {
        return mScrollPosition;
    }

    public void setScrollPosition(int position) {
        mScrollPosition = position;
    }

    public SaveStateRecyclerView(Context context) {
        super(context);
    }

    public SaveStateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveStateRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable state = super.onSaveInstanceState();
        LayoutManager lm = this.getLayoutManager();
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, can report a
        // first visible item. The result is RecyclerView.NO_POSITION (-1) when nothing is laid
        // out, and restorePosition skips that value.
        if(lm instanceof LinearLayoutManager){
            this.mScrollPosition = ((LinearLayoutManager)lm).findFirstVisibleItemPosition();
        }
        SavedState scrollPositionSavedState = new SavedState(state);
        scrollPositionSavedState.mScrollPosition = this.mScrollPosition;
        Log.d("RecyclerView", "onSaveInstanceState: "+ mScrollPosition);
        return scrollPositionSavedState;
    }
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        if ( state instanceof SavedState ) {
            this.mScrollPosition = ((SavedState)state).mScrollPosition;
            Log.d("RecyclerView", "onRestoreInstanceState "+ mScrollPosition);
            restorePosition();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Runs after super.setAdapter so getItemCount already counts the new adapter's items,
        // which applies a position restored before any adapter existed.
        restorePosition();
        Log.d("RecyclerView", "onRestoreInstanceState And AdapterSet: "+ mScrollPosition);
    }

    private void restorePosition(){
        LayoutManager lm = this.getLayoutManager();
        if(lm != null) {
            int itemCount = lm.getItemCount();
            // Never scrolls past the data: a saved 5 with only 3 items does nothing, and an empty
            // adapter (count 0) skips every position.
            if ( mScrollPosition != RecyclerView.NO_POSITION && mScrollPosition < itemCount) {
                lm.scrollToPosition( mScrollPosition );
            }
        }
    }
    /**
     * Parcel layout is the superclass state followed by one int. The reads in the Parcel
     * constructors must keep the same order as writeToParcel.
     */
    public static class SavedState extends View.BaseSavedState {
        public int mScrollPosition;
        SavedState(Parcel in) {
            super(in);
            mScrollPosition = in.readInt();
        }
        @TargetApi(Build.VERSION_CODES.N)
        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            mScrollPosition = in.readInt();
        }
        /**
         * Used when saving. mScrollPosition stays 0 until the caller fills it in.
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                // BaseSavedState's ClassLoader constructor exists only from API 24 (N), so older
                // versions use the plain Parcel constructor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new SavedState(in, loader);
                }
                return new SavedState(in);
            }
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mScrollPosition);
        }
    }

}
