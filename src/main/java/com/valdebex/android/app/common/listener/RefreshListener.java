/*
 * Single no-argument callback, refresh, that the implementer runs when it is called.
 */
package com.valdebex.android.app.common.listener;

public interface RefreshListener {
    void refresh();
}
