/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit generates the implementation, and
 * each method's annotations decide the request: the verb, a path resolved against the base URL,
 * and query parameters, form fields or multipart parts built from the arguments. Every method
 * returns an RxJava 2 Observable, so Retrofit can only create this interface if an RxJava 2 call
 * adapter is registered. With that adapter, nothing is sent until a caller subscribes, and each
 * new subscription sends a new request. The response is then converted into the declared model
 * type. The methods share no state, so they can be called in any order, but several flows chain
 * them on the server side, such as order init, then create, then pay.
 */
package com.valdebex.android.repository.net;

import com.valdebex.android.repository.model.AdResults;
import com.valdebex.android.repository.model.AddCarResult;
import com.valdebex.android.repository.model.AddCardResults;
import com.valdebex.android.repository.model.AddressListResults;
import com.valdebex.android.repository.model.AddressServiceModel;
import com.valdebex.android.repository.model.AgentResults;
import com.valdebex.android.repository.model.AliPayResults;
import com.valdebex.android.repository.model.AppStrongVersionResults;
import com.valdebex.android.repository.model.AppVersionResults;
import com.valdebex.android.repository.model.AreaResults;
import com.valdebex.android.repository.model.BankListResults;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.BaseServiceModel;
import com.valdebex.android.repository.model.BaseTModel;
import com.valdebex.android.repository.model.CardListResults;
import com.valdebex.android.repository.model.CategoryResults;
import com.valdebex.android.repository.model.ChoiceItemModel;
import com.valdebex.android.repository.model.CollegeResults;
import com.valdebex.android.repository.model.CommentListResults;
import com.valdebex.android.repository.model.CommentResults;
import com.valdebex.android.repository.model.CouponConfirmResults;
import com.valdebex.android.repository.model.CreateOrderModel;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.repository.model.EarnResults;
import com.valdebex.android.repository.model.FileResults;
import com.valdebex.android.repository.model.FollowerResults;
import com.valdebex.android.repository.model.FollowerStatResults;
import com.valdebex.android.repository.model.FollowerTopResults;
import com.valdebex.android.repository.model.GoodsDetailResults;
import com.valdebex.android.repository.model.GoodsIdStatus;
import com.valdebex.android.repository.model.GroupActivityDetailResults;
import com.valdebex.android.repository.model.GroupActivityListResults;
import com.valdebex.android.repository.model.GroupActivityOrderListResults;
import com.valdebex.android.repository.model.GroupConfirmResults;
import com.valdebex.android.repository.model.GroupGoodsDetailResults;
import com.valdebex.android.repository.model.GroupSureResults;
import com.valdebex.android.repository.model.HomeResults;
import com.valdebex.android.repository.model.IdentityResults;
import com.valdebex.android.repository.model.IndexResults;
import com.valdebex.android.repository.model.LoginResults;
import com.valdebex.android.repository.model.MessageIndexResults;
import com.valdebex.android.repository.model.MessageListResults;
import com.valdebex.android.repository.model.OrderBackDetailResults;
import com.valdebex.android.repository.model.OrderBackResults;
import com.valdebex.android.repository.model.OrderCancelDetailResult;
import com.valdebex.android.repository.model.OrderGroupResults;
import com.valdebex.android.repository.model.OrderInitResults;
import com.valdebex.android.repository.model.OrderListResults;
import com.valdebex.android.repository.model.OrderLogisticsResults;
import com.valdebex.android.repository.model.OrderResults;
import com.valdebex.android.repository.model.PayGroupModel;
import com.valdebex.android.repository.model.PayInfoModel;
import com.valdebex.android.repository.model.PayLogResults;
import com.valdebex.android.repository.model.ReceiveCouponResults;
import com.valdebex.android.repository.model.RecordResults;
import com.valdebex.android.repository.model.RepeatSignResModel;
import com.valdebex.android.repository.model.SaleServiceDetailResult;
import com.valdebex.android.repository.model.ShareSalesResults;
import com.valdebex.android.repository.model.ShopCarResults;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.model.ShopHomeResults;
import com.valdebex.android.repository.model.ShopInfoResults;
import com.valdebex.android.repository.model.ShopSpellResults;
import com.valdebex.android.repository.model.SignModel;
import com.valdebex.android.repository.model.SignResModel;
import com.valdebex.android.repository.model.Skin;
import com.valdebex.android.repository.model.SortUrlModel;
import com.valdebex.android.repository.model.SureOrderModel;
import com.valdebex.android.repository.model.UpdateNumCartModel;
import com.valdebex.android.repository.model.UserCouponResults;
import com.valdebex.android.repository.model.UserInfoResults;
import com.valdebex.android.repository.model.WxConfirmResults;
import com.valdebex.android.repository.model.WxPayResults;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * service接口
 */

