/*
 * Edits the user's profile description. It opens with the current text from the launch intent,
 * keeps the confirm button disabled while the field is empty, and shows a character count. Confirm
 * sends the text to the PEditUserDesc presenter. On success the presenter's path calls
 * editEdscSuccess, which returns the new text to the caller under KEY_NEWDESC with RESULT_OK.
 */
package com.valdebex.android.app.mall.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.user.present.PEditUserDesc;
import com.valdebex.android.databinding.ActivityEdituserdescBinding;

public class UserDescEditActivity extends BaseActivity<PEditUserDesc, ActivityEdituserdescBinding> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu_left)
    TextView toolbar_menu_left;
    @BindView(R.id.toolbar_menu_right)
    TextView toolbar_menu_right;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * The caller matches this request code in its onActivityResult. The same KEY_NEWDESC carries
     * the text in the launch intent and in the result.
     */
    public static final int REQUESTCODE_NEWDESC = 707;
    public static final String KEY_NEWDESC = "key_newdesc";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The watcher is added before the initial text is set, so setting that text enables the
        // confirm button and fills the counter. In the reverse order, a prefilled description
        // would leave confirm disabled until the user typed.
        initToolBar();
        initListener();

        String newDesc = getIntent().getStringExtra(KEY_NEWDESC);
        if (newDesc != null && newDesc.length() > 0) {
            mViewBinding.editShopdesc.setText(newDesc);
            mViewBinding.editShopdesc.setSelection(newDesc.length());
        }
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        toolbar_title.setText("品荐师简介");

        toolbar_menu_left.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        toolbar_menu_left.setText("取消");

        toolbar_menu_right.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        // Half alpha plus disabled marks confirm as unavailable until afterTextChanged sees text.
        toolbar_menu_right.setAlpha(0.5f);
        toolbar_menu_right.setText("确认");
        toolbar_menu_right.setEnabled(false);
    }

    private void initListener() {
        mViewBinding.editShopdesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any non-empty text, even a single space, enables confirm. The counter shows the
            // length against 150, for example "12/150".
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                if (length > 0) {
                    toolbar_menu_right.setAlpha(1f);
                    toolbar_menu_right.setEnabled(true);
                } else {
                    toolbar_menu_right.setAlpha(0.5f);
                    toolbar_menu_right.setEnabled(false);
                }
                mViewBinding.tvTextnum.setText(length + "/150");
            }
        });
    }

    @OnClick(R.id.toolbar_menu_left)
    public void cancelClick() {
        finish();
    }

    @OnClick(R.id.toolbar_menu_right)
    public void oklClick() {
        // Sends the full field text; the activity stays open until the presenter calls
        // editEdscSuccess.
        getP().updateUserDesc(mViewBinding.editShopdesc.getText().toString());
    }

    /**
     * 品荐师简介修改完毕
     */
    public void editEdscSuccess(String newDesc) {
        // Returns the text the presenter passes in, not a fresh read of the field.
        Intent intent = new Intent();
        intent.putExtra(KEY_NEWDESC, newDesc);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edituserdesc;
    }

    @Override
    public PEditUserDesc newP() {
        return new PEditUserDesc();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    public static void launch(Activity activity, String currentDesc) {
        Router.newIntent(activity)
                .to(UserDescEditActivity.class)
                .putString(KEY_NEWDESC, currentDesc)
                .requestCode(REQUESTCODE_NEWDESC)
                .launch();
    }
}
