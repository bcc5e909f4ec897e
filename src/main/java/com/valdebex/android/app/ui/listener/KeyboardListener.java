/*
 * Two no-argument callbacks, show and hide, for implementers to supply.
 */
package com.valdebex.android.app.ui.listener;

public interface KeyboardListener {
    void show();

    void hide();
}
