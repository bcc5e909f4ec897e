/*
 * Binds course items into rows whose thumbnail is sized from the screen width, forwarding row taps
 * to the item-click listener with TAG_VIEW. The constructor computes the thumbnail width and
 * height into static fields. Each ViewHolder then rewrites its row's constraints with those
 * values, so an adapter must be constructed before any holder is created. newViewHolder returns
 * this class's own holder, so the constraint setup runs once per created row rather than on every
 * bind.
 */
package com.valdebex.android.app.distribution.college.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintSet;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterCollegeNewBinding;
import com.valdebex.android.repository.model.CollegeResults;
import com.blankj.utilcode.utils.ScreenUtils;
import com.blankj.utilcode.utils.SizeUtils;

public class CollegeNewAdapter extends BindingRecAdapter<CollegeResults.Item, CollegeNewAdapter.ViewHolder> {

    public final static int TAG_VIEW = 0;
    /**
     * Static, so every instance and every holder share the values from the most recently run
     * constructor.
     */
    private static int THUMB_WIDTH;
    private static int THUMB_HEIGHT;

    public CollegeNewAdapter(Context context) {
        super(context);
        // Screen width minus the detail margin on both sides. For example, a 1080 px screen with a
        // 30 px margin gives 1080 - 60 = 1020 px.
        THUMB_WIDTH = ScreenUtils.getScreenWidth() - ((int) context.getResources().getDimension(R.dimen.view_detail_margin) * 2);
        // Keeps a 351:150 aspect ratio. Multiplying before dividing limits integer truncation:
        // 1020 * 150 / 351 = 153000 / 351 = 435 px.
        THUMB_HEIGHT = THUMB_WIDTH * 150 / 351;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_college_new;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CollegeResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, TAG_VIEW, holder);
            }
        });
    }

    @Override
    protected ViewHolder newViewHolder(ViewDataBinding binding) {
        // The cast relies on the binding being inflated from adapter_college_new, which
        // getLayoutId returns.
        return new ViewHolder((AdapterCollegeNewBinding) binding);
    }

    public static class ViewHolder extends XViewHolder<AdapterCollegeNewBinding> {
        public ViewHolder(AdapterCollegeNewBinding binding) {
            super(binding);

            ConstraintSet cs = new ConstraintSet();
            // Cloning copies the root layout's current constraints, so applying the set changes
            // only the constraints listed below.
            cs.clone(binding.root);
            cs.constrainWidth(R.id.thumb, THUMB_WIDTH);
            cs.constrainHeight(R.id.thumb, THUMB_HEIGHT);
            // The title starts 8 dp inside the thumbnail's start edge and ends 20 dp before the
            // collect icon, so it cannot run under the icon.
            cs.connect(R.id.title, ConstraintSet.START, R.id.thumb, ConstraintSet.START, SizeUtils.dp2px(8));
            cs.connect(R.id.title, ConstraintSet.END, R.id.collect_ic, ConstraintSet.START, SizeUtils.dp2px(20));
            cs.connect(R.id.collect, ConstraintSet.END, R.id.thumb, ConstraintSet.END, 8);
            // The icon sits 8 dp before the collect view and is centred vertically on it by
            // pinning both its top and bottom to that view's edges.
            cs.connect(R.id.collect_ic, ConstraintSet.END, R.id.collect, ConstraintSet.START, SizeUtils.dp2px(8));
            cs.connect(R.id.collect_ic, ConstraintSet.TOP, R.id.collect, ConstraintSet.TOP, 0);
            cs.connect(R.id.collect_ic, ConstraintSet.BOTTOM, R.id.collect, ConstraintSet.BOTTOM, 0);
            cs.applyTo(binding.root);
        }
    }
}