public interface YQService {


    /**
     * 用户登录
     *
     * @param action 'login'
     * @param mobile 手机号
     * @param code   验证码
     */
    @GET("member/login")
    Observable<LoginResults> login(@Query("action") String action, @Query("mobile") String mobile, @Query("code") String code);

    /**
     * 用户登录
     *
     * @param action 'login'
     * @param openid openid
     * @param mobile 手机号
     * @param code   验证码
     */
    @GET("member/login")
    Observable<LoginResults> loginByWx(@Query("action") String action, @Query("openid") String openid, @Query("accessToken") String accessToken, @Query("mobile") String mobile, @Query("code") String code);


    /**
     * 上传文件
     *
     * @param file 文件
     */
    @Multipart
    @POST("util/file/upload")
    Observable<FileResults> upload(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("util/file/upload")
    Observable<HttpResult<Map<String, Map>>> uploadList(@Part List<MultipartBody.Part> files);

    /**
     * 上传头像
     *
     * @param avatar 头像路径
     */
    @GET("member/updateInfo")
    Observable<BaseModel> updateAvatar(@Query("avatar") String avatar);

    /**
     * 获取代理商列表
     *
     * @param page       页码
     * @param num        每页数
     * @param order_by   排序'day'=>按日汇总,'mon'=>按月汇总,'sum'=>总计代理商
     * @param order_type 排序'desc'=>由高到低,'asc'=>由低到高
     */
    @GET("commission/agent")
    Observable<AgentResults> getAgentList(@Query("page") int page, @Query("num") int num, @Query("order_by") String order_by, @Query("order_type") String order_type);

    /**
     * 物流信息
     *
     * @param expressSn 物流单号
     */
    @GET("order/expressinfo")
    Observable<OrderLogisticsResults> getOrderLogis(@Query("expressSn") String expressSn);

    /**
     * 获取提现单列表
     *
     * @param page 页码
     */
    @GET("withdraw/getrecord")
    Observable<RecordResults> getRecord(@Query("page") int page);

    /**
     * 获取用户等级
     */
    @GET("member/getIdentity")
    Observable<IdentityResults> getIdentity();

    /**
     * 退款/退货详情
     */
    @GET("order/refunddetail")
    Observable<OrderBackDetailResults> getOrderBackDetail(@Query("ordersn") String ordersn);

    /**
     * 退款/退货列表
     */
    @GET("/order/orderlist")
    Observable<OrderBackResults> getOrderBackList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status, @Query("scope") String scope);

    /**
     * 获取粉丝列表
     *
     * @param page 页码
     * @param num  每页数
     */
    @GET("commission/customer")
    Observable<FollowerResults> getFollowerList(@Query("page") int page, @Query("num") int num);

    /**
     * 获取粉丝统计
     */
    @GET("commission/index")
    Observable<FollowerStatResults> getFollowerStat();

    /**
     * 获取排行榜
     *
     * @param day  时间范围
     * @param page 页码
     * @param num  每页数
     */
    @GET("commission/top")
    Observable<FollowerTopResults> getFollowerTop(@Query("day") String day, @Query("page") int page, @Query("num") int num);

    /**
     * 获取收支记录
     *
     * @param status
     * @param type   类型 0升级代理 1升级VIP 2直接购买 3提升身份
     * @param page
     * @param num    每页数
     */
    @GET("commission/paylog")
    Observable<PayLogResults> getPaylog(@Query("status") String status, @Query("type") String type, @Query("page") int page, @Query("num") int num);


