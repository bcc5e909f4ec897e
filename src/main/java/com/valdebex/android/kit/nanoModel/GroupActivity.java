/*
 * Final-field model of one group-buy order, with its goods and members, created through Lombok
 * builders, plus data-binding adapters that turn its status, remaining count, end time and profit
 * into text and visibility on views. Most adapters take a single status int and compare it with
 * the three constants. grouping, showEndTime and showProfit take the whole object and combine the
 * status with the end-time check. Profit strings pass through Money.getNzPrice, so any value whose
 * trailing zeros strip down to "0" counts as no profit and stays hidden.
 */
package com.valdebex.android.kit.nanoModel;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valdebex.android.App;
import com.valdebex.android.R;
import com.valdebex.android.kit.time.TimeCalculate;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SpannableStringUtils;
import com.blankj.utilcode.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Singular;

/**
 * Because an explicit constructor exists, the generated builder calls it with arguments in field
 * declaration order, so adding or reordering a field means changing the constructor to match;
 * static fields are not builder properties.
 */
@Builder
public class GroupActivity implements Serializable {
    static final long serialVersionUID = 42L;
    public static final int DOING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILER = 2;
    public final @NonNull
    String groupId;
    public final @NonNull
    String groupOriginOd;
    public final @NonNull
    String groupOd;
    public final @NonNull
    String goodsId;
    public final @NonNull
    String orderCode;
    public final @NonNull
    String orderStatus;
    public final boolean isLeader;
    public final @NonNull
    String leaderAvatar;
    public final @NonNull
    String leaderNickname;
    /**
     * It is compared directly with serverTime in isEnd and multiplied by 1000 in showEndTime, so
     * it is held in seconds and serverTime must use the same unit.
     */
    public final long endTime;
    public final long serverTime;
    public final int periodHours;
    public final int status; // 0 待成团 1参团成功  2 拼团失败
    public final int needNum;
    public final int joinNum;
    public final int surplusNum;
    public final @NonNull
    String totalProfit; // 团员返利总金额
    public final @NonNull
    String profit; // 团长返利

    public final @NonNull
    Goods goods;

    public final @NonNull
    TimeCalculate timeCalculate;

    public final @NonNull
    List<String> avatars;


    @Singular
    public final List<Member> members;

    public final @NonNull
    String sendNote;

    GroupActivity(@NonNull String groupId, @NonNull String groupOriginOd, @NonNull String groupOd, @NonNull String
            goodsId, @NonNull String orderCode, @NonNull String orderStatus, boolean isLeader, @NonNull String
                          leaderAvatar, @NonNull String leaderNickname, long endTime, long serverTime, int
                          periodHours, int status, int needNum, int joinNum, int surplusNum, @NonNull String
                          totalProfit, @NonNull String profit, @NonNull Goods goods, @NonNull TimeCalculate
                          timeCalculate, @NonNull List<String> avatars, List<Member> members, @NonNull String
                          sendNote) {
        this.groupId = groupId;
        this.groupOriginOd = groupOriginOd;
        this.groupOd = groupOd;
        this.goodsId = goodsId;
        this.orderCode = orderCode;
        this.orderStatus = orderStatus;
        this.isLeader = isLeader;
        this.leaderAvatar = leaderAvatar;
        this.leaderNickname = leaderNickname;
        this.endTime = endTime;
        this.serverTime = serverTime;
        this.periodHours = periodHours;
        this.status = status;
        this.needNum = needNum;
        this.joinNum = joinNum;
        this.surplusNum = surplusNum;
        this.totalProfit = totalProfit;
        this.profit = profit;
        this.goods = goods;
        this.timeCalculate = timeCalculate;
        this.avatars = avatars;
        this.members = members;
        this.sendNote = sendNote;
    }

    /**
     * One participant of the group, built the same way as the outer class, so its constructor must
     * also list parameters in field order.
     */
    @Builder
    public static class Member implements Serializable {
        private static final long serialVersionUID = -3304033794528398852L;

