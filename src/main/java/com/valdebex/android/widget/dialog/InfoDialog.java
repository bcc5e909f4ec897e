/*
 * Dialog fragment showing a message under a fixed title with one button; the message lives in the
 * arguments so it survives recreation.
 */
package com.valdebex.android.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 信息提示框: a message with a single button that only closes it.
 */
public class InfoDialog extends DialogFragment {
    private static final String MESSAGE = "message";

    public static InfoDialog newInstance(String message) {
        InfoDialog frag = new InfoDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Nothing is reported back to the host; the button only dismisses.
        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(getArguments().getString(MESSAGE))
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create();
    }
}
