/*
 * Multi-type recycler adapter in which each view type maps to a TypeModel that pairs a layout id
 * with a binder callback. Subclasses fill typeModelMap in initTypeModelType, which the constructor
 * calls. A row is inflated through data binding from the layout of its type, then bound by that
 * type's callback, and its pending bindings run at once. A failure in either step is rethrown as
 * an IllegalStateException naming the view type.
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

public abstract class BindingRecAdapterV2<Z> extends RecyclerAdapter<Z, XViewHolder> {
    public Map<Integer,TypeModel> typeModelMap;
    public BindingRecAdapterV2(Context context) {
        super(context);
        // This runs inside the base constructor, before the subclass's own field initialisers.
        // typeModelMap therefore has to be assigned within initTypeModelType itself, and that
        // method cannot rely on other subclass fields.
        initTypeModelType();
    }

    @Override
    public XViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // A view type with no entry throws here. The exception is rethrown with the view type.
            int layoutId=typeModelMap.get(viewType).layoutId; //获取相关类型的布局ID
            ViewDataBinding viewDataBinding=
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
            return new XViewHolder(viewDataBinding);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create view holder for view type " + viewType, e);
        }
    }


    @Override
    public void onBindViewHolder(XViewHolder holder, int position) {
        // getItemViewType has to return a key present in typeModelMap. A missing key fails here
        // and is reported with both the type and the position.
        int itemViewType=getItemViewType(position);
        try {
            typeModelMap.get(itemViewType).bindViewHolder.bindViewHolder(holder, position);
            // Bindings are applied now, not on the next frame, so the row shows its final content
            // before it is measured and drawn.
            holder.mViewDataBinding.executePendingBindings();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot bind view type " + itemViewType + " at position " + position, e);
        }
    }

    protected abstract void initTypeModelType();


    public interface BindViewHolder<T extends ViewDataBinding>{

        void bindViewHolder(XViewHolder<T> holder,int position);

    }

    public static class TypeModel{
        private int layoutId;
        private BindViewHolder bindViewHolder;

        public TypeModel(int layoutId, BindViewHolder bindViewHolder) {
            this.layoutId = layoutId;
            this.bindViewHolder = bindViewHolder;
        }
    }
}
