/*
 * Supplies a ViewPager with three full-screen guide images, picking one of four drawable sets from
 * the screen size when the adapter is built. The constructor fills imageViewList once. getCount,
 * instantiateItem and destroyItem then serve those same ImageView objects, so a page's view is
 * reused rather than recreated. setHandler attaches one click listener to all of them, and clear
 * empties the list so the pager shows no pages.
 */
package com.valdebex.android.app.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewpager适配器
 */
public class MainGuideAdapter extends PagerAdapter {
    private List<ImageView> imageViewList = new ArrayList<ImageView>();

    public MainGuideAdapter(Context context) {

        // vh is how far the height falls short of twice the width, in pixels. For 1080x2160 it is
        // 0. For 1080x2100 it is 60, which is within dp2px(30) on a density-3 screen (90 px), so
        // the "n" set is chosen and the size checks below are skipped.
        int vh = ScreenUtils.getScreenWidth()*2 - ScreenUtils.getScreenHeight();
        if(vh<=SizeUtils.dp2px(30) && vh >=0) {
            ImageView view1 = new ImageView(context);
            view1.setBackgroundResource(R.drawable.guide_main_n1);
            imageViewList.add(view1);

            ImageView view2 = new ImageView(context);
            view2.setBackgroundResource(R.drawable.guide_main_n2);
            imageViewList.add(view2);

            ImageView view3 = new ImageView(context);
            view3.setBackgroundResource(R.drawable.guide_main_n3);
            imageViewList.add(view3);

            return;
        }

        // Otherwise the height in dp picks the set: 2400 px at density 3 is 800 dp (first set),
        // 2000 px is about 666 dp (the "m" set), and 600 dp or less gets the "s" set.
        if(SizeUtils.px2dp(ScreenUtils.getScreenHeight())>700){
            ImageView view1 = new ImageView(context);
            view1.setBackgroundResource(R.drawable.guide_main_1);
            imageViewList.add(view1);

            ImageView view2 = new ImageView(context);
            view2.setBackgroundResource(R.drawable.guide_main_2);
            imageViewList.add(view2);

            ImageView view3 = new ImageView(context);
            view3.setBackgroundResource(R.drawable.guide_main_3);
            imageViewList.add(view3);
        }
        else if(SizeUtils.px2dp(ScreenUtils.getScreenHeight())>600){
            ImageView view1 = new ImageView(context);
            view1.setBackgroundResource(R.drawable.guide_main_m1);
            imageViewList.add(view1);

            ImageView view2 = new ImageView(context);
            view2.setBackgroundResource(R.drawable.guide_main_m2);
            imageViewList.add(view2);

            ImageView view3 = new ImageView(context);
            view3.setBackgroundResource(R.drawable.guide_main_m3);
            imageViewList.add(view3);
        }else {
            ImageView view1 = new ImageView(context);
            view1.setBackgroundResource(R.drawable.guide_main_s1);
            imageViewList.add(view1);

            ImageView view2 = new ImageView(context);
            view2.setBackgroundResource(R.drawable.guide_main_s2);
            imageViewList.add(view2);

            ImageView view3 = new ImageView(context);
            view3.setBackgroundResource(R.drawable.guide_main_s3);
            imageViewList.add(view3);
        }

    }

    /**
     * Only affects views already in the list, so it has no effect after clear.
     */
    public void setHandler(View.OnClickListener hander) {

        for (ImageView item : imageViewList) {
            item.setOnClickListener(hander);
        }

    }


    @Override
    public int getCount() {
        return imageViewList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Each page is sized to the whole screen and inserted at index 0. The view itself is returned
     * as the page key, which is why isViewFromObject can compare by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = imageViewList.get(position);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils
                .getScreenHeight());
        container.addView(view, 0, params);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in imageViewList, so the same object is added again if the pager returns
        // to this position.
        container.removeView((View) object);
    }

    public void clear(){
        imageViewList.clear();
        notifyDataSetChanged();
    }
}
