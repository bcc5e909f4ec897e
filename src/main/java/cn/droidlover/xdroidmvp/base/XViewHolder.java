/*
 * RecyclerView view holder built from a data binding; the binding's root becomes the item view and
 * the binding stays public.
 */
package cn.droidlover.xdroidmvp.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class XViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T mViewDataBinding;

    public XViewHolder(T mViewDataBinding) {
        super(mViewDataBinding.getRoot());
        this.mViewDataBinding = mViewDataBinding;
    }

}
