/*
 * Lets an implementer hand out its bottom tab strip to callers.
 */
package com.valdebex.android.app.ui.listener;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public interface BottomListener {
    PageBottomTabLayout getBottomTab();
}
