/*
 * Robolectric tests that drive the goods-comment flow through the app's screens. The first test
 * goes from an order's comment page into the comment editor and submits a camera picture, text and
 * a rating. It then opens the goods' detail page and full comment list to see the new comment. The
 * second test checks the picture filter on an existing goods' comments and that the editor refuses
 * an empty comment. Both start from Host.fresh(), and commentList takes the list fragment's
 * binding out of the comment-list activity.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsCommentListFragment;
import com.valdebex.android.app.mall.order.ui.CommentActivity;
import com.valdebex.android.databinding.ActivityEditgoodscommentBinding;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.ActivityOrderCommentBinding;
import com.valdebex.android.databinding.AdapterCommentListBinding;
import com.valdebex.android.databinding.FragmentCommentListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class GoodsCommentTest {

    @Test
    public void aWrittenCommentWithTextRatingAndPictureIsSentAndListed() throws Exception {
        // Host.fresh() comes first so that the counts asserted later, such as "(1)" and "全部1",
        // start from its state.
        Host.fresh();
        Host.login();
        MainActivity main = Host.main();
        // The order screens open the order's comment page; each goods there opens the editor.
        CommentActivity.launch(main, "SO1003");
        CommentActivity order = Host.next();
        ActivityOrderCommentBinding o = Host.binding(order);
        // The loop below reads the current children of o.goodsList, so it runs only once the goods
        // name shows in the list text.
        Host.waitUntil(() -> Host.text(Host.unfold(o.goodsList)).contains("赣南脐橙 10斤装"));
        // Every child row whose text holds the goods name gets its tv_goods_commented view
        // clicked. The editor taken next is checked to carry that same goods name.
        for (int i = 0; i < o.goodsList.getChildCount(); i++)
            if (Host.text(o.goodsList.getChildAt(i)).contains("赣南脐橙")) o.goodsList.getChildAt(i).findViewById(R.id.tv_goods_commented).performClick();
        GoodsCommentEditActivity edit = Host.next();
        ActivityEditgoodscommentBinding e = Host.binding(edit);
        assertEquals("赣南脐橙 10斤装", e.tvCommentName.getText().toString());

        // A picture taken with the camera joins the comment.
        // As on a phone, the public pictures folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Both storage permissions are granted on the application shadow before the picture cell
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first cell of the picture list is the one tapped to add a picture. Idling afterwards
        // lets the fragment tagged "BottomDialog" attach before it is looked up.
        Host.unfold(e.recyclerCommentImage).getChildAt(0).performClick();
        Host.idleFor(100);
        Fragment picker = edit.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        picker.getView().findViewById(R.id.photo).performClick();
        Host.idleFor(100);
        // The camera request is read from the activity shadow and answered by hand. First a 40 by
        // 30 PNG is written to the file the picker manager names, so the answer points at a real
        // image. Then RESULT_OK comes back with null data.
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        try (FileOutputStream out = new FileOutputStream(edit.pickerManager.getCameraFile())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // After the one taken picture, the image list holds two items.
        assertEquals(2, e.recyclerCommentImage.getAdapter().getItemCount());

        e.editCommentContent.setText("果子很新鲜");
        e.radioCommentOk.setChecked(true);
        // Text and a checked rating are both set before submitting. The wait ends only once the
        // toast 评价成功 has been shown.
        e.btnCommentOk.performClick();
        Host.waitUntil(() -> ShadowToast.showedToast("评价成功"));

        // The goods' comments now list it, with its picture.
        GoodsDetailActivity.launch(main, "103");
        ActivityGoodsDetailBinding d = Host.binding(Host.next());
        Host.waitUntil(() -> "(1)".equals(d.tvGoodsCommentNum.getText().toString()));
        d.tvGoodsCommentAll.performClick();
        FragmentCommentListBinding list = commentList(Host.next());
        Host.waitUntil(() -> Host.text(Host.unfold(list.contentLayout.getRecyclerView())).contains("果子很新鲜"));
        assertEquals("全部1", list.tvCommentListAll.getText().toString());
        // The single row's own image list holds the one picture that was sent.
        List<AdapterCommentListBinding> rows = Host.rows(list.contentLayout.getRecyclerView());
        assertEquals(1, rows.get(0).recyclerCommentImage.getAdapter().getItemCount());
    }

    @Test
    public void commentsFilterByPictureAndAnEmptyCommentIsRefused() {
        Host.fresh();
        MainActivity main = Host.main();
        // Goods 101 starts with two comments, and they are read here before any login.
        GoodsDetailActivity.launch(main, "101");
        ActivityGoodsDetailBinding d = Host.binding(Host.next());
        Host.waitUntil(() -> "(2)".equals(d.tvGoodsCommentNum.getText().toString()));
        d.tvGoodsCommentAll.performClick();
        FragmentCommentListBinding list = commentList(Host.next());
        RecyclerView rows = list.contentLayout.getRecyclerView();
        Host.waitUntil(() -> Host.text(Host.unfold(rows)).contains("个头均匀"));
        // The picture tab counts one. Tapping it leaves only the row with 很甜，包装也好 and drops the
        // one with 个头均匀, while the all tab still reads 全部2.
        assertEquals("有图1", list.tvCommentListImage.getText().toString());
        list.tvCommentListImage.performClick();
        Host.waitUntil(() -> Host.text(Host.unfold(rows)).contains("很甜，包装也好") && !Host.text(rows).contains("个头均匀"));
        assertEquals("全部2", list.tvCommentListAll.getText().toString());

        // The login comes only after the list checks, which ran logged out. The editor is then
        // opened from the order's first goods row.
        Host.login();
        CommentActivity.launch(main, "SO1003");
        ActivityOrderCommentBinding o = Host.binding(Host.next());
        Host.waitUntil(() -> Host.text(Host.unfold(o.goodsList)).contains("赣南脐橙 10斤装"));
        Host.unfold(o.goodsList).getChildAt(0).findViewById(R.id.tv_goods_commented).performClick();
        GoodsCommentEditActivity edit = Host.next();
        ActivityEditgoodscommentBinding e = Host.binding(edit);
        // Submitting with no text gives the toast 请输入评价 and leaves no result intent set on the
        // editor.
        e.btnCommentOk.performClick();
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getResultIntent());
    }

    /**
     * Returns the binding of the first GoodsCommentListFragment among the activity's fragments. If
     * there is none, it fails the test with an AssertionError.
     */
    private static FragmentCommentListBinding commentList(GoodsCommentListActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof GoodsCommentListFragment) return Host.binding(f);
        throw new AssertionError("no comment list");
    }
}
