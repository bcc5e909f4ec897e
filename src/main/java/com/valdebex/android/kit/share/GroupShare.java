/*
 * Opens the share dialog for a group-buy activity, either when a given view is clicked or straight
 * away. The builder collects the group, the view, the activity and the fragment manager. fire() or
 * show() then turn the group into a ShareArg and show ShareAllDialog with it. That ShareArg
 * bundles the profit text, the share link, a QR popup built on demand, and a ShareModel builder
 * for the WeChat and Weibo paths.
 */
package com.valdebex.android.kit.share;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.valdebex.android.app.common.dialog.ShareAllDialog;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.app.mall.group.pop.GroupGoodsQrPop;
import com.valdebex.android.kit.nanoModel.GroupActivity;
import com.valdebex.android.kit.nanoModel.GroupGoodsQrModel;
import com.valdebex.android.kit.nanoModel.User;

import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

public class GroupShare {

    private final GroupActivity group;
    private final View view;
    private final Activity context;
    private final FragmentManager fm;

    GroupShare(GroupActivity group, View view, Activity context, FragmentManager fragmentManager) {
        this.group = group;
        this.view = view;
        this.context = context;
        this.fm = fragmentManager;
    }

    public static GroupShareBuilder builder() {
        return new GroupShareBuilder();
    }

    /**
     * Reads every group field at call time. Only a leader gets the profit value; others get null
     * profit, while needProfit is still true for everyone.
     */
    private ShareArg buildShareArg(GroupActivity group) {
        ShareArg model = ShareArg.builder()
                .profit(group.isLeader ? group.profit : null)
                .profitNoteText(GroupActivity.Goods.getProfitNoteText(group.isLeader, group.profit))
                .needProfit(true)
                .link(group.goods.shareUrl)
                .qrGetter(() -> {
                    // The QR popup is built only when the getter runs, so the current user is read
                    // at that moment rather than when the dialog opens.
                    User user = User.read();
                    return GroupGoodsQrPop.newInstance(context, GroupGoodsQrModel.builder()
                            .avatar(user.avatar)
                            .avatarName(user.pName)
                            .title("我在百城优品拼团 “" + group.goods.goodsTitle + "” 友情低价，火速加入")
                            .shareUrl(group.goods.shareUrl)
                            .persons(group.needNum)
                            .price(group.goods.marketPrice)
                            .promotionPrice(group.goods.goodsPrice)
                            .imageUrl(group.goods.goodsPic)
                            .build());
                }).shareModelBuilder(ShareModel.builder()
                        .shareUrl(group.goods.shareUrl)
                        .isGroupGoods(true)
                        .shareIcon(group.goods.sharePic)
                        .shareTitle(group.goods.shareTitle)
                        .goodsTitle(group.goods.goodsTitle)
                        .description(String.format("我在百城优品拼团，原价%s元，拼团价%s元，友情低价，火速加入",
                                group.goods.marketPrice, group.goods.goodsPrice)))
                .build();
        return model;
    }

    public void fire() {
        // buildShareArg runs again on every click, so each tap picks up whatever the group object
        // holds then.
        view.setOnClickListener(v -> {
            ShareAllDialog.newInstance(buildShareArg(group)).show(fm, ShareAllDialog.TAG);
        });
    }

    public void show() {
        ShareAllDialog.newInstance(buildShareArg(group)).show(fm, ShareAllDialog.TAG);
    }

    @Setter
    @Accessors(fluent = true, chain = true)
    @ToString
    public static class GroupShareBuilder {
        /**
         * Every field defaults to null and build() checks none of them. fire() needs the view, and
         * both fire() and show() need the fragment manager when they are used.
         */
        private GroupActivity group;
        private View view;
        private Activity context;
        private FragmentManager fm;

        GroupShareBuilder() {
        }

        public GroupShare build() {
            return new GroupShare(group, view, context, fm);
        }
    }

}
