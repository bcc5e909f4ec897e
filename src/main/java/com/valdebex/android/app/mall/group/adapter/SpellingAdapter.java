/*
 * Renders group-buy teams for a goods detail: each Spelling row shows the starter's circular
 * avatar, their nickname and how many people are still missing. Tapping the row's go button
 * reports the position and item to the base adapter's item-click listener. The list is supplied at
 * construction through setData.
 */
package com.valdebex.android.app.mall.group.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.valdebex.android.R;
import com.valdebex.android.app.common.adapter.BindingRecAdapter;
import com.valdebex.android.databinding.AdapterGoodsspellingBinding;
import com.valdebex.android.repository.model.GroupGoodsDetailResults;
import com.blankj.utilcode.utils.SpannableStringUtils;

import java.util.List;

public class SpellingAdapter  extends BindingRecAdapter<GroupGoodsDetailResults.Spelling, XViewHolder<AdapterGoodsspellingBinding>> {

    public SpellingAdapter(Context context, List<GroupGoodsDetailResults.Spelling> data) {
        super(context);
        setData(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_goodsspelling;
    }

    @Override
    public void onBindViewHolder(XViewHolder<AdapterGoodsspellingBinding> holder, int position) {
        GroupGoodsDetailResults.Spelling result = data.get(position);
        // Loads the avatar from the network, cropped to a circle, with default_avatar given for
        // both drawable slots of the options.
        ILFactory.getLoader().
                loadNet(holder.mViewDataBinding.avatar, result.userinfo.avatar, new ILoader.Options(R.drawable.default_avatar, R.drawable.default_avatar).circle(true));
        holder.mViewDataBinding.tvNickname.setText(result.userinfo.nickname);

        // A surplus of 3 gives the text 还差3人 with only the 3 drawn in colorPrimaryDark. A surplus
        // of zero or less takes the else branch and leaves the label empty.
        if(result.surplus>0){
            //还差人
            SpannableStringBuilder sb = SpannableStringUtils.getBuilder("还差") .
                    append(""+ result.surplus).setForegroundColor(getColor(R.color.colorPrimaryDark)).
                    append("人").create();
            holder.mViewDataBinding.tvSurplus.setText(sb);
        }else{
            // Clearing is needed because rows are recycled and would otherwise keep the count of
            // an earlier team.
            holder.mViewDataBinding.tvSurplus.setText("");
        }
        // Uses the same tag pair as the record rows: the tvSubtime view goes under tvTag and this
        // team's TimeCalculate under timeTag.
        holder.mViewDataBinding.getRoot().setTag(R.id.tvTag, holder.mViewDataBinding.tvSubtime);
        holder.mViewDataBinding.getRoot().setTag(R.id.timeTag, result.timeCalculate);
        holder.mViewDataBinding.setIsMain(false);
        holder.mViewDataBinding.tvGo.setOnClickListener(view -> {
            getRecItemClick().onItemClick(position,result,0,holder);
        });


    }
}
