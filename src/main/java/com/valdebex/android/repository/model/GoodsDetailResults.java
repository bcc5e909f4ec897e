/*
 * Holds a goods detail response: the Goods record, banner picture URLs, gift coupons, property
 * rows and service highlights, all filled by Gson. Goods decides whether a promotion note is
 * shown, and Service renders its titles as TextViews inside a LinearLayout. isNull is true only
 * when result is null.
 */
package com.valdebex.android.repository.model;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.R;
import com.blankj.utilcode.utils.SizeUtils;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GoodsDetailResults extends BaseModel {

    private Result result;


    /**
     * 商品信息
     */
    public static class Goods implements Serializable {
        /**
         * A fixed serialization version, so serialized Goods objects are checked against this
         * value instead of one computed from the class shape.
         */
        static final long serialVersionUID = 42L;
        public String title;
        public String id;
        public List<String> tags;
        public int total;
        public String saleprice;
        public String marketprice;
        public String thumb;
        public String sales;
        public String unit;
        public String is_shelf;

        public String share_info;
        public String share_url;//分享路径
        public String share_title;//分享标题
        public String share_icon;//分享小图

        public String content;

        public String pt_id; //拼团活动id
        public String goodsid;
        public long service_time;
        public String audio_url;
        public String video_img;
        public String video_url;
        public String profit;
        public int status; //状态 1上架  0下架
        public String upvote;
        public String upvodownvotete;
        public int promotion_id; //促销活动id

        public int is_new_member; //是否是新人专享
        public String propaganda; //促销宣传
        public int is_new; //是否显示【新】图标

        public long promotion_end_time;

        /**
         * Returns propaganda only when promotion_id is non-zero and propaganda is neither null nor
         * empty. For example, promotion_id 0 gives null whatever the text is.
         */
        public String getPromotionNote() {
            if (promotion_id == 0) {
                return null;
            }

            if (Strings.isNullOrEmpty(propaganda)) {
                return null;
            }

            return propaganda;
        }
    }

    /**
     * 服务重点图标
     */
    public static class Service {
        public String title;
        public String detail;

        /**
         * The JSON key is icon; the field keeps the name thumb.
         */
        @SerializedName("icon")
        public String thumb;

        /**
         * Clears container first, so repeated calls replace the titles instead of appending to
         * them. It then adds one TextView per service with 12sp text, the text_four color, the
         * goods_server_point drawable on the left, the title after a leading space, and a right
         * margin of 12dp converted to pixels. An empty list leaves the container empty.
         */
        public static void getTitles(List<Service> list, LinearLayout container, Context context) {
            container.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                TextView textView = new TextView(context);
                textView.setTextSize(12);
                textView.setTextColor(context.getResources().getColor(R.color.text_four));
                Service serve = list.get(i);
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_server_point, 0, 0, 0);
                textView.setText(" " + serve.title);

                container.addView(textView);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(12), 0);
                textView.setLayoutParams(layoutParams);
            }
        }
    }

    public static class Property implements Serializable {
        public String title;
        public String content;

        public int itemBg; // 标识使用哪个条形
    }

    /**
     * Each list stays null when the response omits its key.
     */
    public static class Result {
        /**
         * 赠送优惠券
         */
        public List<CouponModel> coupon;

        public Goods goods;

        public List<String> pics;//商品banner图

        /**
         * 商品属性
         */
        public List<Property> properties;

        /**
         * 服务重点图标
         */
        public List<Service> service;
    }


    @Override
    public boolean isNull() {
        return result == null;
    }
}
