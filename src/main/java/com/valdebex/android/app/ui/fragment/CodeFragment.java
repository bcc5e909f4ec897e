/*
 * Dialog that asks the user for an image verification code. onCreateDialog inflates the layout,
 * binds views with ButterKnife and starts the first image download. The refresh button downloads a
 * new image, and the send button passes the typed text to the host activity through Listener.
 * Pending downloads are held in a CompositeDisposable and cleared when the view is destroyed.
 */
package com.valdebex.android.app.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class CodeFragment extends DialogFragment {
    @BindView(R.id.img_code_iv)
    ImageView img_code;
    @BindView(R.id.img_code_et)
    EditText img_code_et;

    private Listener dialogListener;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public interface Listener {
        void validateCode(String code);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Listener fails here, when the fragment attaches,
            // rather than on the first send click.
            dialogListener = (Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @OnClick(R.id.send_btn)
    void sendSmsCode() {
        // The text is sent as typed with no length check, so an empty field passes an empty
        // string.
        dialogListener.validateCode(img_code_et.getText().toString());
    }

    @OnClick(R.id.img_code_refresh)
    void refreshImgCode() {
        loadImg();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_imgcode, null);
        view.setPadding(com.blankj.utilcode.utils.SizeUtils.dp2px(24), com.blankj.utilcode.utils.SizeUtils.dp2px(24), com.blankj.utilcode.utils.SizeUtils.dp2px(24), com.blankj.utilcode.utils.SizeUtils.dp2px(24));
        builder.setView(view);
        // Views must be bound before the TextWatcher and loadImg use img_code_et and img_code.
        KnifeKit.bind(this, view);
        img_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs each time the length becomes exactly four, so deleting a character and
                // typing it again toggles the keyboard again.
                if (s.toString().length() == 4) {                   //自动隐藏输入法
                    ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                            .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        loadImg();
        return (builder.create());
    }

    private void loadImg() {
        // The fragment's tag is sent as the request argument; the response body is decoded into a
        // Bitmap and set on img_code.
        disposables.add(Api.getYqService()
                .getImgcode(getTag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    Bitmap bitmap = null;
                    try {
                        bitmap = ImageUtils.bytes2Bitmap(responseBody.bytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Rethrowing turns a read failure into an error event that ApiError
                        // handles, instead of passing on a null bitmap.
                        throw e;
                    }
                    return bitmap;
                })
                .subscribe(img_code::setImageBitmap, new ApiError()));
    }

    @Override
    public void onDestroyView() {
        // clear cancels outstanding requests whose results would target this view's widgets, and
        // unlike dispose it leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        if (getDialog() == null)
            return;
        // Fixes the dialog at 300 dp wide and as tall as its content; this is done in onStart,
        // when the dialog window exists.
        int dialogWidth = SizeUtils.dp2px(300.f);
        int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }
}
