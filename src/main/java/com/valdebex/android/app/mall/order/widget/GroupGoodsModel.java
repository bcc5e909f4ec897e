/*
 * Holds the values for one group-buy goods card and draws it. A GroupGoodsModelBuilder collects
 * the fields, build copies them into an immutable GroupGoodsModel, and fire inflates the card
 * layout straight into the given container and binds the model to it as the layout's goods
 * variable. Context and container must be set before fire, since inflation uses both; the other
 * fields are only read by the layout's bindings.
 */
package com.valdebex.android.app.mall.order.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.databinding.AdapterOrderGroupGoodsBinding;

public class GroupGoodsModel {
    public final Context context;
    public final ViewGroup container;

    /**
     * Passed to the layout, which decides how it is used.
     */
    public final boolean needCTitle;

    public final String thumb;

    public final String title;

    public final String price;

    /**
     * An int, so it defaults to 0 when the builder never sets it.
     */
    public final int personNum;

    /**
     * Package-private, so code outside this package creates instances through builder().
     */
    GroupGoodsModel(Context context, ViewGroup container, boolean needCTitle, String thumb, String title, String price, int personNum) {
        this.context = context;
        this.container = container;
        this.needCTitle = needCTitle;
        this.thumb = thumb;
        this.title = title;
        this.price = price;
        this.personNum = personNum;
    }

    public static GroupGoodsModelBuilder builder() {
        return new GroupGoodsModelBuilder();
    }

    /**
     * Passing true as attachToParent adds the card to container, so each call appends one more
     * card.
     */
    public void fire(){
        ((AdapterOrderGroupGoodsBinding) DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.adapter_order_group_goods,container,true))
                .setVariable(BR.goods,this);
    }

    /**
     * Unset fields stay at Java defaults: null references, false, and 0.
     */
    public static class GroupGoodsModelBuilder {
        private Context context;
        private ViewGroup container;
        private boolean needCTitle;
        private String thumb;
        private String title;
        private String price;
        private int personNum;

        GroupGoodsModelBuilder() {
        }

        public GroupGoodsModel build() {
            return new GroupGoodsModel(context, container, needCTitle, thumb, title, price, personNum);
        }

        public GroupGoodsModelBuilder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public GroupGoodsModelBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public GroupGoodsModelBuilder needCTitle(boolean needCTitle) {
            this.needCTitle = needCTitle;
            return this;
        }

        public GroupGoodsModelBuilder personNum(int personNum) {
            this.personNum = personNum;
            return this;
        }

        public GroupGoodsModelBuilder price(String price) {
            this.price = price;
            return this;
        }

        public GroupGoodsModelBuilder thumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public GroupGoodsModelBuilder title(String title) {
            this.title = title;
            return this;
        }

        public String toString() {
            return "GroupGoodsModel.GroupGoodsModelBuilder(context=" + this.context + ", container=" + this.container + ", needCTitle=" + this.needCTitle + ", thumb=" + this.thumb + ", title=" + this.title + ", price=" + this.price + ", personNum=" + this.personNum + ")";
        }
    }
}
