/*
 * Lets a child page expose the scroll view that the header sync drives.
 */
package com.valdebex.android.app.mall.home;

import android.support.annotation.Nullable;
import android.view.View;

public interface IHomeChildFragment {

    @Nullable
    View getNestedScrollView();
}
