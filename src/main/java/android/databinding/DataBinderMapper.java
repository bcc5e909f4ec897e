/*
 * Maps Android layout resource ids to the data-binding objects for those layouts, and turns layout
 * key strings and numeric property ids into layout ids and property names. An instance whose
 * runtime class is exactly DataBinderMapper forwards every call to the DataBinderMapperImpl it
 * keeps in impl, so only subclass instances, where impl is null, answer from the tables written
 * here. getDataBinder takes an inflated root view, or an array of root views, plus a
 * DataBindingComponent and returns the matching ViewDataBinding. getLayoutId takes a key such as
 * "layout/activity_login_0" and returns an R.layout id, and convertBrIdToString indexes a fixed
 * name table. Input that matches no entry yields null or 0.
 */
package android.databinding;

import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.databinding.ActivityAboutBinding;
import com.valdebex.android.databinding.ActivityAccountinfoSettingBinding;
import com.valdebex.android.databinding.ActivityAddressBinding;
import com.valdebex.android.databinding.ActivityAddressListBinding;
import com.valdebex.android.databinding.ActivityAuthenticationBinding;
import com.valdebex.android.databinding.ActivityBindcouponBinding;
import com.valdebex.android.databinding.ActivityBindmobileBinding;
import com.valdebex.android.databinding.ActivityCateGoodsListBinding;
import com.valdebex.android.databinding.ActivityChoicecouponBinding;
import com.valdebex.android.databinding.ActivityCouponGoodsListBinding;
import com.valdebex.android.databinding.ActivityEarnBankAddBinding;
import com.valdebex.android.databinding.ActivityEarnBankChooseBinding;
import com.valdebex.android.databinding.ActivityEarnBankListBinding;
import com.valdebex.android.databinding.ActivityEarnBinding;
import com.valdebex.android.databinding.ActivityEarnCoinBinding;
import com.valdebex.android.databinding.ActivityEarnIdBinding;
import com.valdebex.android.databinding.ActivityEarnIdResultBinding;
import com.valdebex.android.databinding.ActivityEarnRecorBinding;
import com.valdebex.android.databinding.ActivityEarnTxBinding;
import com.valdebex.android.databinding.ActivityEarnTxResultBinding;
import com.valdebex.android.databinding.ActivityEdituserdescBinding;
import com.valdebex.android.databinding.ActivityFollowerBinding;
import com.valdebex.android.databinding.ActivityFollowerListBinding;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.ActivityGoodsListBinding;
import com.valdebex.android.databinding.ActivityGoodsManageBinding;
import com.valdebex.android.databinding.ActivityGoodsServerBinding;
import com.valdebex.android.databinding.ActivityGroupConfirmBinding;
import com.valdebex.android.databinding.ActivityGroupDetailBinding;
import com.valdebex.android.databinding.ActivityGroupMyDetailBinding;
import com.valdebex.android.databinding.ActivityGroupRecordListBinding;
import com.valdebex.android.databinding.ActivityGuideBinding;
import com.valdebex.android.databinding.ActivityInputpassBinding;
import com.valdebex.android.databinding.ActivityLoginBinding;
import com.valdebex.android.databinding.ActivityLogisticsBinding;
import com.valdebex.android.databinding.ActivityMainBinding;
import com.valdebex.android.databinding.ActivityMessageIndexBinding;
import com.valdebex.android.databinding.ActivityMessageListBinding;
import com.valdebex.android.databinding.ActivityMyCouponBinding;
import com.valdebex.android.databinding.ActivityOrderBackDetailBinding;
import com.valdebex.android.databinding.ActivityOrderBackListBinding;
import com.valdebex.android.databinding.ActivityOrderCheckoutBinding;
import com.valdebex.android.databinding.ActivityOrderCommentBinding;
import com.valdebex.android.databinding.ActivityOrderDetailBinding;
import com.valdebex.android.databinding.ActivityOrderGroupCheckoutBinding;
import com.valdebex.android.databinding.ActivityOrderGroupDetailBinding;
import com.valdebex.android.databinding.ActivityOrderGroupListBinding;
import com.valdebex.android.databinding.ActivityOrderListBinding;
import com.valdebex.android.databinding.ActivityPayConfirmBinding;
import com.valdebex.android.databinding.ActivityPayGroupResultBinding;
import com.valdebex.android.databinding.ActivityPayResultBinding;
import com.valdebex.android.databinding.ActivityPayShopResultBinding;
import com.valdebex.android.databinding.ActivityPaypasssettingBinding;
import com.valdebex.android.databinding.ActivityRecycleOrderBinding;
import com.valdebex.android.databinding.ActivityScheckoutBinding;
import com.valdebex.android.databinding.ActivitySearchBinding;
import com.valdebex.android.databinding.ActivitySearchOrderBinding;
import com.valdebex.android.databinding.ActivitySettingBinding;
import com.valdebex.android.databinding.ActivitySgoodsDetailBinding;
import com.valdebex.android.databinding.ActivityShareDetailBinding;
import com.valdebex.android.databinding.ActivityShareListBinding;
import com.valdebex.android.databinding.ActivityShopBinding;
import com.valdebex.android.databinding.ActivityShopEditBinding;
import com.valdebex.android.databinding.ActivityShopcarBinding;
import com.valdebex.android.databinding.ActivityShopgoodsBinding;
import com.valdebex.android.databinding.ActivityTextAreaBinding;
import com.valdebex.android.databinding.ActivityUserinfoBinding;
import com.valdebex.android.databinding.ActivityVideoBinding;
import com.valdebex.android.databinding.ActivityWebBinding;
import com.valdebex.android.databinding.ActivityWebTransparentBinding;
import com.valdebex.android.databinding.AdapterAddressBinding;
import com.valdebex.android.databinding.AdapterAgentBinding;
import com.valdebex.android.databinding.AdapterAreaBinding;
import com.valdebex.android.databinding.AdapterBankBinding;
import com.valdebex.android.databinding.AdapterBankCardBinding;
import com.valdebex.android.databinding.AdapterBankLogBinding;
import com.valdebex.android.databinding.AdapterBannerBinding;
import com.valdebex.android.databinding.AdapterCateBinding;
import com.valdebex.android.databinding.AdapterCategoryBinding;
import com.valdebex.android.databinding.AdapterChoiceBinding;
import com.valdebex.android.databinding.AdapterCollegeCourseBinding;
import com.valdebex.android.databinding.AdapterCollegeNewBinding;
import com.valdebex.android.databinding.AdapterCouponBinding;
import com.valdebex.android.databinding.AdapterFollowerBinding;
import com.valdebex.android.databinding.AdapterFollowerTopBinding;
import com.valdebex.android.databinding.AdapterGoodsBigBinding;
import com.valdebex.android.databinding.AdapterGoodsBinding;
import com.valdebex.android.databinding.AdapterGoodsGuestBinding;
import com.valdebex.android.databinding.AdapterGoodsMainBinding;
import com.valdebex.android.databinding.AdapterGoodsManageBinding;
import com.valdebex.android.databinding.AdapterGoodsOrderBinding;
import com.valdebex.android.databinding.AdapterGoodsServerBinding;
import com.valdebex.android.databinding.AdapterGoodsspellingBinding;
import com.valdebex.android.databinding.AdapterGroupActivityAvatarBinding;
import com.valdebex.android.databinding.AdapterGroupActivityBinding;
import com.valdebex.android.databinding.AdapterGroupActivityMemberBinding;
import com.valdebex.android.databinding.AdapterGroupAvatarBinding;
import com.valdebex.android.databinding.AdapterGroupRecordBinding;
import com.valdebex.android.databinding.AdapterHrptBinding;
import com.valdebex.android.databinding.AdapterHrptWillBinding;
import com.valdebex.android.databinding.AdapterLogisGoodspicBinding;
import com.valdebex.android.databinding.AdapterLogisticsBinding;
import com.valdebex.android.databinding.AdapterMenuBinding;
import com.valdebex.android.databinding.AdapterMessageBinding;
import com.valdebex.android.databinding.AdapterOrderBackBinding;
import com.valdebex.android.databinding.AdapterOrderBackGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderBinding;
import com.valdebex.android.databinding.AdapterOrderCheckoutBinding;
import com.valdebex.android.databinding.AdapterOrderCheckoutGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderCommentBinding;
import com.valdebex.android.databinding.AdapterOrderDetailBinding;
import com.valdebex.android.databinding.AdapterOrderGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderGroupGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderPackBinding;
import com.valdebex.android.databinding.AdapterPayLogBinding;
import com.valdebex.android.databinding.AdapterShareContentBinding;
import com.valdebex.android.databinding.AdapterShareDetailBinding;
import com.valdebex.android.databinding.AdapterShareInnerBinding;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.databinding.AdapterShopcarGoodsBinding;
import com.valdebex.android.databinding.AdapterWordsBinding;
import com.valdebex.android.databinding.AdapterXpsjBinding;
import com.valdebex.android.databinding.AdapterYpjxWeekBinding;
import com.valdebex.android.databinding.DialogGoodsBottomBinding;
import com.valdebex.android.databinding.DialogGoodsShareBinding;
import com.valdebex.android.databinding.FragmentAgentPagerBinding;
import com.valdebex.android.databinding.FragmentBasePagerBinding;
import com.valdebex.android.databinding.FragmentCartIconBinding;
import com.valdebex.android.databinding.FragmentCategoryBinding;
import com.valdebex.android.databinding.FragmentCoinPagerBinding;
import com.valdebex.android.databinding.FragmentFollowerPagerBinding;
import com.valdebex.android.databinding.FragmentFollowertopPagerBinding;
import com.valdebex.android.databinding.FragmentGoodsListBigBinding;
import com.valdebex.android.databinding.FragmentGoodsListBinding;
import com.valdebex.android.databinding.FragmentGoodsOrderListBinding;
import com.valdebex.android.databinding.FragmentGuestBinding;
import com.valdebex.android.databinding.FragmentHomeBinding;
import com.valdebex.android.databinding.FragmentHrptBinding;
import com.valdebex.android.databinding.FragmentMyBinding;
import com.valdebex.android.databinding.FragmentMyCollegeBinding;
import com.valdebex.android.databinding.FragmentMyCouponBinding;
import com.valdebex.android.databinding.FragmentOrderbacklistPagerBinding;
import com.valdebex.android.databinding.FragmentOrderlistPagerBinding;
import com.valdebex.android.databinding.FragmentSearchMsgBinding;
import com.valdebex.android.databinding.FragmentShopBinding;
import com.valdebex.android.databinding.FragmentShopcarListBinding;
import com.valdebex.android.databinding.FragmentTabBinding;
import com.valdebex.android.databinding.FragmentTabToolbarBinding;
import com.valdebex.android.databinding.FragmentXpsjBinding;
import com.valdebex.android.databinding.FragmentXsthBinding;
import com.valdebex.android.databinding.FragmentYpjxBinding;
import com.valdebex.android.databinding.GroupActivityHeaderBinding;
import com.valdebex.android.databinding.LeaderAvatarBinding;
import com.valdebex.android.databinding.PopGoodsPromtionQrBinding;
import com.valdebex.android.databinding.PopGoodsQrBinding;
import com.valdebex.android.databinding.PopGroupGoodsQrBinding;
import com.valdebex.android.databinding.PopShopInviteQrBinding;
import com.valdebex.android.databinding.PopShopQrBinding;
import com.valdebex.android.databinding.QrImageBottomBinding;
import com.valdebex.android.databinding.ViewEmptyFooterBinding;
import com.valdebex.android.databinding.ViewGSBinding;
import com.valdebex.android.databinding.ViewGroupStep1Binding;
import com.valdebex.android.databinding.ViewGroupStep2Binding;
import com.valdebex.android.databinding.ViewGroupStep3Binding;
import com.valdebex.android.databinding.ViewGroupStepFailerBinding;
import com.valdebex.android.databinding.ViewLevelBinding;
import com.valdebex.android.databinding.ViewMainHeadBinding;
import com.valdebex.android.databinding.ViewSimpleFooterBinding;
import com.valdebex.android.databinding.ViewSortItemBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  // DataBindingUtil builds this class; the fuller DataBinderMapperImpl answers for it.
  private final DataBinderMapper impl = getClass() == DataBinderMapper.class ? new DataBinderMapperImpl() : null;
  /**
   * The body is empty because all setup happens in the impl field initializer, which Java runs
   * before this body. By the end of construction impl is fixed, and since the field is final it is
   * never reassigned, so an instance delegates either for its whole life or never.
   */
  public DataBinderMapper() {
  }
  /**
   * Looks up the binding for a single inflated root view. When impl is null, layoutId is matched
   * against the R.layout constants, and the view is handed to the static bind method of the
   * binding class for that layout, with bindingComponent passed along unchanged. Example: layoutId
   * equal to R.layout.activity_login returns ActivityLoginBinding.bind(view, bindingComponent). An
   * id with no case returns null, so callers must check the result before using it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Delegation is checked before anything else. On a plain DataBinderMapper the switch below
    // never runs, and the delegate's answer, null included, goes straight back to the caller. The
    // local table decides only when impl is null, that is on a subclass instance.
    if (impl != null) return impl.getDataBinder(bindingComponent, view, layoutId);
    // Switching on R.layout fields works only because they are compile-time int constants. Java
    // also rejects duplicate case labels, so each layout listed maps to exactly one binding class.
    // Cases are arranged by layout name in alphabetical order, which helps reading but has no
    // effect on matching. To add a layout, add a case with its R.layout constant and binding
    // class, add the import above, and add its key to getLayoutId so that the two tables stay in
    // step.
    switch(layoutId) {
      // Example trace: with layoutId equal to R.layout.activity_about, the switch jumps straight
      // to this case, binds the given view and returns at once. No other case is examined, and the
      // final return null is skipped.
      case R.layout.activity_about: {
        // Every bind result is returned as ViewDataBinding, so each binding class named in these
        // cases must produce a subtype of it. Java checks this for every return statement, so a
        // layout whose class did not fit that type could not be listed here. The view reaches bind
        // exactly as the caller passed it.
        return ActivityAboutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_accountinfo_setting: {
        return ActivityAccountinfoSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_address: {
        return ActivityAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_address_list: {
        return ActivityAddressListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_authentication: {
        return ActivityAuthenticationBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bindcoupon: {
        return ActivityBindcouponBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bindmobile: {
        return ActivityBindmobileBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_cate_goods_list: {
        return ActivityCateGoodsListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_choicecoupon: {
        return ActivityChoicecouponBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_coupon_goods_list: {
        return ActivityCouponGoodsListBinding.bind(view, bindingComponent);
      }
      // activity_earn and the nine activity_earn_ layouts after it each have their own entry. In
      // an int switch no prefix matching happens, so a shared stem never lets one case stand in
      // for another.
      case R.layout.activity_earn: {
        return ActivityEarnBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_bank_add: {
        return ActivityEarnBankAddBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_bank_choose: {
        return ActivityEarnBankChooseBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_bank_list: {
        return ActivityEarnBankListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_coin: {
        return ActivityEarnCoinBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_id: {
        return ActivityEarnIdBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_id_result: {
        return ActivityEarnIdResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_recor: {
        return ActivityEarnRecorBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_tx: {
        return ActivityEarnTxBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_earn_tx_result: {
        return ActivityEarnTxResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_edituserdesc: {
        return ActivityEdituserdescBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_follower: {
        return ActivityFollowerBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_follower_list: {
        return ActivityFollowerListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_goods_detail: {
        return ActivityGoodsDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_goods_list: {
        return ActivityGoodsListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_goods_manage: {
        return ActivityGoodsManageBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_goods_server: {
        return ActivityGoodsServerBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_group_confirm: {
        return ActivityGroupConfirmBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_group_detail: {
        return ActivityGroupDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_group_my_detail: {
        return ActivityGroupMyDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_group_record_list: {
        return ActivityGroupRecordListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_guide: {
        return ActivityGuideBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_inputpass: {
        return ActivityInputpassBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_logistics: {
        return ActivityLogisticsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_message_index: {
        return ActivityMessageIndexBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_message_list: {
        return ActivityMessageListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_coupon: {
        return ActivityMyCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_back_detail: {
        return ActivityOrderBackDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_back_list: {
        return ActivityOrderBackListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_checkout: {
        return ActivityOrderCheckoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_comment: {
        return ActivityOrderCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_detail: {
        return ActivityOrderDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_group_checkout: {
        return ActivityOrderGroupCheckoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_group_detail: {
        return ActivityOrderGroupDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_group_list: {
        return ActivityOrderGroupListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_list: {
        return ActivityOrderListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pay_confirm: {
        return ActivityPayConfirmBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pay_group_result: {
        return ActivityPayGroupResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pay_result: {
        return ActivityPayResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_pay_shop_result: {
        return ActivityPayShopResultBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_paypasssetting: {
        return ActivityPaypasssettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_recycle_order: {
        return ActivityRecycleOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_scheckout: {
        return ActivityScheckoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search_order: {
        return ActivitySearchOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_sgoods_detail: {
        return ActivitySgoodsDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_share_detail: {
        return ActivityShareDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_share_list: {
        return ActivityShareListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_shop: {
        return ActivityShopBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_shop_edit: {
        return ActivityShopEditBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_shopcar: {
        return ActivityShopcarBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_shopgoods: {
        return ActivityShopgoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_text_area: {
        return ActivityTextAreaBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_userinfo: {
        return ActivityUserinfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_video: {
        return ActivityVideoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_web: {
        return ActivityWebBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_web_transparent: {
        return ActivityWebTransparentBinding.bind(view, bindingComponent);
      }
      // The adapter_ layouts start here and use the same bind(view, bindingComponent) call as the
      // activity_ layouts above. The switch treats every name prefix alike, and only the id
      // decides which class binds the view.
      case R.layout.adapter_address: {
        return AdapterAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_agent: {
        return AdapterAgentBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_area: {
        return AdapterAreaBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_bank: {
        return AdapterBankBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_bank_card: {
        return AdapterBankCardBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_bank_log: {
        return AdapterBankLogBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_banner: {
        return AdapterBannerBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_cate: {
        return AdapterCateBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_category: {
        return AdapterCategoryBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_choice: {
        return AdapterChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_college_course: {
        return AdapterCollegeCourseBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_college_new: {
        return AdapterCollegeNewBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_coupon: {
        return AdapterCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_follower: {
        return AdapterFollowerBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_follower_top: {
        return AdapterFollowerTopBinding.bind(view, bindingComponent);
      }
      // adapter_goods and adapter_goods_big are distinct resources with distinct ids, so a view
      // inflated from one must be looked up under its own id. Passing the view of one layout with
      // the other layout's id would select the other binding class.
      case R.layout.adapter_goods: {
        return AdapterGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goods_big: {
        return AdapterGoodsBigBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goods_guest: {
        return AdapterGoodsGuestBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goods_main: {
        return AdapterGoodsMainBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goods_manage: {
        return AdapterGoodsManageBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goods_order: {
        return AdapterGoodsOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goods_server: {
        return AdapterGoodsServerBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_goodsspelling: {
        return AdapterGoodsspellingBinding.bind(view, bindingComponent);
      }
      // The three adapter_group_activity layouts each have their own case. A shared name stem
      // gives no fallback, so an id missing from this list returns null even when a layout with a
      // similar name is present.
      case R.layout.adapter_group_activity: {
        return AdapterGroupActivityBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_group_activity_avatar: {
        return AdapterGroupActivityAvatarBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_group_activity_member: {
        return AdapterGroupActivityMemberBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_group_avatar: {
        return AdapterGroupAvatarBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_group_record: {
        return AdapterGroupRecordBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_hrpt: {
        return AdapterHrptBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_hrpt_will: {
        return AdapterHrptWillBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_logis_goodspic: {
        return AdapterLogisGoodspicBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_logistics: {
        return AdapterLogisticsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_menu: {
        return AdapterMenuBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_message: {
        return AdapterMessageBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order: {
        return AdapterOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_back: {
        return AdapterOrderBackBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_back_goods: {
        return AdapterOrderBackGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_checkout: {
        return AdapterOrderCheckoutBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_checkout_goods: {
        return AdapterOrderCheckoutGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_comment: {
        return AdapterOrderCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_detail: {
        return AdapterOrderDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_goods: {
        return AdapterOrderGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_group_goods: {
        return AdapterOrderGroupGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_order_pack: {
        return AdapterOrderPackBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_pay_log: {
        return AdapterPayLogBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_share_content: {
        return AdapterShareContentBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_share_detail: {
        return AdapterShareDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_share_inner: {
        return AdapterShareInnerBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_shop_goods: {
        return AdapterShopGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_shopcar_goods: {
        return AdapterShopcarGoodsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_words: {
        return AdapterWordsBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_xpsj: {
        return AdapterXpsjBinding.bind(view, bindingComponent);
      }
      case R.layout.adapter_ypjx_week: {
        return AdapterYpjxWeekBinding.bind(view, bindingComponent);
      }
      // The layouts prefixed dialog_, fragment_, pop_ and view_ below follow the same single-call
      // pattern. Except for view_g_s, each builds its binding from nothing more than the view and
      // the component.
      case R.layout.dialog_goods_bottom: {
        return DialogGoodsBottomBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_goods_share: {
        return DialogGoodsShareBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_agent_pager: {
        return FragmentAgentPagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_base_pager: {
        return FragmentBasePagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_cart_icon: {
        return FragmentCartIconBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_category: {
        return FragmentCategoryBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_coin_pager: {
        return FragmentCoinPagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_follower_pager: {
        return FragmentFollowerPagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_followertop_pager: {
        return FragmentFollowertopPagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_goods_list: {
        return FragmentGoodsListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_goods_list_big: {
        return FragmentGoodsListBigBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_goods_order_list: {
        return FragmentGoodsOrderListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_guest: {
        return FragmentGuestBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home: {
        return FragmentHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_hrpt: {
        return FragmentHrptBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_my: {
        return FragmentMyBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_my_college: {
        return FragmentMyCollegeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_my_coupon: {
        return FragmentMyCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_orderbacklist_pager: {
        return FragmentOrderbacklistPagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_orderlist_pager: {
        return FragmentOrderlistPagerBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_search_msg: {
        return FragmentSearchMsgBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_shop: {
        return FragmentShopBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_shopcar_list: {
        return FragmentShopcarListBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_tab: {
        return FragmentTabBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_tab_toolbar: {
        return FragmentTabToolbarBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_xpsj: {
        return FragmentXpsjBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_xsth: {
        return FragmentXsthBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_ypjx: {
        return FragmentYpjxBinding.bind(view, bindingComponent);
      }
      case R.layout.group_activity_header: {
        return GroupActivityHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.leader_avatar: {
        return LeaderAvatarBinding.bind(view, bindingComponent);
      }
      // Each of the five pop_ layouts binds through its own class. pop_goods_promtion_qr keeps
      // that spelling in both the R.layout name and the key string in getLayoutId, and the two
      // must agree exactly for a key to lead back to this case.
      case R.layout.pop_goods_promtion_qr: {
        return PopGoodsPromtionQrBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_goods_qr: {
        return PopGoodsQrBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_group_goods_qr: {
        return PopGroupGoodsQrBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_shop_invite_qr: {
        return PopShopInviteQrBinding.bind(view, bindingComponent);
      }
      case R.layout.pop_shop_qr: {
        return PopShopQrBinding.bind(view, bindingComponent);
      }
      case R.layout.qr_image_bottom: {
        return QrImageBottomBinding.bind(view, bindingComponent);
      }
      case R.layout.view_empty_footer: {
        return ViewEmptyFooterBinding.bind(view, bindingComponent);
      }
      // view_g_s is the only layout built through a constructor instead of a static bind call. The
      // single view is wrapped in a one-element array so that the same
      // ViewGSBinding(DataBindingComponent, View[]) constructor serves both this method and the
      // array overload below. For example, a lone root view v becomes new View[]{v}.
      case R.layout.view_g_s: {
        return new ViewGSBinding(bindingComponent, new View[]{view});
      }
      // view_group_step_1, _2, _3 and _failer each map to their own binding class. Nothing is
      // computed from the step number, so adding another step layout needs a new case here and a
      // new key in getLayoutId.
      case R.layout.view_group_step_1: {
        return ViewGroupStep1Binding.bind(view, bindingComponent);
      }
      case R.layout.view_group_step_2: {
        return ViewGroupStep2Binding.bind(view, bindingComponent);
      }
      case R.layout.view_group_step_3: {
        return ViewGroupStep3Binding.bind(view, bindingComponent);
      }
      case R.layout.view_group_step_failer: {
        return ViewGroupStepFailerBinding.bind(view, bindingComponent);
      }
      case R.layout.view_level: {
        return ViewLevelBinding.bind(view, bindingComponent);
      }
      case R.layout.view_main_head: {
        return ViewMainHeadBinding.bind(view, bindingComponent);
      }
      case R.layout.view_simple_footer: {
        return ViewSimpleFooterBinding.bind(view, bindingComponent);
      }
      // This is the last case of the table. Any other id, whether a layout without a case or an
      // arbitrary int, falls out of the switch to the return below.
      case R.layout.view_sort_item: {
        return ViewSortItemBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when impl is null and no case matched layoutId. The caller receives null rather
    // than an exception and must handle it.
    return null;
  }

  /**
   * Variant that takes the root views as an array. Only view_g_s has a case here, so for every
   * other id, including those the single-view method handles, this returns null when impl is null.
   * Unlike the single-view overload it is package-private, so only code in android.databinding can
   * call it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Forwarding mirrors the single-view method, so a plain DataBinderMapper answers array
    // requests with whatever its delegate returns.
    if (impl != null) return impl.getDataBinder(bindingComponent, view, layoutId);
    // With only one case listed, this switch acts as a single equality test against
    // R.layout.view_g_s.
    switch(layoutId) {
      case R.layout.view_g_s: {
        // The array goes to the constructor exactly as the caller passed it. This method applies
        // no length check of its own, so how many entries are read is up to the constructor.
        return new ViewGSBinding(bindingComponent, view);
      }
    }
    // Returns null for every layout other than view_g_s. Adding another binding that takes an
    // array of roots means adding its case here as well as in the single-view method.
    return null;
  }

  /**
   * Converts a key string to a layout id in two steps. A switch on key.hashCode() narrows the
   * choice to at most one candidate, and key.equals then confirms it, because different strings
   * can share a hash. Every known key has the form layout/<layout name>_0. Example:
   * "layout/fragment_my_0" reaches the case labelled -1676979001, equals succeeds, and
   * R.layout.fragment_my is returned. A string that reaches a case but differs in text breaks out
   * and ends at return 0.
   */
  int getLayoutId(String key) {
    // As in the other methods, a plain DataBinderMapper hands the key to its delegate before the
    // null check below, so on that path null handling belongs to the delegate.
    if (impl != null) return impl.getLayoutId(key);
    // Null must be caught before hashCode is called, since calling it on null throws
    // NullPointerException. A null key returns 0, the same answer as an unknown key.
    if (key == null) {
      return 0;
    }
    // The Java platform defines String.hashCode as s[0]*31^(n-1) + ... + s[n-1] in int arithmetic
    // with wrap-around on overflow. The case values are therefore the same on every device and
    // run, and they can be negative.
    final int code = key.hashCode();
    // Case values are sorted in ascending order, which makes a misplaced entry easy to spot but
    // does not affect matching. Java forbids duplicate case labels, so two keys with equal hashes
    // would have to share one case holding two equals checks; each case here holds exactly one.
    switch(code) {
      // Each case value is the hashCode of the one key string it tests, so the value and the
      // string must change together. If the text is edited without recomputing the hash, the key
      // becomes unreachable, because its new hash lands in a different case or in none.
      case -2119821782: {
        // equals compares the full text, so prefix, suffix and letter case all count.
        // "layout/adapter_ypjx_week_1" or "Layout/adapter_ypjx_week_0" would fail here even if its
        // hash happened to be equal.
        if(key.equals("layout/adapter_ypjx_week_0")) {
          return R.layout.adapter_ypjx_week;
        }
        // break ends this case when the text differs and sends control past the switch to return
        // 0. Without it, control would run on into the next case's equals test, which cannot
        // succeed for this key because that case's string has a different hash.
        break;
      }
      case -2088327029: {
        if(key.equals("layout/activity_order_back_list_0")) {
          return R.layout.activity_order_back_list;
        }
        break;
      }
      case -2083296006: {
        if(key.equals("layout/fragment_shopcar_list_0")) {
          return R.layout.fragment_shopcar_list;
        }
        break;
      }
      case -2081516990: {
        if(key.equals("layout/fragment_goods_list_0")) {
          return R.layout.fragment_goods_list;
        }
        break;
      }
      case -2051545582: {
        if(key.equals("layout/adapter_share_inner_0")) {
          return R.layout.adapter_share_inner;
        }
        break;
      }
      case -2048236422: {
        if(key.equals("layout/activity_address_0")) {
          return R.layout.activity_address;
        }
        break;
      }
      case -1970344950: {
        if(key.equals("layout/activity_group_my_detail_0")) {
          return R.layout.activity_group_my_detail;
        }
        break;
      }
      case -1969616752: {
        if(key.equals("layout/activity_pay_group_result_0")) {
          return R.layout.activity_pay_group_result;
        }
        break;
      }
      case -1926251964: {
        if(key.equals("layout/adapter_follower_0")) {
          return R.layout.adapter_follower;
        }
        break;
      }
      case -1923695317: {
        if(key.equals("layout/activity_earn_bank_add_0")) {
          return R.layout.activity_earn_bank_add;
        }
        break;
      }
      case -1916337347: {
        if(key.equals("layout/adapter_order_checkout_0")) {
          return R.layout.adapter_order_checkout;
        }
        break;
      }
      case -1895872639: {
        if(key.equals("layout/adapter_order_goods_0")) {
          return R.layout.adapter_order_goods;
        }
        break;
      }
      case -1880151650: {
        if(key.equals("layout/adapter_order_back_0")) {
          return R.layout.adapter_order_back;
        }
        break;
      }
      case -1876721639: {
        if(key.equals("layout/fragment_category_0")) {
          return R.layout.fragment_category;
        }
        break;
      }
      case -1865155114: {
        if(key.equals("layout/activity_earn_id_result_0")) {
          return R.layout.activity_earn_id_result;
        }
        break;
      }
      case -1850248055: {
        if(key.equals("layout/group_activity_header_0")) {
          return R.layout.group_activity_header;
        }
        break;
      }
      case -1786546791: {
        if(key.equals("layout/activity_logistics_0")) {
          return R.layout.activity_logistics;
        }
        break;
      }
      case -1780228837: {
        if(key.equals("layout/activity_bindmobile_0")) {
          return R.layout.activity_bindmobile;
        }
        break;
      }
      case -1774265581: {
        if(key.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      case -1764550136: {
        if(key.equals("layout/activity_earn_recor_0")) {
          return R.layout.activity_earn_recor;
        }
        break;
      }
      case -1760896083: {
        if(key.equals("layout/activity_web_transparent_0")) {
          return R.layout.activity_web_transparent;
        }
        break;
      }
      case -1743898798: {
        if(key.equals("layout/activity_message_list_0")) {
          return R.layout.activity_message_list;
        }
        break;
      }
      // Keys for short layout names such as fragment_my are matched in the same way as long ones.
      // The cost is one hashCode pass over the key plus at most one equals, however many cases the
      // table holds.
      case -1676979001: {
        if(key.equals("layout/fragment_my_0")) {
          return R.layout.fragment_my;
        }
        break;
      }
      case -1639551398: {
        if(key.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1591766163: {
        if(key.equals("layout/activity_share_detail_0")) {
          return R.layout.activity_share_detail;
        }
        break;
      }
      case -1569498150: {
        if(key.equals("layout/adapter_follower_top_0")) {
          return R.layout.adapter_follower_top;
        }
        break;
      }
      case -1547335918: {
        if(key.equals("layout/adapter_banner_0")) {
          return R.layout.adapter_banner;
        }
        break;
      }
      case -1519328685: {
        if(key.equals("layout/activity_order_group_checkout_0")) {
          return R.layout.activity_order_group_checkout;
        }
        break;
      }
      case -1498729739: {
        if(key.equals("layout/adapter_group_activity_0")) {
          return R.layout.adapter_group_activity;
        }
        break;
      }
      case -1489678989: {
        if(key.equals("layout/adapter_area_0")) {
          return R.layout.adapter_area;
        }
        break;
      }
      case -1487277667: {
        if(key.equals("layout/activity_cate_goods_list_0")) {
          return R.layout.activity_cate_goods_list;
        }
        break;
      }
      case -1485825906: {
        if(key.equals("layout/pop_group_goods_qr_0")) {
          return R.layout.pop_group_goods_qr;
        }
        break;
      }
      case -1479343536: {
        if(key.equals("layout/adapter_order_pack_0")) {
          return R.layout.adapter_order_pack;
        }
        break;
      }
      case -1477946465: {
        if(key.equals("layout/activity_bindcoupon_0")) {
          return R.layout.activity_bindcoupon;
        }
        break;
      }
      case -1476471966: {
        if(key.equals("layout/adapter_bank_0")) {
          return R.layout.adapter_bank;
        }
        break;
      }
      case -1467633070: {
        if(key.equals("layout/activity_group_record_list_0")) {
          return R.layout.activity_group_record_list;
        }
        break;
      }
      case -1447669835: {
        if(key.equals("layout/adapter_cate_0")) {
          return R.layout.adapter_cate;
        }
        break;
      }
      case -1433735042: {
        if(key.equals("layout/activity_order_back_detail_0")) {
          return R.layout.activity_order_back_detail;
        }
        break;
      }
      case -1398886442: {
        if(key.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1347507649: {
        if(key.equals("layout/fragment_cart_icon_0")) {
          return R.layout.fragment_cart_icon;
        }
        break;
      }
      case -1313720265: {
        if(key.equals("layout/fragment_orderlist_pager_0")) {
          return R.layout.fragment_orderlist_pager;
        }
        break;
      }
      case -1288928972: {
        if(key.equals("layout/adapter_hrpt_0")) {
          return R.layout.adapter_hrpt;
        }
        break;
      }
      case -1287357932: {
        if(key.equals("layout/adapter_goods_manage_0")) {
          return R.layout.adapter_goods_manage;
        }
        break;
      }
      case -1259932102: {
        if(key.equals("layout/view_group_step_failer_0")) {
          return R.layout.view_group_step_failer;
        }
        break;
      }
      case -1252613759: {
        if(key.equals("layout/adapter_goods_order_0")) {
          return R.layout.adapter_goods_order;
        }
        break;
      }
      case -1244895074: {
        if(key.equals("layout/fragment_orderbacklist_pager_0")) {
          return R.layout.fragment_orderbacklist_pager;
        }
        break;
      }
      case -1189388593: {
        if(key.equals("layout/adapter_bank_card_0")) {
          return R.layout.adapter_bank_card;
        }
        break;
      }
      case -1172688609: {
        if(key.equals("layout/fragment_my_college_0")) {
          return R.layout.fragment_my_college;
        }
        break;
      }
      case -1157847611: {
        if(key.equals("layout/adapter_menu_0")) {
          return R.layout.adapter_menu;
        }
        break;
      }
      case -1149945030: {
        if(key.equals("layout/activity_share_list_0")) {
          return R.layout.activity_share_list;
        }
        break;
      }
      case -1115993926: {
        if(key.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      // "layout/fragment_hrpt_0" here, and "layout/adapter_hrpt_0" and
      // "layout/adapter_hrpt_will_0" elsewhere, sit far apart. A shared stem gives no closeness in
      // hash value, so related layouts are scattered through this ascending list.
      case -1113119575: {
        if(key.equals("layout/fragment_hrpt_0")) {
          return R.layout.fragment_hrpt;
        }
        break;
      }
      case -1088835355: {
        if(key.equals("layout/activity_text_area_0")) {
          return R.layout.activity_text_area;
        }
        break;
      }
      case -1001404941: {
        if(key.equals("layout/adapter_shop_goods_0")) {
          return R.layout.adapter_shop_goods;
        }
        break;
      }
      case -958935483: {
        if(key.equals("layout/adapter_words_0")) {
          return R.layout.adapter_words;
        }
        break;
      }
      case -958751521: {
        if(key.equals("layout/fragment_guest_0")) {
          return R.layout.fragment_guest;
        }
        break;
      }
      case -945311213: {
        if(key.equals("layout/fragment_goods_order_list_0")) {
          return R.layout.fragment_goods_order_list;
        }
        break;
      }
      case -924436624: {
        if(key.equals("layout/fragment_coin_pager_0")) {
          return R.layout.fragment_coin_pager;
        }
        break;
      }
      case -893768094: {
        if(key.equals("layout/activity_edituserdesc_0")) {
          return R.layout.activity_edituserdesc;
        }
        break;
      }
      case -877644609: {
        if(key.equals("layout/activity_scheckout_0")) {
          return R.layout.activity_scheckout;
        }
        break;
      }
      case -863877464: {
        if(key.equals("layout/pop_shop_qr_0")) {
          return R.layout.pop_shop_qr;
        }
        break;
      }
      case -832629835: {
        if(key.equals("layout/adapter_xpsj_0")) {
          return R.layout.adapter_xpsj;
        }
        break;
      }
      case -819462189: {
        if(key.equals("layout/activity_sgoods_detail_0")) {
          return R.layout.activity_sgoods_detail;
        }
        break;
      }
      case -807467759: {
        if(key.equals("layout/fragment_shop_0")) {
          return R.layout.fragment_shop;
        }
        break;
      }
      case -797777428: {
        if(key.equals("layout/adapter_goodsspelling_0")) {
          return R.layout.adapter_goodsspelling;
        }
        break;
      }
      case -787608267: {
        if(key.equals("layout/activity_pay_shop_result_0")) {
          return R.layout.activity_pay_shop_result;
        }
        break;
      }
      case -782899564: {
        if(key.equals("layout/adapter_college_new_0")) {
          return R.layout.adapter_college_new;
        }
        break;
      }
      case -765460449: {
        if(key.equals("layout/activity_my_coupon_0")) {
          return R.layout.activity_my_coupon;
        }
        break;
      }
      case -759927328: {
        if(key.equals("layout/activity_message_index_0")) {
          return R.layout.activity_message_index;
        }
        break;
      }
      case -750679834: {
        if(key.equals("layout/activity_coupon_goods_list_0")) {
          return R.layout.activity_coupon_goods_list;
        }
        break;
      }
      case -728408284: {
        if(key.equals("layout/activity_shopcar_0")) {
          return R.layout.activity_shopcar;
        }
        break;
      }
      case -706311373: {
        if(key.equals("layout/adapter_goods_big_0")) {
          return R.layout.adapter_goods_big;
        }
        break;
      }
      case -660934923: {
        if(key.equals("layout/dialog_goods_share_0")) {
          return R.layout.dialog_goods_share;
        }
        break;
      }
      case -656820438: {
        if(key.equals("layout/fragment_xpsj_0")) {
          return R.layout.fragment_xpsj;
        }
        break;
      }
      // Worked example of the hash formula: "layout/fragment_xpsj_0" and "layout/fragment_xsth_0"
      // differ in three characters, followed by the two characters "_0". The differences add up to
      // 3*31^4 + 1*31^3 - 2*31^2 = 2770563 + 29791 - 1922 = 2798432. That is exactly the gap from
      // -656820438 up to -654022006.
      case -654022006: {
        if(key.equals("layout/fragment_xsth_0")) {
          return R.layout.fragment_xsth;
        }
        break;
      }
      case -628445952: {
        if(key.equals("layout/fragment_ypjx_0")) {
          return R.layout.fragment_ypjx;
        }
        break;
      }
      case -591958688: {
        if(key.equals("layout/view_level_0")) {
          return R.layout.view_level;
        }
        break;
      }
      case -530438350: {
        if(key.equals("layout/pop_shop_invite_qr_0")) {
          return R.layout.pop_shop_invite_qr;
        }
        break;
      }
      case -527942253: {
        if(key.equals("layout/activity_order_checkout_0")) {
          return R.layout.activity_order_checkout;
        }
        break;
      }
      case -468904480: {
        if(key.equals("layout/fragment_my_coupon_0")) {
          return R.layout.fragment_my_coupon;
        }
        break;
      }
      case -466946717: {
        if(key.equals("layout/adapter_message_0")) {
          return R.layout.adapter_message;
        }
        break;
      }
      case -440987428: {
        if(key.equals("layout/fragment_tab_0")) {
          return R.layout.fragment_tab;
        }
        break;
      }
      case -431861261: {
        if(key.equals("layout/activity_paypasssetting_0")) {
          return R.layout.activity_paypasssetting;
        }
        break;
      }
      case -408445801: {
        if(key.equals("layout/dialog_goods_bottom_0")) {
          return R.layout.dialog_goods_bottom;
        }
        break;
      }
      case -397406209: {
        if(key.equals("layout/adapter_group_avatar_0")) {
          return R.layout.adapter_group_avatar;
        }
        break;
      }
      case -393744283: {
        if(key.equals("layout/adapter_group_activity_avatar_0")) {
          return R.layout.adapter_group_activity_avatar;
        }
        break;
      }
      case -353187164: {
        if(key.equals("layout/view_simple_footer_0")) {
          return R.layout.view_simple_footer;
        }
        break;
      }
      case -320241213: {
        if(key.equals("layout/fragment_goods_list_big_0")) {
          return R.layout.fragment_goods_list_big;
        }
        break;
      }
      case -319564090: {
        if(key.equals("layout/activity_group_confirm_0")) {
          return R.layout.activity_group_confirm;
        }
        break;
      }
      case -280057927: {
        if(key.equals("layout/qr_image_bottom_0")) {
          return R.layout.qr_image_bottom;
        }
        break;
      }
      case -274755005: {
        if(key.equals("layout/activity_choicecoupon_0")) {
          return R.layout.activity_choicecoupon;
        }
        break;
      }
      case -267390362: {
        if(key.equals("layout/activity_shopgoods_0")) {
          return R.layout.activity_shopgoods;
        }
        break;
      }
      case -248950864: {
        if(key.equals("layout/fragment_base_pager_0")) {
          return R.layout.fragment_base_pager;
        }
        break;
      }
      case -237232145: {
        if(key.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -206318910: {
        if(key.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -193679230: {
        if(key.equals("layout/view_main_head_0")) {
          return R.layout.view_main_head;
        }
        break;
      }
      case -172289919: {
        if(key.equals("layout/pop_goods_promtion_qr_0")) {
          return R.layout.pop_goods_promtion_qr;
        }
        break;
      }
      case -126793599: {
        if(key.equals("layout/activity_video_0")) {
          return R.layout.activity_video;
        }
        break;
      }
      case -113208088: {
        if(key.equals("layout/adapter_goods_main_0")) {
          return R.layout.adapter_goods_main;
        }
        break;
      }
      case -61830772: {
        if(key.equals("layout/adapter_coupon_0")) {
          return R.layout.adapter_coupon;
        }
        break;
      }
      case -56864278: {
        if(key.equals("layout/activity_goods_manage_0")) {
          return R.layout.activity_goods_manage;
        }
        break;
      }
      case -31519630: {
        if(key.equals("layout/adapter_goods_server_0")) {
          return R.layout.adapter_goods_server;
        }
        break;
      }
      case -24733515: {
        if(key.equals("layout/adapter_share_content_0")) {
          return R.layout.adapter_share_content;
        }
        break;
      }
      // This is the first non-negative case value. No special handling is needed at the sign
      // change, because int case labels may be negative or positive alike.
      case 28216500: {
        if(key.equals("layout/activity_order_comment_0")) {
          return R.layout.activity_order_comment;
        }
        break;
      }
      case 32517490: {
        if(key.equals("layout/activity_accountinfo_setting_0")) {
          return R.layout.activity_accountinfo_setting;
        }
        break;
      }
      // The three view_group_step keys differ only in the digit before "_0", and their case values
      // show the hash formula at work. Raising that character by one adds 31^2 = 961, because two
      // characters follow it, so 63823844, 63824805 and 63825766 step up by exactly 961 each.
      case 63823844: {
        if(key.equals("layout/view_group_step_1_0")) {
          return R.layout.view_group_step_1;
        }
        break;
      }
      case 63824805: {
        if(key.equals("layout/view_group_step_2_0")) {
          return R.layout.view_group_step_2;
        }
        break;
      }
      case 63825766: {
        if(key.equals("layout/view_group_step_3_0")) {
          return R.layout.view_group_step_3;
        }
        break;
      }
      case 76325134: {
        if(key.equals("layout/pop_goods_qr_0")) {
          return R.layout.pop_goods_qr;
        }
        break;
      }
      case 90529997: {
        if(key.equals("layout/activity_group_detail_0")) {
          return R.layout.activity_group_detail;
        }
        break;
      }
      case 101625572: {
        if(key.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 105127326: {
        if(key.equals("layout/activity_order_group_detail_0")) {
          return R.layout.activity_order_group_detail;
        }
        break;
      }
      case 140134480: {
        if(key.equals("layout/activity_pay_result_0")) {
          return R.layout.activity_pay_result;
        }
        break;
      }
      case 158308587: {
        if(key.equals("layout/activity_order_list_0")) {
          return R.layout.activity_order_list;
        }
        break;
      }
      case 184043800: {
        if(key.equals("layout/fragment_tab_toolbar_0")) {
          return R.layout.fragment_tab_toolbar;
        }
        break;
      }
      // "layout/activity_earn_0" cannot capture "layout/activity_earn_coin_0" or the other longer
      // earn keys. The two have different hashes and equals is exact, so a key that is a prefix of
      // another never stands in for it.
      case 194987988: {
        if(key.equals("layout/activity_earn_0")) {
          return R.layout.activity_earn;
        }
        break;
      }
      case 207913613: {
        if(key.equals("layout/activity_earn_tx_result_0")) {
          return R.layout.activity_earn_tx_result;
        }
        break;
      }
      case 224936936: {
        if(key.equals("layout/activity_recycle_order_0")) {
          return R.layout.activity_recycle_order;
        }
        break;
      }
      case 279015688: {
        if(key.equals("layout/adapter_order_detail_0")) {
          return R.layout.adapter_order_detail;
        }
        break;
      }
      case 324521355: {
        if(key.equals("layout/adapter_goods_guest_0")) {
          return R.layout.adapter_goods_guest;
        }
        break;
      }
      case 387689989: {
        if(key.equals("layout/fragment_search_msg_0")) {
          return R.layout.fragment_search_msg;
        }
        break;
      }
      case 423753077: {
        if(key.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 492221193: {
        if(key.equals("layout/adapter_pay_log_0")) {
          return R.layout.adapter_pay_log;
        }
        break;
      }
      case 524539943: {
        if(key.equals("layout/adapter_bank_log_0")) {
          return R.layout.adapter_bank_log;
        }
        break;
      }
      case 537618890: {
        if(key.equals("layout/adapter_order_comment_0")) {
          return R.layout.adapter_order_comment;
        }
        break;
      }
      case 602173298: {
        if(key.equals("layout/activity_shop_0")) {
          return R.layout.activity_shop;
        }
        break;
      }
      case 603956650: {
        if(key.equals("layout/adapter_order_0")) {
          return R.layout.adapter_order;
        }
        break;
      }
      case 623595617: {
        if(key.equals("layout/activity_inputpass_0")) {
          return R.layout.activity_inputpass;
        }
        break;
      }
      case 700632883: {
        if(key.equals("layout/activity_search_order_0")) {
          return R.layout.activity_search_order;
        }
        break;
      }
      case 750079905: {
        if(key.equals("layout/adapter_agent_0")) {
          return R.layout.adapter_agent;
        }
        break;
      }
      case 814994134: {
        if(key.equals("layout/activity_earn_bank_list_0")) {
          return R.layout.activity_earn_bank_list;
        }
        break;
      }
      case 862915817: {
        if(key.equals("layout/adapter_college_course_0")) {
          return R.layout.adapter_college_course;
        }
        break;
      }
      case 864600534: {
        if(key.equals("layout/activity_goods_detail_0")) {
          return R.layout.activity_goods_detail;
        }
        break;
      }
      case 926214457: {
        if(key.equals("layout/activity_shop_edit_0")) {
          return R.layout.activity_shop_edit;
        }
        break;
      }
      case 951766096: {
        if(key.equals("layout/fragment_agent_pager_0")) {
          return R.layout.fragment_agent_pager;
        }
        break;
      }
      case 1064645359: {
        if(key.equals("layout/activity_pay_confirm_0")) {
          return R.layout.activity_pay_confirm;
        }
        break;
      }
      case 1198589045: {
        if(key.equals("layout/adapter_order_back_goods_0")) {
          return R.layout.adapter_order_back_goods;
        }
        break;
      }
      case 1198974024: {
        if(key.equals("layout/activity_goods_server_0")) {
          return R.layout.activity_goods_server;
        }
        break;
      }
      case 1205226927: {
        if(key.equals("layout/adapter_logistics_0")) {
          return R.layout.adapter_logistics;
        }
        break;
      }
      case 1250300481: {
        if(key.equals("layout/adapter_order_group_goods_0")) {
          return R.layout.adapter_order_group_goods;
        }
        break;
      }
      case 1262545620: {
        if(key.equals("layout/adapter_order_checkout_goods_0")) {
          return R.layout.adapter_order_checkout_goods;
        }
        break;
      }
      case 1264879357: {
        if(key.equals("layout/fragment_follower_pager_0")) {
          return R.layout.fragment_follower_pager;
        }
        break;
      }
      case 1311038711: {
        if(key.equals("layout/adapter_group_record_0")) {
          return R.layout.adapter_group_record;
        }
        break;
      }
      case 1324169438: {
        if(key.equals("layout/activity_earn_coin_0")) {
          return R.layout.activity_earn_coin;
        }
        break;
      }
      case 1396809508: {
        if(key.equals("layout/adapter_category_0")) {
          return R.layout.adapter_category;
        }
        break;
      }
      case 1464495462: {
        if(key.equals("layout/adapter_group_activity_member_0")) {
          return R.layout.adapter_group_activity_member;
        }
        break;
      }
      case 1472707479: {
        if(key.equals("layout/adapter_share_detail_0")) {
          return R.layout.adapter_share_detail;
        }
        break;
      }
      case 1495434331: {
        if(key.equals("layout/leader_avatar_0")) {
          return R.layout.leader_avatar;
        }
        break;
      }
      case 1509509342: {
        if(key.equals("layout/activity_order_detail_0")) {
          return R.layout.activity_order_detail;
        }
        break;
      }
      case 1610149859: {
        if(key.equals("layout/activity_goods_list_0")) {
          return R.layout.activity_goods_list;
        }
        break;
      }
      // "layout/view_g_s_0" resolves to R.layout.view_g_s, the one layout that both getDataBinder
      // overloads handle. A lookup going from this key to an id and then to a binding reaches the
      // constructor path there.
      case 1625867639: {
        if(key.equals("layout/view_g_s_0")) {
          return R.layout.view_g_s;
        }
        break;
      }
      case 1633325183: {
        if(key.equals("layout/adapter_hrpt_will_0")) {
          return R.layout.adapter_hrpt_will;
        }
        break;
      }
      case 1665346483: {
        if(key.equals("layout/view_empty_footer_0")) {
          return R.layout.view_empty_footer;
        }
        break;
      }
      case 1683473218: {
        if(key.equals("layout/fragment_followertop_pager_0")) {
          return R.layout.fragment_followertop_pager;
        }
        break;
      }
      case 1804203317: {
        if(key.equals("layout/activity_userinfo_0")) {
          return R.layout.activity_userinfo;
        }
        break;
      }
      case 1847609872: {
        if(key.equals("layout/adapter_address_0")) {
          return R.layout.adapter_address;
        }
        break;
      }
      case 1856564506: {
        if(key.equals("layout/activity_follower_0")) {
          return R.layout.activity_follower;
        }
        break;
      }
      case 1877515691: {
        if(key.equals("layout/activity_order_group_list_0")) {
          return R.layout.activity_order_group_list;
        }
        break;
      }
      case 1891326609: {
        if(key.equals("layout/adapter_shopcar_goods_0")) {
          return R.layout.adapter_shopcar_goods;
        }
        break;
      }
      case 1933326539: {
        if(key.equals("layout/adapter_logis_goodspic_0")) {
          return R.layout.adapter_logis_goodspic;
        }
        break;
      }
      case 1980641648: {
        if(key.equals("layout/view_sort_item_0")) {
          return R.layout.view_sort_item;
        }
        break;
      }
      case 2013902927: {
        if(key.equals("layout/activity_earn_bank_choose_0")) {
          return R.layout.activity_earn_bank_choose;
        }
        break;
      }
      case 2018104242: {
        if(key.equals("layout/adapter_goods_0")) {
          return R.layout.adapter_goods;
        }
        break;
      }
      case 2038529204: {
        if(key.equals("layout/activity_authentication_0")) {
          return R.layout.activity_authentication;
        }
        break;
      }
      case 2093163496: {
        if(key.equals("layout/activity_earn_id_0")) {
          return R.layout.activity_earn_id;
        }
        break;
      }
      // Worked example: "layout/activity_earn_id_0" and "layout/activity_earn_tx_0" differ in two
      // characters before "_0". The differences give ('t'-'i')*31^3 + ('x'-'d')*31^2 = 11*29791 +
      // 20*961 = 346921, exactly the gap between 2093163496 and 2093510417.
      case 2093510417: {
        if(key.equals("layout/activity_earn_tx_0")) {
          return R.layout.activity_earn_tx;
        }
        break;
      }
      case 2105788101: {
        if(key.equals("layout/activity_address_list_0")) {
          return R.layout.activity_address_list;
        }
        break;
      }
      case 2136972359: {
        if(key.equals("layout/adapter_choice_0")) {
          return R.layout.adapter_choice;
        }
        break;
      }
      // This is the last and largest case value. A key whose hash is larger than this, or falls
      // between listed values, matches no case.
      case 2141299237: {
        if(key.equals("layout/activity_follower_list_0")) {
          return R.layout.activity_follower_list;
        }
        break;
      }
    }
    // Reached for any key whose hash has no case or whose text failed equals. 0 is the not-found
    // answer it shares with a null key, so callers treat 0 as meaning no layout.
    return 0;
  }

  /**
   * Maps a numeric property id to its name by direct index into InnerBrLookup.sKeys. For instance,
   * 0 gives "_all", 25 gives "item", and 46, the last index, gives "word". The id is the position
   * in the array, so the array order is part of the contract: inserting a name in the middle
   * shifts every id after it.
   */
  String convertBrIdToString(int id) {
    // A delegating instance returns here before sKeys is read, so InnerBrLookup is never touched
    // on that path.
    if (impl != null) return impl.convertBrIdToString(id);
    // The bounds check turns out-of-range ids into null instead of ArrayIndexOutOfBoundsException.
    // With 47 names the valid range is 0 to 46, so -1 and 47 both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Reads the array slot as it stands at call time. sKeys is static, so every DataBinderMapper
    // instance in the process shares this one table.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder for the name table. As a static nested class it is initialized on first active use,
   * which here means the first time convertBrIdToString reads sKeys on an instance whose impl is
   * null.
   */
  private static class InnerBrLookup {
    /**
     * Holds 47 names sorted in ASCII order. "_all" comes first because '_' sorts before the
     * lowercase letters that start every other name, and inner capitals such as those in
     * followerStat and nanoIconRes do not disturb the order. To this method "_all" is a name like
     * any other, returned only for id 0.
     */
    static String[] sKeys = new String[]{
      "_all",
      "agent",
      "area",
      "avatar",
      "card",
      "coin",
      "content",
      "data",
      "earn",
      "followerStat",
      "goods",
      "group",
      "handler",
      "hasSpell",
      "hide",
      "icon",
      "iconRes",
      "index",
      "isMain",
      "isMy",
      "isNew",
      "isPayModel",
      "isProperties",
      "isRecycler",
      "isSuccess",
      "item",
      "leader",
      "lines",
      "member",
      "money",
      "name",
      "nanoIconRes",
      "news",
      "num",
      "order",
      "orderBack",
      "orderEnable",
      "orderItem",
      "pack",
      "person",
      "position",
      "title",
      "total",
      "url",
      "user",
      "will",
      "word"};
  }
}
