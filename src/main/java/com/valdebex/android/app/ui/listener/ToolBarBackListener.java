/*
 * Hands a Toolbar to the implementer so it can configure it.
 */
package com.valdebex.android.app.ui.listener;

import android.support.v7.widget.Toolbar;

public interface ToolBarBackListener {
    void initToolbar(Toolbar toolbar);
}