    /**
     * 获取分享赚钱记录
     *
     * @param status 状态 0=>预扣款 1=>转入用户佣金
     * @param page   页
     * @param num    条
     */
    @GET("commission/settle")
    Observable<PayLogResults> getSettle(@Query("status") String status, @Query("page") int page, @Query("num") int num);


    /**
     * 获取登录信息
     */
    @GET("member/getInfo")
    Observable<UserInfoResults> getUserInfo();

    /**
     * 获取会话ID
     */
    @GET("util/session/getid")
    Observable<HttpResult<Object>> getSession();

    /**
     * 设置用户等级及信息
     *
     * @param realname 真实姓名
     * @param idcard   身份证
     */
    @GET("member/setIdentity")
    Observable<BaseModel> setIdentity(@Query("realname") String realname, @Query("idcard") String idcard);


    /**
     * 获取验证码
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    @GET("util/sms/code/send")
    Observable<BaseServiceModel> sendSmsCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 微信回调绑定微信
     *
     * @param openid      wx openid
     * @param accessToken token
     */
    @GET("member/updateweixin")
    Observable<BaseServiceModel> updateWx(@Query("openid") String openid, @Query("accessToken") String accessToken);

    /**
     * 微信回调绑定修改微信 确认
     */
    @GET("member/updateweixinconfirm")
    Observable<WxConfirmResults> confirmUpdateWx();


    /**
     * 查询收款银行列表
     */
    @GET("withdraw/banklist")
    Observable<BankListResults> getBankList();

    /**
     * 添加收款卡
     */
    @GET("withdraw/card/update")
    Observable<AddCardResults> addCard(@Query("id") String id, @Query("realname") String realname, @Query("bank") String bank, @Query("cardno") String cardno, @Query("bankdetail") String bankdetail);

    /**
     * 确认提现
     */
    @GET("withdraw/apply")
    Observable<HttpResult<Object>> getMoney(@Query("money") String money, @Query("cardid") String cardid, @Query("type") String type, @Query("code") String code, @Query("payPwd") String payPwd);

    /**
     * 获取银行卡列表
     */
    @GET("withdraw/card/getall")
    Observable<CardListResults> getAllCard();

    /**
     * 设置默认银行卡
     */
    @GET("withdraw/card/setdefault")
    Observable<BaseModel> setDefault(@Query("id") String id);

    /**
     * 删除银行卡
     */
    @GET("withdraw/card/delete")
    Observable<BaseModel> deleteCard(@Query("id") String id);

    /**
     * 检查支付密码
     *
     * @param paypwd 6位密码
     */
    @GET("member/checkpaypwd")
    Observable<HttpResult<Object>> checkPayPwd(@Query("payPwd") String paypwd);

    /**
     * 设置支付密码
     *
     * @param paypwd 6位密码
     * @param type   1:新增支付密码   2:忘记支付密码
     * @param code   短信验证码
     */
    @GET("member/setpaypwd")
    Observable<HttpResult<Object>> setPayPwd(@Query("payPwd") String paypwd, @Query("type") String type, @Query("code") String code);

    /**
     * 更换手机号
     */
    @GET("member/updatemobile")
    Observable<HttpResult<Object>> updateMobile(@Query("mobileNew") String mobileNew, @Query("codeNew") String codeNew, @Query("type") String type, @Query("codeOld") String codeOld, @Query("payPwd") String payPwd);

    /**
     * 获取所有地址
     */
    @GET("member/address/getall")
    Observable<AddressListResults> getAddressList();

    /**
     * 获取下级地区
     *
     * @param parentId 上级地区ID
     */
    @GET("util/area/getChildren")
    Observable<AreaResults> getArea(@Query("parentid") String parentId);

    /**
     * 更新地址
     *
     * @param id
     * @param realname
     * @param mobile
     * @param province
     * @param city
     * @param area
     * @param address
     * @param isdefault
     */
    @GET("member/address/update")
    Observable<AddressServiceModel> updateAddress(@Query("id") String id, @Query("realname") String realname, @Query("mobile") String mobile, @Query("province") String province, @Query("city") String city, @Query("area") String area, @Query("address") String address, @Query("isdefault") String isdefault);

