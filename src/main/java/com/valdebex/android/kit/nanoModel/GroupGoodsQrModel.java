/*
 * Final-field model for a group-goods share card, created through a Lombok builder, that formats
 * its two prices and person count into display text.
 */
package com.valdebex.android.kit.nanoModel;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;

import com.valdebex.android.App;
import com.valdebex.android.R;
import com.blankj.utilcode.utils.SpannableStringUtils;

import lombok.Builder;

/**
 * The builder calls the constructor with arguments in field declaration order, so the two must
 * change together.
 */
@Builder
public class GroupGoodsQrModel {

    public final @NonNull
    String avatarName;
    public final @NonNull
    String avatar;
    public final @NonNull
    String shareUrl;
    public final @NonNull
    String title;
    public final @NonNull
    String promotionPrice;
    public final @NonNull
    String price;
    public final @NonNull
    String imageUrl;
    public final int persons;

    GroupGoodsQrModel(@NonNull String avatarName, @NonNull String avatar, @NonNull String shareUrl, @NonNull String
            title, @NonNull String promotionPrice, @NonNull String price, @NonNull String imageUrl, int persons) {
        this.avatarName = avatarName;
        this.avatar = avatar;
        this.shareUrl = shareUrl;
        this.title = title;
        this.promotionPrice = promotionPrice;
        this.price = price;
        this.imageUrl = imageUrl;
        this.persons = persons;
    }

    /**
     * The text_four colour, strikethrough and 0.6 size apply only to the last appended segment,
     * price: "9.9" and "19.9" read "￥9.9 19.9" with only 19.9 styled.
     */
    public SpannableStringBuilder getShowPrice() {
        SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("￥" + promotionPrice).append(" ")
                .append(price).setForegroundColor(App.getContext().getResources().getColor(R.color
                .text_four)).setStrikethrough().setProportion(0.6f).create();

        return stringBuilder;
    }

    /**
     * For example, persons 3 gives "3人拼团价".
     */
    public String getNumNote() {
        return persons + "人拼团价";
    }
}
