/*
 * Supplies a MagicIndicator CommonNavigator with one colour-fading title per item and a
 * fixed-width underline indicator. Each title takes an equal share of the screen width. Tapping a
 * title runs that item's own click handler, then tells the shared FragmentContainerHelper which
 * index is now selected. Colours are held as resource IDs and resolved when each title is built,
 * so the setters only affect titles created after they are called.
 */
package com.valdebex.android.app.adapter;

import android.content.Context;

import com.valdebex.android.R;
import com.valdebex.android.kit.IndicatorManager;
import com.blankj.utilcode.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * tab adapter
 */
public class NavigatorTabAdapter extends CommonNavigatorAdapter {
    /**
     * These are colour resource IDs, not colour values. getTitleView resolves them through
     * getResources().getColor, so the setters must also receive R.color IDs.
     */
    private int normalColor = R.color.text_secondary;
    private int selectedColor = R.color.colorAccent;
    
    private List<IndicatorManager.Item> lists = new ArrayList<>();
    private FragmentContainerHelper fragmentContainerHelper;
    
    public NavigatorTabAdapter(
            List<IndicatorManager.Item> items,
            FragmentContainerHelper helper) {
        // The caller's list is stored as given rather than copied. A null list would make getCount
        // throw.
        lists = items;
        fragmentContainerHelper = helper;
    }
    
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
    
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
    
    
    @Override
    public int getCount() {
        return lists.size();
    }
    
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView commonPagerTitleView =
                new ColorTransitionPagerTitleView(context);
        // Titles get equal widths: a 1080 px screen with 4 items gives each title 270 px.
        commonPagerTitleView.setWidth(ScreenUtils.getScreenWidth() / getCount());
        
        commonPagerTitleView.setNormalColor(context.getResources().getColor(normalColor));
        commonPagerTitleView.setSelectedColor(context.getResources().getColor(selectedColor));
        commonPagerTitleView.setTextSize(14);
        commonPagerTitleView.setText(lists.get(index).title);
        
        // The item's handler runs first, then page selection, so the item's action happens before
        // the container switches to this index.
        commonPagerTitleView.setOnClickListener(view -> {
            lists.get(index).handler.onClick(view);
            fragmentContainerHelper.handlePageSelected(index);
        });
        
        return commonPagerTitleView;
    }
    
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 30));
        // The indicator always uses the accent colour, whatever was passed to setSelectedColor.
        indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        
        return indicator;
    }
}
