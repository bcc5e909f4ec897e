/*
 * Supplies banner pages in which each page is a TagGroup inflated from a layout, and each update
 * gives that group its page position and list of tags.
 */
package com.valdebex.android.app.distribution.shop.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.widget.tags.TagGroup;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

public class ShopTagHolderView implements Holder<List<String>>{

    private TagGroup tagGroup;

    @Override
    public View createView(Context context, int position) {
        // The field is only set here, so createView must run before UpdateUI.
        tagGroup = (TagGroup)LayoutInflater.from(context).inflate(R.layout.adapter_shop_tag, null,false);
        return tagGroup;
    }

    @Override
    public void UpdateUI(Context context, int position, List<String> data) {
        tagGroup.setCurrentPosition(position);
        tagGroup.setTags(data);
    }
}
