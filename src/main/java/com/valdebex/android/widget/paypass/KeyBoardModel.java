package com.valdebex.android.widget.paypass;

/**
 * One key of VirtualKeyboardView: type 1 is a digit, 2 the blank cell, 3 delete.
 */
public class KeyBoardModel {
    private final String value;
    private final int type;

    public KeyBoardModel(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
