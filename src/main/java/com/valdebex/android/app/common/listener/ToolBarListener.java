/*
 * Callback that passes a support Toolbar to the implementer's initDrawerLayout.
 */
package com.valdebex.android.app.common.listener;

import android.support.v7.widget.Toolbar;

public interface ToolBarListener {
    void initDrawerLayout(Toolbar toolbar);
}
