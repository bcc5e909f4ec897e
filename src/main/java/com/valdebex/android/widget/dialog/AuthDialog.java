/*
 * Asks the user to log in with a two-button dialog and forwards the choice to the hosting
 * activity, which must implement Listener. The positive button calls positive() and the negative
 * one calls negative(), each after dismissing the dialog.
 */
package com.valdebex.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.valdebex.android.R;

/**
 * 验证提示框
 */
public class AuthDialog extends DialogFragment {

    /**
     * Callbacks the host activity implements; each button press calls one of them.
     */
    public interface Listener {
        void positive();

        void negative();
    }

    public static final String TAG = AuthDialog.class.getSimpleName();

    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Cast the host to Listener so we can send events to it
            listener = (Listener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    public static AuthDialog newInstance() {
        return new AuthDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setMessage("您无权访问该课程，请登录")
                .setPositiveButton("登录", (dialog, whichButton) -> {
                    dialog.dismiss();
                    // onAttach either sets listener or throws, so it is non-null here once the
                    // fragment is attached.
                    listener.positive();
                })
                .setNegativeButton(R.string.alert_dialog_cancel, (dialog, whichButton) -> {
                    dialog.dismiss();
                    listener.negative();
                })
                .create();
    }

}
