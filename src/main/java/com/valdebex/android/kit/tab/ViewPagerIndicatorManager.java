/*
 * Wraps IndicatorManager for a tab strip bound to a ViewPager, turning plain title strings into
 * items whose click handler moves the pager to that index. fire builds and fires an
 * IndicatorManager with viewPagerBound set, then binds the indicator to the pager so page changes
 * move the indicator. refresh rebuilds the items from new titles and does nothing before fire.
 */
package com.valdebex.android.kit.tab;

import android.content.Context;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Singular;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

@Builder
public class ViewPagerIndicatorManager {
    private Context context;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private int normalColor;
    private int selectedColor;
    private int indicatorColor;
    private boolean isHome;
    @Singular
    private List<String> items;
    private IndicatorManager manager;

    public void fire() {
        this.manager = IndicatorManager.builder()
                .context(this.context)
                .normalColor(this.normalColor)
                .selectedColor(this.selectedColor)
                .indicatorColor(this.indicatorColor)
                .items(transBean(this.items))
                .isHome(this.isHome)
                .viewPagerBound(true)
                .indicator(this.indicator)
                .build();
        this.manager.fire();
        ViewPagerHelper.bind(this.indicator, this.viewPager);
    }

    public void refresh(List<String> items) {
        if (this.manager == null) return;
        this.manager.refresh(transBean(items));
    }

    private List<IndicatorManager.Item> transBean(List<String> items) {
        List<IndicatorManager.Item> itemList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Copy of i for the lambda, which may capture only effectively final locals; each
            // handler keeps its own index.
            int j = i;
            IndicatorManager.Item item = IndicatorManager.Item.builder().handler(v -> viewPager.setCurrentItem(j)).title(items.get(i)).build();
            itemList.add(item);
        }
        return itemList;
    }
}
