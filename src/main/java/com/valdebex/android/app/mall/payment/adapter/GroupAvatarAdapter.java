/*
 * Recycler adapter for a row of group member avatars. Each row inflates the layout from
 * getLayoutId, and onBindViewHolder hands the Item at that position to the row's binding as its
 * item variable. Item is an immutable pair of an avatar string and an isMain flag, created through
 * ItemBuilder.
 */
package com.valdebex.android.app.mall.payment.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGroupAvatarBinding;

public class GroupAvatarAdapter extends BindingRecAdapter<GroupAvatarAdapter.Item,XViewHolder<AdapterGroupAvatarBinding>>{

    public GroupAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_group_avatar;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGroupAvatarBinding> holder, int position) {
        // data is the list held by BindingRecAdapter; position must be within its bounds.
        Item item = data.get(position);
        holder.mViewDataBinding.setVariable(BR.item,item);
        // Applies the binding right away so a recycled row shows the new item in this frame
        // instead of the one it showed before.
        holder.mViewDataBinding.executePendingBindings();
    }

    public static class Item{
        public final boolean isMain;

        public final String avatar;

        /**
         * Package-private; callers outside this package use Item.builder().
         */
        Item(boolean isMain, String avatar) {
            this.isMain = isMain;
            this.avatar = avatar;
        }

        public static ItemBuilder builder() {
            return new ItemBuilder();
        }

        public static class ItemBuilder {
            /**
             * Defaults to false when isMain is never called.
             */
            private boolean isMain;
            private String avatar;

            ItemBuilder() {
            }

            public ItemBuilder avatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            public Item build() {
                return new Item(isMain, avatar);
            }

            public ItemBuilder isMain(boolean isMain) {
                this.isMain = isMain;
                return this;
            }

            public String toString() {
                return "GroupAvatarAdapter.Item.ItemBuilder(isMain=" + this.isMain + ", avatar=" + this.avatar + ")";
            }
        }
    }
}
