/*
 * Compound view that inflates a layout holding a profit label over an animated GIF, with a
 * data-binding adapter named profit that fills the label. The label shows only for shopper users
 * whose formatted amount is not "0"; otherwise the whole view is hidden.
 */
package com.valdebex.android.widget.webview;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.kit.nanoModel.User;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ProfitView extends FrameLayout {


    private Context mContext;
    private TextView tv_profit;

    public ProfitView(@NonNull Context context) {
        this(context, null);
    }

    public ProfitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ProfitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is stored before init because inflation reads it.
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_profit, this, true);
        tv_profit = (TextView) findViewById(R.id.tv_profit);
        GifImageView iv_profit = (GifImageView) findViewById(R.id.iv_profit);
        // If the GIF resource cannot be read, the error is only logged and the label still works.
        try {
            iv_profit.setImageDrawable(new GifDrawable(getResources(), R.drawable.bg_profit));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public TextView getTv_profit() {
        return tv_profit;
    }

    @BindingAdapter("profit")
    public static void setProfit(ProfitView profitView, String price){
        if(profitView == null){
            return;
        }
        if (User.isShoper() == false) {
            profitView.setVisibility(GONE);
            return;
        }
        Money money = new Money(price);
        String nzPrice = money.getNzPrice();
        // Only the exact string "0" from the formatted amount hides the view.
        if("0".equals(nzPrice)) {
            profitView.setVisibility(GONE);
            return;
        }

        // Visibility is restored here because an earlier call may have set the view to GONE.
        profitView.setVisibility(VISIBLE);
        profitView.getTv_profit().setText(money.getNzPrice());
    }
}
