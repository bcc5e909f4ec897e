/*
 * Shows the distribution earnings screen: balance figures, a line chart of earnings over a week, a
 * month or half a year, and a withdraw button in the toolbar. initData sets up the toolbar,
 * refresh layout, tabs and chart, binds the stored User and calls getInfo on the presenter.
 * showData takes a loaded EarnResults.Item, writes amounts back to the stored User, keeps the
 * model in the binding and draws the chart for the selected tab. Tab switches redraw from that
 * kept model. The withdraw button either calls getIdentity, whose answer is handled by goNext, or
 * opens the card list directly.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xstatecontroller.XStateController;

import com.valdebex.android.R;
import com.valdebex.android.app.common.BaseActivity;
import com.valdebex.android.app.distribution.earn.present.PEarn;
import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.databinding.ActivityEarnBinding;
import com.valdebex.android.kit.Guide;
import com.valdebex.android.kit.nanoModel.Person;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.EarnResults;
import com.valdebex.android.repository.model.IdentityResults;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

import tourguide.tourguide.Overlay;

/**
 * 分销中心 我的收益
 */
public class EarnActivity extends BaseActivity<PEarn, ActivityEarnBinding> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu_right)
    TextView toolbar_menu_right;
    @BindView(R.id.chart)
    LineChart mChart;
    /**
     * Labels for the chart's x axis, indexed by an entry's x value in getXFormattedValue. Only
     * setChartData with non-empty data replaces it, so after an empty series the old labels stay
     * while the chart itself is cleared.
     */
    private String[] xData;


    public static void launch(Activity activity) {
        // 未登录时先跳转登录页
        XActivity currentContext = XActivity.currentContext;
        // Both conditions must hold to divert to login. With no stored User but a null
        // currentContext, the earnings screen still opens.
        if (User.read() == null && currentContext != null) {
            LoginActivity.launch(currentContext);
            return;
        }
        Router.newIntent(activity)
                .to(EarnActivity.class)
                .data(new Bundle())
                .launch();
    }


    @Override
    public void initData(Bundle bundle) {
        // Order matters here: the tabs and chart must exist before getInfo runs, because showData
        // reads the selected tab position and draws into mChart.
        initToolbar();
        initRefreshLayout();
        initTabLayout();
        initChart();
        // User.read() may return null here; the binding then gets a null user.
        mViewBinding.setUser(User.read());
        getP().getInfo();
    }

    /**
     * Fresh balance and yuanbi are written back to the stored User, so later reads of User see the
     * new amounts. The chart is redrawn with the series of the selected tab.
     */
    public void showData(final EarnResults.Item model) {
        User user = User.read();
        if (user != null) {
            user.money = model.balance;
            user.vMoney = model.yuanbi;
            user.save();
        }
        mViewBinding.setEarn(model);
        mViewBinding.all.setNumberString(model.balance_all);
        // Position 1 maps to the month series and 2 to the half-year series. Anything else falls
        // to the week series, including 0 and -1, which TabLayout returns when no tab is selected.
        int position = mViewBinding.tabLayout.getSelectedTabPosition();
        if (position == 1) {
            setChartData(model.getMonthXFormattedData(), model.getMonthChartData());
        } else if (position == 2) {
            setChartData(model.getHalfYearXFormattedData(), model.getHalfYearChartData());
        } else {
            setChartData(model.getWeekXFormattedData(), model.getWeekChartData());
        }
        // Ends the refresh indicator once data has been shown.
        mViewBinding.swipeRefreshLayout.setRefreshing(false);
        // The listeners are set again on every showData, so a click passes the amounts from the
        // latest model, not from the first load.
        mViewBinding.moneyParent.setOnClickListener((v) -> {
            CoinActivity.launch(this, model.balance, "2");
        });
        mViewBinding.moneyEsInfo.setOnClickListener((v) -> {
            CoinActivity.launch(this, model.balance_estimate, "3");
        });
        // The guide is built after every load, because its targets are the head layout and the
        // chart. Whether it actually appears again is decided inside Guide under the key
        // "user_earn".
        initGuide();
    }

    private void initGuide() {
        // Two steps are shown in order: first the earnings head, with text below it, then the
        // chart, with text above it.
        Guide.builder()
                .context(context)
                .holoSize(-1)
                .localKey("user_earn")
                .guide(Guide.GuideItem.builder()
                        .describe("点击查看明细")
                        .direction(Gravity.BOTTOM)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.layoutEarnHead)
                        .build())
                .guide(Guide.GuideItem.builder()
                        .describe("新增趋势图回顾历史收益")
                        .direction(Gravity.TOP)
                        .style(Overlay.Style.RECTANGLE)
                        .targetView(mViewBinding.chart)
                        .build())
                .build()
                .init();
    }

    public void goNext(IdentityResults entity) {
        mViewBinding.contentLayout.showContent();
        // All three values come from entity.getResult(). They are copied into a Person only when
        // the user is already identified.
        String name = entity.getResult().realname;
        String id = entity.getResult().idcard;
        boolean isidentified = entity.getResult().isidentified;
        // If the user is not identified, EarnIdActivity is started for a result. Otherwise the
        // identity is stored locally and the card list opens straight away.
        if (!isidentified) {
            EarnIdActivity.launch(this);
        } else {
            Person people = new Person();
            people.name = name;
            people.id = id;
            people.isidentified = isidentified;
            people.save();
            CardListActivity.launch(this);
        }
    }

    private void initToolbar() {
        toolbar_title.setText("我的收益");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white_24dp);
        toolbar_menu_right.setText("提现");
        // The value from getDimension is already in pixels, so it is applied with COMPLEX_UNIT_PX;
        // passing it as sp would scale it twice.
        toolbar_menu_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.secondary_text));
        toolbar_menu_right.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_tx), null, null, null);
        toolbar_menu_right.setCompoundDrawablePadding(4);
        toolbar_menu_right.setOnClickListener(v -> {
            // Without a stored real identity, the presenter is asked for identity data first and
            // goNext decides where to go. With one, the card list opens without a request.
            if (!Person.isReal()) {
                getP().getIdentity();
            } else {
                CardListActivity.launch(this);
            }
        });
    }

    private void initRefreshLayout() {
        mViewBinding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The listener reloads through getInfo. Because the layout is disabled on the next line,
        // the pull gesture does not trigger it until the layout is enabled.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(getP()::getInfo);
        mViewBinding.swipeRefreshLayout.setEnabled(false);
    }

    private void initChart() {
        mChart.getLegend().setEnabled(false);
        YAxis leftAxis = mChart.getAxisLeft();
        // Pinning the y axis at 0 keeps small earnings from being drawn as if they started near
        // the top.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(Color.parseColor("#13FF873C"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setAxisLineColor(Color.parseColor("#13FF873C"));
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        // The formatter turns the float x value into an int index. With granularity 1, labels fall
        // on whole steps, so x 2.0 reads xData[2].
        xAxis.setValueFormatter((value, axis) -> getXFormattedValue((int) value));
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // setMinOffset takes pixels, so 10dp is converted first.
        mChart.setMinOffset(SizeUtils.dp2px(10f));
        mChart.setScaleEnabled(false);
        mChart.setDescription(null);
        mChart.setNoDataText("无数据");
    }

    private void setChartData(String[] xData, List<Entry> chartData) {
        // If either the labels or the entries are null or empty, the data is cleared and the chart
        // shows its "无数据" text. xData is left untouched in this case.
        if (EmptyUtils.isEmpty(xData) || EmptyUtils.isEmpty(chartData)) {
            mChart.setData(null);
            mChart.invalidate();
            return;
        }
        // xData is stored before the data is set, so the axis formatter already sees the new
        // labels when the chart redraws.
        this.xData = xData;
        LineDataSet set1;
        set1 = new LineDataSet(chartData, "");
        set1.setDrawValues(false);
        set1.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        set1.setLineWidth(1f);
        set1.setCircleColor(ContextCompat.getColor(context, R.color.colorAccent));
        set1.setDrawCircleHole(false);
        set1.setDrawFilled(true);
        set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.bg_chart_gradient));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//折线样式
        LineData lineData = new LineData(set1);
        mChart.setData(lineData);
        // animateX itself triggers redraws; invalidate then makes sure the new data is drawn.
        mChart.animateX(600);//设置动画
        mChart.invalidate();
    }

    private String getXFormattedValue(int value) {
        // Out-of-range or missing labels give an empty string rather than an exception. For
        // example, with 7 labels, value 7 or -1 returns "".
        if (xData == null || value < 0 || value >= xData.length) {
            return "";
        }

        return xData[value];
    }

    private void initTabLayout() {
        // The order of these titles fixes the positions used in showData and onTabSelected: 0 is
        // week, 1 is month, 2 is half year.
        String[] titles = new String[]{"近一周", "近一月", "近半年"};
        for (int i = 0; i < titles.length; i++) {
            // 首尾标签使用各自的布局
            int layout;
            if (i == 0) {
                layout = R.layout.item_tab_left;
            } else if (i == titles.length - 1) {
                layout = R.layout.item_tab_right;
            } else {
                layout = R.layout.item_tab_other;
            }
            TabLayout.Tab tab = mViewBinding.tabLayout.newTab();
            tab.setCustomView(layout);
            // The first tab added is selected by TabLayout before the listener below is
            // registered, so onTabSelected never runs for it. Its text is therefore marked
            // selected by hand.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
            tvTitle.setText(titles[i]);
            mViewBinding.tabLayout.addTab(tab);
        }
        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected state sits on the custom tab text, not on the tab itself, so it is
                // set here and cleared in onTabUnselected.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
                EarnResults.Item model = mViewBinding.getEarn();
                // The model is null until the first showData. A tab switch before then only
                // updates the tab text, and showData later draws the series for whatever tab is
                // selected.
                if (model == null) {
                    return;
                }
                switch (tab.getPosition()) {
                    case 0:
                        setChartData(model.getWeekXFormattedData(), model.getWeekChartData());
                        break;
                    case 1:
                        setChartData(model.getMonthXFormattedData(), model.getMonthChartData());
                        break;
                    case 2:
                        setChartData(model.getHalfYearXFormattedData(), model.getHalfYearChartData());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earn;
    }

    @Override
    public PEarn newP() {
        return new PEarn();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected XStateController getContentLayout() {
        // This is the same state container on which goNext calls showContent.
        return mViewBinding.contentLayout;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the running activity gets a new intent, the earnings are fetched again so the
        // screen shows current amounts.
        super.onNewIntent(intent);
        getP().getInfo();
    }
}
