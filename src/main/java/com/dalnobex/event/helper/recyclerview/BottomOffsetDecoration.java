/*
 * Adds a fixed bottom gap below the last item of a RecyclerView and zero offset to every other
 * item.
 */
package com.dalnobex.event.helper.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
    private int mBottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        mBottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // position of last element
        int dataSize = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // With 10 items only adapter position 9 gets the offset; an empty state or a view with no
        // adapter position gets none.
        if (dataSize > 0 && position == dataSize - 1) {
            outRect.set(0, 0, 0, mBottomOffset);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
