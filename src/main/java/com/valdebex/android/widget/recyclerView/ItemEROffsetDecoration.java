/*
 * Gives each RecyclerView item a right gap of the given pixel count, but leaves the last adapter
 * item flush.
 */
package com.valdebex.android.widget.recyclerView;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A right offset, in pixels, on every item except the last.
 */
public class ItemEROffsetDecoration extends RecyclerView.ItemDecoration {
    private final int offset;

    public ItemEROffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compared with the adapter's item count, so with 5 items position 4 gets no offset.
        boolean last = parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
        outRect.set(0, 0, last ? 0 : offset, 0);
    }
}
