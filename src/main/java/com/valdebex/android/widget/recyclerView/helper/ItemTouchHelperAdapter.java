/*
 * Callbacks that let an adapter move an item between positions or remove one.
 */
package com.valdebex.android.widget.recyclerView.helper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
