/*
 * Declares a callback through which an implementer hands out its bottom tab layout.
 */
package com.valdebex.android.app.common.listener;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public interface BottomListener {

    PageBottomTabLayout getBottomTab();
}
