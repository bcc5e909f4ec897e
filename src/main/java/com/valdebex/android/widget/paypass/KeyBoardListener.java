/*
 * Receives the whole current keypad entry after each key press that changes it.
 */
package com.valdebex.android.widget.paypass;

public interface KeyBoardListener {
  void onKeyChange(String kyeValue);
}
