/*
 * Drives an after-sales request end to end. It opens order SO1001 from the order list into its
 * detail screen and then onto the after-sales form. On the form, a missing reason is refused, a
 * reason is chosen from a pop-up, a gallery picture is added and the submission is confirmed. The
 * order detail then reports the request as under review and opens its details. Last, the my tab's
 * refund list shows the order and opens its back detail. Each screen is taken from Host.next() in
 * the order it was started, so the steps must keep this sequence.
 */
package com.valdebex.android.app.mall.order.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.order.ui.back.OrderBackDetailActivity;
import com.valdebex.android.app.mall.order.ui.back.OrderBackListFragment;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.databinding.ActivityOrderDetailBinding;
import com.valdebex.android.databinding.ActivitySaleServiceBinding;
import com.valdebex.android.databinding.ActivitySaleServiceDetailBinding;
import com.valdebex.android.databinding.AdapterChoiceReasonBinding;
import com.valdebex.android.databinding.FragmentMyBinding;
import com.valdebex.android.databinding.FragmentOrderbacklistPagerBinding;
import com.valdebex.android.databinding.PopChoiceReasonBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SaleServiceTest {
    @Test
    public void applyWithReasonAndImageThenListedWithDetail() throws Exception {
        Host.fresh();
        // Storage permissions are granted before any screen opens, ahead of the gallery pick
        // further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Host.main();
        Host.login();
        // The OrderTest helpers find the row for SO1001 on the order list, and clicking it starts
        // the detail screen that Host.next() returns.
        OrderTest.row(OrderTest.page(OrderTest.orders(main), 3, 1), "SO1001").getRoot().performClick();
        OrderDetailActivity detail = Host.next();
        ActivityOrderDetailBinding d = Host.binding(detail);
        // The wait needs the button to be both visible and holding a listener, because
        // performClick on a view without a listener does nothing.
        Host.waitUntil(() -> d.saleService.isShown() && d.saleService.hasOnClickListeners());
        d.saleService.performClick();
        SaleServiceActivity sale = Host.next();
        ActivitySaleServiceBinding s = Host.binding(sale);
        s.editSalesPhone.setText(Host.MOBILE);
        s.editSalesProblem.setText("两个苹果磕坏了");
        // With a phone and a description but no reason, submitting only raises the toast asking
        // for a reason.
        Host.tap(sale, R.id.sales_ok);
        assertEquals("请选择售后原因", ShadowToast.getTextOfLatestToast());

        Host.tap(sale, R.id.choiceReason);
        PopChoiceReasonBinding pop = OrderTest.reasons();
        // The reason list fills in later, so the test waits for its three rows before picking the
        // first. The next assertion expects that row's text, 商品破损, in the reason field.
        Host.waitUntil(() -> Host.rows(pop.recyclerChoiceReason).size() == 3);
        Host.<AdapterChoiceReasonBinding>rows(pop.recyclerChoiceReason).get(0).getRoot().performClick();
        pop.tvChoiceReasonOk.performClick();
        assertTrue(s.tvSalesReason.getText().toString().contains("商品破损"));

        // The image grid starts with one row. Clicking it opens a dialog with a gallery choice,
        // and once a picture is added the grid has two rows.
        Host.waitUntil(() -> Host.rows(s.recyclerSalesImage).size() == 1);
        Host.rows(s.recyclerSalesImage).get(0).getRoot().performClick();
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gallery) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The gallery click starts an activity for result. The test writes a 40x30 PNG into the
        // cache folder and answers that request with RESULT_OK and the file's Uri.
        ShadowActivity.IntentForResult pick = shadowOf(sale).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(sale).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Host.waitUntil(() -> Host.rows(s.recyclerSalesImage).size() == 2);

        Host.tap(sale, R.id.sales_ok);
        // Submitting must show a dialog whose text contains 售后申请已提交. Its positive button closes
        // it, and Host.result(sale, detail) then lets the detail screen's service label change to
        // 售后审核中.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("售后申请已提交"));
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.result(sale, detail);
        Host.waitUntil(() -> d.tvOrderService.getText().toString().equals("售后审核中"));
        d.layoutOrderService.performClick();
        ActivitySaleServiceDetailBinding sd = Host.binding(Host.next());
        // The request detail shows the chosen reason and the typed description word for word. Its
        // image list has one row, against two on the form.
        Host.waitUntil(() -> sd.tvSaleDetailReason.getText().toString().contains("商品破损"));
        assertEquals("两个苹果磕坏了", sd.tvSaleDetailDesc.getText().toString());
        Host.waitUntil(() -> Host.rows(sd.recyclerSaleDetailImage).size() == 1);

        // Tab index 4 gives the MyFragment. The screen opened by its orderCancel entry is searched
        // for an OrderBackListFragment, and the loop stops at the first one found.
        FragmentMyBinding my = Host.binding(Host.tab(main, 4, MyFragment.class));
        my.orderCancel.performClick();
        Activity backs = Host.next();
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) backs).getSupportFragmentManager().getFragments())
            if (f instanceof OrderBackListFragment) {
                RecyclerView list = ((FragmentOrderbacklistPagerBinding) Host.binding(f)).contentLayout.getRecyclerView();
                // The refund list must hold exactly one row, and it must mention SO1001. Clicking
                // that row opens the back detail, whose window must show the chosen reason.
                Host.waitUntil(() -> Host.rows(list).size() == 1);
                assertTrue(Host.text(list).contains("SO1001"));
                Host.rows(list).get(0).getRoot().performClick();
                break;
            }
        OrderBackDetailActivity back = Host.next();
        Host.waitUntil(() -> Host.text(back.getWindow().getDecorView()).contains("商品破损"));
    }
}
