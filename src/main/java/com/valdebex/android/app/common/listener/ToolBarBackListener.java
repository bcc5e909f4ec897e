/*
 * Callback that passes a support Toolbar to the implementer to set up.
 */
package com.valdebex.android.app.common.listener;

import android.support.v7.widget.Toolbar;

public interface ToolBarBackListener {
    void initToolbar(Toolbar toolbar);
}