    /**
     * 删除地址
     *
     * @param id id
     */
    @GET("member/address/delete")
    Observable<BaseModel> deleteAddress(@Query("id") String id);

    /**
     * 退出登录
     */
    @GET("member/logout")
    Observable<BaseServiceModel> logout();


    /**
     * 首页
     */
    @GET("goods/proxyindex")
    Observable<IndexResults> getIndexData();

    /**
     * 首页
     */
    @GET
    Observable<HttpResult<HomeResults>> getHomeData(@Url String url);

    /**
     * 获取商品详情
     *
     * @param goodsId goodid
     */
    @GET("goods/getGoodsDetail")
    Observable<GoodsDetailResults> getGoodsDetail(@Query("goodsId") String goodsId);


    /*
     * 搜索
     * name 搜索关键词
     */
    @GET("goods/searchgoods")
    Observable<ShopHomeResults> search(@QueryMap Map<String, Object> keyword);

    /**
     * 通过标签获取商品
     *
     * @param isNew
     * @param page
     * @param pageSize
     * @return
     */
    @GET("goods/tagGoods")
    Observable<ShopHomeResults> searchByTag(@Query("isNew") int isNew, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 通过活动ID获取商品
     *
     * @param promotionId
     * @param page
     * @param pageSize
     * @return
     */
    @GET("goods/promotionGoodsList")
    Observable<ShopHomeResults> searchByPid(@Query("promotionId") int promotionId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 通过二级分类获取商品
     *
     * @return
     */
    @GET("goods/searchgoods")
    Observable<ShopHomeResults> getCateGoodsList(@Query("catid") String categoryId, @Query("page") int page, @Query("pageSize") int pageSize);

    /*
     * 获取二级分类
     */
    @GET("goods/getSecondCategory")
    Observable<CategoryResults> getCategory();

    /**
     * 获取可购买商品详情
     *
     * @param goodsIds 多个商品ID用逗号隔开
     */
    @GET("shop/getgoodsstatus")
    Observable<BaseTModel<List<GoodsIdStatus>>> getGoodsStatus(@Query("goodsIds") String goodsIds);

    /**
     * 获取所有优惠券
     */
    @GET("coupon/ticketList")
    Observable<BaseTModel<UserCouponResults>> getMyCoupon(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Fetches one order by its serial number. Because the path has no leading slash, it is
     * appended to the base URL's path. The query key is orderSn with a capital S, while related
     * endpoints such as getPayInfo use ordersn, so each key must be kept exactly as written.
     */
    @GET("goods/orderDetail")
    Observable<OrderResults> getOrderDetail(@Query("orderSn") String orderSn);

    /**
     * 获取图形验证码
     *
     * @param url 请求链接
     */
    @GET
    Observable<ResponseBody> getImgcode(@Url String url);

    /**
     * 获取取消原因
     */
    @GET("order/cancel/reason")
    Observable<HttpResult<List<String>>> getOrderReason(@Query("type") String type);

    /**
     * 绑定优惠券
     *
     * @param couponNo
     * @param couponPwd
     * @return
     */
    @GET("coupon/bind")
    Observable<HttpResult<Object>> bindCoupon(@Query("couponNo") String couponNo, @Query("couponPwd") String couponPwd);

    /**
     * 根据优惠券获取商品列表
     */
    @GET("coupon/goodsList")
    Observable<ShopHomeResults> getGoodsByCoupon(@Query("couponNo") String couponNo, @Query("batchId") String batchId, @Query("page") int page, @Query("pageSize") int pageSize);

    /*
     * 获取指定商品
     */
    @GET("goods/getGoodsList")
    Observable<ShopHomeResults> getGoodsByIds(@Query("goodsids") String goodsids);


    /**
     * 加入购物车
     */
    @GET("cart/addCart")
    Observable<AddCarResult> addCart(@Query("goodsId") String goodsId, @Query("number") int number, @Query("selleropenId") String openId);

    /**
     * 查询购物车
     */
    @GET("cart/getcartinfo")
    Observable<ShopCarResults> queryShopcar(@Query("openId") String openId, @Query("selleropenId") String selleropenId);

    /**
     * 查询购物车数量
     */
    @GET("/cart/getcartcount")
    Observable<AddCarResult> getCartCount(@Query("selleropenId") String selleropenId);

    /**
     * 删除购物车
     */
    @GET("cart/remove")
    Observable<ShopCarResults> removeShopcarGoods(@Query("selleropenId") String openId, @Query("goodsId") String goodsId);

    /*
     * 修改购物车数量
     */
    @GET("cart/updatenum")
    Observable<UpdateNumCartModel> updateCarNum(@Query("selleropenId") String openId, @Query("goodsId") String goodsId, @Query("number") String number);


    /**
     * 普通订单/团长初始化
     */
    @GET("order/initOrder")
    Observable<HttpResult<OrderInitResults>> initOrder(@Query("orderType") String orderType, @Query("goodsId") String goodsId, @Query("cartIdList") String cartIdList, @Query("ptId") String ptId, @Query("addressId") String addressId);

    /*
     优惠券
     */
    @FormUrlEncoded
    @POST("coupon/confirm")
    Observable<HttpResult<CouponConfirmResults>> orderCouponList(@Field("orderType") String orderType, @Field("goods") String goods);

    /**
     * 创建订单
     *
     * @param orderType
     * @param addressId
     * @param goods
     * @param couponcode
     * @param paypwd
     * @return
     */
    @FormUrlEncoded
    @POST("order/createOrder")
    Observable<HttpResult<CreateOrderModel>> createOrder(@Field("orderType") String orderType, @Field("addressId") String addressId
            , @Field("goodsId") String goods, @Field("cartIdList") String cartids, @Field("ptId") String ptId, @Field("ptOrderId") String ptorderid,
                                                         @Field("useGold") String usegold, @Field("useBalance") String useBalance
            , @Field("couponCode") String couponcode, @Field("remark") String remark, @Field("fromrefer") String fromrefer
            , @Field("payPwd") String paypwd);


    /**
     * 获取支付方式
     */
    @GET("/order/paymode")
    Observable<PayInfoModel> getPayInfo(@Query("ordersn") String orderSn);

    /**
     * 微信支付
     */
    @GET("weixin/payorder")
    Observable<WxPayResults> wxPay(@Query("ordersn") String ordersn, @Query("type") String type);

    /**
     * 支付宝支付
     */
    @GET("alipay/payorder")
    Observable<AliPayResults> getAliPay(@Query("ordersn") String ordersn);

    /**
     * 分享赚钱
     *
     * @return
     */
    @GET("commission/agentcommission")
    Observable<EarnResults> getEarn();

    /**
     * 检查版本信息
     */
    @GET("util/getandroidpackage")
    Observable<AppVersionResults> getAppVersionInfo(@Query("channel") String code);

    /**
     * 检查强制更新信息
     */
    @GET
    Observable<AppStrongVersionResults> getStrongApp(@Url String url);

    /**
     * 获取学院版主列表
     */
    @GET("article/article/getlist")
    Observable<CollegeResults> getArticleList(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取字典
     */
    @GET
    Observable<DictionaryResults> queryDictionary(@Url String url);

    /**
     * 首页弹出广告
     */
    @GET
    Observable<AdResults> getAdInfo(@Url String url);

    /**
     * 获取是否展示皮肤
     *
     * @param skin_type skin_company_new
     * @return
     */
    @GET
    Observable<BaseTModel<Skin>> querySkin(@Url String skin_type);

    /**
     * 收藏文章
     */
    @GET("article/favorite/add")
    Observable<BaseModel> favoriteCourse(@Query("id") String id);

    /**
     * 取消收藏
     */
    @GET("article/favorite/cancel")
    Observable<BaseModel> cancelCourse(@Query("id") String id);

    /**
     * 获取收藏页面
     */
    @GET("article/favorite/my")
    Observable<CollegeResults> getMyArticle(@Query("page") int page, @Query("pageSize") int pageSize);

    /*
     * 获取商家商品列表
     */
    @GET("shop/getShopGoods")
    Observable<ShopGoodsResults> getShopGoods(@Query("shopid") String shopid, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 设置商家信息
     *
     * @param shoppic       头像
     * @param shopheadpic   背景
     * @param shopname      名字
     * @param shopdescptiom 简介
     * @return
     */
    @GET("member/updateInfo")
    Observable<BaseModel> updateInfo(@Query("avatar") String shoppic, @Query("shopheadpic") String shopheadpic, @Query("shopname") String shopname, @Query("shopdescription") String shopdescptiom);

    @GET("member/updateInfo")
    Observable<BaseModel> updateShopHead(@Query("shopheadpic") String shopheadpic);

    /**
     * Same shared member/updateInfo endpoint, this time carrying only shopname, which lets callers
     * change one shop attribute without resending avatar, background or description.
     */
    @GET("member/updateInfo")
    Observable<BaseModel> updateShopName(@Query("shopname") String shopname);

    /**
     * Sends shopdescription alone to member/updateInfo and parses the reply as BaseModel.
     */
    @GET("member/updateInfo")
    Observable<BaseModel> updateShopDes(@Query("shopdescription") String shopdesc);

    /**
     * Hits the same endpoint with the same single shopdescription query as updateShopDes, but
     * converts the reply into an HttpResult with no type argument. Callers that pick this variant
     * get the reply in that wrapper's raw form rather than as BaseModel.
     */
    @GET("member/updateInfo")
    Observable<HttpResult> updateShopdesc(@Query("shopdescription") String shopdesc);

    /*
     * 设置上下架 1 上架 2 下架
     */
    @GET("shop/setshopgoods")
    Observable<BaseModel> setShopgoods(@Query("goodsId") String goodsId, @Query("type") String type);

    /**
     * 获取商家信息
     */
    @GET("shop/getinfo")
    Observable<ShopInfoResults> getShop(@Query("shopid") String shopid);

    /**
     * 校验短信验证码
     *
     * @param mobile
     * @param code
     */
    @GET("util/sms/code/validate")
    Observable<BaseServiceModel> validateCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 发送语音验证码
     */
    @GET("util/voicecode/generate")
    Observable<BaseServiceModel> sendVoiceCode(@Query("mobile") String mobile);

    /**
     * 获取商品评价预览数据
     */
    @GET("order/comment/preparedata")
    Observable<CommentResults> getCommentData(@Query("orderSn") String orderSn);

    /**
     * 保存评价
     */
    @GET("order/comment/savedata")
    Observable<BaseModel> submitComment(@Query("orderSn") String orderSn, @Query("agentStar") String agentStar, @Query("agentTagId") String agentTagId, @Query("goodsVote") String goodsVote);

    /**
     * 评价商品
     */
    @GET("order/comment/addcomment")
    Observable<BaseModel> submitGoodsComment(@Query("orderSn") String orderSn, @Query("goodsId") String goodsId, @Query("goodsVote") String goodsVote, @Query("content") String content, @Query("contentImg") String contentImg, @Query("isHide") String isHide);

    /**
     * 评论列表
     */
    @GET("order/comment/commentlist")
    Observable<HttpResult<CommentListResults>> getCommentList(@Query("goodsId") String goodsId, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取简单信息
     */
    @GET("message/index")
    Observable<MessageIndexResults> getMessageIndex();

    /**
     * 确认收货
     *
     * @param ordersn
     * @return
     */
    @GET("order/finishorder")
    Observable<SureOrderModel> sureOrder(@Query("ordersn") String ordersn);

    /**
     * 获取消息列表
     */
    @GET("message/messagelist")
    Observable<MessageListResults> getMessageList(@Query("categoryId") String categoryId, @Query("page") int page, @Query("pageSize") int pageSize);

    /*
     * 取消订单
     */
    @GET("goods/cancelorder")
    Observable<BaseModel> cancelOrder(@Query("orderSn") String orderSn);

    /*
     * 行为跟踪
     */
    @GET("behavior/trace")
    Observable<BaseModel> behaviorTrace(@QueryMap Map<String, Object> ucode);

    /*
     * 订单列表
     */
    @GET("order/orderlist")
    Observable<OrderListResults> getOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status, @Query("scope") String scope, @Query("keywords") String keywords, @Query("isRecycle") boolean isRecycle);

    /**
     * Pages through promotion messages. The leading slash makes Retrofit resolve the path from the
     * host root and drop any path segment of the base URL, so this request goes somewhere
     * different from message/messagelist if the base URL has a path.
     */
    @GET("/message/promotion")
    Observable<MessageListResults> getHomeMessageList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Lists the open group-buy sessions for one group activity id (ptId), one page at a time. The
     * path is absolute from the host root because of the leading slash.
     */
    @GET("/spell/getspellinglist")
    Observable<GroupActivityListResults> getGroupAcitivityList(@Query("ptId") String ptId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Lists the current user's group-buy records. type and status are primitive ints, so they are
     * sent on every call and cannot be left out the way a null String query can. Passing 0
     * therefore sends the literal value 0.
     */
    @GET("/spell/getmyspell")
    Observable<GroupActivityOrderListResults> getMyGroupAcitivityList(@Query("type") int type, @Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Asks the server to confirm joining a group buy for a given goods id and activity id (ptId).
     * The path begins with a slash, so it resolves from the host root.
     */
    @GET("/spell/spellConfirm")
    Observable<GroupConfirmResults> groupConfirm(@Query("goodsId") String goodsId, @Query("ptId") String ptId);

    /**
     * Confirms a group-buy activity by its ptId alone. The reply is parsed into GroupSureResults.
     * The path is host-rooted.
     */
    @GET("/spell/spellsure")
    Observable<GroupSureResults> groupSure(@Query("ptId") String ptId);

    /**
     * Queries the result of a paid group-buy order. It needs both the group order id, sent under
     * the lowercase key ptorderid, and the order serial ordersn. The casing differs from the ptId
     * used by other spell endpoints.
     */
    @GET("spell/spellPaySuccess")
    Observable<PayGroupModel> getPayGroupResult(@Query("ptorderid") String ptorderid, @Query("ordersn") String ordersn);

    /**
     * Marks messages as read within one category. messageIds is sent as a single query string, so
     * several ids must already be joined by the caller. The leading slash makes this path
     * host-rooted, unlike deleteMessage below.
     */
    @GET("/message/messageread")
    Observable<MessageIndexResults> readMessage(@Query("categoryId") String categoryId, @Query("messageIds") String messageIds);

    /**
     * Deletes messages with the same categoryId and messageIds parameters as readMessage. It
     * returns the same MessageIndexResults type, so callers can handle both replies the same way.
     * This path is relative to the base URL.
     */
    @GET("message/messagedelete")
    Observable<MessageIndexResults> deleteMessage(@Query("categoryId") String categoryId, @Query("messageIds") String messageIds);

    /**
     * 获取拼团商品列表
     */
    @GET("spell/getspellgoodslist")
    Observable<ShopSpellResults> searchSpellList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Loads the detail of a group-buy goods item. The key is the lowercase ptid, not the ptId used
     * by the other spell endpoints.
     */
    @GET("spell/getspellgoodsdetail")
    Observable<GroupGoodsDetailResults> getGroupGoodsDetail(@Query("ptid") String ptid);

    /**
     * Loads one running group-buy session by its group order id, sent as ptorderid, the same key
     * getPayGroupResult uses.
     */
    @GET("spell/getspelldetail")
    Observable<GroupActivityDetailResults> getGroupActivityDetail(@Query("ptorderid") String ptorderid);

    /**
     * Pages through the share-sales records of one goods item. page and pageSize are ints and are
     * sent on every request.
     */
    @GET("goods/shareSales")
    Observable<ShareSalesResults> getShareSales(@Query("goodsId") String goodsId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 申请取消订单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("order/cancel/apply")
    Observable<BaseModel> cancelOrderByReason(@Field("orderSn") String orderSn, @Field("reason") String reason);

    /**
     * Performs the daily check-in. There are no parameters, so the server must identify the user
     * from the session or cookies the HTTP client already carries. The outcome comes back wrapped
     * in BaseTModel.
     */
    @GET("member/checkin")
    Observable<BaseTModel<SignResModel>> checkin();

    /**
     * Requests a make-up check-in (member/remedy) for the current user. The result is parsed into
     * RepeatSignResModel inside the generic BaseTModel wrapper.
     */
    @GET("member/remedy")
    Observable<BaseTModel<RepeatSignResModel>> repeatSignMark();

    /**
     * Fetches the check-in calendar or list data shown alongside checkin and repeatSignMark,
     * wrapped in BaseTModel as those two are.
     */
    @GET("member/checkinlist")
    Observable<BaseTModel<SignModel>> getSignData();

    @FormUrlEncoded
    @POST("util/url/sorturl")
    Observable<SortUrlModel> getSortUrl(@Field("url") String url);

    /**
     * Loads the goods tag list. The generic BaseTModel holds a List of ChoiceItemModel, so the
     * converter must be able to deserialize a JSON array in the data part of the reply.
     */
    @GET("goods/tags")
    Observable<BaseTModel<List<ChoiceItemModel>>> goodsTags();

    /**
     * Pages through goods offered to new members. The reply reuses ShopHomeResults, the same model
     * as search and the tag and coupon goods lists, so one list adapter can show any of them.
     */
    @GET("goods/newmember")
    Observable<ShopHomeResults> getGoodsForNewer(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Submits an after-sales request as a form-encoded POST. imgs is a single String field, so
     * several uploaded image paths must be combined by the caller before the call, for example
     * from the uploadList result. A null argument leaves that field out of the body.
     */
    @FormUrlEncoded
    @POST("order/aftersales/apply")
    Observable<BaseTModel<Object>> putSaleService(@Field("orderSn") String orderSn, @Field("mobile") String mobile,
                                                  @Field("reason") String reason, @Field("imgs") String imgs,
                                                  @Field("desc") String desc);

    /**
     * Reads the after-sales detail for an order by orderSn, wrapped in HttpResult so the reply's
     * status can be checked before the detail is used.
     */
    @GET("order/aftersales/detail")
    Observable<HttpResult<SaleServiceDetailResult>> getOrderServiceDetail(@Query("orderSn") String orderSn);

    /**
     * Posts the new goods order of the shop as a single form field named goods. Its encoding is
     * whatever the caller builds into that string, since the body holds only this one value.
     */
    @FormUrlEncoded
    @POST("shop/sortshopgoods")
    Observable<BaseModel> sortShopGoods(@Field("goods") String goods);

    /**
     * Fetches the state of a cancellation request for an order, the detail that follows a
     * cancelOrderByReason submission, wrapped in HttpResult.
     */
    @GET("order/cancel/detail")
    Observable<HttpResult<OrderCancelDetailResult>> orderCancelDetailResult(@Query("orderSn") String orderSn);

    /**
     * Loads a group-buy order by its serial, sent under the lowercase key ordersn, unlike
     * getOrderDetail, which uses orderSn for ordinary orders.
     */
    @GET("spell/getspellorderdetail")
    Observable<OrderGroupResults> getGroupOrderDetail(@Query("ordersn") String ordersn);

    /**
     * Claims a coupon from a given batch within an activity. Both ids are Strings, so a null
     * either way drops that query key from the URL. The wrapped ReceiveCouponResults holds the
     * outcome.
     */
    @GET("coupon/receive")
    Observable<HttpResult<ReceiveCouponResults>> receiveCoupon(@Query("batchId") String batchId, @Query("activityId") String activityId);

    /**
     * Creates a temporary order from a full delivery address plus goods, dispatch type and
     * carrier, posted as form fields. Unlike createOrder, it sends the address inline rather than
     * an addressId. It reuses CreateOrderModel, so the result can go on to the same payment step.
     * Fields whose arguments are null are omitted from the body.
     */
    @FormUrlEncoded
    @POST("order/createtemporder")
    Observable<HttpResult<CreateOrderModel>> createShopOrder(@Field("realname") String realname, @Field("mobile") String mobile
            , @Field("province") String province, @Field("city") String city, @Field("area") String area
            , @Field("address") String address, @Field("code") String code, @Field("dispatchtype") String dispatchtype
            , @Field("carrier") String carrier, @Field("goods") String goods, @Field("fromcart") String fromcart
            , @Field("fromrefer") String fromrefer);

}