        public final boolean isLeader;
        public final @NonNull
        String nickName;
        public final @NonNull
        String avatar;
        public final long joinTime;
        public final @NonNull
        String id;

        public final @NonNull
        String orderCode;
        public final @NonNull
        String orderStatus;

        Member(boolean isLeader, @NonNull String nickName, @NonNull String avatar, long joinTime, @NonNull String id, @NonNull String orderCode, @NonNull String orderStatus) {
            this.isLeader = isLeader;
            this.nickName = nickName;
            this.avatar = avatar;
            this.joinTime = joinTime;
            this.id = id;
            this.orderCode = orderCode;
            this.orderStatus = orderStatus;
        }
    }

    /**
     * Goods details and share data for the group, plus static text helpers; the static constants
     * are not builder properties.
     */
    @Builder
    public static class Goods implements Serializable {

        private static final long serialVersionUID = -4214212194198441500L;

        public final @NonNull
        String goodsPic;
        public final @NonNull
        String goodsTitle;
        public final @NonNull
        String goodsPrice;
        public final @NonNull
        String marketPrice;
        public final @NonNull
        String shareUrl;
        public final @NonNull
        String sharePic;
        public final @NonNull
        String shareTitle;

        Goods(@NonNull String goodsPic, @NonNull String goodsTitle, @NonNull String goodsPrice, @NonNull String
                marketPrice, @NonNull String shareUrl, @NonNull String sharePic, @NonNull String shareTitle) {
            this.goodsPic = goodsPic;
            this.goodsTitle = goodsTitle;
            this.goodsPrice = goodsPrice;
            this.marketPrice = marketPrice;
            this.shareUrl = shareUrl;
            this.sharePic = sharePic;
            this.shareTitle = shareTitle;
        }

        public static final String SHARE_CONTENT = "我在示例商城拼团，友情低价，火速加入";


        private static final String PROFIT_NOTE_TEXT = "好友通过分享链接／二维码购买此商品\n拼团成功立项优惠价";
        private static final String PROFIT_NOTE_LEADER_TEXT = "好友通过分享链接/二维码购买此商品参团\n";
        private static final String PROFIT_NOTE_LEADER_TEXT_1 = "成团后团长每单奖励￥%s";

        /**
         * For a leader, the profit is first stripped of trailing zeros and appended after the
         * fixed lead line, with the accent colour applied only to that appended segment: "5.00"
         * becomes "5" and gives "…每单奖励￥5", while any value reducing to "0" appends a single space
         * instead. Non-leaders get the plain note with no styling.
         */
        public static SpannableStringBuilder getProfitNoteText(boolean isLeader, @NonNull String profitString) {
            if (isLeader) {
                String profit = new Money(profitString).getNzPrice();

                return SpannableStringUtils.getBuilder(PROFIT_NOTE_LEADER_TEXT).append("0".equals(profit) ? " "
                        : String.format(PROFIT_NOTE_LEADER_TEXT_1, profit)).setForegroundColor(App.getContext()
                        .getResources().getColor(R.color.colorAccent)).create();
            } else {
                return new SpannableStringBuilder(PROFIT_NOTE_TEXT);
            }
        }

        public static final String SHARE_CONTENT_PRICE = "我在示例商城拼团，原价%s元，拼团价%s元，友情低价，火速加入";
    }


    /**
     * Equal values still count as not ended; both times come from the model, so the result is
     * fixed for a given instance.
     */
    public boolean isEnd() {
        return endTime < serverTime;
    }

    /**
     * A SUCCESS group still counts as doing until its end time: status 1 with endTime 100 and
     * serverTime 50 gives true, and the same with serverTime 150 gives false.
     */
    public boolean groupDoing() {
        return status != FAILER && !isEnd();
    }

