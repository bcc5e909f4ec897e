/*
 * Reports custom analytics events to two services. The public entry logs the id and label, then
 * calls a private overload with count 1. That overload reports to StatService and to
 * MobclickAgent, which gets the label in a one-entry map. The other private overloads report to
 * StatService alone, and the static canSend flag gates both sending overloads. The constants below
 * give event ids, grouped in thousands per app area, and the labels sent with them.
 */
package com.valdebex.android.kit;

import android.content.Context;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class  EventStatisticsKit {

    /**
     * When false, nothing is reported, though the public onEvent still writes its debug log line
     * first.
     */
    private static boolean canSend = true;


    /**
     * The single public entry; it always reports a count of 1 for each call.
     */
    public static void onEvent(Context context,String EvenetCategory ,String eventLabel){
        LogUtils.d("自定义事件：eventId="+EvenetCategory+";label="+eventLabel);
        onEvent(context,EvenetCategory,eventLabel,1);
    }

    /**
     * Adds the count of 1 and passes the map on, so the attributes reach StatService only.
     */
    private static void onEvent(Context context, String eventId, String label, Map<String, String> map) {

        onEvent(context,eventId,label,1,map);
    }

    private static void onEvent(Context context, String eventId, String label, int i) {
        if (!canSend) return;
        // The id, label and count go to StatService, then MobclickAgent receives the id with the
        // label stored under the key "lable" in a fresh map.
        StatService.onEvent(context, eventId, label,i);
        Map<String, String> map = new HashMap<>();
        map.put("lable",label);
        MobclickAgent.onEvent(context,eventId,map);
    }


    /**
     * Sends id, label, count and attribute map to StatService only, after the canSend check.
     */
    private static void  onEvent(Context context, String eventId, String label, int i, Map<String, String> map) {
        if (!canSend) return;
        StatService.onEvent(context, eventId, label, i, map);
    }


    /**
     * Home ids: 1000 for the page and 1001 for taps; the labels name the home ad and four product
     * sections.
     */
    public static final String EVENTID_HOME = "1000";
    public static final String EVENTID_HOME_TAP = "1001";
    public static final String LABEL_HOME_AD = "砸屏";
    public static final String LABEL_HRPT = "火热拼团";
    public static final String LABEL_XPSJ = "新品上架";
    public static final String LABEL_XSTH = "限时特惠";
    public static final String LABEL_YPJX = "优品精选";

    /**
     * Shop area id, with labels for preview, fans, invitations, today's orders, income, goods and
     * fan management, sorting, sales and the shop QR code.
     */
    public static final String EVENTID_SHOP = "2000";
    public static final String LABEL_SHOP_PREVIEW = "优品铺预览";
    public static final String LABEL_SHOP_MYFANS = "我的粉丝";
    public static final String LABEL_SHOP_INVIT = "邀请成为品荐师";
    public static final String LABEL_SHOP_TORDER = "今日订单";
    public static final String LABEL_SHOP_COIN = "我的收益";
    public static final String LABEL_SHOP_GOODS = "商品管理";
    public static final String LABEL_SHOP_FANS = "粉丝管理";
    public static final String LABEL_SHOP_SORT = "排序点击";
    public static final String LABEL_SHOP_SORTSWITCH = "排序样式切换";
    public static final String LABEL_SHOP_ALLORDER = "销售订单";
    public static final String LABEL_SHOP_SALES = "本月销量";
    public static final String LABEL_SHOP_CODE = "店铺二维码";

    /**
     * College ids: 3000 for the area, while 3001 to 3003 pair with the NEW, JX and MY labels in
     * that order.
     */
    public static final String EVENTID_COLLEGE = "3000";
    public static final String EVENTID_COLLEGE_NEWTAP = "3001";
    public static final String EVENTID_COLLEGE_JXTAP = "3002";
    public static final String EVENTID_COLLEGE_MYTAP = "3003";
    public static final String LABEL_COLLEGE_NEW = "探食之旅";
    public static final String LABEL_COLLEGE_JX = "美食美拍";
    public static final String LABEL_COLLEGE_MY = "我的收藏";


    /**
     * Shopping cart id; its only label records a delete.
     */
    public static final String EVENTID_SHOPCART = "4000";
    public static final String LABEL_SHOPCART_DEL = "删除";

    /**
     * User center id, with labels for the avatar, balance, coupons, gold, messages, fan
     * invitations, fan list and settings.
     */
    public static final String EVENTID_USERCENTER = "5000";
    public static final String LABEL_USER_HEAD = "头像";
    public static final String LABEL_USER_BALANCE = "余额";
    public static final String LABEL_USER_COUPON = "优惠券";
    public static final String LABEL_USER_GOLD = "金币";
    public static final String LABEL_USER_MESSAGE = "站内信";
    public static final String LABEL_USER_FANSINVIT = "粉丝邀请开店";
    public static final String LABEL_USER_FANSLIST = "粉丝列表";
    public static final String LABEL_USER_SETTING = "设置";


    /**
     * Order id, with labels for group buys, refund orders, copying an order number and search.
     */
    public static final String EVENTID_ORDER = "6000";
    public static final String LABEL_ORDER_GROUP = "我的拼团";
    public static final String LABEL_ORDER_REFUND = "退款订单";
    public static final String LABEL_ORDER_COPYNUM = "复制单号";
    public static final String LABEL_ORDER_SEARCH = "搜索";

    public static final String EVENTID_SIGNIN = "7000";
    public static final String LABEL_SIGNIN_BUY = "查看开店礼包详情";
    public static final String LABEL_SIGNIN_BECOME = "立即成为店长";

    public static final String EVENTID_GOODSDETAIL = "8000";
    public static final String LABEL_GOODSDETAIL_AUDIO = "音频播放";
    public static final String LABEL_GOODSDETAIL_VIDEO = "视频播放";
    public static final String LABEL_GOODSDETAIL_PROMOTION = "限时特惠";
    public static final String LABEL_GOODSDETAIL_BUY = "立即购买";
    public static final String LABEL_GOODSDETAIL_NEW = "新品点击";


    /**
     * Hot search has an id but no label constant here.
     */
    public static final String EVENTID_HOTSEARCH = "9000";

    public static final String EVENTID_GOODSLIST = "10000";
    public static final String LABEL_GOODSLIST_FILTER = "筛选";

    public static final String EVENTID_CATEGORY = "12000";
    public static final String LABEL_CATEGORY_ALL = "全部商品";

    public static final String EVENTID_GROUP = "13000";
    public static final String LABEL_GROUP_OPEN = "组团";
    public static final String LABEL_GROUP_JOIN = "参团";

    public static final String EVENTID_FANS = "14000";
    public static final String LABEL_FANS_NEW = "7日新增";
    public static final String LABEL_FANS_TNEW = "今日新增";
    public static final String LABEL_FANS_WD = "我的粉丝";
    public static final String LABEL_FANS_GX = "粉丝贡献";


    /**
     * Share-related ids: 11000 share, 11001 UPDOWN, 11002 DOC, declared after 14000 and out of
     * numeric order.
     */
    public static final String EVENTID_SHARE = "11000";
    public static final String EVENTID_DOC = "11002";
    public static final String EVENTID_UPDOWN = "11001";

    /**
     * Share, UPDOWN and DOC all use the same two list and detail strings, so only the event id
     * tells these reports apart.
     */
    public static final String LABEL_SHARE_LIST = "列表";
    public static final String LABEL_SHARE_DETAIL = "详情";

    public static final String LABEL_UPDOWN_LIST = "列表";
    public static final String LABEL_UPDOWN_DETAIL = "详情";

    public static final String LABEL_DOC_LIST = "列表";
    public static final String LABEL_DOC_DETAIL = "详情";

    /**
     * Further share labels naming the context: my shop, PJS, fans, logged out and the shop-opening
     * gift pack.
     */
    public static final String LABEL_SHARE_DP = "我的优品铺";
    public static final String LABEL_SHARE_PJS = "品荐师";
    public static final String LABEL_SHARE_FS = "粉丝";
    public static final String LABEL_SHARE_WDL = "未登录";
    public static final String LABEL_SHARE_KDLB = "开店礼包";
}
