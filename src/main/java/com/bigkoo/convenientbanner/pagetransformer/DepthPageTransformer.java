/*
 * Scales ViewPager pages by their distance from the centre and keeps alpha at 1. The centred page
 * is full size, pages one or more page widths away shrink to MIN_SCALE, and pages in between scale
 * linearly. Each view keeps its last settled position in a view tag.
 */
package com.bigkoo.convenientbanner.pagetransformer;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bigkoo.convenientbanner.R;

public class DepthPageTransformer implements ViewPager.PageTransformer{
    public static float MIN_SCALE = 0.9f;
    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {

        // The first call for a view only records its position, so later calls have a previous
        // offset to read.
        Object off=view.getTag(R.id.viewpager_lastoff);
        if(off==null){
            view.setTag(R.id.viewpager_lastoff, position);
            return;
        }
        if (position == 0.0f) {
            view.setTag(R.id.viewpager_lastoff, position);
            view.setAlpha(1);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (Math.abs(position) >= 1) {
            view.setTag(R.id.viewpager_lastoff, position);
            view.setAlpha(1);
            // 将右侧页面缩小到合适的比例
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else {
            // The tag is rewritten only on the first call, at position 0, or when |position| >= 1.
            double lastoff=Double.parseDouble(view.getTag(R.id.viewpager_lastoff).toString());
            float scaleFactor = 1;
            // All four branches give 1 - (1 - MIN_SCALE) * |position|. With MIN_SCALE 0.9, a
            // position of 0.5 or -0.5 gives 0.95.
            if(Math.abs(position)<Math.abs(lastoff)){
                if(position>0) {
                    scaleFactor = MIN_SCALE - 1;
                    scaleFactor *= position;
                    scaleFactor += 1f;
                }else{
                    scaleFactor = 1f - MIN_SCALE;
                    scaleFactor *= position;
                    scaleFactor += 1f;
                }
            }else {
                if (position < 0) {
                    scaleFactor = 1f - MIN_SCALE;
                    scaleFactor *= position;
                    scaleFactor += 1f;
                } else {
                    scaleFactor = MIN_SCALE - 1;
                    scaleFactor *= position;
                    scaleFactor += 1f;
                }
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }
}
