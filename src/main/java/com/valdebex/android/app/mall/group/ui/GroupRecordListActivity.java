/*
 * Shows a paged list of join records for one group activity, passed in the launch intent. initData
 * binds the group to the header, builds the adapter and PageLoader, and then requests the first
 * page from the presenter, which newP built from the group's groupId. The loader's refresh and
 * next actions both call the presenter's getData. showData hands each page to the loader and
 * starts a countdown over the list rows. Tapping a row opens checkout to join that record's group.
 */
package com.valdebex.android.app.mall.group.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.mall.group.adapter.GroupRecordAdapter;
import com.valdebex.android.app.mall.group.present.PGroupRecordList;
import com.valdebex.android.app.mall.order.ui.CheckoutActivity;
import com.valdebex.android.databinding.ActivityGroupRecordListBinding;
import com.valdebex.android.kit.PageLoader;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.time.Counter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class GroupRecordListActivity extends BaseActivity<PGroupRecordList, ActivityGroupRecordListBinding> {
	private static final String GROUP          = "group";
	@BindView(R.id.toolbar)
	  Toolbar toolbar;
	@BindView(R.id.toolbar_title)
	TextView toolbar_title;
	private GroupActivity          group;
	private GroupRecordAdapter     adapter;
	private PageLoader             pageLoader;

	/**
	 * Lazily reads and caches the serialized group extra, so newP, initData and the row click all
	 * use one instance.
	 */
	private GroupActivity getGroup() {
		if (group == null) {
			group = (GroupActivity) getIntent().getSerializableExtra(GROUP);
		}
		return group;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		initToolbar();
		mViewBinding.setGroup(getGroup());
		// The page loader must exist before data is requested, because showData passes every
		// result straight to pageLoader.
		initPage();
		getP().getData();

	}

	private void initPage() {
		adapter = new GroupRecordAdapter(context);
		adapter.setRecItemClick((position, model, tag, holder) -> {
			// The goods id comes from the screen's own group, while the group id and groupOd come
			// from the tapped row, so every row joins a different group of the same goods.
			CheckoutActivity.launchForJoinGroup(context, getGroup().goodsId, model.groupId, model.groupOd);
		});
		// userMore enables loading further pages, and pull-to-refresh and next-page both go
		// through the same presenter getData method.
		pageLoader = PageLoader.builder()
							   .context(context)
							   .contentLayout(mViewBinding.list)
							   .adapter(adapter)
							   .userMore(true)
							   .refresh(getP()::getData)
							   .next(getP()::getData)
							   .build();
		pageLoader.init();

	}

	private void initToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
		toolbar_title.setText("参团列表");

	}

	public static void launch(Activity from, GroupActivity group) {
		Router.newIntent(from).to(GroupRecordListActivity.class).putSerializable(GROUP, group).launch();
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
		return R.layout.activity_group_record_list;
	}

	@Override
	public PGroupRecordList newP() {
		return new PGroupRecordList(getGroup().groupId);
	}

	@Override
	protected XStateController getContentLayout() {
		return mViewBinding.list;
	}

	public void showData(int page, int totalPage, List<GroupActivity> list) {
		// The page and totalPage values are passed through unchanged, so the loader decides
		// whether more pages remain.
		pageLoader.showData(page, totalPage, list);
		// A new Counter is built on each call and given the list's RecyclerView. Its lifecycle
		// transformer is bound until the activity's DESTROY event, so the countdown work does not
		// run past the screen.
		Counter.builder()
			   .lifecycleTransformer(bindUntilEvent(ActivityEvent.DESTROY))
			   .viewGroup(mViewBinding.list.getRecyclerView())
			   .notePrefix("剩余时间")
			   .build()
			   .fire();
	}
}
