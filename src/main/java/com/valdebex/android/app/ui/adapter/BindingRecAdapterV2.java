/*
 * Multi-view-type RecyclerView adapter driven by typeModelMap, which maps each view type to a
 * layout and a binder. Subclasses fill the map in initTypeModelType, which the constructor calls.
 * onCreateViewHolder inflates the mapped layout with data binding. onBindViewHolder looks up the
 * type of the position, hands the holder to that type's binder, and then flushes pending bindings.
 */
package com.valdebex.android.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import java.util.Map;

public abstract class BindingRecAdapterV2<Z> extends RecyclerAdapter<Z, XViewHolder> {

    /**
     * Keys are view types; the map needs an entry for every value getItemViewType can return.
     */
    public Map<Integer,TypeModel> typeModelMap ;

    public BindingRecAdapterV2(Context context) {
        super(context);
        // This runs before the subclass's own field initializers and constructor body, so
        // initTypeModelType cannot rely on fields the subclass assigns there.
        initTypeModelType();
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // A view type with no entry throws here; it is rethrown with the view type.
            int layoutId = typeModelMap.get(viewType).layoutId;
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            return new XViewHolder<ViewDataBinding>(viewDataBinding);
        }catch (Exception e){
            throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(XViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        try{
            // Any exception from a missing entry or a binder is rethrown with the view type and
            // position.
            BindViewHolder bindViewHolder = typeModelMap.get(viewType).bindViewHolder;
            bindViewHolder.bindViewHolder(holder, position);
            // Applies the binder's variable changes now rather than on the next frame, so the row
            // has its content when it is measured.
            holder.mViewDataBinding.executePendingBindings();
        }catch (Exception e){
            throw new IllegalStateException("Cannot bind view type " + viewType + " at position " + position, e);
        }

    }

    public interface BindViewHolder<T extends ViewDataBinding> {
        void bindViewHolder(XViewHolder<T> holder, int position);
    }

    /**
     * Pairs a layout id with its binder; the adapter reads the private fields directly, which a
     * nested class allows.
     */
    public static class TypeModel {
        private int layoutId;
        private BindViewHolder bindViewHolder;

        public TypeModel(int layoutId, BindViewHolder bindViewHolder) {
            this.layoutId = layoutId;
            this.bindViewHolder = bindViewHolder;
        }
    }

    protected abstract void initTypeModelType();

}
