/*
 * A single no-argument refresh callback for implementers to supply.
 */
package com.valdebex.android.app.ui.listener;

public interface RefreshListener {
    void refresh();
}
