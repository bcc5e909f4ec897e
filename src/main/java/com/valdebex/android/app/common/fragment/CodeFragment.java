package com.valdebex.android.app.common.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.net.ApiError;

import com.valdebex.android.R;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.SizeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * This Fragment is image dialog fragment
 */

public class CodeFragment extends DialogFragment {

    /**
     * Image-code dialog. The entered code is handed to the host through Listener.
     */
    @BindView(R.id.img_code_iv)
    ImageView img_code;
    @BindView(R.id.img_code_et)
    EditText img_code_et;

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    public interface Listener {
        public void validateCode(String code);
    }

    // Use this instance of the interface to deliver action events
    private Listener dialogListener;

    private Disposable imgDisposable;

    // Override the Fragment.onAttach() method to instantiate the Listener
    @Override
    public void onAttach(Context context) {
        // The host context must implement Listener. Otherwise attaching throws ClassCastException.
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the Listener so we can send events to the host
            dialogListener = (Listener) context;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    ///OnClick events:
    @OnClick(R.id.send_btn)
    void sendSmsCode() {
        // Sends the text as typed, with no length or empty check.
        dialogListener.validateCode(img_code_et.getText().toString());
    }

    @OnClick(R.id.img_code_refresh)
    void refreshImgCode() {
        loadImg();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View customView = inflater.inflate(R.layout.dialog_imgcode, null);
        customView.setPadding(SizeUtils.dp2px(24), SizeUtils.dp2px(24), SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(customView);
        // Must run after the inflate and before addTextChangedListener, because img_code_et is
        // null until bound.
        KnifeKit.bind(this, customView);
        img_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Toggles the soft keyboard each time the text reaches exactly 4 characters.
                if (s.toString().length() == 4) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        // The first image loads when the dialog is created. The refresh button repeats the
        // request.
        loadImg();
        return builder.create();
    }

    private void loadImg() {
        // The fragment's tag is the key sent with the image request, so the dialog must be shown
        // with the tag the server expects. map runs after observeOn, so the bytes are decoded on
        // the main thread.
        Observable<Bitmap> observable = Api.getYqService().getImgcode(getTag()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    try {
                        return ImageUtils.bytes2Bitmap(responseBody.bytes());
                    } catch (IOException e) {
                        throw e;
                    }
                });
        if (imgDisposable != null) {
            imgDisposable.dispose();
        }
        imgDisposable = observable.subscribe(img_code::setImageBitmap,
                new ApiError());
    }

    @Override
    public void onDestroyView() {
        if (imgDisposable != null) {
            imgDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is used as an embedded fragment, not as a dialog.
        if (getDialog() == null) {
            return;
        }
        // Fixes the width at 300dp with wrapped height. This is done in onStart because the window
        // exists by then.
        getDialog().getWindow().setLayout(SizeUtils.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
