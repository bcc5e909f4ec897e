/*
 * Adds the same right gap to every RecyclerView item, the last one included, read once from a
 * dimension resource.
 */
package com.valdebex.android.widget.recyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A right offset on every item.
 */
public class ItemROffsetDecoration extends RecyclerView.ItemDecoration {
    private final int offset;

    public ItemROffsetDecoration(Context context, @DimenRes int offsetId) {
        // getDimensionPixelSize rounds the resource to whole pixels, e.g. 8dp at density 2.0 gives
        // 16.
        offset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, offset, 0);
    }
}
