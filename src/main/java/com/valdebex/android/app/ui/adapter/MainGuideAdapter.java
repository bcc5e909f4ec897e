/*
 * ViewPager adapter for a three-page full-screen guide. The constructor picks one of three
 * drawable sets by screen height in dp and builds one ImageView per page. instantiateItem adds
 * those same views to the pager and destroyItem removes them, with each view also serving as its
 * page key. setHandler shares one click listener across the pages, and clear empties the pager.
 */
package com.valdebex.android.app.ui.adapter;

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

public class MainGuideAdapter extends PagerAdapter {
    private List<ImageView> imageViewList = new ArrayList<>();

    public MainGuideAdapter(Context context) {
        // Screens above 700 dp get the plain set, above 600 dp up to 700 dp the m set, and the
        // rest the s set. For example, 1920 px at density 3 is 640 dp and takes the m branch;
        // exactly 700 or 600 falls into the lower branch.
        if (SizeUtils.px2dp(ScreenUtils.getScreenHeight())>700){
            ImageView imageView1 = new ImageView(context);
            imageView1.setBackgroundResource(R.drawable.guide_main_1);
            imageViewList.add(imageView1);
            ImageView imageView2 = new ImageView(context);
            imageView2.setBackgroundResource(R.drawable.guide_main_2);
            imageViewList.add(imageView2);
            ImageView imageView3 = new ImageView(context);
            imageView3.setBackgroundResource(R.drawable.guide_main_3);
            imageViewList.add(imageView3);
        }else if(SizeUtils.px2dp(ScreenUtils.getScreenHeight())>600){
            ImageView imageView1 = new ImageView(context);
            imageView1.setBackgroundResource(R.drawable.guide_main_m1);
            imageViewList.add(imageView1);
            ImageView imageView2 = new ImageView(context);
            imageView2.setBackgroundResource(R.drawable.guide_main_m2);
            imageViewList.add(imageView2);
            ImageView imageView3 = new ImageView(context);
            imageView3.setBackgroundResource(R.drawable.guide_main_m3);
            imageViewList.add(imageView3);
        }else{
            ImageView imageView1 = new ImageView(context);
            imageView1.setBackgroundResource(R.drawable.guide_main_s1);
            imageViewList.add(imageView1);
            ImageView imageView2 = new ImageView(context);
            imageView2.setBackgroundResource(R.drawable.guide_main_s2);
            imageViewList.add(imageView2);
            ImageView imageView3 = new ImageView(context);
            imageView3.setBackgroundResource(R.drawable.guide_main_s3);
            imageViewList.add(imageView3);
        }


    }

    /**
     * This only reaches views that are currently in the list, so calling it after clear has no
     * effect.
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
        // The identity check works because instantiateItem returns the added view itself as the
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViewList.get(position);
        // Each page is sized to the full screen in pixels and inserted at index 0 of the
        // container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        container.addView(imageView, 0, layoutParams);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void clear(){
        // notifyDataSetChanged makes the pager reread getCount, which is now 0.
        imageViewList.clear();
        notifyDataSetChanged();
    }
}
