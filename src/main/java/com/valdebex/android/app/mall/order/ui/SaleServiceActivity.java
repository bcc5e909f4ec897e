/*
 * Collects an after-sales request for one order. The user picks a reason from a popup filled
 * through the presenter, enters a phone number and a problem description, and attaches up to six
 * pictures from the gallery or the camera. Submission runs in two stages: salesOkClick checks the
 * form and asks the presenter to upload the picture files, and then uploadSuccess receives the
 * uploaded image list, reads the form again and sends it with the order number from the launching
 * intent. The chosen reason lives in the tag of the reason text view, which serves both as the
 * validation check and as the value sent.
 */
package com.valdebex.android.app.mall.order.ui;

import android.Manifest;
import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.App;
import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.adapter.CommentAddImageAdapter;
import com.valdebex.android.app.mall.order.pop.ChoiceReasonPop;
import com.valdebex.android.app.mall.order.present.PSaleService;
import com.valdebex.android.databinding.ActivitySaleServiceBinding;
import com.valdebex.android.kit.picture.PickerManager;
import com.valdebex.android.kit.router.ContentUriUtil;
import com.valdebex.android.widget.dialog.BottomDialog;
import com.valdebex.android.widget.dialog.ConfirmDialog;
import com.blankj.utilcode.utils.ImageUtils;
import com.blankj.utilcode.utils.KeyboardUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class SaleServiceActivity extends BaseActivity<PSaleService, ActivitySaleServiceBinding> {

    /**
     * Intent extra key for the order number; launch writes it and uploadSuccess reads it back.
     */
    public final static String KEY_ORDERSN = "key_ordersn";
    /**
     * Request code passed by launch, so the starting activity can match the RESULT_OK that
     * putSaleServiceSuccess sets.
     */
    public final static int KEY_START_SALESERVICE = 200;
    /**
     * Its data source holds the picked image Files. onActivityResult appends to it, and
     * salesOkClick hands the whole list to the presenter for upload.
     */
    private CommentAddImageAdapter salesImageAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Starts gallery and camera picks; after a camera capture, onActivityResult reads the captured
     * file back from it.
     */
    PickerManager pickerManager;
    /**
     * Null until showSalesReason first runs, so choiceReasonClick asks for the reason list only on
     * the first tap and reuses the popup afterwards.
     */
    private ChoiceReasonPop choiceReasonPop;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        pickerManager = new PickerManager(context);
        salesImageAdapter = new CommentAddImageAdapter(getSupportFragmentManager(), context);
        salesImageAdapter.setMaxCount(6);
        // Tapping an image cell opens a bottom sheet offering gallery or camera. Each option
        // requests both storage permissions and starts the picker only when the request reports
        // true.
        salesImageAdapter.setRecItemClick(new RecyclerItemCallback() {
            @Override
            public void onItemClick(int position, Object model, int tag, Object holder) {
                BottomDialog.builder().fragmentManager(getSupportFragmentManager())
                        .layout(R.layout.dialog_picture)
                        .outside(true)
                        .viewListener((view1, fragment) -> {
                            view1.findViewById(R.id.gallery).setOnClickListener(v -> {
                                getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) pickerManager.getImage(PickerManager.DCIM);
                                        });
                                // The sheet is dismissed at once, while the permission result
                                // arrives later through the subscription.
                                fragment.dismiss();
                            });
                            view1.findViewById(R.id.photo).setOnClickListener(v -> {
                                getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) pickerManager.getImage(PickerManager.CAMERA);
                                        });
                                fragment.dismiss();
                            });
                        })
                        .build().show();
            }
        });
        // Three columns, so the six-image limit fills two rows.
        mViewBinding.recyclerSalesImage.setLayoutManager(new GridLayoutManager(context, 3));
        mViewBinding.recyclerSalesImage.setAdapter(salesImageAdapter);
        // Stops the parent from intercepting touches on the problem field, so the field can scroll
        // its own text. Returning false leaves the touch to the field's normal handling.
        mViewBinding.editSalesProblem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("售后申请");
    }

    @OnClick(R.id.choiceReason)
    public void choiceReasonClick(View v) {
        // Hides the keyboard before the reason popup opens.
        KeyboardUtils.hideSoftInput(context);
        // The first tap only starts loading the reasons, and the popup appears from
        // showSalesReason. Later taps show the popup that was already built.
        if (choiceReasonPop == null)
            getP().getSaleServiceReason();
        else
            choiceReasonPop.show();
    }

    /**
     * Checks run in a fixed order: reason, phone present, phone length, description. The first
     * failure shows a toast and stops. Only length is checked for the phone: "1380013800" (10
     * characters) is rejected, while any text of 11 or more characters passes.
     */
    @OnClick(R.id.sales_ok)
    public void salesOkClick(View v) {
        Object reason = mViewBinding.tvSalesReason.getTag();
        String phone = mViewBinding.editSalesPhone.getText().toString();
        String problem = mViewBinding.editSalesProblem.getText().toString();
        if (reason == null) {
            ToastUtils.showShortToast("请选择售后原因");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("请输入联系人手机号");
            return;
        } else if (phone.length() < 11) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;

        }
        if (TextUtils.isEmpty(problem)) {
            ToastUtils.showShortToast("请输入问题描述");
            return;
        }
        // Uploads the images first; the form itself is sent later, in uploadSuccess.
        getP().uploadImg(salesImageAdapter.getDataSource());
    }

    /**
     * Reads the phone, reason and description again at callback time, so edits made during the
     * upload are included in what is sent.
     */
    public void uploadSuccess(String imgList) {
        String orderSn = getIntent().getStringExtra(KEY_ORDERSN), phone, reason, desc;
        phone = mViewBinding.editSalesPhone.getText().toString();
        // The tag is set in showSalesReason's onChoice, and salesOkClick checks it is non-null
        // before starting the upload.
        reason = mViewBinding.tvSalesReason.getTag().toString();
        desc = mViewBinding.editSalesProblem.getText().toString();
        getP().putSaleService(orderSn, phone, reason, imgList, desc);
    }

    /**
     * Shows the message with only the positive button. Confirming sets RESULT_OK for the launcher
     * and closes the screen.
     */
    public void putSaleServiceSuccess(String msg) {
        ConfirmDialog.newInstance(msg).setHideNegative(true).setListener(new ConfirmDialog.Listener() {
            @Override
            public void positive(int value) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void negative() {
            }
        }).show(getSupportFragmentManager(), ConfirmDialog.TAG);
    }

    /**
     * Switches the state layout back to content and shows the message. Closing the dialog does
     * nothing more, so the filled form stays on screen for another try.
     */
    public void putSaleServiceFail(String msg) {
        mViewBinding.contentLayout.showContent();
        ConfirmDialog.newInstance(msg).setHideNegative(true).setListener(new ConfirmDialog.Listener() {
            @Override
            public void positive(int value) {

            }

            @Override
            public void negative() {
            }
        }).show(getSupportFragmentManager(), ConfirmDialog.TAG);
    }

    /**
     * Replaces the popup with one built from the fetched list and shows it right away.
     */
    public void showSalesReason(List<String> saleServiceList) {
        mViewBinding.contentLayout.showContent();
        choiceReasonPop = ChoiceReasonPop.newInstance(context, ChoiceReasonPop.TYPE_SALES, saleServiceList,
                new ChoiceReasonPop.OnReasonChoiceListener() {
                    @Override
                    public void onChoice(String choice) {
                        // The raw reason string goes into the tag for validation and submission.
                        // The text shows a two-colour label made of the prompt and the choice.
                        mViewBinding.tvSalesReason.setTag(choice);
                        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("选择售后原因：")
                                .setForegroundColor(App.getContext().getResources().getColor(R.color.text_primary))
                                .append(choice).setForegroundColor(App.getContext().getResources().getColor(R.color.colorAccent))
                                .create();
                        mViewBinding.tvSalesReason.setText(spannableStringBuilder);
                    }
                });
        choiceReasonPop.show();
    }

    /**
     * Ignores any result that is not OK. The camera request code uses the file held by
     * pickerManager, and any other code is treated as a gallery pick whose URI is resolved to a
     * path. The method returns without adding anything if the path is null or the file does not
     * decode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;
        File orignFile;
        if (requestCode == PickerManager.CAMERA_REQUESTCODE) {
            orignFile = pickerManager.getCameraFile();
        } else {
            // Only the loader's URI is used, which is the picked item's URI.
            CursorLoader cursorLoader = new CursorLoader(context, data.getData(),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            String path = ContentUriUtil.getPath(context, cursorLoader.getUri());
            if (path == null)
                return;
            orignFile = new File(path);
        }
        Bitmap imgBitmap = ImageUtils.getBitmap(orignFile);
        if (imgBitmap == null)
            return;
        // Wider images are scaled down to 1080 pixels wide, keeping the aspect ratio, and the
        // source bitmap is recycled. For example, 2160x1620 gives a factor of 0.5, so 1080x810 is
        // saved to a new file by the presenter. Images 1080 pixels wide or narrower keep their
        // original file.
        if (imgBitmap.getWidth() > 1080) {
            imgBitmap = ImageUtils.compressByScale(imgBitmap, 1080 / (float) imgBitmap.getWidth()
                    , 1080 / (float) imgBitmap.getWidth(), true);
            orignFile = getP().saveBitmapFile(imgBitmap);
        }
        // Appends the file and refreshes the whole grid.
        salesImageAdapter.getDataSource().add(orignFile);
        salesImageAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the screen for a result with request code 200, passing the order number.
     */
    public static void launch(Activity activity, String orderSn) {
        Router.newIntent(activity).to(SaleServiceActivity.class).requestCode(KEY_START_SALESERVICE)
                .putString(KEY_ORDERSN, orderSn).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_service;
    }

    @Override
    public PSaleService newP() {
        return new PSaleService();
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.view_loading_transparent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
