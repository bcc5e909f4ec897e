/*
 * Robolectric tests drive the home tab of the main activity against the stub server. They check
 * which four channels the indicator names, that each channel's list fills with its own goods, and
 * that the banner cursor follows the pager and a banner tap opens its goods. The second test
 * checks that scrolling a channel moves the shared head and the other channels with it. Each test
 * starts from Host.fresh(), logs in or not, and then waits on view text, because the lists and
 * banners fill in after the screen is shown. The child helper finds a channel fragment by class
 * among the home fragment's child fragments.
 */
package com.valdebex.android.app.mall.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsDetailActivity;
import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.app.mall.home.fragment.HrptFragment;
import com.valdebex.android.app.mall.home.fragment.XkzxFragment;
import com.valdebex.android.app.mall.home.fragment.XpsjFragment;
import com.valdebex.android.app.mall.home.fragment.XsthFragment;
import com.valdebex.android.app.mall.home.fragment.YpjxFragment;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.FragmentGuestBinding;
import com.valdebex.android.databinding.FragmentHomeBinding;
import com.valdebex.android.databinding.FragmentHrptBinding;
import com.valdebex.android.databinding.FragmentXpsjBinding;
import com.valdebex.android.databinding.FragmentXsthBinding;
import com.valdebex.android.databinding.FragmentYpjxBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class HomeTest {

    @Test
    public void channelsListTheServersGoodsAndBannersAndGoodsOpenTheirTargets() {
        Host.fresh();
        Host.login();
        MainActivity main = Host.main();
        // Index 0 of the bottom tabs is expected to hold the home fragment, whose binding gives
        // the indicator, banner and head views.
        HomeFragment home = Host.tab(main, 0, HomeFragment.class);
        FragmentHomeBinding b = Host.binding(home);
        // The server knows this user as not new, so the fourth channel is the new goods.
        assertEquals("优品精选\n限时特惠\n火热拼团\n新品上架\n", Host.text(b.magicIndicator));

        // The channel fragments are looked up by class, so their order in the pager does not
        // matter; these four must all be attached when the home tab opens, or child throws.
        FragmentYpjxBinding ypjx = Host.binding(child(home, YpjxFragment.class));
        FragmentXsthBinding xsth = Host.binding(child(home, XsthFragment.class));
        FragmentHrptBinding hrpt = Host.binding(child(home, HrptFragment.class));
        FragmentXpsjBinding xpsj = Host.binding(child(home, XpsjFragment.class));
        // One wait covers the two banner cursor dots and all four channel lists, since each fills
        // in on its own; the test goes on only once every list shows its expected goods.
        Host.waitUntil(() -> b.bannerCursor.getChildCount() == 2 && Host.text(Host.unfold(ypjx.recyclerYx)).contains("新疆薄皮核桃")
                && Host.text(Host.unfold(xsth.recyclerView)).contains("赣南脐橙") && Host.text(Host.unfold(hrpt.recyclerView)).contains("五常稻花香大米")
                && Host.text(Host.unfold(xpsj.recyclerView)).contains("砀山酥梨"));
        // The weekly list inside the first channel is asserted without its own wait, so it must be
        // filled by the time the main lists are.
        assertTrue(Host.text(Host.unfold(ypjx.recyclerWeek)).contains("赣南脐橙 10斤装"));
        // Each channel lists only its own goods: promotions, group buys, new goods.
        assertFalse(Host.text(xsth.recyclerView).contains("砀山酥梨"));
        assertFalse(Host.text(hrpt.recyclerView).contains("砀山酥梨"));
        assertFalse(Host.text(xpsj.recyclerView).contains("赣南脐橙"));

        // The banner pages move the cursor, and a banner opens its target: the goods it names.
        ViewPager pages = b.banner.getViewPager();
        // With two banners, one step forward checks dot 1 and a second step checks dot 0 again, so
        // the cursor index wraps back, e.g. position 2 maps to dot 0.
        pages.setCurrentItem(pages.getCurrentItem() + 1);
        assertTrue(((RadioButton) b.bannerCursor.getChildAt(1)).isChecked());
        pages.setCurrentItem(pages.getCurrentItem() + 1);
        assertTrue(((RadioButton) b.bannerCursor.getChildAt(0)).isChecked());
        // Gives the pager's scroll time to settle before the loop below looks for the page at the
        // current position.
        Host.idleFor(100);
        // The page view of the current item (its scroll may still be under way).
        for (int i = 0; i < pages.getChildCount(); i++)
            if (org.robolectric.util.ReflectionHelpers.<Integer>getField(pages.getChildAt(i).getLayoutParams(), "position") == pages.getCurrentItem())
                pages.getChildAt(i).performClick();
        // The banner tap should start goods detail; the wait compares the full title because it
        // only appears once the detail has loaded.
        GoodsDetailActivity detail = Host.next();
        ActivityGoodsDetailBinding d = Host.binding(detail);
        Host.waitUntil(() -> "烟台红富士苹果 5斤装".equals(d.goodsTitle.getText().toString()));

        // Tapping goods in a channel opens its detail.
        Host.tapRow(xsth.recyclerView, "赣南脐橙 10斤装");
        // Host.next() now yields the second detail screen, the one opened from the promotion
        // channel's row.
        ActivityGoodsDetailBinding d2 = Host.binding(Host.next());
        Host.waitUntil(() -> "赣南脐橙 10斤装".equals(d2.goodsTitle.getText().toString()));
    }

    /**
     * The h300dp qualifier gives a short screen, and the test then requires getMaxScrollY() to be
     * above zero so the head has room to scroll.
     */
    @Test
    @Config(qualifiers = "h300dp")
    public void aNewcomerGetsTheNewMemberChannelAndTheHeadFollowsTheChannelScroll() {
        // Nobody logs in here, unlike the first test, so the fourth channel is the guest one.
        Host.fresh();
        MainActivity main = Host.main();
        HomeFragment home = Host.tab(main, 0, HomeFragment.class);
        FragmentHomeBinding b = Host.binding(home);
        // Nobody is logged in: the fourth channel offers the new-member goods.
        assertTrue(Host.text(b.magicIndicator).endsWith("新客专享\n"));
        FragmentGuestBinding xkzx = Host.binding(child(home, XkzxFragment.class));
        FragmentYpjxBinding ypjx = Host.binding(child(home, YpjxFragment.class));
        Host.waitUntil(() -> Host.text(ypjx.recyclerYx).contains("新疆薄皮核桃") && Host.text(Host.unfold(xkzx.recyclerView)).contains("五常稻花香大米"));
        // The new-member list must not hold goods from the other channels.
        assertFalse(Host.text(xkzx.recyclerView).contains("烟台红富士苹果"));
        int max = home.getMaxScrollY();
        assertTrue(max > 0);

        // Scrolling the first channel by half the maximum moves the head by the same amount, e.g.
        // max 400 gives head scroll 200, and the head stays out of light mode.
        ypjx.ypjxScroll.scrollBy(0, max / 2);
        assertEquals(max / 2, b.layoutHomeHead.getScrollY());
        assertFalse(b.getIsHeadLightMode());
        // From max/2, scrolling by another max would reach 1.5 times max, but the head stops at
        // max, and at that point light mode is on and the light search bar is fully opaque.
        ypjx.ypjxScroll.scrollBy(0, max);
        assertEquals(max, b.layoutHomeHead.getScrollY());
        assertTrue(b.getIsHeadLightMode());
        assertEquals(1f, b.layoutSearchLight.getAlpha(), 0);
        // The other channels are moved along with the head, so switching shows no jump.
        View other = ((IHomeChildFragment) child(home, XsthFragment.class)).getNestedScrollView();
        // True only if the other channel's scroll view was moved off its top along with the head.
        assertTrue(other.canScrollVertically(-1));

        // Going back to the top resets the head scroll to 0 and turns light mode off again.
        ypjx.ypjxScroll.scrollTo(0, 0);
        assertEquals(0, b.layoutHomeHead.getScrollY());
        assertFalse(b.getIsHeadLightMode());
    }

    /**
     * Returns the first attached child fragment of the given type; if none is attached yet the
     * AssertionError names the missing class.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
