/*
 * Robolectric tests for goods search and the goods list filter. The first test searches from the
 * home page and checks the result order under each sort tab. It then checks that searched and
 * tapped words are each kept once in the stored history and that clearing empties it. The second
 * test checks that a blank word starts no search, then drives the full goods list's filter with a
 * bad amount, swapped amounts and a tag. Helpers submit a word, find the shown search-words
 * fragment, run the filter, and reduce a list to the order of its goods, which GoodsDetailTest
 * also uses.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.goods.ui.fragment.CategoryFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.GoodsListFragment;
import com.valdebex.android.app.mall.goods.ui.fragment.SearchMsgFragment;
import com.valdebex.android.app.mall.home.fragment.HomeFragment;
import com.valdebex.android.databinding.ActivitySearchBinding;
import com.valdebex.android.databinding.FragmentCategoryBinding;
import com.valdebex.android.databinding.FragmentGoodsListBinding;
import com.valdebex.android.databinding.FragmentHomeBinding;
import com.valdebex.android.databinding.FragmentSearchMsgBinding;
import com.valdebex.android.repository.db.HistoryWord;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class SearchTest {

    @Test
    public void aSearchedWordIsKeptInHistoryAndItsResultsResortByTheTappedTab() {
        Host.fresh();
        // Stored history words are deleted first, so the history assertions start from none.
        SQLite.delete().from(HistoryWord.class).execute();
        MainActivity main = Host.main();
        FragmentHomeBinding home = Host.binding(Host.tab(main, 0, HomeFragment.class));
        home.searchDefaultDark.performClick();
        // The hot words are the server's.
        assertEquals("苹果\n橙子\n大米\n核桃\n", Host.text(Host.unfold(msg(main).hotWord)));
        submit(home.searchView, "斤");

        SearchActivity search = Host.next();
        ActivitySearchBinding s = Host.binding(search);
        FragmentGoodsListBinding b = Host.binding(search.getSupportFragmentManager().findFragmentById(R.id.content));
        RecyclerView list = b.contentLayout.getRecyclerView();
        // With no tab tapped, the five goods come in their default order. The first price tap
        // sorts them one way and the second reverses that order exactly; sales gives an order of
        // its own.
        Host.waitUntil(() -> order(list).equals("烟台 砀山 赣南 五常 新疆"));
        Host.click(b.filterSortview, "价格");
        Host.waitUntil(() -> order(list).equals("砀山 烟台 新疆 赣南 五常"));
        Host.click(b.filterSortview, "价格");
        Host.waitUntil(() -> order(list).equals("五常 赣南 新疆 烟台 砀山"));
        Host.click(b.filterSortview, "销量");
        Host.waitUntil(() -> order(list).equals("赣南 烟台 新疆 砀山 五常"));

        // The word is in the history; a tapped hot word is searched and kept too, once each.
        s.searchDefault.performClick();
        // Tapping the search field shows the search-words fragment, now inside SearchActivity, and
        // only the one searched word is in the history.
        FragmentSearchMsgBinding m = msg(search);
        assertEquals("斤\n", Host.text(Host.unfold(m.historyWord)));
        // Tapping the hot word 核桃 runs a search that shows only the 新疆 goods and hides the
        // search-words panel.
        Host.click(m.hotWord, "核桃");
        Host.waitUntil(() -> order(list).equals("新疆"));
        assertFalse(s.searchMsg.isShown());
        s.searchDefault.performClick();
        // Searching 斤 again must not add a second entry. The history then holds 斤 and 核桃 once
        // each, in that order.
        submit(s.searchView, "斤");
        s.searchDefault.performClick();
        assertEquals("斤\n核桃\n", Host.text(Host.unfold(m.historyWord)));

        // Clearing empties the stored history.
        m.delete.performClick();
        // The clear button hides the history and also removes every HistoryWord row from the
        // database.
        assertFalse(m.historyWord.isShown());
        assertTrue(SQLite.select().from(HistoryWord.class).queryList().isEmpty());
    }

    @Test
    public void anEmptyWordIsRefusedAndTheFilterChecksItsAmounts() {
        Host.fresh();
        MainActivity main = Host.main();
        FragmentHomeBinding home = Host.binding(Host.tab(main, 0, HomeFragment.class));
        home.searchDefaultDark.performClick();
        // A word of spaces only leaves the search-words panel shown and starts no activity.
        submit(home.searchView, "  ");
        assertTrue(home.searchMsg.isShown());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The whole goods list, from the category page, filtered by price and by the new-goods tag.
        FragmentCategoryBinding cat = Host.binding(Host.tab(main, MainActivity.SHOP, CategoryFragment.class));
        // MainActivity.SHOP is the tab index of the category page, whose all-goods entry opens a
        // GoodsListActivity titled 全部商品.
        cat.categoryAll.performClick();
        GoodsListActivity all = Host.next();
        assertEquals("全部商品", ((TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
        FragmentGoodsListBinding b = Host.binding(all.getSupportFragmentManager().findFragmentById(R.id.content));
        RecyclerView list = b.contentLayout.getRecyclerView();
        Host.waitUntil(() -> order(list).equals("烟台 砀山 赣南 五常 新疆"));
        b.ivFilter.performClick();
        // A minimum of 12.5 is refused with a toast, and the list keeps all five goods in the
        // default order.
        b.editMinAmount.setText("12.5");
        filter(b);
        assertEquals("金额输入有误", ShadowToast.getTextOfLatestToast());
        assertEquals("烟台 砀山 赣南 五常 新疆", order(list));
        // With a minimum of 60 above a maximum of 30, the filter still runs and the minimum field
        // then reads 30. The list shows only 赣南 and 新疆.
        b.editMinAmount.setText("60");
        b.editMaxAmount.setText("30");
        filter(b);
        assertEquals("30", b.editMinAmount.getText().toString());
        Host.waitUntil(() -> order(list).equals("赣南 新疆"));
        // Reset comes before the tag, so only the 新品 tag filters, giving 砀山 and 五常.
        b.tvFilterReset.performClick();
        Host.click(b.recyclerViewHotTag, "新品");
        filter(b);
        Host.waitUntil(() -> order(list).equals("砀山 五常"));
    }

    /**
     * Taps the filter's OK button and advances the main looper by 300 ms. Main-thread work posted
     * with a delay of up to that much then runs before the caller asserts.
     */
    private static void filter(FragmentGoodsListBinding b) {
        b.tvFilterOk.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Returns a top-level SearchMsgFragment at once, but a child one only if its view is shown.
     * Child fragment lists are read only from fragments that are added.
     */
    private static FragmentSearchMsgBinding msg(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchMsgFragment) return Host.binding(f);
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.Collections.<Fragment>emptyList())
                if (c instanceof SearchMsgFragment && c.getView().isShown()) return Host.binding(c);
        }
        throw new AssertionError("no search words shown");
    }

    /**
     * Types the word into the view's searchTextView and sends IME_ACTION_SEARCH, as the keyboard's
     * search key would. It then idles the main looper so the work that triggers runs before
     * returning.
     */
    private static void submit(MaterialSearchView view, String word) {
        EditText text = view.findViewById(R.id.searchTextView);
        text.setText(word);
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The goods a list shows, in order, by a short part of their names. */
    static String order(RecyclerView list) {
        // The list is unfolded before its laid-out children are read.
        StringBuilder sb = new StringBuilder();
        Host.unfold(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = Host.text(list.getChildAt(i));
            // Each row adds every one of the five name parts it contains, in the array's order,
            // and a row with none adds nothing. For example, rows for 砀山 then 烟台 give "砀山 烟台"
            // after the trim.
            for (String name : new String[]{"烟台", "砀山", "赣南", "五常", "新疆"}) if (row.contains(name)) sb.append(' ').append(name);
        }
        return sb.toString().trim();
    }
}
