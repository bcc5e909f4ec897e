/*
 * Shows a list of strings, each prefixed with a numbered label looked up by its one-based position
 * in a table filled when the adapter is created.
 */
package com.valdebex.android.app.mall.user.adapter;

import android.content.Context;
import android.util.SparseArray;

import cn.droidlover.xdroidmvp.base.XViewHolder;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterSignSimpleBinding;

public class SignSimpleAdapter extends BindingRecAdapter<String, XViewHolder<AdapterSignSimpleBinding>> {

    public SignSimpleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_sign_simple;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterSignSimpleBinding> h, int position) {
        // Positions start at 0 and keys at 1, so position 0 takes the key-1 label and position 9
        // the key-10 label; from position 10 on no key exists and the empty default leaves the
        // text unprefixed.
        String item = array.get(position + 1, "") + data.get(position);
        h.mViewDataBinding.setItem(item);

        h.mViewDataBinding.executePendingBindings();
    }

    /**
     * Only keys 1 to 10 are filled, which caps the labelled rows at ten.
     */
    public SparseArray<String> array = new SparseArray<>();

    {
        array.put(1, "一、");
        array.put(2, "二、");
        array.put(3, "三、");
        array.put(4, "四、");
        array.put(5, "五、");
        array.put(6, "六、");
        array.put(7, "七、");
        array.put(8, "八、");
        array.put(9, "九、");
        array.put(10, "十、");
    }
}
