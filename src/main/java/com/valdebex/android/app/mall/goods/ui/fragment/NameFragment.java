/*
 * Shows an AlertDialog with one text field for a name, prefilled from the name argument, and
 * reports a non-empty result to the host activity. showName creates the fragment, stores the name
 * in its arguments and shows it under TAG. The host must implement DialogListener: onAttach casts
 * the context to it and throws a ClassCastException otherwise, and the OK button calls it.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.base.Strings;

public class NameFragment extends DialogFragment {

    public static final String TAG = NameFragment.class.getSimpleName();
    public static final String NAME_ARG = "name";

    private DialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get the layout inflater
        ConstraintLayout constraintLayout = (ConstraintLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_name, null);
        // Pins name_et to all four parent edges with the activity_margin dimension; applyTo must
        // run on the inflated layout before that layout becomes the dialog view.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.connect(R.id.name_et, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (int) getResources().getDimension(R.dimen.activity_margin));
        constraintSet.connect(R.id.name_et, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (int) getResources().getDimension(R.dimen.activity_margin));
        constraintSet.connect(R.id.name_et, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (int) getResources().getDimension(R.dimen.activity_margin));
        constraintSet.connect(R.id.name_et, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, (int) getResources().getDimension(R.dimen.activity_margin));
        constraintSet.applyTo(constraintLayout);

        EditText name = (EditText) ButterKnife.findById(constraintLayout, R.id.name_et);
        // A null or empty argument leaves the field blank; otherwise the text is filled in and the
        // cursor is placed at its end.
        String nameStr = getArguments().getString(NAME_ARG);
        if (!Strings.isNullOrEmpty(nameStr)) {
            name.setText(nameStr);
            name.setSelection(nameStr.length());
        }
        // Add action buttons
        return new AlertDialog.Builder(getActivity())
                .setTitle("优品铺名称")
                .setView(constraintLayout)
                .setPositiveButton(R.string.alert_dialog_ok, (dialog, whichButton) -> {
                    // Empty text is ignored and the dialog closes without calling the listener.
                    if (EmptyUtils.isNotEmpty(name.getText().toString())) {
                        listener.editName(name.getText().toString());
                    }
                }).setNegativeButton(R.string.alert_dialog_cancel,
                        (dialog, whichButton) -> {

                        }
                )
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the NoticeDialogListener so we can send events to the host
            listener = (DialogListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    /**
     * The returned fragment has already been handed to the manager for display.
     */
    public static NameFragment showName(FragmentManager manager, String name) {
        NameFragment fragment = new NameFragment();
        Bundle args = new Bundle();
        args.putString(NAME_ARG, name);
        fragment.setArguments(args);
        fragment.show(manager, TAG);
        return fragment;
    }

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    public interface DialogListener {
        /**
         * Called only with non-empty text, and only from the OK button.
         */
        void editName(String name);
    }
}
