// Stand-in for the RecyclerViewPager library: a RecyclerView that settles on one page at a time and
// reports page changes.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int current = NO_POSITION;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paging is done by PagerSnapHelper; the library's own fling and trigger settings from XML
        // attributes are not read.
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        pageTo(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snap = snapHelper.findSnapView(getLayoutManager());
            if (snap != null) {
                pageTo(getChildAdapterPosition(snap));
            }
        }
    }

    private void pageTo(int position) {
        if (position == current) {
            return;
        }
        int old = current;
        current = position;
        for (OnPageChangedListener listener : listeners) {
            listener.OnPageChanged(old, position);
        }
    }
}
