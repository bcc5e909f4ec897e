/*
 * Lets the user write a review for one ordered item, attach photos from the gallery or the camera,
 * and submit it through the PGoodsComment presenter. Order number, goods id, name, picture and
 * list position arrive as intent extras set by launch. Picked photos wider than 1080 pixels are
 * scaled down and appended to the image adapter's data source. Submitting first asks the presenter
 * to upload those files. uploadSuccess then sends the review with the resulting picture string,
 * and saveCommentSuccess cleans up and returns the item's position as the activity result.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.Manifest;
import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.adapter.CommentAddImageAdapter;
import com.valdebex.android.app.mall.goods.present.PGoodsComment;
import com.valdebex.android.databinding.ActivityEditgoodscommentBinding;
import com.valdebex.android.kit.picture.PickerManager;
import com.valdebex.android.kit.router.ContentUriUtil;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.blankj.utilcode.utils.FileUtils;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.common.base.Strings;

import java.io.File;

public class GoodsCommentEditActivity extends BaseActivity<PGoodsComment, ActivityEditgoodscommentBinding> {
    /**
     * Extra keys shared by launch and by the reads in initUI, uploadSuccess and
     * saveCommentSuccess.
     */
    public static final String KEY_ORDERSN = "key_ordersn";
    public static final String KEY_GOODSID = "key_goodsid";
    public static final String KEY_GOODSNAME = "key_goodsname";
    public static final String KEY_GOODSPIC = "key_goodspic";
    public static final String KEY_GOODSPOSITION = "key_goodspposition";
    /**
     * Passed by launch so the calling activity can match the result that saveCommentSuccess sets.
     */
    public static final int REQUESTCODE_GOODSCOMMENT = 0x0064;

    /**
     * Created in initUI. It starts the gallery or camera pick, and onActivityResult asks it for
     * the camera file.
     */
    PickerManager pickerManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Its data source holds the attached image files; the same list is handed to the upload on
     * submit.
     */
    private CommentAddImageAdapter commentImageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_editgoodscomment;
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public void initData(Bundle bundle) {
        initToolBar();
        initUI();
        initListener();
    }

    @Override
    public PGoodsComment newP() {
        return new PGoodsComment();
    }

    private void initToolBar() {
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        this.toolbar_title.setText("商品评价");
    }

    private void initUI() {
        String goodsPic = getIntent().getStringExtra(KEY_GOODSPIC);
        if (!TextUtils.isEmpty(goodsPic)) {
            mViewBinding.ivCommentPic.setImageURI(Uri.parse(goodsPic));
        }
        // The hint from the dictionary data replaces the layout's hint only when it is non-empty.
        String commentHit = DictionaryResults.read().getMsgInfo().commentTextMsg;
        if (!Strings.isNullOrEmpty(commentHit)) {
            mViewBinding.editCommentContent.setHint(commentHit);
        }
        mViewBinding.tvCommentName.setText(getIntent().getStringExtra(KEY_GOODSNAME));

        pickerManager = new PickerManager(context);
        // Four images per row in the attachment grid.
        mViewBinding.recyclerCommentImage.setLayoutManager(new GridLayoutManager(context, 4));
        commentImageAdapter = new CommentAddImageAdapter(getSupportFragmentManager(), context);
        // Tapping any grid item opens a bottom dialog with gallery and camera choices. Each choice
        // asks for storage permissions and starts the picker only if they are granted. The dialog
        // is dismissed at once, without waiting for the permission answer.
        commentImageAdapter.setRecItemClick((position, model, tag, holder) -> {
            BottomDialog.builder()
                    .fragmentManager(getSupportFragmentManager())
                    .layout(R.layout.dialog_picture)
                    .outside(true)
                    .viewListener((v, f) -> {
                        v.findViewById(R.id.gallery).setOnClickListener(view -> {
                            getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) pickerManager.getImage(PickerManager.DCIM);
                                    });
                            f.dismiss();
                        });
                        v.findViewById(R.id.photo).setOnClickListener(view -> {
                            getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) pickerManager.getImage(PickerManager.CAMERA);
                                    });
                            f.dismiss();
                        });
                    })
                    .build()
                    .show();
        });
        mViewBinding.recyclerCommentImage.setAdapter(commentImageAdapter);
    }

    private void initListener() {
        mViewBinding.editCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit button is enabled only when the trimmed text is non-empty, so
                // whitespace alone keeps it disabled and grey.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mViewBinding.btnCommentOk.setBackgroundColor(ContextCompat.getColor(context, R.color.text_disabled));
                    mViewBinding.btnCommentOk.setEnabled(false);
                } else {
                    mViewBinding.btnCommentOk.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                    mViewBinding.btnCommentOk.setEnabled(true);
                }
                // Shows the typed length, then 500 minus it. With 20 characters the counter reads
                // "20/480".
                mViewBinding.tvCommentNumber.setText(s.length() + "/" + (500 - s.length()));
            }
        });
    }

    @OnClick({R.id.btn_comment_ok})
    public void commentOkClick() {
        String comment = mViewBinding.editCommentContent.getText().toString();
        // This check uses the untrimmed text. It is a second guard behind the disabled button.
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShortToast("请输入评价");
            return;
        }
        // Only the images are uploaded here. The review text is sent later, from uploadSuccess.
        getP().uploadImg(commentImageAdapter.getDataSource());
    }

    public void uploadSuccess(String picture) {
        String orderSN = getIntent().getStringExtra(KEY_ORDERSN);
        String goodsId = getIntent().getStringExtra(KEY_GOODSID);
        // Both flags are sent as the strings "1" or "0": the praise radio button and the anonymous
        // checkbox.
        String isPraise = mViewBinding.radioCommentOk.isChecked() ? "1" : "0";
        String hide = mViewBinding.checkboxCommentAnonymous.isChecked() ? "1" : "0";
        getP().submitGoodsComment(orderSN, goodsId, isPraise, mViewBinding.editCommentContent.getText().toString(), picture, hide);
    }

    public void saveCommentSuccess() {
        // Removes the temporary image directory once the review is saved.
        FileUtils.deleteDir("data/data/com.valdebex.android/imgtmp/");
        ToastUtils.showShortToast("评价成功");
        mViewBinding.contentLayout.showEmpty();
        Intent intent = new Intent();
        // Echoes back the list position the caller passed in, defaulting to 0, so the caller can
        // tell which item was reviewed.
        intent.putExtra(KEY_GOODSPOSITION, getIntent().getIntExtra(KEY_GOODSPOSITION, 0));
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        File orignFile;
        // A camera result uses the file the picker manager prepared. Any other request code is
        // treated as a gallery result carrying a content URI.
        if (requestCode == PickerManager.CAMERA_REQUESTCODE) {
            orignFile = pickerManager.getCameraFile();
        } else {
            // The CursorLoader is used only to hand back the URI it was built with. No query is
            // run here.
            final CursorLoader cursorLoader = new CursorLoader(context, data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            final Uri uri = cursorLoader.getUri();
            String path = ContentUriUtil.getPath(context, uri);
            // If the URI cannot be resolved to a file path, the pick is dropped.
            if (path == null)
                return;
            orignFile = new File(path);
        }
        Bitmap orignBZ = ImageUtils.getBitmap(orignFile);
        // If the file cannot be decoded, nothing is added.
        if (orignBZ == null)
            return;
        // A 2160-pixel-wide image gets scale 0.5 and becomes 1080 wide. The presenter saves it to
        // a new file, which replaces the original in the list. Images up to 1080 wide keep their
        // original file.
        if (orignBZ.getWidth() > 1080) {
            float scale = 1080.0f / orignBZ.getWidth();
            orignBZ = ImageUtils.compressByScale(orignBZ, scale, scale, true);
            orignFile = getP().saveBitmapFile(orignBZ);
        }
        // Appends to the list that commentOkClick uploads, then refreshes the grid.
        commentImageAdapter.getDataSource().add(orignFile);
        commentImageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts the screen for a result using REQUESTCODE_GOODSCOMMENT, with all item details passed
     * as extras.
     */
    public static void launch(Activity activity, String orderSN, String goodsId, String goodsName, String goodsPic, int position) {
        Router.newIntent(activity)
                .to(GoodsCommentEditActivity.class)
                .requestCode(REQUESTCODE_GOODSCOMMENT)
                .putString(KEY_ORDERSN, orderSN)
                .putString(KEY_GOODSID, goodsId)
                .putString(KEY_GOODSNAME, goodsName)
                .putString(KEY_GOODSPIC, goodsPic)
                .putString(KEY_GOODSPIC, goodsPic)
                .putInt(KEY_GOODSPOSITION, position)
                .launch();
    }
}
