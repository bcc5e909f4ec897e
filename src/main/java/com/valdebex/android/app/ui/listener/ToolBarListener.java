/*
 * Hands a Toolbar to the implementer for its initDrawerLayout setup.
 */
package com.valdebex.android.app.ui.listener;

import android.support.v7.widget.Toolbar;

public interface ToolBarListener {
    void initDrawerLayout(Toolbar toolbar);
}
