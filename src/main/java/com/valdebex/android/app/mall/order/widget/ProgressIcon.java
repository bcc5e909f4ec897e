/*
 * Data-binding image view for order progress steps. The static iconType adapter maps integer
 * states 1, 2 and 3 to the initial, in-progress and done order-progress drawables; other values
 * leave the image unchanged. In the layout editor preview the adapter returns at once without
 * loading a drawable.
 */
package com.valdebex.android.app.mall.order.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.valdebex.android.R;

public class ProgressIcon extends AppCompatImageView {


    private static final int INIT = 1;

    private static final int DOING = 2;

    private static final int DONE = 3;

    public ProgressIcon(Context context) {
        super(context);
    }

    public ProgressIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Applies only to ProgressIcon views, chosen by the first parameter's type; the same attribute
     * on HProgressIcon resolves to that class's adapter.
     */
    @BindingAdapter("iconType")
    public static void iconType(ProgressIcon imageView,int type){
        if (imageView.isInEditMode()) return;
        switch (type){
            case INIT:
                imageView.setImageResource(R.drawable.order_pro_init);
                break;
            case DOING:
                imageView.setImageResource(R.drawable.order_pro_doing);
                break;
            case DONE:
                imageView.setImageResource(R.drawable.order_pro_done);
                break;
        }
    }
}
