/*
 * Robolectric tests of the address book reached from the user-center tab: adding with the
 * three-level area picker, editing, setting the default, the default's use at checkout, deleting,
 * and the form's input checks. openList resets, logs in and waits for the seeded address; row()
 * finds a list row by name and fill() sets the form's three text fields. server() reads the
 * addresses back so each UI step is also checked on the server.
 */
package com.valdebex.android.app.mall.address;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.address.ui.AddressActivity;
import com.valdebex.android.app.mall.address.ui.AddressListActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.user.MyFragment;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.AdapterAddressBinding;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AddressTest {
    /** The user's addresses as the server keeps them: "name mobile province city area address default;". */
    static String server() {
        StringBuilder sb = new StringBuilder();
        // Province, city, area and street are joined with no spaces, unlike the list display, and
        // the default flag comes last, e.g. …广东省广州市天河区体育东路8号 1; for the new default.
        for (AddressListResults.Item a : Api.getYqService().getAddressList().compose(XApi.getApiTransformer()).blockingFirst().getResult())
            sb.append(a.realname).append(' ').append(a.mobile).append(' ').append(a.province).append(a.city).append(a.area).append(a.address).append(' ').append(a.isdefault).append(';');
        return sb.toString();
    }

    /**
     * Login follows main creation, and the wait on the seeded name ensures the list has loaded
     * before any row is looked up.
     */
    static AddressListActivity openList() {
        Host.fresh();
        MainActivity main = Host.main();
        Host.login();
        Host.click(Host.tab(main, 4, MyFragment.class).getView().findViewById(R.id.receiver_usercenter_menu), "收货地址");
        AddressListActivity list = Host.next();
        Host.waitUntil(() -> Host.text(Host.unfold(list.findViewById(R.id.list))).contains("王小鹿"));
        return list;
    }

    /**
     * Returns the first row whose text contains the name, or null if none is bound, which is why
     * the waits check for null before using it.
     */
    static AdapterAddressBinding row(AddressListActivity list, String name) {
        RecyclerView rv = Host.unfold(((XRecyclerContentLayout) list.findViewById(R.id.list)).getRecyclerView());
        for (AdapterAddressBinding row : Host.<AdapterAddressBinding>rows(rv)) if (Host.text(row.getRoot()).contains(name)) return row;
        return null;
    }

    /**
     * Sets only the three text fields; the area comes from the picker and submitting is left to
     * the caller.
     */
    static void fill(AddressActivity edit, String name, String mobile, String address) {
        ((TextView) edit.findViewById(R.id.receiver)).setText(name);
        ((TextView) edit.findViewById(R.id.mobile)).setText(mobile);
        ((TextView) edit.findViewById(R.id.address)).setText(address);
    }

    @Test
    public void addWithAreaPickerEditDefaultDelete() {
        AddressListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.action_add);
        AddressActivity add = Host.next();
        fill(add, "李雷", "13900000009", "体育西路2号");
        // The picker shows province, city and area as successive lists; each level is clicked only
        // after its name has appeared, and the dialog must close after the third.
        add.findViewById(R.id.area_parent).performClick();
        for (String area : new String[]{"广东省", "广州市", "天河区"}) {
            Host.waitUntil(() -> Host.text(Host.unfold(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains(area));
            Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.list), area);
        }
        Host.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The form shows the three levels separated by spaces; the server keeps them joined.
        assertEquals("广东省 广州市 天河区", ((TextView) add.findViewById(R.id.area)).getText().toString());
        add.findViewById(R.id.submit).performClick();
        Host.waitUntil(add::isFinishing);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        // The new row must show area and street separated by spaces once the list is back in
        // front.
        Host.back(list);
        Host.waitUntil(() -> Host.text(Host.unfold(list.findViewById(R.id.list))).contains("广东省 广州市 天河区 体育西路2号"));

        row(list, "李雷").modify.performClick();
        AddressActivity edit = Host.next();
        ((TextView) edit.findViewById(R.id.address)).setText("体育东路8号");
        edit.findViewById(R.id.submit).performClick();
        Host.waitUntil(edit::isFinishing);
        Host.back(list);
        Host.waitUntil(() -> Host.text(Host.unfold(list.findViewById(R.id.list))).contains("体育东路8号"));

        row(list, "李雷").setDefault.performClick();
        // row() may return null while the list reloads, so the wait checks it before reading the
        // selected state.
        Host.waitUntil(() -> row(list, "李雷") != null && row(list, "李雷").setDefault.isSelected());
        // Making the added address the default clears the flag on the seeded one, from 1 to 0.
        assertEquals("王小鹿 13800138000 广东省深圳市南山区科技园一路1号 0;李雷 13900000009 广东省广州市天河区体育东路8号 1;", server());
        GoodsDetailActivity.launch(list, "104");
        GoodsDetailActivity detail = Host.next();
        ActivityGoodsDetailBinding goods = Host.binding(detail);
        Host.waitUntil(() -> goods.goodsTitle.length() > 0);
        // Buying goods 104 opens checkout, which must prefill the new default address.
        goods.buyBtn.performClick();
        CheckoutActivity checkout = Host.next();
        Host.waitUntil(() -> Host.text(checkout.getWindow().getDecorView()).contains("李雷"));
        assertTrue(Host.text(checkout.getWindow().getDecorView()).contains("广东省广州市天河区体育东路8号"));

        // The list activity is still alive under checkout, so its rows are clicked directly;
        // deleting needs the confirm dialog's positive button.
        row(list, "王小鹿").delete.performClick();
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        Host.press(DialogInterface.BUTTON_POSITIVE);
        Host.waitUntil(() -> Host.text(Host.unfold(list.findViewById(R.id.list))).contains("李雷") && !Host.text(list.findViewById(R.id.list)).contains("王小鹿"));
        assertEquals("李雷 13900000009 广东省广州市天河区体育东路8号 1;", server());
    }

    /**
     * Three submissions, each fixing the previous fault, must be refused in order: empty name, a
     * 7-digit phone instead of 11, then no area picked.
     */
    @Test
    public void refusesMissingNameAndBadPhone() {
        AddressListActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.action_add);
        AddressActivity add = Host.next();
        fill(add, "", "13900000009", "体育西路2号");
        add.findViewById(R.id.submit).performClick();
        assertEquals("收货人姓名不可为空", ShadowToast.getTextOfLatestToast());
        fill(add, "李雷", "1390000", "体育西路2号");
        add.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fill(add, "李雷", "13900000009", "体育西路2号");
        add.findViewById(R.id.submit).performClick();
        assertEquals("收货区域不可为空", ShadowToast.getTextOfLatestToast());
        // After 300 ms the form must still be open and the server must still hold only the seeded
        // default address.
        Host.idleFor(300);
        assertTrue(!add.isFinishing());
        assertEquals("王小鹿 13800138000 广东省深圳市南山区科技园一路1号 1;", server());
    }
}
