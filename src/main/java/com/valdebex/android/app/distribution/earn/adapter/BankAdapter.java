/*
 * Binds each bank card into a swipeable card row via data binding and reports taps to the shared
 * item-click callback with an action code. The action is DEFAULT for the default icon, DELETE for
 * the two delete views and 0 for the icon, info, empty area and select arrow. A scroll callback on
 * the row animates the arrow and delete icon as the row is dragged, treating the delete button's
 * width as full travel.
 */
package com.valdebex.android.app.distribution.earn.adapter;

import android.content.Context;
import android.support.constraint.ConstraintSet;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterBankCardBinding;
import com.valdebex.android.repository.model.CardListResults;

public class BankAdapter extends BindingRecAdapter<CardListResults.Item, XViewHolder<AdapterBankCardBinding>> {
    /**
     * Action codes passed as the third argument of onItemClick; plain taps use 0, so these must
     * stay non-zero to be told apart.
     */
    public static final int DEFAULT = 1, DELETE = 2;
    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_bank_card;
    }

    @Override
    public void onBindViewHolder(final XViewHolder<AdapterBankCardBinding> holder, final int position) {
        // The position and item are captured in the listeners below, so each tap reports the
        // values from this bind.
        final CardListResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();

        holder.mViewDataBinding.defaultIcon.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, DEFAULT, holder);
            }
        });

        holder.mViewDataBinding.cardIcon.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

        holder.mViewDataBinding.cardInfo.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

        holder.mViewDataBinding.cardEmpty.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

        holder.mViewDataBinding.del.setOnClickListener(v -> {
            // A delete tap is only reported when the row view named item reports isExpand(); taps
            // on a closed row are dropped.
            if (getRecItemClick() != null && holder.mViewDataBinding.item.isExpand()) {
                getRecItemClick().onItemClick(position, item, DELETE, holder);
            }
        });

        holder.mViewDataBinding.icDel.setOnClickListener(v -> {
            if (getRecItemClick() != null && holder.mViewDataBinding.item.isExpand()) {
                getRecItemClick().onItemClick(position, item, DELETE, holder);
            }
        });

        holder.mViewDataBinding.selectArrow.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });

        // Worked example with a delete width of 200 and distance 80: alpha is 200/200 = 1.0, so
        // the arrow's alpha becomes 0.1, it rotates 90 degrees, the delete icon rotates 180, and
        // the icon shifts by -(200/10)*0.5 = -10. At distance 40, alpha is 0.5 and tx clamps to 0,
        // so there is no shift.
        holder.mViewDataBinding.item.setScroller((float distance) -> {

            int scrollMaxWidth = holder.mViewDataBinding.del.getLayoutParams().width;
            float totalHeight = scrollMaxWidth;
            float visibleHeight = distance * 2.5f;
            float alpha = visibleHeight / totalHeight;

            ConstraintSet set = new ConstraintSet();
            set.clone(holder.mViewDataBinding.root);
            // The 1.1 offset leaves the arrow faintly visible at full travel instead of fully
            // transparent.
            set.setAlpha(R.id.select_arrow, 1.1f - alpha);
            float tx = alpha - 0.5f;
            // Translation starts only after half the travel; before that tx would be negative and
            // would push the icon the other way.
            if (tx <0)tx=0;
            // scrollMaxWidth/10 is integer division, so widths below 10 give no translation.
            set.setTranslationX(R.id.ic_del, -(scrollMaxWidth/10) * tx);
            holder.mViewDataBinding.selectArrow.setRotation(90 * alpha);
            holder.mViewDataBinding.icDel.setRotation(180 * alpha);
            // Alpha and translation go through the cloned ConstraintSet and take effect only here,
            // while the rotations above are set on the views directly.
            set.applyTo(holder.mViewDataBinding.root);
        });
    }
}
