/*
 * Data-binding image view for group-buy progress steps. The static iconType adapter turns an
 * integer state (1 initial, 2 in progress, 3 done) into one of three group-order drawables; any
 * other value leaves the current image as it is. In the layout editor preview it does nothing.
 */
package com.valdebex.android.app.mall.order.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.valdebex.android.R;

public class HProgressIcon extends AppCompatImageView {

    private static final int INIT = 1;
    private static final int DOING = 2;
    private static final int DONE = 3;

    public HProgressIcon(Context context) {
        super(context);
    }

    public HProgressIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HProgressIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Data binding picks this adapter for "iconType" on HProgressIcon views because of the first
     * parameter's type, so it does not clash with ProgressIcon's adapter of the same name.
     */
    @BindingAdapter("iconType")
    public static void iconType(HProgressIcon imageView,int type){
        if (imageView.isInEditMode()) return;
        switch (type){
            case INIT:
                imageView.setImageResource(R.drawable.order_group_init);
                break;
            case DOING:
                imageView.setImageResource(R.drawable.order_group_doing);
                break;
            case DONE:
                imageView.setImageResource(R.drawable.order_group_done);
                break;
        }
    }
}
