/*
 * Callbacks a view holder gets when it is selected for dragging and when that selection is
 * cleared.
 */
package com.valdebex.android.widget.recyclerView.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
