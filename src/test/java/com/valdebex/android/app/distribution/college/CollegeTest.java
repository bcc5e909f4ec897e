/*
 * Exercises the college tab, the third main tab. A logged-in user opens an article from the first
 * list and a video from another category; the two land in different activities with their article
 * ids in the URL. The test favourites course 1 through the API, finds it in the favourites list
 * and unfavourites it from its row. A visitor tapping a restricted course gets a login prompt, and
 * after logging in as a member without rights gets a refusal toast. college() resets the host,
 * optionally logs in, and returns the tab once a known course title is shown. It stores the main
 * activity in main so tests can reach the tab again.
 */
package com.valdebex.android.app.distribution.college;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.valdebex.android.AppTestRunner;
import com.valdebex.android.Host;
import com.valdebex.android.R;
import com.valdebex.android.app.distribution.college.ui.CollegeCourseFragment;
import com.valdebex.android.app.distribution.college.ui.CollegeFragment;
import com.valdebex.android.app.main.MainActivity;
import com.valdebex.android.app.mall.web.WebActivity;
import com.valdebex.android.app.mall.web.WebVideoActivity;
import com.valdebex.android.databinding.AdapterCollegeCourseBinding;
import com.valdebex.android.repository.net.Api;

import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CollegeTest {
    /**
     * Set anew by every college() call; the favourites step reads the tab's child fragments
     * through it.
     */
    static MainActivity main;

    static View college(boolean login) {
        Host.fresh();
        main = Host.main();
        if (login) Host.login();
        View tab = Host.tab(main, 2, CollegeFragment.class).getView();
        // A known course title in the unfolded text marks that the first list has loaded.
        Host.waitUntil(() -> Host.text(Host.unfold(tab)).contains("粉丝运营小技巧"));
        return tab;
    }

    static String url(Activity page) {
        // Assertions compare these URLs by suffix only, leaving the server base out.
        return ((WebView) page.findViewById(R.id.webView)).getUrl();
    }

    @Test
    public void listsOpenTheirPagesAndFavourites() {
        View tab = college(true);
        Host.click(tab.findViewById(R.id.view_pager), "新手开店三步走");
        WebActivity article = Host.next();
        // The URL is also the failure message, so a mismatch shows what was opened.
        assertTrue(url(article), url(article).endsWith("/index.php?mod=mobile&do=article&m=article&id=1"));
        assertTrue(Host.text(article.getWindow().getDecorView()).contains("新手开店三步走"));

        Host.click(tab.findViewById(R.id.magic_indicator), "美食美拍");
        Host.waitUntil(() -> Host.text(Host.unfold(tab)).contains("视频：如何拍好商品图"));
        Host.click(tab.findViewById(R.id.view_pager), "视频：如何拍好商品图");
        // Video items open in WebVideoActivity, not WebActivity, with id 2 in the URL.
        WebVideoActivity video = Host.next();
        assertTrue(url(video), url(video).endsWith("/index.php?mod=mobile&do=article&m=article&id=2"));

        // Favourites course 1 on the server and blocks for the answer, so the favourites list has
        // an entry when its tab opens.
        Api.getYqService().favoriteCourse("1").blockingFirst();
        Host.click(tab.findViewById(R.id.magic_indicator), "我的收藏");
        // Takes the first CollegeCourseFragment child of the college tab as the favourites list.
        View mine = Host.tab(main, 2, CollegeFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollegeCourseFragment).findFirst().get().getView();
        Host.waitUntil(() -> Host.text(Host.unfold(mine)).contains("开店、选品、分享"));
        // Taps the favourite icon of the first row, the course favourited above.
        Host.<AdapterCollegeCourseBinding>rows(((XRecyclerContentLayout) mine.findViewById(R.id.contentLayout)).getRecyclerView()).get(0).collectIc.performClick();
        // The list hides while it reloads, so the server is asked first.
        Host.waitUntil(() -> Api.getYqService().getMyArticle(1, 10).compose(XApi.getApiTransformer()).blockingFirst().getResult().isEmpty()
                && !Host.text(Host.unfold(mine)).contains("开店、选品、分享"));
    }

    @Test
    public void agentOnlyItemAsksVisitorsToLogInAndRefusesMembers() {
        View tab = college(false);
        Host.click(tab.findViewById(R.id.view_pager), "粉丝运营小技巧");
        // The visitor's tap must raise a showing dialog whose text asks them to log in.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您无权访问该课程，请登录"));
        // Dismissed so the second tap runs with no dialog left over from the visitor.
        ShadowDialog.getLatestDialog().dismiss();
        // Logs in as a different number; this member may not see the course and must get the
        // refusal toast instead.
        Host.login("13900000077");
        Host.click(tab.findViewById(R.id.view_pager), "粉丝运营小技巧");
        Host.waitUntil(() -> ShadowToast.showedToast("没有权限观看此视频"));
    }
}