    /**
     * Zero or negative counts clear the text; otherwise 3 gives "还差3人" with only the number
     * coloured primary dark, since the colour applies to the segment appended just before it.
     */
    @BindingAdapter("surplusNum")
    public static void surplusNum(TextView textView, int surplusNum) {
        if (surplusNum <= 0) {
            textView.setText("");
            return;
        }
        SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("还差").append("" + surplusNum)
                .setForegroundColor(textView.getResources().getColor(R.color.colorPrimaryDark)).append("人").create();
        textView.setText(stringBuilder);
    }

    @BindingAdapter("groupStatus")
    public static void statusMsg(TextView view, int status) {
        // Accent colour is set before the switch so that a recycled view that last showed a failed
        // group is reset; only FAILER overrides it, and a status outside 0–2 keeps whatever text
        // the view already had.
        view.setTextColor(view.getResources().getColor(R.color.colorAccent));
        switch (status) {
            case DOING:
                view.setText("拼团中");
                break;
            case SUCCESS:
                view.setText("拼团成功");
                break;
            case FAILER:
                view.setText("拼团失败");
                view.setTextColor(view.getResources().getColor(R.color.text_secondary));
                break;
        }
    }

    @BindingAdapter("titleLines")
    public static void titleLines(TextView view, @NonNull String sendNote) {
        // An empty note leaves the view's line settings as they are; a non-empty one limits the
        // title to one line ending in an ellipsis.
        if (EmptyUtils.isEmpty(sendNote)) {
            return;
        }
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
    }


    @BindingAdapter("showEndTime")
    public static void showEndTime(TextView endTimeTv, GroupActivity groupActivity) {

        if (groupActivity == null) {
            return;
        }

        // Shown only for a successful group whose end time has passed; the text below is set even
        // when the view is hidden.
        endTimeTv.setVisibility(groupActivity.status == SUCCESS && groupActivity.isEnd() ? View.VISIBLE : View
                .GONE);

        // endTime is in seconds, so it is scaled to milliseconds before formatting.
        endTimeTv.setText("团长截团时间为：" + TimeUtils.millis2String(groupActivity.endTime * 1000));
    }

    @BindingAdapter("groupDoing")
    public static void doing(View view, int status) {
        view.setVisibility(status == DOING ? View.VISIBLE : View.GONE);
    }
    @BindingAdapter("grouping")
    public static void grouping(View view, GroupActivity groupActivity) {

        if (groupActivity == null) {
            return;
        }

        // Uses groupDoing, so DOING and SUCCESS groups both stay visible until the end time
        // passes; a null object leaves visibility unchanged.
        view.setVisibility(groupActivity.groupDoing() ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("groupSuccess")
    public static void success(View view, int status) {
        view.setVisibility(status == SUCCESS ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("groupFailer")
    public static void failer(View view, int status) {
        view.setVisibility(status == FAILER ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown for DOING, SUCCESS or any unknown status.
     */
    @BindingAdapter("groupNotFailer")
    public static void groupNotFailer(View view, int status) {
        view.setVisibility(status != FAILER ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("showProfit")
    public static void showProfit(TextView view, GroupActivity group) {

        if (group == null) {
            return;
        }
        // Visible only for the leader of a successful group with non-zero profit; "0.00" reduces
        // to "0" through getNzPrice and hides the view.
        view.setVisibility(group.status == SUCCESS && group.isLeader && !"0".equals(new Money(group.profit).getNzPrice()) ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Same condition as showProfit, bound from three separate attributes instead of the whole
     * object; a null profit string reduces to "0" and hides the view.
     */
    @BindingAdapter({"isLeader", "profit", "status"})
    public static void groupProfit(View view, boolean isLeader, String sProfit, int status) {
        view.setVisibility(isLeader && !"0".equals(new Money(sProfit).getNzPrice()) && status == SUCCESS ? View
                .VISIBLE : View.GONE);
    }

}
