/*
 * Base RecyclerView adapter whose rows are inflated through data binding from the single layout
 * that subclasses return from getLayoutId. Each new binding is wrapped by newViewHolder, which
 * subclasses can override to return their own holder type F.
 */
package com.valdebex.android.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

public abstract class BindingRecAdapter<Z, F extends XViewHolder> extends RecyclerAdapter<Z, F> {
    public BindingRecAdapter(Context context) {
        super(context);
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return newViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false));
    }

    protected F newViewHolder(ViewDataBinding viewDataBinding) {
        return (F) new XViewHolder<ViewDataBinding>(viewDataBinding);
    }

    protected abstract int getLayoutId();
}
