/*
 * Callback for an entered value, on each input and on completion.
 */
package com.valdebex.android.widget.paypass;

public interface InputListener {
    void onComplete(String value);

    void onInput(String value);
}
