/*
 * Recycler adapter base that inflates every row through data binding from the single layout id the
 * subclass returns. Each binding is wrapped in an XViewHolder. Subclasses bind the data themselves
 * and can override newViewHolder to return their own holder type.
 */
package com.valdebex.android.app.common.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import java.util.Map;

public abstract class BindingRecAdapter<Z,F extends XViewHolder> extends RecyclerAdapter<Z, F> {
    public BindingRecAdapter(Context context) {
        super(context);
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false));
    }

    protected F newViewHolder(ViewDataBinding viewDataBinding){
        // The cast is unchecked, so a subclass whose F is a narrower holder type has to override
        // this method to return that type.
        return (F) new XViewHolder<ViewDataBinding>(viewDataBinding);
    }

    protected abstract int getLayoutId();

    /**
     * By default the map is returned unchanged; subclasses can add entries before returning it.
     */
    public Map<String, Object> appendArgs(Map<String, Object> args){return args;}
}
