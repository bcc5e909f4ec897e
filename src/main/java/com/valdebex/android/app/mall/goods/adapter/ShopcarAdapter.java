/*
 * Binds shopping-cart rows in two modes: pay mode while deleteModelSelectIndex is null, and delete
 * mode while it holds the selected positions. Checkbox, increase, minus, typed quantity and
 * keyboard Done events go to the item-click listener with the tag constants below. The adapter
 * itself keeps the selection list up to date and caps a typed quantity at maxbuy. focusEditText
 * remembers the last focused quantity field, so clearFocus can move focus to its parent. That
 * focus loss runs the field's handler, which reports the typed quantity.
 */
package com.valdebex.android.app.mall.goods.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.app.mall.goods.ui.widget.GoodsTitleTv;
import com.valdebex.android.databinding.AdapterShopcarGoodsBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.model.ShopCarResults;
import com.google.common.base.Strings;

import java.util.List;

public class ShopcarAdapter extends BindingRecAdapter<ShopCarResults.Goods, XViewHolder<AdapterShopcarGoodsBinding>> {

    /**
     * Tags for onItemClick. Minus sends SYNC_NUM, increase sends SYNC_NUM_ADD, a changed typed
     * quantity on focus loss sends SYNC_NUM_PRE, a checkbox tap sends SELECT, and keyboard Done
     * sends HIDDEN_KEYBOARD.
     */
    public static final int SYNC_NUM = 1;
    public static final int SYNC_NUM_ADD = 2;
    public static final int SYNC_NUM_PRE = 3;
    public static final int SELECT = 4;
    public static final int HIDDEN_KEYBOARD = 5;

    /**
     * Holds boxed row positions. The setter stores the caller's list itself and the getter returns
     * it, so checkbox changes made here show up in the caller's list.
     */
    private List<Integer> deleteModelSelectIndex = null;

    private EditText focusEditText;

    public ShopcarAdapter(Context context) {
        super(context);
    }

    public void setDeleteModelSelectIndex(List<Integer> deleteModelSelectIndex) {
        this.deleteModelSelectIndex = deleteModelSelectIndex;
        // Rebinds every row so that isPayModel and the checkboxes match the new mode.
        notifyDataSetChanged();
    }

    public List<Integer> getDeleteModelSelectIndex() {
        return deleteModelSelectIndex;
    }

