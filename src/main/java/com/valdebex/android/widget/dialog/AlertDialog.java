/*
 * Shows a one-button notice built from the message and index stored in the fragment arguments.
 * When the button is pressed, it reports positive(index) to the host activity if the host
 * implements ConfirmDialog.Listener. Create it through newInstance so the arguments exist before
 * onCreateDialog reads them.
 */
package com.valdebex.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 弹出框
 */
public class AlertDialog extends DialogFragment {
    public static final String TAG = AlertDialog.class.getSimpleName();
    private static final String MESSAGE = "message";
    private static final String INDEX = "index";

    private ConfirmDialog.Listener listener;

    public static final int INVALID_INDEX = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a ConfirmDialog.Listener leaves listener null, so the dialog
            // still shows but reports nothing.
            listener = (ConfirmDialog.Listener) context;
        } catch (Exception e) {
            listener = null;
        }
    }

    public static AlertDialog newInstance(String message) {
        // The one-argument form always passes index 0.
        return newInstance(message, 0);
    }

    public static AlertDialog newInstance(String message, int index) {
        AlertDialog frag = new AlertDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putInt(INDEX, index);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Values come from the arguments rather than fields, so they survive the fragment being
        // recreated.
        String message = getArguments().getString(MESSAGE);
        int index = getArguments().getInt(INDEX);
        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("\n" + message)
                .setPositiveButton("我知道了", (dialog, whichButton) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.positive(index);
                    }

                })
                .create();
    }

}
