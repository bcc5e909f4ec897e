/*
 * Contract for the header-owning page, which HomeScrollKit uses for scroll position and refresh
 * control.
 */
package com.valdebex.android.app.mall.home;

public interface IHomeRootFragment {

    void onChildScroll(float scrollY);

    void setGoneRefresh();

    void setRefreshEnable(boolean enable);

    int getHeadScrollY();
    int getMaxScrollY();
}