    /**
     * Returns true only when every position from 0 to size minus 1 is in the list, so empty data
     * gives true. For example, with three rows and selection [0, 2], the loop stops at 1 and
     * returns false.
     */
    public boolean isDeleteModelAllSelect() {
        if (data == null)
            return false;

        for (int i = 0; i < data.size(); i++) {
            if (!this.deleteModelSelectIndex.contains(new Integer(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing outside delete mode. Positions not yet selected are appended, so no position
     * is held twice.
     */
    public void deleteModelSelectAll() {
        if (deleteModelSelectIndex == null)
            return;
        for (int i = 0; i < data.size(); i++) {
            if (!deleteModelSelectIndex.contains(new Integer(i))) {
                deleteModelSelectIndex.add(new Integer(i));
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Clears the list in place rather than replacing it, so the caller's reference also sees it
     * empty.
     */
    public void deleteModelUnSelectAll() {
        if (deleteModelSelectIndex == null)
            return;
        deleteModelSelectIndex.clear();
        notifyDataSetChanged();
    }

    /**
     * Making the parent focusable and requesting focus pulls focus off the quantity field, which
     * runs its focus-change handler with hasFocus false. focusEditText is not reset, so later
     * calls target the same field's parent.
     */
    public void clearFocus() {
        if (focusEditText == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) focusEditText.getParent();
        viewGroup.setFocusable(true);
        viewGroup.setFocusableInTouchMode(true);
        viewGroup.requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shopcar_goods;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterShopcarGoodsBinding> holder, int position) {
        ShopCarResults.Goods item = data.get(position);

        holder.mViewDataBinding.setVariable(BR.goods, item);
        // The layout gets pay mode exactly when there is no delete selection list.
        holder.mViewDataBinding.setIsPayModel(deleteModelSelectIndex == null);
        holder.mViewDataBinding.executePendingBindings();
        holder.itemView.setOnLongClickListener(v -> {
            EventStatisticsKit.onEvent(context, "4000", "删除");
            if (getRecItemClick() != null) {
                getRecItemClick().onItemLongClick(position, item, 0, holder);
            }
            // Returning true consumes the long press, so no click fires when the finger is
            // released.
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
        holder.mViewDataBinding.title.drawTitle(GoodsTitleTv.GoodsTitle.builder()
                .promotionId(item.promotion_id)
                .title(item.title)
                .isMultiLine(true)
                .build());
        // The title is greyed when stock total is 0 or status is anything other than 1.
        if (item.total == 0 || item.status != 1) {
            holder.mViewDataBinding.title.setTextColor(ContextCompat.getColor(context, R.color.text_disable));
        } else {
            holder.mViewDataBinding.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        }

        // In delete mode the two checks set the checkbox both ways on every bind, so recycled rows
        // match the list. In pay mode neither check runs.
        if (deleteModelSelectIndex != null && deleteModelSelectIndex.contains(new Integer(position))) {
            holder.mViewDataBinding.goodsSelect.setChecked(true);
        }
        if (deleteModelSelectIndex != null && !deleteModelSelectIndex.contains(new Integer(position))) {
            holder.mViewDataBinding.goodsSelect.setChecked(false);
        }

        holder.mViewDataBinding.goodsSelect.setOnClickListener(v -> {
            if (deleteModelSelectIndex != null) {
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked is the new state.
                if (holder.mViewDataBinding.goodsSelect.isChecked()) {
                    deleteModelSelectIndex.add(new Integer(position));
                } else {
                    // Passing an Integer selects List.remove(Object), which removes the value and
                    // not the element at that index. For example, [5, 2] becomes [5], whereas
                    // remove(2) would be an out-of-range index.
                    deleteModelSelectIndex.remove(new Integer(position));
                }
            }
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, SELECT, holder);
            }
        });

        holder.mViewDataBinding.increase.setOnClickListener(v -> {
            // Clearing focus first lets a quantity still being typed get reported through its
            // focus handler before this tap is reported.
            clearFocus();
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, SYNC_NUM_ADD, holder);
            }
        });

        holder.mViewDataBinding.minus.setOnClickListener(v -> {
            clearFocus();
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, SYNC_NUM, holder);
            }
        });

        // Runs on both focus gain and loss. Empty text becomes "1", and a value above maxbuy is
        // clamped, so with maxbuy 5, a typed 8 shows 5. Only on focus loss with a value different
        // from goodsNum is the value stored in preGoodsNum and reported. goodsNum itself is left
        // for the listener to update.
        holder.mViewDataBinding.goodsNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusEditText = holder.mViewDataBinding.goodsNum;
            }
            String goodsNum = holder.mViewDataBinding.goodsNum.getText().toString();
            if (Strings.isNullOrEmpty(goodsNum)) {
                goodsNum = "1";
                holder.mViewDataBinding.goodsNum.setText(goodsNum);
            }
            int num = Integer.parseInt(goodsNum);
            if (num > item.maxbuy) {
                num = item.maxbuy;
                holder.mViewDataBinding.goodsNum.setText(num + "");
            }
            if (!hasFocus && num != item.goodsNum) {
                item.preGoodsNum = num;
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, SYNC_NUM_PRE, holder);
                }
            }
        });

        holder.mViewDataBinding.goodsNum.setOnEditorActionListener((v, actionId, event) -> {
            // Done clears focus, which reports any changed quantity, before sending
            // HIDDEN_KEYBOARD. Returning false leaves the keyboard's default handling of the
            // action in place.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, item, HIDDEN_KEYBOARD, holder);
                }
            }
            return false;
        });
    }
}
