/*
 * Shows the review screen for one order: buyers rate the seller with stars and tags, and open a
 * per-item review screen for each product. initData reads the order code and asks the presenter
 * for data, and the presenter calls back showData to fill the tag area and the goods list. Each
 * per-item review returns through onActivityResult, which marks that item as reviewed. The screen
 * reports RESULT_OK to its caller once every item is reviewed, either from onActivityResult or
 * from commentSuccess after the seller review is sent.
 */
package com.valdebex.android.app.mall.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.annimon.stream.Stream;
import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.goods.ui.GoodsCommentEditActivity;
import com.valdebex.android.app.mall.order.adapter.OrderCommentAdapter;
import com.valdebex.android.app.mall.order.adapter.holder.CommentTagHolderView;
import com.valdebex.android.app.mall.order.present.PComment;
import com.valdebex.android.databinding.ActivityOrderCommentBinding;
import com.valdebex.android.repository.model.CommentResults;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class CommentActivity extends BaseActivity<PComment, ActivityOrderCommentBinding> {

    /**
     * Used both as the request code in launch and as the code onActivityResult accepts, so a
     * result only counts when it arrives under this value.
     */
    public static final int REQUESTCODE_ORDERCOMMENT = 100;
    private static final String ORDER_CODE = "orderCode";

    String orderCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Created lazily by getAdapter; showData's submit listener reads this field directly, which
     * works because drawGoodsList has already called getAdapter by then.
     */
    OrderCommentAdapter adapter;

    /**
     * Builds the adapter on first use and wires item clicks to the per-item review screen, passing
     * the row position so the result can say which row was reviewed.
     */
    private OrderCommentAdapter getAdapter() {
        if (adapter == null) {
            adapter = new OrderCommentAdapter(CommentActivity.this);
            adapter.setRecItemClick((position, model, tag, holder) -> {
                GoodsCommentEditActivity.launch(CommentActivity.this, orderCode, model.goodsId, model.title,
                                                model.thumb, position);
            });
        }
        return adapter;
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_title.setText("订单评价");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderCode = getIntent().getStringExtra(ORDER_CODE);
        initToolbar();
        getP().getCommentData();
    }

    public static void launch(Activity activity, String orderCode) {
        Router.newIntent(activity)
                .to(CommentActivity.class)
                .putString(ORDER_CODE, orderCode)
                .requestCode(REQUESTCODE_ORDERCOMMENT)
                .launch();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public PComment newP() {
        // The presenter takes whatever orderCode holds when the base class calls newP; initData
        // fills the field from the intent before it first calls getP().
        return new PComment(orderCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_ORDERCOMMENT && resultCode == RESULT_OK) {
            // The returned position picks the row to mark, defaulting to 0 if the extra is
            // missing; for example, position 2 sets can_comment to "0" on the third goods entry.
            int position = data.getIntExtra("key_goodspposition", 0);
            getAdapter().getDataSource().get(position).can_comment = "0";
            // The screen closes with RESULT_OK only when every item is reviewed and the
            // commented-avatar view is visible; otherwise the list just redraws to show the
            // updated row.
            if (getAdapter().isAllCommented() &&
                    mViewBinding.viewAvatarCommented.getVisibility() == View.VISIBLE) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void drawGoodsList(List<CommentResults.GoodsInfo> goodsInfo) {
        XRecyclerView xRecyclerView = mViewBinding.goodsList;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(CommentActivity.this));
        xRecyclerView.setAdapter(getAdapter());
        // Focus is turned off while the data is set and back on afterwards, so setting the data
        // happens with the list not focusable.
        xRecyclerView.setFocusable(false);
        getAdapter().setData(goodsInfo);
        xRecyclerView.setFocusable(true);
    }

    /**
     * The map is keyed by star count; the rating listener casts the float rating to int to pick
     * the tag list, so a rating of 4.0 shows the list under key 4. Key 1 is shown first.
     */
    private void drawTagList(Map<Integer, List<CommentResults.AgentTag>> agentTag) {
        mViewBinding.tagRating.setNumStars(5);
        mViewBinding.tagRating.setOnRatingChangeListener((ratingBar, rating) -> {
            changeTags(agentTag.get((int) rating));
        });
        changeTags(agentTag.get(1));
    }

    private void changeTags(List<CommentResults.AgentTag> agentTag) {
        // The calculator reports how many frames the tags need; one frame uses the plain tag list,
        // and more switch to a paged group.
        mViewBinding.tagList.setCalculator((frames) -> {
            if (frames == 1) {
                mViewBinding.tagList.setVisibility(View.VISIBLE);
                // Clicking a tag finds the first AgentTag with the same name and toggles its
                // isSelect flag, so the submitted map carries the selection.
                mViewBinding.tagList.setOnTagClickListener((tag) -> {
                    CommentResults.AgentTag agentT = Stream.of(agentTag)
                            .filter(currentTag -> currentTag.tagName.equals(tag))
                            .findFirst().get();
                    agentT.isSelect = !agentT.isSelect;
                });
                mViewBinding.tagGroup.setVisibility(View.GONE);
                return;
            }
            // INVISIBLE rather than GONE keeps the tag list in the layout while the paged group is
            // shown.
            mViewBinding.tagList.setVisibility(View.INVISIBLE);
            mViewBinding.tagGroup.setVisibility(View.VISIBLE);
            List<List<CommentResults.AgentTag>> tags = new ArrayList<>();
            // Each page gets the same full tag list; for frames = 3 the group holds three
            // references to one list, and the offscreen limit of 3 keeps every page alive.
            for (int i = 0; i < frames; i++) {
                tags.add(agentTag);
            }
            mViewBinding.tagGroup.setPages(CommentTagHolderView::new, tags);
            mViewBinding.tagGroup.getViewPager().setOffscreenPageLimit(frames);
            mViewBinding.tagGroup.setCanLoop(false);
            mViewBinding.tagGroup
                    .setPageIndicator(new int[]{R.drawable.ic_banner_uncheck, R.drawable.ic_banner_check});
        });
        // setTags runs after setCalculator so the frame callback is already installed;
        // Lists.transform gives a name view backed by agentTag.
        mViewBinding.tagList.setTags(Lists.transform(agentTag, new Function<CommentResults.AgentTag, String>() {
            @Nullable
            @Override
            public String apply(@Nullable CommentResults.AgentTag agentTag) {
                return agentTag.tagName;
            }
        }));
    }

    /**
     * drawTagList runs before setRating(5) so the rating listener is in place when the rating is
     * set to five stars.
     */
    public void showData(CommentResults.Item item) {
        mViewBinding.setData(item);
        drawTagList(item.agentTag);
        drawGoodsList(item.goodsInfo);
        mViewBinding.contentLayout.showContent();
        mViewBinding.tagRating.setRating(5);
        mViewBinding.operation.setOnClickListener(v -> {
            // Submits the rating truncated to int, the whole tag map with its isSelect flags, and
            // the adapter's goods rows.
            getP().submit((int) mViewBinding.tagRating.getRating(),
                    item.agentTag, adapter.getDataSource());
        });
    }

    @Override
    protected XStateController getContentLayout() {
        return mViewBinding.contentLayout;
    }

    /**
     * Marks the seller review as done and rebinds so the layout updates; RESULT_OK is set only if
     * all goods are reviewed too, and the screen stays open.
     */
    public void commentSuccess() {
        CommentResults.Item data = mViewBinding.getData();
        data.agentInfo.can_comment = "0";
        mViewBinding.setData(data);
        if (getAdapter().isAllCommented()) {
            setResult(Activity.RESULT_OK);
        }
    }
}
