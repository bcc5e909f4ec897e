/*
 * Callback contract with two no-argument methods, hide and show, neither returning a value.
 */
package com.valdebex.android.app.common.listener;

public interface KeyboardListener {
    void hide();
    void show();
}
