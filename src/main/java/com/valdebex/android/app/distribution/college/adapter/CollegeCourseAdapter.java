/*
 * Binds course items into list rows for the course screen. Row taps go to the item-click listener,
 * and taps on the collect icon go straight to the presenter. The presenter's cancel call removes
 * the favourite on the server. Once that succeeds, it clears the item's flag and asks the fragment
 * to refresh the item.
 */
package com.valdebex.android.app.distribution.college.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.distribution.college.present.PCollegeCourse;
import com.valdebex.android.databinding.AdapterCollegeCourseBinding;
import com.valdebex.android.repository.model.CollegeResults;

public class CollegeCourseAdapter extends BindingRecAdapter<CollegeResults.Item, XViewHolder<AdapterCollegeCourseBinding>> {

    public final static int TAG_VIEW = 0;

    /**
     * Presenter supplied by the owning screen; every collect-icon tap is routed to it.
     */
    private PCollegeCourse pCollegeCourse;

    public CollegeCourseAdapter(Context context, PCollegeCourse pCollegeCourse) {
        super(context);
        this.pCollegeCourse = pCollegeCourse;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_college_course;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterCollegeCourseBinding> holder, int position) {
        final CollegeResults.Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item, item);
        holder.mViewDataBinding.executePendingBindings();

        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, TAG_VIEW, holder);
            }
        });
        // The collect icon here only ever cancels and never favourites, whatever the item's
        // current favourited state.
        holder.mViewDataBinding.collectIc.setOnClickListener(view -> {
            pCollegeCourse.cancel(item);
        });
    }
}
