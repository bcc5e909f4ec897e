/*
 * Builds an alert dialog from texts kept in the fragment arguments, so they survive the fragment
 * being recreated; the listener field does not survive, which is why the answer falls back to the
 * parent fragment or activity. The setters chain after newInstance and change those same
 * arguments.
 */
package com.valdebex.android.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

/**
 * 确认框. The answer goes to the listener set here, else to the parent fragment, else to the
 * activity, whichever implements Listener; the index given to newInstance comes back in positive.
 */
public class ConfirmDialog extends DialogFragment {
    public static final String TAG = ConfirmDialog.class.getSimpleName();
    private static final String MESSAGE = "message";
    private static final String INDEX = "index";
    private static final String TITLE = "title";
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";
    private static final String HIDE_NEGATIVE = "hideNegative";

    public interface Listener {
        void positive(int index);

        void negative();
    }

    /**
     * Held only in memory and lost when the system recreates the fragment; target() then falls
     * back to the hosts.
     */
    private Listener listener;

    public static ConfirmDialog newInstance(String message) {
        // Defaults the index to -1.
        return newInstance(message, -1);
    }

    public static ConfirmDialog newInstance(String message, int index) {
        ConfirmDialog frag = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putInt(INDEX, index);
        args.putString(TITLE, "提示");
        args.putString(POSITIVE, "确定");
        args.putString(NEGATIVE, "取消");
        frag.setArguments(args);
        return frag;
    }

    public ConfirmDialog setTitle(String title) {
        // The setters write into the arguments, so they work only on an instance made by
        // newInstance and must run before the dialog is built.
        getArguments().putString(TITLE, title);
        return this;
    }

    public ConfirmDialog setPositiveText(String text) {
        getArguments().putString(POSITIVE, text);
        return this;
    }

    public ConfirmDialog setNegativeText(String text) {
        getArguments().putString(NEGATIVE, text);
        return this;
    }

    public ConfirmDialog setHideNegative(boolean hide) {
        getArguments().putBoolean(HIDE_NEGATIVE, hide);
        return this;
    }

    public ConfirmDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Looked up at click time, not when the dialog is built, so a recreated host still gets the
     * answer; with no listener anywhere the click only closes the dialog.
     */
    private Listener target() {
        if (listener != null) return listener;
        if (getParentFragment() instanceof Listener) return (Listener) getParentFragment();
        if (getActivity() instanceof Listener) return (Listener) getActivity();
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Read once here and captured by the positive click, which hands it back unchanged.
        int index = args.getInt(INDEX);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity())
                .setMessage(args.getString(MESSAGE))
                .setPositiveButton(args.getString(POSITIVE), (dialog, which) -> {
                    Listener l = target();
                    if (l != null) l.positive(index);
                });
        // An empty title leaves the dialog without a title.
        if (!TextUtils.isEmpty(args.getString(TITLE))) builder.setTitle(args.getString(TITLE));
        // When hidden, only the positive button shows and negative() is never called.
        if (!args.getBoolean(HIDE_NEGATIVE)) {
            builder.setNegativeButton(args.getString(NEGATIVE), (dialog, which) -> {
                Listener l = target();
                if (l != null) l.negative();
            });
        }
        return builder.create();
    }
}
