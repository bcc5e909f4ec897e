/*
 * Shows a full-width dialog pinned to the bottom of the screen with a caller-chosen layout. The
 * builder collects the fragment manager, layout, outside-touch flag, height, dim and view
 * listener, and build() copies them into a new fragment; show() then adds it through the stored
 * manager. onCreate restores saved values and sets the frameless style, and onCreateView inflates
 * the layout. onStart sizes the window and hands the view to the listener for binding.
 */
package com.valdebex.android.widget.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valdebex.android.R;

public class BottomDialog extends DialogFragment {
    private static final String TAG = "BottomDialog";

    private FragmentManager fragmentManager;
    @LayoutRes
    private int layout;
    private ViewListener viewListener;
    /**
     * The default of true only applies to direct construction; build() always overwrites it, and
     * the builder's own default is false.
     */
    private boolean outside = true;
    private int height;
    private float dim;

    private static final String KEY_LAYOUT = "bottom_dialog_layout";
    private static final String KEY_OUTSIDE = "bottom_dialog_outside";
    private static final String KEY_HEIGHT = "bottom_dialog_height";
    private static final String KEY_DIM = "bottom_dialog_dim";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only layout, outside, height and dim are restored; the fragment manager and view
        // listener live only in fields.
        if (savedInstanceState != null) {
            layout = savedInstanceState.getInt(KEY_LAYOUT);
            outside = savedInstanceState.getBoolean(KEY_OUTSIDE);
            height = savedInstanceState.getInt(KEY_HEIGHT);
            dim = savedInstanceState.getFloat(KEY_DIM);
        }
        // setStyle has to run here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists at this point, because onCreateDialog runs before
        // onCreateView.
        getDialog().setCanceledOnTouchOutside(outside);
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT, layout);
        outState.putBoolean(KEY_OUTSIDE, outside);
        outState.putInt(KEY_HEIGHT, height);
        outState.putFloat(KEY_DIM, dim);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 or less means wrap content; for example, height(600) makes the window 600
        // pixels tall.
        if (height > 0) {
            attributes.height = height;
        } else {
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        attributes.gravity = Gravity.BOTTOM;
        attributes.dimAmount = dim;
        window.setAttributes(attributes);
        // Runs on every start, so the listener may bind the same view more than once over the
        // dialog's life.
        bindView(getView());
    }

    public void bindView(View v) {
        if (viewListener != null) {
            viewListener.bindView(v, this);
        }
    }

    public BottomDialog show() {
        // Adds the fragment under the fixed tag "BottomDialog" with the builder's manager and
        // returns this for chaining.
        show(fragmentManager, TAG);
        return this;
    }

    public static class BottomDialogBuilder {
        private static final float DEFAULT_DIM = 0.5f;
        private FragmentManager fragmentManager;
        @LayoutRes
        private int layout;
        private ViewListener viewListener;
        private boolean outside;
        private int height;
        private float dim;

        public BottomDialogBuilder fragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public BottomDialogBuilder layout(@LayoutRes int layout) {
            this.layout = layout;
            return this;
        }

        public BottomDialogBuilder viewListener(ViewListener viewListener) {
            this.viewListener = viewListener;
            return this;
        }

        public BottomDialogBuilder outside(boolean outside) {
            this.outside = outside;
            return this;
        }

        public BottomDialogBuilder height(int height) {
            this.height = height;
            return this;
        }

        public BottomDialogBuilder dim(float dim) {
            this.dim = dim;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog();
            dialog.fragmentManager = fragmentManager;
            dialog.layout = layout;
            dialog.viewListener = viewListener;
            dialog.outside = outside;
            dialog.height = height;
            // A dim of 0, whether set or left unset, becomes 0.5, so dim(0) cannot turn dimming
            // off.
            dialog.dim = dim == 0 ? DEFAULT_DIM : dim;
            return dialog;
        }
    }

    public static BottomDialogBuilder builder() {
        return new BottomDialogBuilder();
    }

    public interface ViewListener {
        void bindView(View v, DialogFragment dialog);
    }
}
