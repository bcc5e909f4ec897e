/*
 * Links the vertical scrolling of a child list, either a NestedScrollView or a RecyclerView, to
 * the header owned by an IHomeRootFragment. Each bound view sends per-event scroll deltas to
 * childScrollChange, which keeps two view tags: the child's running scroll total and its offset
 * past the header. It moves the header forward while the header is below its maximum, and pulls it
 * back when the child returns within the header range. updateChildScroll reads those tags to
 * scroll a child so it matches the header, and it marks the child so the scroll this causes is not
 * fed back into the header.
 */
package com.valdebex.android.app.mall.home;

import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valdebex.android.R;
import com.jakewharton.rxbinding2.support.v4.widget.RxNestedScrollView;

import io.reactivex.ObservableTransformer;

public class HomeScrollKit {

    /**
     * The home_tab_binded tag makes binding happen once per view, so a second call cannot add a
     * second subscription and count every delta twice.
     */
    public static void bindChildScroll(NestedScrollView nestedScrollView, IHomeRootFragment rootFragment, ObservableTransformer lifecycle) {
        if (nestedScrollView.getTag(R.id.home_tab_binded) != null) return;
        nestedScrollView.setTag(R.id.home_tab_binded, true);
        RxNestedScrollView.scrollChangeEvents(nestedScrollView).subscribe(viewScrollChangeEvent -> {
            // The delta is positive while scrolling toward the end of the content and negative
            // when scrolling back.
            int subScrollY = viewScrollChangeEvent.scrollY() - viewScrollChangeEvent.oldScrollY();
            HomeScrollKit.childScrollChange(viewScrollChangeEvent.view(), subScrollY, rootFragment);
        });
    }

    public static void bindChildScrollByRecycler(RecyclerView recyclerView, IHomeRootFragment rootFragment) {
        if (recyclerView.getTag(R.id.home_tab_binded) != null) return;
        recyclerView.setTag(R.id.home_tab_binded, true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                HomeScrollKit.childScrollChange(recyclerView, dy, rootFragment);
            }
        });

    }

    private static void childScrollChange(View childView, int subScrollY, IHomeRootFragment rootFragment) {
        int oldScroll = getIntByTag(childView, R.id.home_child_scroll);
        int currentScroll = oldScroll + subScrollY;

        // The total is stored before any early return, so hidden views and views scrolled by code
        // still keep an accurate running position.
        childView.setTag(R.id.home_child_scroll, currentScroll);
        if (childView.getVisibility() == View.GONE) return;
        // updateChildScroll sets this tag just before its scrollBy. Consuming it here stops that
        // synced scroll from moving the header, and the flag stays set until a callback consumes
        // it.
        if (childView.getTag(R.id.home_tab_select) != null) {
            childView.setTag(R.id.home_tab_select, null);
            return;
        }
        // 设置 refresh 容器是否是启用的
        rootFragment.setRefreshEnable(!childView.canScrollVertically(-1));
        if (subScrollY > 0) {
            subScrollY = Math.abs(subScrollY);
            if (rootFragment.getHeadScrollY() < rootFragment.getMaxScrollY()) {
                rootFragment.onChildScroll(rootFragment.getHeadScrollY() + subScrollY);
            }
        } else if (currentScroll <= rootFragment.getHeadScrollY()) { // 子tab 向上回弹
            rootFragment.onChildScroll(rootFragment.getHeadScrollY() + subScrollY);
        }
        // This is the child's offset beyond the header, which updateChildScroll reads back.
        childView.setTag(R.id.home_sub_scroll, currentScroll - rootFragment.getHeadScrollY());
    }

    public static void updateChildScroll(Fragment childFragment, int rootScrollY, IHomeRootFragment homeFragment) {
        if (!(childFragment instanceof IHomeChildFragment)) return;
        View childScrollView = ((IHomeChildFragment) childFragment).getNestedScrollView();
        if (childScrollView == null) return;
        childScrollView.setTag(R.id.home_tab_select, true);
        int subScroll = getIntByTag(childScrollView, R.id.home_sub_scroll);
        int oldScroll = getIntByTag(childScrollView, R.id.home_child_scroll);
        // This brings the child's total to rootScrollY + subScroll. For example, root 200, sub 100
        // and old 500 give scrollBy(0, -200).
        childScrollView.scrollBy(0, rootScrollY + subScroll - oldScroll);
    }

    private static int getIntByTag(View view, int tag) {
        Object result = view.getTag(tag);
        // An absent tag counts as 0, and the cast unboxes the Integer that setTag stored.
        return result != null ? (int) result : 0;
    }
}
