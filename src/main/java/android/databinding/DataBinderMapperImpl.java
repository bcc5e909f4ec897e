/*
 * Maps layout resource ids and view tag strings to the binding classes of the app's data-bound
 * layouts, and maps numeric binding-variable ids to their names. getDataBinder takes a layout id,
 * reads the root view's tag, checks that it equals "layout/<layout name>_0" and builds the
 * matching binding over that view. It throws when the tag is missing or different, and returns
 * null for layouts it does not list. getLayoutId goes the other way: it switches on the tag's
 * String.hashCode, confirms with equals, and answers 0 when nothing matches. convertBrIdToString
 * indexes a fixed name array held in a nested class, which is the only data the methods share, so
 * they can be called in any order.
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
import com.valdebex.android.databinding.ActivityDeliverycardOrderDetailBinding;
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
import com.valdebex.android.databinding.ActivityEditgoodscommentBinding;
import com.valdebex.android.databinding.ActivityEdituserdescBinding;
import com.valdebex.android.databinding.ActivityFollowerBinding;
import com.valdebex.android.databinding.ActivityFollowerInviteBinding;
import com.valdebex.android.databinding.ActivityFollowerListBinding;
import com.valdebex.android.databinding.ActivityGoodsDetailBinding;
import com.valdebex.android.databinding.ActivityGoodsGroupDetailBinding;
import com.valdebex.android.databinding.ActivityGoodsListBinding;
import com.valdebex.android.databinding.ActivityGoodsManageBinding;
import com.valdebex.android.databinding.ActivityGoodsServerBinding;
import com.valdebex.android.databinding.ActivityGoodscommentListBinding;
import com.valdebex.android.databinding.ActivityGroupActivityDetailBinding;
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
import com.valdebex.android.databinding.ActivityOrderCancelDetailBinding;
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
import com.valdebex.android.databinding.ActivitySaleServiceBinding;
import com.valdebex.android.databinding.ActivitySaleServiceDetailBinding;
import com.valdebex.android.databinding.ActivityScheckoutBinding;
import com.valdebex.android.databinding.ActivityScreenadBinding;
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
import com.valdebex.android.databinding.ActivitySignBinding;
import com.valdebex.android.databinding.ActivitySignNewBinding;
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
import com.valdebex.android.databinding.AdapterChoiceReasonBinding;
import com.valdebex.android.databinding.AdapterCollegeCourseBinding;
import com.valdebex.android.databinding.AdapterCollegeNewBinding;
import com.valdebex.android.databinding.AdapterCommentAddimageBinding;
import com.valdebex.android.databinding.AdapterCommentImageBinding;
import com.valdebex.android.databinding.AdapterCommentImageoBinding;
import com.valdebex.android.databinding.AdapterCommentListBinding;
import com.valdebex.android.databinding.AdapterCommentListOBinding;
import com.valdebex.android.databinding.AdapterCouponBinding;
import com.valdebex.android.databinding.AdapterCouponSimpleBinding;
import com.valdebex.android.databinding.AdapterFollowerBinding;
import com.valdebex.android.databinding.AdapterFollowerTopBinding;
import com.valdebex.android.databinding.AdapterGoodsBigBinding;
import com.valdebex.android.databinding.AdapterGoodsBinding;
import com.valdebex.android.databinding.AdapterGoodsGuestBinding;
import com.valdebex.android.databinding.AdapterGoodsMainBinding;
import com.valdebex.android.databinding.AdapterGoodsManageBinding;
import com.valdebex.android.databinding.AdapterGoodsOrderBinding;
import com.valdebex.android.databinding.AdapterGoodsRecommendBinding;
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
import com.valdebex.android.databinding.AdapterOrderCardDetailBinding;
import com.valdebex.android.databinding.AdapterOrderCheckoutBinding;
import com.valdebex.android.databinding.AdapterOrderCheckoutGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderCommentBinding;
import com.valdebex.android.databinding.AdapterOrderDetailBinding;
import com.valdebex.android.databinding.AdapterOrderGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderGroupGoodsBinding;
import com.valdebex.android.databinding.AdapterOrderPackBinding;
import com.valdebex.android.databinding.AdapterPayLogBinding;
import com.valdebex.android.databinding.AdapterRateBinding;
import com.valdebex.android.databinding.AdapterReceiveCouponBinding;
import com.valdebex.android.databinding.AdapterSaleServiceImageBinding;
import com.valdebex.android.databinding.AdapterShareAvatarBinding;
import com.valdebex.android.databinding.AdapterShareContentBinding;
import com.valdebex.android.databinding.AdapterShareDetailBinding;
import com.valdebex.android.databinding.AdapterShareInnerBinding;
import com.valdebex.android.databinding.AdapterShopGoodsBinding;
import com.valdebex.android.databinding.AdapterShopcarGoodsBinding;
import com.valdebex.android.databinding.AdapterSignRewardCouponBinding;
import com.valdebex.android.databinding.AdapterSignSimpleBinding;
import com.valdebex.android.databinding.AdapterUsercenterMenuBinding;
import com.valdebex.android.databinding.AdapterWordsBinding;
import com.valdebex.android.databinding.AdapterXpsjBinding;
import com.valdebex.android.databinding.AdapterYpjxWeekBinding;
import com.valdebex.android.databinding.DialogGoodsBottomBinding;
import com.valdebex.android.databinding.DialogGoodsShareBinding;
import com.valdebex.android.databinding.DialogLinkShareBinding;
import com.valdebex.android.databinding.DialogShareAllBinding;
import com.valdebex.android.databinding.DialogShareBinding;
import com.valdebex.android.databinding.FragmentAgentPagerBinding;
import com.valdebex.android.databinding.FragmentBasePagerBinding;
import com.valdebex.android.databinding.FragmentCartIconBinding;
import com.valdebex.android.databinding.FragmentCategoryBinding;
import com.valdebex.android.databinding.FragmentCoinPagerBinding;
import com.valdebex.android.databinding.FragmentCommentListBinding;
import com.valdebex.android.databinding.FragmentFollowerPagerBinding;
import com.valdebex.android.databinding.FragmentFollowertopPagerBinding;
import com.valdebex.android.databinding.FragmentGoodsListBigBinding;
import com.valdebex.android.databinding.FragmentGoodsListBinding;
import com.valdebex.android.databinding.FragmentGoodsOrderListBinding;
import com.valdebex.android.databinding.FragmentGuestBinding;
import com.valdebex.android.databinding.FragmentHomeBinding;
import com.valdebex.android.databinding.FragmentHomeHolidayBinding;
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
import com.valdebex.android.databinding.PopChoiceReasonBinding;
import com.valdebex.android.databinding.PopGoodsPromtionQrBinding;
import com.valdebex.android.databinding.PopGoodsQrBinding;
import com.valdebex.android.databinding.PopGroupGoodsQrBinding;
import com.valdebex.android.databinding.PopNewUserBinding;
import com.valdebex.android.databinding.PopResignShareBinding;
import com.valdebex.android.databinding.PopShopInviteQrBinding;
import com.valdebex.android.databinding.PopShopQrBinding;
import com.valdebex.android.databinding.PopSignBinding;
import com.valdebex.android.databinding.PopSignCouponsBinding;
import com.valdebex.android.databinding.PopSignGoodsBinding;
import com.valdebex.android.databinding.PopSignNormalBinding;
import com.valdebex.android.databinding.PopSignRuleBinding;
import com.valdebex.android.databinding.QrImageBottomBinding;
import com.valdebex.android.databinding.SignTopBinding;
import com.valdebex.android.databinding.ViewEmptyFooterBinding;
import com.valdebex.android.databinding.ViewGSBinding;
import com.valdebex.android.databinding.ViewGroupStep1Binding;
import com.valdebex.android.databinding.ViewGroupStep2Binding;
import com.valdebex.android.databinding.ViewGroupStep3Binding;
import com.valdebex.android.databinding.ViewGroupStepBinding;
import com.valdebex.android.databinding.ViewGroupStepFailerBinding;
import com.valdebex.android.databinding.ViewGroupStepInfoBinding;
import com.valdebex.android.databinding.ViewLevelBinding;
import com.valdebex.android.databinding.ViewMainHeadBinding;
import com.valdebex.android.databinding.ViewSimpleFooterBinding;
import com.valdebex.android.databinding.ViewSortItemBinding;

/**
 * Overrides the lookups of DataBinderMapper, and each answer comes from a switch or a fixed array
 * inside this class. For a layout to be fully known here, it needs three things that agree
 * exactly: a case in the single-view getDataBinder, a hash case in getLayoutId, and an import for
 * its binding type. The layout name, the tag string and the binding class must match in all three
 * places.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields and does no setup. An instance can be created at any time and reused, since
   * none of the methods below keep anything between calls.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Turns one inflated root view into its binding object. The layout id picks the case, and the
   * view's tag must then name that same layout, so a view inflated from one layout but passed
   * under another layout's id is rejected rather than wrapped in the wrong binding class. There
   * are three outcomes: a new binding when the tag matches, an exception when the tag is missing
   * or wrong, and null when the id has no case here. Each call builds a fresh binding, and nothing
   * is cached or reused between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag is read only once the layout is known; unknown layouts return null untouched.
    Object tag;
    // Case labels are R.layout constants, so each must be a compile-time constant int, and no two
    // may share a value; Java rejects a switch that breaks either rule. The cases run through
    // activity, adapter, dialog, fragment, pop and view layouts, then a braced group at the end.
    // Their order has no effect on which branch runs.
    switch(layoutId) {
        // The activity_about case shows the pattern that every case below repeats: read the tag,
        // reject null, compare with the one accepted string, then construct or reject the
        // mismatch. Each case ends in either a return or a throw, so no case ever falls through
        // into the next one.
        case R.layout.activity_about:
          // View.getTag returns whatever object was last set as the view's tag, typed as Object,
          // so it may not be a String. It is read inside the case, after the layout id has
          // matched, so it is never touched on the unknown-id path.
          tag = view.getTag();
          // A view with no tag is a hard error here, unlike an unknown layout id, which yields
          // null. Once the id has matched a case, the code expects a tagged root.
          if (tag == null) {
            // This is a plain RuntimeException, whereas a wrong tag below throws
            // IllegalArgumentException. Code that catches only IllegalArgumentException will let
            // the missing-tag failure through, while catching RuntimeException covers both,
            // because IllegalArgumentException extends it.
            throw new RuntimeException("view must have a tag");
          }
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares unequal and drops to the throw instead of causing a
          // ClassCastException. The accepted text is "layout/", then the layout's resource name,
          // then "_0"; for activity_about that gives exactly "layout/activity_about_0".
          if ("layout/activity_about_0".equals(tag)) {
            // Hands the component and the tagged root view to the binding's constructor, and
            // whatever the constructor does with them is up to that class. The returned object is
            // new on every call, so two calls with the same view produce two separate bindings.
            return new ActivityAboutBinding(bindingComponent, view);
          }
          // Reached for any non-null tag that differs from the single accepted string. Examples
          // are "layout/activity_about_1", a tag naming another layout, or a non-String object.
          // The message adds the received tag through string concatenation, which calls its
          // toString, so the exception text shows exactly what was found.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        // Same shape as activity_about. The resource name keeps its underscores unchanged in the
        // tag, so the accepted text is "layout/activity_accountinfo_setting_0".
        case R.layout.activity_accountinfo_setting:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_accountinfo_setting_0".equals(tag)) {
            return new ActivityAccountinfoSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_accountinfo_setting is invalid. Received: " + tag);
        case R.layout.activity_address:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        // activity_address_list is a separate case from activity_address above, and matching is
        // exact, not by prefix. A view tagged "layout/activity_address_0" passed with
        // R.layout.activity_address_list fails equals here and throws instead of producing an
        // ActivityAddressBinding.
        case R.layout.activity_address_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        case R.layout.activity_authentication:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        case R.layout.activity_bindcoupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_bindcoupon_0".equals(tag)) {
            return new ActivityBindcouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindcoupon is invalid. Received: " + tag);
        case R.layout.activity_bindmobile:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_bindmobile_0".equals(tag)) {
            return new ActivityBindmobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindmobile is invalid. Received: " + tag);
        case R.layout.activity_cate_goods_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_cate_goods_list_0".equals(tag)) {
            return new ActivityCateGoodsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cate_goods_list is invalid. Received: " + tag);
        case R.layout.activity_choicecoupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_choicecoupon_0".equals(tag)) {
            return new ActivityChoicecouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choicecoupon is invalid. Received: " + tag);
        case R.layout.activity_coupon_goods_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_coupon_goods_list_0".equals(tag)) {
            return new ActivityCouponGoodsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_goods_list is invalid. Received: " + tag);
        case R.layout.activity_deliverycard_order_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_deliverycard_order_detail_0".equals(tag)) {
            return new ActivityDeliverycardOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliverycard_order_detail is invalid. Received: " + tag);
        // activity_earn is followed by several activity_earn_* layouts, each with its own case and
        // tag. Only "layout/activity_earn_0" is accepted here. A tag such as
        // "layout/activity_earn_bank_add_0" passed with R.layout.activity_earn throws, even though
        // it starts with the same text.
        case R.layout.activity_earn:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_0".equals(tag)) {
            return new ActivityEarnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn is invalid. Received: " + tag);
        case R.layout.activity_earn_bank_add:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_bank_add_0".equals(tag)) {
            return new ActivityEarnBankAddBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_bank_add is invalid. Received: " + tag);
        case R.layout.activity_earn_bank_choose:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_bank_choose_0".equals(tag)) {
            return new ActivityEarnBankChooseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_bank_choose is invalid. Received: " + tag);
        case R.layout.activity_earn_bank_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_bank_list_0".equals(tag)) {
            return new ActivityEarnBankListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_bank_list is invalid. Received: " + tag);
        case R.layout.activity_earn_coin:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_coin_0".equals(tag)) {
            return new ActivityEarnCoinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_coin is invalid. Received: " + tag);
        // activity_earn_id and the activity_earn_id_result case below differ only by a suffix. The
        // tags "layout/activity_earn_id_0" and "layout/activity_earn_id_result_0" cannot be
        // confused because the whole string is compared.
        case R.layout.activity_earn_id:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_id_0".equals(tag)) {
            return new ActivityEarnIdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_id is invalid. Received: " + tag);
        case R.layout.activity_earn_id_result:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_id_result_0".equals(tag)) {
            return new ActivityEarnIdResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_id_result is invalid. Received: " + tag);
        case R.layout.activity_earn_recor:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_recor_0".equals(tag)) {
            return new ActivityEarnRecorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_recor is invalid. Received: " + tag);
        case R.layout.activity_earn_tx:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_tx_0".equals(tag)) {
            return new ActivityEarnTxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_tx is invalid. Received: " + tag);
        // For activity_earn_tx_result the _0 goes after the full name, giving
        // "layout/activity_earn_tx_result_0". The name part is never shortened or reordered when
        // the tag is formed.
        case R.layout.activity_earn_tx_result:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_earn_tx_result_0".equals(tag)) {
            return new ActivityEarnTxResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_tx_result is invalid. Received: " + tag);
        case R.layout.activity_editgoodscomment:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_editgoodscomment_0".equals(tag)) {
            return new ActivityEditgoodscommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_editgoodscomment is invalid. Received: " + tag);
        case R.layout.activity_edituserdesc:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_edituserdesc_0".equals(tag)) {
            return new ActivityEdituserdescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edituserdesc is invalid. Received: " + tag);
        case R.layout.activity_follower:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_follower_0".equals(tag)) {
            return new ActivityFollowerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follower is invalid. Received: " + tag);
        case R.layout.activity_follower_invite:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_follower_invite_0".equals(tag)) {
            return new ActivityFollowerInviteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follower_invite is invalid. Received: " + tag);
        case R.layout.activity_follower_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_follower_list_0".equals(tag)) {
            return new ActivityFollowerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follower_list is invalid. Received: " + tag);
        case R.layout.activity_goods_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        case R.layout.activity_goods_group_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_group_detail_0".equals(tag)) {
            return new ActivityGoodsGroupDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_group_detail is invalid. Received: " + tag);
        case R.layout.activity_goods_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        case R.layout.activity_goods_manage:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_manage_0".equals(tag)) {
            return new ActivityGoodsManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_manage is invalid. Received: " + tag);
        case R.layout.activity_goods_server:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goods_server_0".equals(tag)) {
            return new ActivityGoodsServerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_server is invalid. Received: " + tag);
        case R.layout.activity_goodscomment_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_goodscomment_list_0".equals(tag)) {
            return new ActivityGoodscommentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodscomment_list is invalid. Received: " + tag);
        case R.layout.activity_group_activity_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_group_activity_detail_0".equals(tag)) {
            return new ActivityGroupActivityDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_activity_detail is invalid. Received: " + tag);
        case R.layout.activity_group_confirm:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_group_confirm_0".equals(tag)) {
            return new ActivityGroupConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_confirm is invalid. Received: " + tag);
        case R.layout.activity_group_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        case R.layout.activity_group_my_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_group_my_detail_0".equals(tag)) {
            return new ActivityGroupMyDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_my_detail is invalid. Received: " + tag);
        case R.layout.activity_group_record_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_group_record_list_0".equals(tag)) {
            return new ActivityGroupRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_record_list is invalid. Received: " + tag);
        case R.layout.activity_guide:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        case R.layout.activity_inputpass:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_inputpass_0".equals(tag)) {
            return new ActivityInputpassBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inputpass is invalid. Received: " + tag);
        case R.layout.activity_login:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case R.layout.activity_logistics:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        // activity_main follows the same check as every other case; it gets no special treatment
        // in this mapper. A missing tag throws RuntimeException, and a wrong one throws
        // IllegalArgumentException naming activity_main.
        case R.layout.activity_main:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case R.layout.activity_message_index:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_index_0".equals(tag)) {
            return new ActivityMessageIndexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_index is invalid. Received: " + tag);
        case R.layout.activity_message_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        case R.layout.activity_my_coupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        case R.layout.activity_order_back_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_back_detail_0".equals(tag)) {
            return new ActivityOrderBackDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_back_detail is invalid. Received: " + tag);
        case R.layout.activity_order_back_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_back_list_0".equals(tag)) {
            return new ActivityOrderBackListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_back_list is invalid. Received: " + tag);
        case R.layout.activity_order_cancel_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_cancel_detail_0".equals(tag)) {
            return new ActivityOrderCancelDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_cancel_detail is invalid. Received: " + tag);
        case R.layout.activity_order_checkout:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_checkout_0".equals(tag)) {
            return new ActivityOrderCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_checkout is invalid. Received: " + tag);
        case R.layout.activity_order_comment:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_comment_0".equals(tag)) {
            return new ActivityOrderCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
        case R.layout.activity_order_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        case R.layout.activity_order_group_checkout:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_group_checkout_0".equals(tag)) {
            return new ActivityOrderGroupCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_group_checkout is invalid. Received: " + tag);
        case R.layout.activity_order_group_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_group_detail_0".equals(tag)) {
            return new ActivityOrderGroupDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_group_detail is invalid. Received: " + tag);
        case R.layout.activity_order_group_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_group_list_0".equals(tag)) {
            return new ActivityOrderGroupListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_group_list is invalid. Received: " + tag);
        case R.layout.activity_order_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        case R.layout.activity_pay_confirm:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_confirm_0".equals(tag)) {
            return new ActivityPayConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_confirm is invalid. Received: " + tag);
        case R.layout.activity_pay_group_result:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_group_result_0".equals(tag)) {
            return new ActivityPayGroupResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_group_result is invalid. Received: " + tag);
        // activity_pay_result sits between activity_pay_group_result and activity_pay_shop_result.
        // All three are independent cases whose tags differ in the middle of the string, so each
        // accepts only its own tag.
        case R.layout.activity_pay_result:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        case R.layout.activity_pay_shop_result:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_shop_result_0".equals(tag)) {
            return new ActivityPayShopResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_shop_result is invalid. Received: " + tag);
        case R.layout.activity_paypasssetting:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_paypasssetting_0".equals(tag)) {
            return new ActivityPaypasssettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_paypasssetting is invalid. Received: " + tag);
        case R.layout.activity_recycle_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_recycle_order_0".equals(tag)) {
            return new ActivityRecycleOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_order is invalid. Received: " + tag);
        case R.layout.activity_sale_service:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_sale_service_0".equals(tag)) {
            return new ActivitySaleServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_service is invalid. Received: " + tag);
        case R.layout.activity_sale_service_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_sale_service_detail_0".equals(tag)) {
            return new ActivitySaleServiceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_service_detail is invalid. Received: " + tag);
        case R.layout.activity_scheckout:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_scheckout_0".equals(tag)) {
            return new ActivityScheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheckout is invalid. Received: " + tag);
        case R.layout.activity_screenad:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_screenad_0".equals(tag)) {
            return new ActivityScreenadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_screenad is invalid. Received: " + tag);
        case R.layout.activity_search:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case R.layout.activity_search_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        case R.layout.activity_setting:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        case R.layout.activity_sgoods_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_sgoods_detail_0".equals(tag)) {
            return new ActivitySgoodsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sgoods_detail is invalid. Received: " + tag);
        case R.layout.activity_share_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_share_detail_0".equals(tag)) {
            return new ActivityShareDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
        case R.layout.activity_share_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_share_list_0".equals(tag)) {
            return new ActivityShareListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_list is invalid. Received: " + tag);
        case R.layout.activity_shop:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        case R.layout.activity_shop_edit:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shop_edit_0".equals(tag)) {
            return new ActivityShopEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_edit is invalid. Received: " + tag);
        case R.layout.activity_shopcar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shopcar_0".equals(tag)) {
            return new ActivityShopcarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopcar is invalid. Received: " + tag);
        case R.layout.activity_shopgoods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_shopgoods_0".equals(tag)) {
            return new ActivityShopgoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopgoods is invalid. Received: " + tag);
        // activity_sign and the activity_sign_new case below are distinct layouts with distinct
        // bindings. "layout/activity_sign_new_0" passed with R.layout.activity_sign fails equals
        // and throws, rather than being accepted as a variant.
        case R.layout.activity_sign:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        case R.layout.activity_sign_new:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_sign_new_0".equals(tag)) {
            return new ActivitySignNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_new is invalid. Received: " + tag);
        case R.layout.activity_text_area:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_text_area_0".equals(tag)) {
            return new ActivityTextAreaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_area is invalid. Received: " + tag);
        case R.layout.activity_userinfo:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        case R.layout.activity_video:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        // activity_web and the following activity_web_transparent case map to different binding
        // classes. A view from one layout handed in under the other's id is rejected by the tag
        // check, not silently bound.
        case R.layout.activity_web:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        case R.layout.activity_web_transparent:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_web_transparent_0".equals(tag)) {
            return new ActivityWebTransparentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_transparent is invalid. Received: " + tag);
        // The adapter_* group starts here. The prefix is only part of the resource name, and these
        // cases are checked exactly like the activity_* ones above.
        case R.layout.adapter_address:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_address_0".equals(tag)) {
            return new AdapterAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_address is invalid. Received: " + tag);
        case R.layout.adapter_agent:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_agent_0".equals(tag)) {
            return new AdapterAgentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_agent is invalid. Received: " + tag);
        case R.layout.adapter_area:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_area_0".equals(tag)) {
            return new AdapterAreaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_area is invalid. Received: " + tag);
        case R.layout.adapter_bank:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_bank_0".equals(tag)) {
            return new AdapterBankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank is invalid. Received: " + tag);
        case R.layout.adapter_bank_card:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_bank_card_0".equals(tag)) {
            return new AdapterBankCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank_card is invalid. Received: " + tag);
        case R.layout.adapter_bank_log:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_bank_log_0".equals(tag)) {
            return new AdapterBankLogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank_log is invalid. Received: " + tag);
        case R.layout.adapter_banner:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_banner_0".equals(tag)) {
            return new AdapterBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner is invalid. Received: " + tag);
        case R.layout.adapter_cate:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_cate_0".equals(tag)) {
            return new AdapterCateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cate is invalid. Received: " + tag);
        case R.layout.adapter_category:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_category_0".equals(tag)) {
            return new AdapterCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category is invalid. Received: " + tag);
        case R.layout.adapter_choice:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_choice_0".equals(tag)) {
            return new AdapterChoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choice is invalid. Received: " + tag);
        case R.layout.adapter_choice_reason:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_choice_reason_0".equals(tag)) {
            return new AdapterChoiceReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choice_reason is invalid. Received: " + tag);
        case R.layout.adapter_college_course:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_college_course_0".equals(tag)) {
            return new AdapterCollegeCourseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_college_course is invalid. Received: " + tag);
        case R.layout.adapter_college_new:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_college_new_0".equals(tag)) {
            return new AdapterCollegeNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_college_new is invalid. Received: " + tag);
        case R.layout.adapter_comment_addimage:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_comment_addimage_0".equals(tag)) {
            return new AdapterCommentAddimageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_addimage is invalid. Received: " + tag);
        // adapter_comment_image and the adapter_comment_imageo case below differ by one trailing
        // letter in the name. Their tags, "layout/adapter_comment_image_0" and
        // "layout/adapter_comment_imageo_0", differ before the _0 suffix, so each case accepts
        // only its own.
        case R.layout.adapter_comment_image:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_comment_image_0".equals(tag)) {
            return new AdapterCommentImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_image is invalid. Received: " + tag);
        case R.layout.adapter_comment_imageo:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_comment_imageo_0".equals(tag)) {
            return new AdapterCommentImageoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_imageo is invalid. Received: " + tag);
        // adapter_comment_list and the next case, adapter_comment_list_o, differ only by the
        // trailing _o in the name. Their tags are "layout/adapter_comment_list_0" and
        // "layout/adapter_comment_list_o_0", so the accepted strings never overlap.
        case R.layout.adapter_comment_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_comment_list_0".equals(tag)) {
            return new AdapterCommentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_list is invalid. Received: " + tag);
        case R.layout.adapter_comment_list_o:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_comment_list_o_0".equals(tag)) {
            return new AdapterCommentListOBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_list_o is invalid. Received: " + tag);
        case R.layout.adapter_coupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_coupon_0".equals(tag)) {
            return new AdapterCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon is invalid. Received: " + tag);
        case R.layout.adapter_coupon_simple:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_coupon_simple_0".equals(tag)) {
            return new AdapterCouponSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_coupon_simple is invalid. Received: " + tag);
        case R.layout.adapter_follower:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_follower_0".equals(tag)) {
            return new AdapterFollowerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_follower is invalid. Received: " + tag);
        case R.layout.adapter_follower_top:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_follower_top_0".equals(tag)) {
            return new AdapterFollowerTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_follower_top is invalid. Received: " + tag);
        // adapter_goods is the base of several adapter_goods_* layouts that follow, each with its
        // own binding. Exact matching means the shorter name never accepts a longer one's tag.
        case R.layout.adapter_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_0".equals(tag)) {
            return new AdapterGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods is invalid. Received: " + tag);
        case R.layout.adapter_goods_big:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_big_0".equals(tag)) {
            return new AdapterGoodsBigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_big is invalid. Received: " + tag);
        case R.layout.adapter_goods_guest:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_guest_0".equals(tag)) {
            return new AdapterGoodsGuestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_guest is invalid. Received: " + tag);
        case R.layout.adapter_goods_main:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_main_0".equals(tag)) {
            return new AdapterGoodsMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_main is invalid. Received: " + tag);
        case R.layout.adapter_goods_manage:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_manage_0".equals(tag)) {
            return new AdapterGoodsManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_manage is invalid. Received: " + tag);
        case R.layout.adapter_goods_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_order_0".equals(tag)) {
            return new AdapterGoodsOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_order is invalid. Received: " + tag);
        case R.layout.adapter_goods_recommend:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_recommend_0".equals(tag)) {
            return new AdapterGoodsRecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_recommend is invalid. Received: " + tag);
        case R.layout.adapter_goods_server:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goods_server_0".equals(tag)) {
            return new AdapterGoodsServerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_server is invalid. Received: " + tag);
        // The resource name adapter_goodsspelling is used as written, so the tag checked is
        // "layout/adapter_goodsspelling_0". A tag must reproduce the resource name character for
        // character to pass.
        case R.layout.adapter_goodsspelling:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_goodsspelling_0".equals(tag)) {
            return new AdapterGoodsspellingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goodsspelling is invalid. Received: " + tag);
        // adapter_group_activity and the adapter_group_activity_avatar and
        // adapter_group_activity_member cases below share a prefix. Each accepts only its own full
        // tag, and a mismatch throws with that case's layout name in the message.
        case R.layout.adapter_group_activity:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_group_activity_0".equals(tag)) {
            return new AdapterGroupActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_activity is invalid. Received: " + tag);
        case R.layout.adapter_group_activity_avatar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_group_activity_avatar_0".equals(tag)) {
            return new AdapterGroupActivityAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_activity_avatar is invalid. Received: " + tag);
        case R.layout.adapter_group_activity_member:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_group_activity_member_0".equals(tag)) {
            return new AdapterGroupActivityMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_activity_member is invalid. Received: " + tag);
        case R.layout.adapter_group_avatar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_group_avatar_0".equals(tag)) {
            return new AdapterGroupAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_avatar is invalid. Received: " + tag);
        case R.layout.adapter_group_record:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_group_record_0".equals(tag)) {
            return new AdapterGroupRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_record is invalid. Received: " + tag);
        case R.layout.adapter_hrpt:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_hrpt_0".equals(tag)) {
            return new AdapterHrptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hrpt is invalid. Received: " + tag);
        case R.layout.adapter_hrpt_will:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_hrpt_will_0".equals(tag)) {
            return new AdapterHrptWillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hrpt_will is invalid. Received: " + tag);
        case R.layout.adapter_logis_goodspic:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_logis_goodspic_0".equals(tag)) {
            return new AdapterLogisGoodspicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_logis_goodspic is invalid. Received: " + tag);
        case R.layout.adapter_logistics:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_logistics_0".equals(tag)) {
            return new AdapterLogisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_logistics is invalid. Received: " + tag);
        case R.layout.adapter_menu:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_menu_0".equals(tag)) {
            return new AdapterMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu is invalid. Received: " + tag);
        case R.layout.adapter_message:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_message_0".equals(tag)) {
            return new AdapterMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message is invalid. Received: " + tag);
        // adapter_order is followed by many adapter_order_* layouts. Because matching is exact,
        // this case accepts "layout/adapter_order_0" and nothing longer.
        case R.layout.adapter_order:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_0".equals(tag)) {
            return new AdapterOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order is invalid. Received: " + tag);
        case R.layout.adapter_order_back:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_back_0".equals(tag)) {
            return new AdapterOrderBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_back is invalid. Received: " + tag);
        case R.layout.adapter_order_back_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_back_goods_0".equals(tag)) {
            return new AdapterOrderBackGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_back_goods is invalid. Received: " + tag);
        case R.layout.adapter_order_card_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_card_detail_0".equals(tag)) {
            return new AdapterOrderCardDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_card_detail is invalid. Received: " + tag);
        case R.layout.adapter_order_checkout:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_checkout_0".equals(tag)) {
            return new AdapterOrderCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_checkout is invalid. Received: " + tag);
        case R.layout.adapter_order_checkout_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_checkout_goods_0".equals(tag)) {
            return new AdapterOrderCheckoutGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_checkout_goods is invalid. Received: " + tag);
        case R.layout.adapter_order_comment:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_comment_0".equals(tag)) {
            return new AdapterOrderCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_comment is invalid. Received: " + tag);
        case R.layout.adapter_order_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_detail_0".equals(tag)) {
            return new AdapterOrderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_detail is invalid. Received: " + tag);
        case R.layout.adapter_order_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_goods_0".equals(tag)) {
            return new AdapterOrderGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_goods is invalid. Received: " + tag);
        case R.layout.adapter_order_group_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_group_goods_0".equals(tag)) {
            return new AdapterOrderGroupGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_group_goods is invalid. Received: " + tag);
        case R.layout.adapter_order_pack:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_order_pack_0".equals(tag)) {
            return new AdapterOrderPackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_pack is invalid. Received: " + tag);
        case R.layout.adapter_pay_log:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_pay_log_0".equals(tag)) {
            return new AdapterPayLogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_log is invalid. Received: " + tag);
        case R.layout.adapter_rate:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_rate_0".equals(tag)) {
            return new AdapterRateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rate is invalid. Received: " + tag);
        case R.layout.adapter_receive_coupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_receive_coupon_0".equals(tag)) {
            return new AdapterReceiveCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_receive_coupon is invalid. Received: " + tag);
        case R.layout.adapter_sale_service_image:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_sale_service_image_0".equals(tag)) {
            return new AdapterSaleServiceImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sale_service_image is invalid. Received: " + tag);
        case R.layout.adapter_share_avatar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_share_avatar_0".equals(tag)) {
            return new AdapterShareAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_avatar is invalid. Received: " + tag);
        case R.layout.adapter_share_content:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_share_content_0".equals(tag)) {
            return new AdapterShareContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_content is invalid. Received: " + tag);
        case R.layout.adapter_share_detail:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_share_detail_0".equals(tag)) {
            return new AdapterShareDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_detail is invalid. Received: " + tag);
        case R.layout.adapter_share_inner:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_share_inner_0".equals(tag)) {
            return new AdapterShareInnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_inner is invalid. Received: " + tag);
        case R.layout.adapter_shop_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_shop_goods_0".equals(tag)) {
            return new AdapterShopGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shop_goods is invalid. Received: " + tag);
        case R.layout.adapter_shopcar_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_shopcar_goods_0".equals(tag)) {
            return new AdapterShopcarGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shopcar_goods is invalid. Received: " + tag);
        case R.layout.adapter_sign_reward_coupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_sign_reward_coupon_0".equals(tag)) {
            return new AdapterSignRewardCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_reward_coupon is invalid. Received: " + tag);
        case R.layout.adapter_sign_simple:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_sign_simple_0".equals(tag)) {
            return new AdapterSignSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sign_simple is invalid. Received: " + tag);
        case R.layout.adapter_usercenter_menu:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_usercenter_menu_0".equals(tag)) {
            return new AdapterUsercenterMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_usercenter_menu is invalid. Received: " + tag);
        case R.layout.adapter_words:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_words_0".equals(tag)) {
            return new AdapterWordsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_words is invalid. Received: " + tag);
        case R.layout.adapter_xpsj:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_xpsj_0".equals(tag)) {
            return new AdapterXpsjBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_xpsj is invalid. Received: " + tag);
        case R.layout.adapter_ypjx_week:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/adapter_ypjx_week_0".equals(tag)) {
            return new AdapterYpjxWeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ypjx_week is invalid. Received: " + tag);
        // The dialog_* group starts here with the same per-case shape. dialog_link_share is not in
        // this run; it appears later among the braced cases, which does not change how it is
        // matched.
        case R.layout.dialog_goods_bottom:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_goods_bottom_0".equals(tag)) {
            return new DialogGoodsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_bottom is invalid. Received: " + tag);
        case R.layout.dialog_goods_share:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_goods_share_0".equals(tag)) {
            return new DialogGoodsShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_share is invalid. Received: " + tag);
        // dialog_share and the next case, dialog_share_all, are separate layouts.
        // "layout/dialog_share_all_0" passed with R.layout.dialog_share fails equals and throws.
        case R.layout.dialog_share:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        case R.layout.dialog_share_all:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_share_all_0".equals(tag)) {
            return new DialogShareAllBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_all is invalid. Received: " + tag);
        // The fragment_* group starts here. Its cases are checked exactly like the activity and
        // adapter ones, with a null tag throwing RuntimeException and a wrong tag throwing
        // IllegalArgumentException.
        case R.layout.fragment_agent_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_agent_pager_0".equals(tag)) {
            return new FragmentAgentPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_pager is invalid. Received: " + tag);
        case R.layout.fragment_base_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        case R.layout.fragment_cart_icon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_cart_icon_0".equals(tag)) {
            return new FragmentCartIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_icon is invalid. Received: " + tag);
        case R.layout.fragment_category:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        case R.layout.fragment_coin_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_coin_pager_0".equals(tag)) {
            return new FragmentCoinPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_pager is invalid. Received: " + tag);
        case R.layout.fragment_comment_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
        case R.layout.fragment_follower_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_follower_pager_0".equals(tag)) {
            return new FragmentFollowerPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follower_pager is invalid. Received: " + tag);
        case R.layout.fragment_followertop_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_followertop_pager_0".equals(tag)) {
            return new FragmentFollowertopPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_followertop_pager is invalid. Received: " + tag);
        // fragment_goods_list and the fragment_goods_list_big case below bind to
        // FragmentGoodsListBinding and FragmentGoodsListBigBinding respectively. The tag decides
        // which one is accepted, and a mismatch throws rather than falling back to the other.
        case R.layout.fragment_goods_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        case R.layout.fragment_goods_list_big:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_goods_list_big_0".equals(tag)) {
            return new FragmentGoodsListBigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list_big is invalid. Received: " + tag);
        case R.layout.fragment_goods_order_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_goods_order_list_0".equals(tag)) {
            return new FragmentGoodsOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_order_list is invalid. Received: " + tag);
        case R.layout.fragment_guest:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_guest_0".equals(tag)) {
            return new FragmentGuestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guest is invalid. Received: " + tag);
        // fragment_home and the following fragment_home_holiday case are distinct. Only
        // "layout/fragment_home_0" passes here.
        case R.layout.fragment_home:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case R.layout.fragment_home_holiday:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_holiday_0".equals(tag)) {
            return new FragmentHomeHolidayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_holiday is invalid. Received: " + tag);
        case R.layout.fragment_hrpt:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_hrpt_0".equals(tag)) {
            return new FragmentHrptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hrpt is invalid. Received: " + tag);
        // fragment_my is the shortest of three fragment_my* layouts; fragment_my_college and
        // fragment_my_coupon follow. This case accepts only the exact tag "layout/fragment_my_0".
        case R.layout.fragment_my:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        case R.layout.fragment_my_college:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_college_0".equals(tag)) {
            return new FragmentMyCollegeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_college is invalid. Received: " + tag);
        case R.layout.fragment_my_coupon:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
        case R.layout.fragment_orderbacklist_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_orderbacklist_pager_0".equals(tag)) {
            return new FragmentOrderbacklistPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orderbacklist_pager is invalid. Received: " + tag);
        case R.layout.fragment_orderlist_pager:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_orderlist_pager_0".equals(tag)) {
            return new FragmentOrderlistPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orderlist_pager is invalid. Received: " + tag);
        case R.layout.fragment_search_msg:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_search_msg_0".equals(tag)) {
            return new FragmentSearchMsgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_msg is invalid. Received: " + tag);
        case R.layout.fragment_shop:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        case R.layout.fragment_shopcar_list:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_shopcar_list_0".equals(tag)) {
            return new FragmentShopcarListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopcar_list is invalid. Received: " + tag);
        case R.layout.fragment_tab:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        case R.layout.fragment_tab_toolbar:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_tab_toolbar_0".equals(tag)) {
            return new FragmentTabToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_toolbar is invalid. Received: " + tag);
        case R.layout.fragment_xpsj:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_xpsj_0".equals(tag)) {
            return new FragmentXpsjBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xpsj is invalid. Received: " + tag);
        case R.layout.fragment_xsth:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_xsth_0".equals(tag)) {
            return new FragmentXsthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xsth is invalid. Received: " + tag);
        case R.layout.fragment_ypjx:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_ypjx_0".equals(tag)) {
            return new FragmentYpjxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ypjx is invalid. Received: " + tag);
        // The pop_* group starts here; note that the resource name pop_goods_promtion_qr is
        // matched exactly as spelled. pop_choice_reason is not in this run; it appears later among
        // the braced cases.
        case R.layout.pop_goods_promtion_qr:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_goods_promtion_qr_0".equals(tag)) {
            return new PopGoodsPromtionQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_goods_promtion_qr is invalid. Received: " + tag);
        case R.layout.pop_goods_qr:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_goods_qr_0".equals(tag)) {
            return new PopGoodsQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_goods_qr is invalid. Received: " + tag);
        case R.layout.pop_group_goods_qr:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_group_goods_qr_0".equals(tag)) {
            return new PopGroupGoodsQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_group_goods_qr is invalid. Received: " + tag);
        case R.layout.pop_new_user:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_new_user_0".equals(tag)) {
            return new PopNewUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_new_user is invalid. Received: " + tag);
        case R.layout.pop_resign_share:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_resign_share_0".equals(tag)) {
            return new PopResignShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_resign_share is invalid. Received: " + tag);
        case R.layout.pop_shop_invite_qr:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_shop_invite_qr_0".equals(tag)) {
            return new PopShopInviteQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_shop_invite_qr is invalid. Received: " + tag);
        case R.layout.pop_shop_qr:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_shop_qr_0".equals(tag)) {
            return new PopShopQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_shop_qr is invalid. Received: " + tag);
        // pop_sign is followed by pop_sign_coupons, pop_sign_goods, pop_sign_normal and
        // pop_sign_rule. Each has its own case, so the shorter name accepts none of their tags.
        case R.layout.pop_sign:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_sign_0".equals(tag)) {
            return new PopSignBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign is invalid. Received: " + tag);
        case R.layout.pop_sign_coupons:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_sign_coupons_0".equals(tag)) {
            return new PopSignCouponsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_coupons is invalid. Received: " + tag);
        case R.layout.pop_sign_goods:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_sign_goods_0".equals(tag)) {
            return new PopSignGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_goods is invalid. Received: " + tag);
        case R.layout.pop_sign_normal:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_sign_normal_0".equals(tag)) {
            return new PopSignNormalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_normal is invalid. Received: " + tag);
        case R.layout.pop_sign_rule:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_sign_rule_0".equals(tag)) {
            return new PopSignRuleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_sign_rule is invalid. Received: " + tag);
        // view_group_step and the view_group_step_1, _2 and _3 cases that follow are four distinct
        // layouts with four different binding classes. This case accepts only
        // "layout/view_group_step_0".
        case R.layout.view_group_step:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_group_step_0".equals(tag)) {
            return new ViewGroupStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_group_step is invalid. Received: " + tag);
        // For view_group_step_1 the layout's own _1 stays and _0 is appended, giving
        // "layout/view_group_step_1_0". A view tagged "layout/view_group_step_0" passed with
        // R.layout.view_group_step_1 fails equals and throws, and the reverse also fails.
        case R.layout.view_group_step_1:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_group_step_1_0".equals(tag)) {
            return new ViewGroupStep1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_group_step_1 is invalid. Received: " + tag);
        case R.layout.view_group_step_2:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_group_step_2_0".equals(tag)) {
            return new ViewGroupStep2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_group_step_2 is invalid. Received: " + tag);
        case R.layout.view_group_step_3:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_group_step_3_0".equals(tag)) {
            return new ViewGroupStep3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_group_step_3 is invalid. Received: " + tag);
        // view_group_step_failer is matched with the resource name exactly as spelled, giving
        // "layout/view_group_step_failer_0".
        case R.layout.view_group_step_failer:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_group_step_failer_0".equals(tag)) {
            return new ViewGroupStepFailerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_group_step_failer is invalid. Received: " + tag);
        case R.layout.view_group_step_info:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_group_step_info_0".equals(tag)) {
            return new ViewGroupStepInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_group_step_info is invalid. Received: " + tag);
        case R.layout.view_simple_footer:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_simple_footer_0".equals(tag)) {
            return new ViewSimpleFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_footer is invalid. Received: " + tag);
        case R.layout.view_sort_item:
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_sort_item_0".equals(tag)) {
            return new ViewSortItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sort_item is invalid. Received: " + tag);
        // From dialog_link_share on, each case body sits in braces. The braces only open a block:
        // tag is still the variable declared before the switch, and each case still ends in a
        // return or a throw. These cases therefore behave exactly like the unbraced ones.
        case  R.layout.dialog_link_share: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_link_share_0".equals(tag)) {
            return new DialogLinkShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_share is invalid. Received: " + tag);
        }
        case  R.layout.group_activity_header: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/group_activity_header_0".equals(tag)) {
            return new GroupActivityHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_header is invalid. Received: " + tag);
        }
        // leader_avatar has no group prefix, but the tag rule is unchanged: "layout/" plus the
        // name plus "_0", here "layout/leader_avatar_0".
        case  R.layout.leader_avatar: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/leader_avatar_0".equals(tag)) {
            return new LeaderAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for leader_avatar is invalid. Received: " + tag);
        }
        case  R.layout.pop_choice_reason: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pop_choice_reason_0".equals(tag)) {
            return new PopChoiceReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_choice_reason is invalid. Received: " + tag);
        }
        case  R.layout.qr_image_bottom: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/qr_image_bottom_0".equals(tag)) {
            return new QrImageBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for qr_image_bottom is invalid. Received: " + tag);
        }
        case  R.layout.sign_top: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/sign_top_0".equals(tag)) {
            return new SignTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sign_top is invalid. Received: " + tag);
        }
        // view_empty_footer sits in the braced group while view_simple_footer is earlier in the
        // unbraced run. Position in the switch makes no difference to how either is matched.
        case  R.layout.view_empty_footer: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_empty_footer_0".equals(tag)) {
            return new ViewEmptyFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_footer is invalid. Received: " + tag);
        }
        // view_g_s is the one layout whose binding is built from an array of root views rather
        // than a single view. Its tag check is the same as everywhere else; only the construction
        // step differs.
        case  R.layout.view_g_s: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_g_s_0".equals(tag)) {
            // Wraps the single tagged view in a one-element array, so that this path and the
            // View[] overload below both reach the same ViewGSBinding constructor. The binding
            // therefore receives exactly one root when it is created through this method.
            return new ViewGSBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_g_s is invalid. Received: " + tag);
        }
        case  R.layout.view_level: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_level_0".equals(tag)) {
            return new ViewLevelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_level is invalid. Received: " + tag);
        }
        case  R.layout.view_main_head: {
          tag = view.getTag();
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/view_main_head_0".equals(tag)) {
            return new ViewMainHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_main_head is invalid. Received: " + tag);
        }
    }
    // The null leaves the decision to the caller; nothing here logs or throws for an unknown id.
    // That includes 0, which getLayoutId below uses as its own no-match value.
    return null;
  }

  /**
   * Builds a binding from several root views for one layout. Only view_g_s is listed, so every
   * other layout id returns null here, even ids the single-view overload handles. Unlike that
   * overload, no tag is read or checked; the array goes through as given, and its length and
   * contents are the caller's responsibility.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A switch with a single case keeps the same shape as the overload above. Another multi-root
    // layout would need its own case here, and it would then get no tag check either.
    switch(layoutId) {
        case R.layout.view_g_s:
          // The caller's array is passed on unchanged; it is not copied or checked for null or
          // empty first.
          return new ViewGSBinding(component, views);
    }
    // Reached for any layout id other than view_g_s, including layouts that the single-view
    // overload binds without trouble.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It switches on tag.hashCode() so
   * that each lookup reaches one candidate and runs at most one equals comparison. The equals
   * check is needed because different strings can share a hash. The result is 0 for null, for any
   * unlisted string, and for a string whose hash matches a case but whose text does not.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because calling hashCode on null would throw NullPointerException. Null gets
    // 0, the same answer as an unknown tag, so callers cannot tell the two apart from the result.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java specification as s[0]*31^(n-1) + ... + s[n-1] in int
    // arithmetic, with overflow wrapping into negative values. It is therefore the same on every
    // device and run, which lets the case values below be constants; about half of them are
    // negative because of that wrap.
    final int code = tag.hashCode();
    // The order of cases has no effect on which one runs, but each case value must be unique. If a
    // new tag ever hashed to a value already present, its equals test would have to go inside that
    // existing case, because Java rejects a repeated case label.
    switch(code) {
        // Inside each case the equals check is what decides; the hash only narrows the choice to
        // one candidate string. Here "layout/adapter_ypjx_week_0" is the candidate for hash
        // -2119821782.
        case -2119821782: {
          if(tag.equals("layout/adapter_ypjx_week_0")) {
            return R.layout.adapter_ypjx_week;
          }
          // This is a break, not return 0, so a hash hit with different text falls through to the
          // single return 0 after the switch. Any other string that happens to hash to -2119821782
          // ends there.
          break;
        }
        case -2088327029: {
          // activity_order_back_list and adapter_order_back, under case -1880151650 further on,
          // share the words order_back but are different strings with different hashes. Each is
          // confirmed only by its own equals check.
          if(tag.equals("layout/activity_order_back_list_0")) {
            return R.layout.activity_order_back_list;
          }
          break;
        }
        case -2083296006: {
          if(tag.equals("layout/fragment_shopcar_list_0")) {
            return R.layout.fragment_shopcar_list;
          }
          break;
        }
        case -2081516990: {
          if(tag.equals("layout/fragment_goods_list_0")) {
            return R.layout.fragment_goods_list;
          }
          break;
        }
        case -2079702369: {
          if(tag.equals("layout/adapter_share_avatar_0")) {
            return R.layout.adapter_share_avatar;
          }
          break;
        }
        case -2051545582: {
          if(tag.equals("layout/adapter_share_inner_0")) {
            return R.layout.adapter_share_inner;
          }
          break;
        }
        case -2048236422: {
          // activity_address here and adapter_address, under case 1847609872, are different
          // layouts with different ids. A tag naming one never returns the other's id, because
          // both the hash and the text differ.
          if(tag.equals("layout/activity_address_0")) {
            return R.layout.activity_address;
          }
          break;
        }
        case -1970344950: {
          if(tag.equals("layout/activity_group_my_detail_0")) {
            return R.layout.activity_group_my_detail;
          }
          break;
        }
        case -1969616752: {
          if(tag.equals("layout/activity_pay_group_result_0")) {
            return R.layout.activity_pay_group_result;
          }
          break;
        }
        case -1926251964: {
          if(tag.equals("layout/adapter_follower_0")) {
            return R.layout.adapter_follower;
          }
          break;
        }
        case -1923695317: {
          if(tag.equals("layout/activity_earn_bank_add_0")) {
            return R.layout.activity_earn_bank_add;
          }
          break;
        }
        case -1916337347: {
          if(tag.equals("layout/adapter_order_checkout_0")) {
            return R.layout.adapter_order_checkout;
          }
          break;
        }
        case -1895872639: {
          if(tag.equals("layout/adapter_order_goods_0")) {
            return R.layout.adapter_order_goods;
          }
          break;
        }
        case -1895588717: {
          if(tag.equals("layout/fragment_home_holiday_0")) {
            return R.layout.fragment_home_holiday;
          }
          break;
        }
        case -1880151650: {
          if(tag.equals("layout/adapter_order_back_0")) {
            return R.layout.adapter_order_back;
          }
          break;
        }
        case -1876721639: {
          if(tag.equals("layout/fragment_category_0")) {
            return R.layout.fragment_category;
          }
          break;
        }
        case -1865155114: {
          // The tag for activity_earn_id_result is under -1865155114, while the shorter
          // "layout/activity_earn_id_0" is under 2093163496. Sharing a prefix does not put two
          // tags near each other in the hash order.
          if(tag.equals("layout/activity_earn_id_result_0")) {
            return R.layout.activity_earn_id_result;
          }
          break;
        }
        case -1850248055: {
          if(tag.equals("layout/group_activity_header_0")) {
            return R.layout.group_activity_header;
          }
          break;
        }
        case -1786546791: {
          if(tag.equals("layout/activity_logistics_0")) {
            return R.layout.activity_logistics;
          }
          break;
        }
        case -1780228837: {
          if(tag.equals("layout/activity_bindmobile_0")) {
            return R.layout.activity_bindmobile;
          }
          break;
        }
        case -1774265581: {
          if(tag.equals("layout/activity_about_0")) {
            return R.layout.activity_about;
          }
          break;
        }
        case -1764550136: {
          if(tag.equals("layout/activity_earn_recor_0")) {
            return R.layout.activity_earn_recor;
          }
          break;
        }
        case -1760896083: {
          if(tag.equals("layout/activity_web_transparent_0")) {
            return R.layout.activity_web_transparent;
          }
          break;
        }
        case -1743898798: {
          if(tag.equals("layout/activity_message_list_0")) {
            return R.layout.activity_message_list;
          }
          break;
        }
        case -1676979001: {
          // "layout/fragment_my_0" and "layout/fragment_my_college_0" share a prefix but sit under
          // unrelated cases, -1676979001 and -1172688609. Only the whole string decides the
          // result.
          if(tag.equals("layout/fragment_my_0")) {
            return R.layout.fragment_my;
          }
          break;
        }
        case -1656532149: {
          if(tag.equals("layout/activity_order_cancel_detail_0")) {
            return R.layout.activity_order_cancel_detail;
          }
          break;
        }
        case -1639551398: {
          if(tag.equals("layout/activity_web_0")) {
            return R.layout.activity_web;
          }
          break;
        }
        case -1591766163: {
          if(tag.equals("layout/activity_share_detail_0")) {
            return R.layout.activity_share_detail;
          }
          break;
        }
        case -1588944776: {
          // pop_sign_goods is here at -1588944776 and pop_sign itself at -1004354591. A tag that
          // names either one returns only that layout's id.
          if(tag.equals("layout/pop_sign_goods_0")) {
            return R.layout.pop_sign_goods;
          }
          break;
        }
        case -1585575682: {
          if(tag.equals("layout/adapter_choice_reason_0")) {
            return R.layout.adapter_choice_reason;
          }
          break;
        }
        case -1569498150: {
          if(tag.equals("layout/adapter_follower_top_0")) {
            return R.layout.adapter_follower_top;
          }
          break;
        }
        case -1553769190: {
          if(tag.equals("layout/activity_sign_new_0")) {
            return R.layout.activity_sign_new;
          }
          break;
        }
        case -1547335918: {
          if(tag.equals("layout/adapter_banner_0")) {
            return R.layout.adapter_banner;
          }
          break;
        }
        case -1519328685: {
          if(tag.equals("layout/activity_order_group_checkout_0")) {
            return R.layout.activity_order_group_checkout;
          }
          break;
        }
        case -1498729739: {
          if(tag.equals("layout/adapter_group_activity_0")) {
            return R.layout.adapter_group_activity;
          }
          break;
        }
        case -1489678989: {
          if(tag.equals("layout/adapter_area_0")) {
            return R.layout.adapter_area;
          }
          break;
        }
        case -1487277667: {
          if(tag.equals("layout/activity_cate_goods_list_0")) {
            return R.layout.activity_cate_goods_list;
          }
          break;
        }
        case -1485825906: {
          if(tag.equals("layout/pop_group_goods_qr_0")) {
            return R.layout.pop_group_goods_qr;
          }
          break;
        }
        case -1479343536: {
          if(tag.equals("layout/adapter_order_pack_0")) {
            return R.layout.adapter_order_pack;
          }
          break;
        }
        case -1477946465: {
          if(tag.equals("layout/activity_bindcoupon_0")) {
            return R.layout.activity_bindcoupon;
          }
          break;
        }
        case -1476471966: {
          if(tag.equals("layout/adapter_bank_0")) {
            return R.layout.adapter_bank;
          }
          break;
        }
        case -1467633070: {
          if(tag.equals("layout/activity_group_record_list_0")) {
            return R.layout.activity_group_record_list;
          }
          break;
        }
        case -1447669835: {
          if(tag.equals("layout/adapter_cate_0")) {
            return R.layout.adapter_cate;
          }
          break;
        }
        case -1433735042: {
          if(tag.equals("layout/activity_order_back_detail_0")) {
            return R.layout.activity_order_back_detail;
          }
          break;
        }
        case -1398886442: {
          if(tag.equals("layout/activity_setting_0")) {
            return R.layout.activity_setting;
          }
          break;
        }
        case -1347507649: {
          if(tag.equals("layout/fragment_cart_icon_0")) {
            return R.layout.fragment_cart_icon;
          }
          break;
        }
        case -1313720265: {
          if(tag.equals("layout/fragment_orderlist_pager_0")) {
            return R.layout.fragment_orderlist_pager;
          }
          break;
        }
        case -1288928972: {
          if(tag.equals("layout/adapter_hrpt_0")) {
            return R.layout.adapter_hrpt;
          }
          break;
        }
        case -1287357932: {
          if(tag.equals("layout/adapter_goods_manage_0")) {
            return R.layout.adapter_goods_manage;
          }
          break;
        }
        case -1259932102: {
          // Names are matched as spelled, so "layout/view_group_step_failer_0" is the only string
          // this case accepts.
          if(tag.equals("layout/view_group_step_failer_0")) {
            return R.layout.view_group_step_failer;
          }
          break;
        }
        case -1252613759: {
          if(tag.equals("layout/adapter_goods_order_0")) {
            return R.layout.adapter_goods_order;
          }
          break;
        }
        case -1244895074: {
          if(tag.equals("layout/fragment_orderbacklist_pager_0")) {
            return R.layout.fragment_orderbacklist_pager;
          }
          break;
        }
        case -1189388593: {
          if(tag.equals("layout/adapter_bank_card_0")) {
            return R.layout.adapter_bank_card;
          }
          break;
        }
        case -1172688609: {
          if(tag.equals("layout/fragment_my_college_0")) {
            return R.layout.fragment_my_college;
          }
          break;
        }
        case -1157847611: {
          if(tag.equals("layout/adapter_menu_0")) {
            return R.layout.adapter_menu;
          }
          break;
        }
        case -1149945030: {
          if(tag.equals("layout/activity_share_list_0")) {
            return R.layout.activity_share_list;
          }
          break;
        }
        case -1115993926: {
          if(tag.equals("layout/fragment_home_0")) {
            return R.layout.fragment_home;
          }
          break;
        }
        case -1113119575: {
          if(tag.equals("layout/fragment_hrpt_0")) {
            return R.layout.fragment_hrpt;
          }
          break;
        }
        case -1088835355: {
          if(tag.equals("layout/activity_text_area_0")) {
            return R.layout.activity_text_area;
          }
          break;
        }
        case -1018232570: {
          if(tag.equals("layout/adapter_rate_0")) {
            return R.layout.adapter_rate;
          }
          break;
        }
        case -1004354591: {
          if(tag.equals("layout/pop_sign_0")) {
            return R.layout.pop_sign;
          }
          break;
        }
        case -1001404941: {
          if(tag.equals("layout/adapter_shop_goods_0")) {
            return R.layout.adapter_shop_goods;
          }
          break;
        }
        case -958935483: {
          if(tag.equals("layout/adapter_words_0")) {
            return R.layout.adapter_words;
          }
          break;
        }
        case -958751521: {
          if(tag.equals("layout/fragment_guest_0")) {
            return R.layout.fragment_guest;
          }
          break;
        }
        case -945311213: {
          if(tag.equals("layout/fragment_goods_order_list_0")) {
            return R.layout.fragment_goods_order_list;
          }
          break;
        }
        case -924436624: {
          if(tag.equals("layout/fragment_coin_pager_0")) {
            return R.layout.fragment_coin_pager;
          }
          break;
        }
        case -893768094: {
          if(tag.equals("layout/activity_edituserdesc_0")) {
            return R.layout.activity_edituserdesc;
          }
          break;
        }
        case -877644609: {
          if(tag.equals("layout/activity_scheckout_0")) {
            return R.layout.activity_scheckout;
          }
          break;
        }
        case -863877464: {
          if(tag.equals("layout/pop_shop_qr_0")) {
            return R.layout.pop_shop_qr;
          }
          break;
        }
        case -863167148: {
          // "layout/adapter_comment_list_o_0" is here, while "layout/adapter_comment_list_0" is
          // under 383458852. The extra _o changes the hash, so each lands in a different case.
          if(tag.equals("layout/adapter_comment_list_o_0")) {
            return R.layout.adapter_comment_list_o;
          }
          break;
        }
        case -832629835: {
          if(tag.equals("layout/adapter_xpsj_0")) {
            return R.layout.adapter_xpsj;
          }
          break;
        }
        case -828860853: {
          if(tag.equals("layout/activity_screenad_0")) {
            return R.layout.activity_screenad;
          }
          break;
        }
        case -819462189: {
          if(tag.equals("layout/activity_sgoods_detail_0")) {
            return R.layout.activity_sgoods_detail;
          }
          break;
        }
        case -807467759: {
          if(tag.equals("layout/fragment_shop_0")) {
            return R.layout.fragment_shop;
          }
          break;
        }
        case -797777428: {
          if(tag.equals("layout/adapter_goodsspelling_0")) {
            return R.layout.adapter_goodsspelling;
          }
          break;
        }
        case -787608267: {
          if(tag.equals("layout/activity_pay_shop_result_0")) {
            return R.layout.activity_pay_shop_result;
          }
          break;
        }
        case -782899564: {
          if(tag.equals("layout/adapter_college_new_0")) {
            return R.layout.adapter_college_new;
          }
          break;
        }
        case -765460449: {
          if(tag.equals("layout/activity_my_coupon_0")) {
            return R.layout.activity_my_coupon;
          }
          break;
        }
        case -759927328: {
          if(tag.equals("layout/activity_message_index_0")) {
            return R.layout.activity_message_index;
          }
          break;
        }
        case -750679834: {
          if(tag.equals("layout/activity_coupon_goods_list_0")) {
            return R.layout.activity_coupon_goods_list;
          }
          break;
        }
        case -728408284: {
          if(tag.equals("layout/activity_shopcar_0")) {
            return R.layout.activity_shopcar;
          }
          break;
        }
        case -706311373: {
          if(tag.equals("layout/adapter_goods_big_0")) {
            return R.layout.adapter_goods_big;
          }
          break;
        }
        case -677823879: {
          if(tag.equals("layout/activity_sale_service_0")) {
            return R.layout.activity_sale_service;
          }
          break;
        }
        case -660934923: {
          if(tag.equals("layout/dialog_goods_share_0")) {
            return R.layout.dialog_goods_share;
          }
          break;
        }
        case -656820438: {
          if(tag.equals("layout/fragment_xpsj_0")) {
            return R.layout.fragment_xpsj;
          }
          break;
        }
        case -654022006: {
          if(tag.equals("layout/fragment_xsth_0")) {
            return R.layout.fragment_xsth;
          }
          break;
        }
        case -633376998: {
          if(tag.equals("layout/activity_goodscomment_list_0")) {
            return R.layout.activity_goodscomment_list;
          }
          break;
        }
        case -628445952: {
          if(tag.equals("layout/fragment_ypjx_0")) {
            return R.layout.fragment_ypjx;
          }
          break;
        }
        case -603507952: {
          if(tag.equals("layout/adapter_sign_simple_0")) {
            return R.layout.adapter_sign_simple;
          }
          break;
        }
        case -591958688: {
          if(tag.equals("layout/view_level_0")) {
            return R.layout.view_level;
          }
          break;
        }
        case -530438350: {
          if(tag.equals("layout/pop_shop_invite_qr_0")) {
            return R.layout.pop_shop_invite_qr;
          }
          break;
        }
        case -527942253: {
          if(tag.equals("layout/activity_order_checkout_0")) {
            return R.layout.activity_order_checkout;
          }
          break;
        }
        case -499796369: {
          if(tag.equals("layout/adapter_goods_recommend_0")) {
            return R.layout.adapter_goods_recommend;
          }
          break;
        }
        case -468904480: {
          if(tag.equals("layout/fragment_my_coupon_0")) {
            return R.layout.fragment_my_coupon;
          }
          break;
        }
        case -466946717: {
          if(tag.equals("layout/adapter_message_0")) {
            return R.layout.adapter_message;
          }
          break;
        }
        case -440987428: {
          if(tag.equals("layout/fragment_tab_0")) {
            return R.layout.fragment_tab;
          }
          break;
        }
        case -431861261: {
          if(tag.equals("layout/activity_paypasssetting_0")) {
            return R.layout.activity_paypasssetting;
          }
          break;
        }
        case -408445801: {
          if(tag.equals("layout/dialog_goods_bottom_0")) {
            return R.layout.dialog_goods_bottom;
          }
          break;
        }
        case -399244729: {
          if(tag.equals("layout/activity_group_activity_detail_0")) {
            return R.layout.activity_group_activity_detail;
          }
          break;
        }
        case -397406209: {
          if(tag.equals("layout/adapter_group_avatar_0")) {
            return R.layout.adapter_group_avatar;
          }
          break;
        }
        case -393744283: {
          if(tag.equals("layout/adapter_group_activity_avatar_0")) {
            return R.layout.adapter_group_activity_avatar;
          }
          break;
        }
        case -353187164: {
          if(tag.equals("layout/view_simple_footer_0")) {
            return R.layout.view_simple_footer;
          }
          break;
        }
        case -320241213: {
          if(tag.equals("layout/fragment_goods_list_big_0")) {
            return R.layout.fragment_goods_list_big;
          }
          break;
        }
        case -319564090: {
          if(tag.equals("layout/activity_group_confirm_0")) {
            return R.layout.activity_group_confirm;
          }
          break;
        }
        case -281601664: {
          if(tag.equals("layout/pop_choice_reason_0")) {
            return R.layout.pop_choice_reason;
          }
          break;
        }
        case -280057927: {
          if(tag.equals("layout/qr_image_bottom_0")) {
            return R.layout.qr_image_bottom;
          }
          break;
        }
        case -274755005: {
          if(tag.equals("layout/activity_choicecoupon_0")) {
            return R.layout.activity_choicecoupon;
          }
          break;
        }
        case -267390362: {
          if(tag.equals("layout/activity_shopgoods_0")) {
            return R.layout.activity_shopgoods;
          }
          break;
        }
        case -248950864: {
          if(tag.equals("layout/fragment_base_pager_0")) {
            return R.layout.fragment_base_pager;
          }
          break;
        }
        case -237232145: {
          if(tag.equals("layout/activity_login_0")) {
            return R.layout.activity_login;
          }
          break;
        }
        case -215272368: {
          if(tag.equals("layout/activity_follower_invite_0")) {
            return R.layout.activity_follower_invite;
          }
          break;
        }
        case -206318910: {
          if(tag.equals("layout/activity_guide_0")) {
            return R.layout.activity_guide;
          }
          break;
        }
        case -193679230: {
          if(tag.equals("layout/view_main_head_0")) {
            return R.layout.view_main_head;
          }
          break;
        }
        case -172289919: {
          if(tag.equals("layout/pop_goods_promtion_qr_0")) {
            return R.layout.pop_goods_promtion_qr;
          }
          break;
        }
        case -157016893: {
          if(tag.equals("layout/activity_deliverycard_order_detail_0")) {
            return R.layout.activity_deliverycard_order_detail;
          }
          break;
        }
        case -126793599: {
          if(tag.equals("layout/activity_video_0")) {
            return R.layout.activity_video;
          }
          break;
        }
        case -113208088: {
          if(tag.equals("layout/adapter_goods_main_0")) {
            return R.layout.adapter_goods_main;
          }
          break;
        }
        case -68377255: {
          if(tag.equals("layout/activity_sale_service_detail_0")) {
            return R.layout.activity_sale_service_detail;
          }
          break;
        }
        case -61830772: {
          if(tag.equals("layout/adapter_coupon_0")) {
            return R.layout.adapter_coupon;
          }
          break;
        }
        case -56864278: {
          if(tag.equals("layout/activity_goods_manage_0")) {
            return R.layout.activity_goods_manage;
          }
          break;
        }
        case -31519630: {
          if(tag.equals("layout/adapter_goods_server_0")) {
            return R.layout.adapter_goods_server;
          }
          break;
        }
        case -24733515: {
          if(tag.equals("layout/adapter_share_content_0")) {
            return R.layout.adapter_share_content;
          }
          break;
        }
        case 28216500: {
          if(tag.equals("layout/activity_order_comment_0")) {
            return R.layout.activity_order_comment;
          }
          break;
        }
        case 32517490: {
          if(tag.equals("layout/activity_accountinfo_setting_0")) {
            return R.layout.activity_accountinfo_setting;
          }
          break;
        }
        case 63823844: {
          // The three view_group_step_N tags differ only in the digit that sits two characters
          // before the end. By the hashCode formula their hashes therefore differ by 31^2 = 961
          // per step of the digit: 63823844 + 961 = 63824805 for _2, and 63824805 + 961 = 63825766
          // for _3.
          if(tag.equals("layout/view_group_step_1_0")) {
            return R.layout.view_group_step_1;
          }
          break;
        }
        case 63824805: {
          // 961 above the _1 case, matching the one-step change of the digit in the third-to-last
          // character.
          if(tag.equals("layout/view_group_step_2_0")) {
            return R.layout.view_group_step_2;
          }
          break;
        }
        case 63825766: {
          // Another 961 above _2. A view_group_step_4 tag would land at 63826727 by the same step,
          // a value that is not present in this switch.
          if(tag.equals("layout/view_group_step_3_0")) {
            return R.layout.view_group_step_3;
          }
          break;
        }
        case 76325134: {
          if(tag.equals("layout/pop_goods_qr_0")) {
            return R.layout.pop_goods_qr;
          }
          break;
        }
        case 90529997: {
          if(tag.equals("layout/activity_group_detail_0")) {
            return R.layout.activity_group_detail;
          }
          break;
        }
        case 101625572: {
          if(tag.equals("layout/activity_search_0")) {
            return R.layout.activity_search;
          }
          break;
        }
        case 105127326: {
          if(tag.equals("layout/activity_order_group_detail_0")) {
            return R.layout.activity_order_group_detail;
          }
          break;
        }
        case 140134480: {
          if(tag.equals("layout/activity_pay_result_0")) {
            return R.layout.activity_pay_result;
          }
          break;
        }
        case 158308587: {
          if(tag.equals("layout/activity_order_list_0")) {
            return R.layout.activity_order_list;
          }
          break;
        }
        case 184043800: {
          if(tag.equals("layout/fragment_tab_toolbar_0")) {
            return R.layout.fragment_tab_toolbar;
          }
          break;
        }
        case 194987988: {
          if(tag.equals("layout/activity_earn_0")) {
            return R.layout.activity_earn;
          }
          break;
        }
        case 207913613: {
          if(tag.equals("layout/activity_earn_tx_result_0")) {
            return R.layout.activity_earn_tx_result;
          }
          break;
        }
        case 224936936: {
          if(tag.equals("layout/activity_recycle_order_0")) {
            return R.layout.activity_recycle_order;
          }
          break;
        }
        case 279015688: {
          if(tag.equals("layout/adapter_order_detail_0")) {
            return R.layout.adapter_order_detail;
          }
          break;
        }
        case 324428125: {
          if(tag.equals("layout/view_group_step_info_0")) {
            return R.layout.view_group_step_info;
          }
          break;
        }
        case 324521355: {
          if(tag.equals("layout/adapter_goods_guest_0")) {
            return R.layout.adapter_goods_guest;
          }
          break;
        }
        case 383458852: {
          if(tag.equals("layout/adapter_comment_list_0")) {
            return R.layout.adapter_comment_list;
          }
          break;
        }
        case 387689989: {
          if(tag.equals("layout/fragment_search_msg_0")) {
            return R.layout.fragment_search_msg;
          }
          break;
        }
        case 423753077: {
          if(tag.equals("layout/activity_main_0")) {
            return R.layout.activity_main;
          }
          break;
        }
        case 492221193: {
          if(tag.equals("layout/adapter_pay_log_0")) {
            return R.layout.adapter_pay_log;
          }
          break;
        }
        case 524539943: {
          if(tag.equals("layout/adapter_bank_log_0")) {
            return R.layout.adapter_bank_log;
          }
          break;
        }
        case 537618890: {
          if(tag.equals("layout/adapter_order_comment_0")) {
            return R.layout.adapter_order_comment;
          }
          break;
        }
        case 585806958: {
          if(tag.equals("layout/pop_new_user_0")) {
            return R.layout.pop_new_user;
          }
          break;
        }
        case 602173298: {
          if(tag.equals("layout/activity_shop_0")) {
            return R.layout.activity_shop;
          }
          break;
        }
        case 602856569: {
          if(tag.equals("layout/activity_sign_0")) {
            return R.layout.activity_sign;
          }
          break;
        }
        case 603956650: {
          if(tag.equals("layout/adapter_order_0")) {
            return R.layout.adapter_order;
          }
          break;
        }
        case 623595617: {
          if(tag.equals("layout/activity_inputpass_0")) {
            return R.layout.activity_inputpass;
          }
          break;
        }
        case 700632883: {
          if(tag.equals("layout/activity_search_order_0")) {
            return R.layout.activity_search_order;
          }
          break;
        }
        case 732291991: {
          if(tag.equals("layout/adapter_comment_image_0")) {
            return R.layout.adapter_comment_image;
          }
          break;
        }
        case 750079905: {
          if(tag.equals("layout/adapter_agent_0")) {
            return R.layout.adapter_agent;
          }
          break;
        }
        case 759628442: {
          if(tag.equals("layout/adapter_sign_reward_coupon_0")) {
            return R.layout.adapter_sign_reward_coupon;
          }
          break;
        }
        case 781188029: {
          if(tag.equals("layout/dialog_link_share_0")) {
            return R.layout.dialog_link_share;
          }
          break;
        }
        case 814994134: {
          if(tag.equals("layout/activity_earn_bank_list_0")) {
            return R.layout.activity_earn_bank_list;
          }
          break;
        }
        case 862915817: {
          if(tag.equals("layout/adapter_college_course_0")) {
            return R.layout.adapter_college_course;
          }
          break;
        }
        case 864600534: {
          if(tag.equals("layout/activity_goods_detail_0")) {
            return R.layout.activity_goods_detail;
          }
          break;
        }
        case 869962255: {
          if(tag.equals("layout/activity_editgoodscomment_0")) {
            return R.layout.activity_editgoodscomment;
          }
          break;
        }
        case 877259104: {
          if(tag.equals("layout/adapter_comment_addimage_0")) {
            return R.layout.adapter_comment_addimage;
          }
          break;
        }
        case 926214457: {
          if(tag.equals("layout/activity_shop_edit_0")) {
            return R.layout.activity_shop_edit;
          }
          break;
        }
        case 930652992: {
          if(tag.equals("layout/dialog_share_all_0")) {
            return R.layout.dialog_share_all;
          }
          break;
        }
        case 951766096: {
          if(tag.equals("layout/fragment_agent_pager_0")) {
            return R.layout.fragment_agent_pager;
          }
          break;
        }
        case 961853084: {
          if(tag.equals("layout/pop_sign_rule_0")) {
            return R.layout.pop_sign_rule;
          }
          break;
        }
        case 965428466: {
          if(tag.equals("layout/view_group_step_0")) {
            return R.layout.view_group_step;
          }
          break;
        }
        case 1064645359: {
          if(tag.equals("layout/activity_pay_confirm_0")) {
            return R.layout.activity_pay_confirm;
          }
          break;
        }
        case 1198589045: {
          if(tag.equals("layout/adapter_order_back_goods_0")) {
            return R.layout.adapter_order_back_goods;
          }
          break;
        }
        case 1198974024: {
          if(tag.equals("layout/activity_goods_server_0")) {
            return R.layout.activity_goods_server;
          }
          break;
        }
        case 1205226927: {
          if(tag.equals("layout/adapter_logistics_0")) {
            return R.layout.adapter_logistics;
          }
          break;
        }
        case 1226232122: {
          if(tag.equals("layout/adapter_comment_imageo_0")) {
            return R.layout.adapter_comment_imageo;
          }
          break;
        }
        case 1243009640: {
          if(tag.equals("layout/adapter_receive_coupon_0")) {
            return R.layout.adapter_receive_coupon;
          }
          break;
        }
        case 1250300481: {
          if(tag.equals("layout/adapter_order_group_goods_0")) {
            return R.layout.adapter_order_group_goods;
          }
          break;
        }
        case 1262545620: {
          if(tag.equals("layout/adapter_order_checkout_goods_0")) {
            return R.layout.adapter_order_checkout_goods;
          }
          break;
        }
        case 1264879357: {
          if(tag.equals("layout/fragment_follower_pager_0")) {
            return R.layout.fragment_follower_pager;
          }
          break;
        }
        case 1311038711: {
          if(tag.equals("layout/adapter_group_record_0")) {
            return R.layout.adapter_group_record;
          }
          break;
        }
        case 1324169438: {
          if(tag.equals("layout/activity_earn_coin_0")) {
            return R.layout.activity_earn_coin;
          }
          break;
        }
        case 1396809508: {
          if(tag.equals("layout/adapter_category_0")) {
            return R.layout.adapter_category;
          }
          break;
        }
        case 1464495462: {
          if(tag.equals("layout/adapter_group_activity_member_0")) {
            return R.layout.adapter_group_activity_member;
          }
          break;
        }
        case 1472707479: {
          if(tag.equals("layout/adapter_share_detail_0")) {
            return R.layout.adapter_share_detail;
          }
          break;
        }
        case 1495434331: {
          if(tag.equals("layout/leader_avatar_0")) {
            return R.layout.leader_avatar;
          }
          break;
        }
        case 1509509342: {
          if(tag.equals("layout/activity_order_detail_0")) {
            return R.layout.activity_order_detail;
          }
          break;
        }
        case 1554424756: {
          if(tag.equals("layout/pop_resign_share_0")) {
            return R.layout.pop_resign_share;
          }
          break;
        }
        case 1565097113: {
          if(tag.equals("layout/fragment_comment_list_0")) {
            return R.layout.fragment_comment_list;
          }
          break;
        }
        case 1610149859: {
          if(tag.equals("layout/activity_goods_list_0")) {
            return R.layout.activity_goods_list;
          }
          break;
        }
        case 1615772299: {
          if(tag.equals("layout/adapter_order_card_detail_0")) {
            return R.layout.adapter_order_card_detail;
          }
          break;
        }
        case 1625867639: {
          // view_g_s is reachable here by tag, and by layout id in both getDataBinder overloads,
          // the only layout handled by all three lookups.
          if(tag.equals("layout/view_g_s_0")) {
            return R.layout.view_g_s;
          }
          break;
        }
        case 1633325183: {
          if(tag.equals("layout/adapter_hrpt_will_0")) {
            return R.layout.adapter_hrpt_will;
          }
          break;
        }
        case 1665346483: {
          if(tag.equals("layout/view_empty_footer_0")) {
            return R.layout.view_empty_footer;
          }
          break;
        }
        case 1667431574: {
          if(tag.equals("layout/activity_goods_group_detail_0")) {
            return R.layout.activity_goods_group_detail;
          }
          break;
        }
        case 1683473218: {
          if(tag.equals("layout/fragment_followertop_pager_0")) {
            return R.layout.fragment_followertop_pager;
          }
          break;
        }
        case 1690766855: {
          if(tag.equals("layout/pop_sign_normal_0")) {
            return R.layout.pop_sign_normal;
          }
          break;
        }
        case 1738532602: {
          if(tag.equals("layout/adapter_usercenter_menu_0")) {
            return R.layout.adapter_usercenter_menu;
          }
          break;
        }
        case 1804203317: {
          if(tag.equals("layout/activity_userinfo_0")) {
            return R.layout.activity_userinfo;
          }
          break;
        }
        case 1847609872: {
          if(tag.equals("layout/adapter_address_0")) {
            return R.layout.adapter_address;
          }
          break;
        }
        case 1856564506: {
          if(tag.equals("layout/activity_follower_0")) {
            return R.layout.activity_follower;
          }
          break;
        }
        case 1877515691: {
          if(tag.equals("layout/activity_order_group_list_0")) {
            return R.layout.activity_order_group_list;
          }
          break;
        }
        case 1891326609: {
          if(tag.equals("layout/adapter_shopcar_goods_0")) {
            return R.layout.adapter_shopcar_goods;
          }
          break;
        }
        case 1905412735: {
          if(tag.equals("layout/adapter_sale_service_image_0")) {
            return R.layout.adapter_sale_service_image;
          }
          break;
        }
        case 1933326539: {
          if(tag.equals("layout/adapter_logis_goodspic_0")) {
            return R.layout.adapter_logis_goodspic;
          }
          break;
        }
        case 1980641648: {
          if(tag.equals("layout/view_sort_item_0")) {
            return R.layout.view_sort_item;
          }
          break;
        }
        case 2013902927: {
          if(tag.equals("layout/activity_earn_bank_choose_0")) {
            return R.layout.activity_earn_bank_choose;
          }
          break;
        }
        case 2018104242: {
          if(tag.equals("layout/adapter_goods_0")) {
            return R.layout.adapter_goods;
          }
          break;
        }
        case 2020942537: {
          if(tag.equals("layout/sign_top_0")) {
            return R.layout.sign_top;
          }
          break;
        }
        case 2038529204: {
          if(tag.equals("layout/activity_authentication_0")) {
            return R.layout.activity_authentication;
          }
          break;
        }
        case 2042735663: {
          if(tag.equals("layout/pop_sign_coupons_0")) {
            return R.layout.pop_sign_coupons;
          }
          break;
        }
        case 2083735902: {
          if(tag.equals("layout/dialog_share_0")) {
            return R.layout.dialog_share;
          }
          break;
        }
        case 2089947143: {
          if(tag.equals("layout/adapter_coupon_simple_0")) {
            return R.layout.adapter_coupon_simple;
          }
          break;
        }
        case 2093163496: {
          if(tag.equals("layout/activity_earn_id_0")) {
            return R.layout.activity_earn_id;
          }
          break;
        }
        case 2093510417: {
          if(tag.equals("layout/activity_earn_tx_0")) {
            return R.layout.activity_earn_tx;
          }
          break;
        }
        case 2105788101: {
          if(tag.equals("layout/activity_address_list_0")) {
            return R.layout.activity_address_list;
          }
          break;
        }
        case 2136972359: {
          if(tag.equals("layout/adapter_choice_0")) {
            return R.layout.adapter_choice;
          }
          break;
        }
        case 2141299237: {
          if(tag.equals("layout/activity_follower_list_0")) {
            return R.layout.activity_follower_list;
          }
          break;
        }
    }
    // Reached for any tag not listed and for a hash hit whose text differs. 0 is never a valid
    // Android resource id, so callers can compare the result with 0 to tell a match from a miss.
    return 0;
  }

  /**
   * Turns a binding-variable id into its name by using the id directly as an index into
   * InnerBrLookup.sKeys, so an id is simply the name's position in that array. Ids outside 0 to
   * sKeys.length - 1 return null instead of throwing ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int id) {
    // With 50 names the valid ids are 0 to 49: id 0 gives "_all", id 27 gives "item", and id 49
    // gives "word". An id of 50 or -1 returns null. Reading sKeys.length here is also what first
    // initializes InnerBrLookup.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the stored String itself, with no copy or lookup beyond the array index.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the name table. A static nested class is initialized on its first active use, so the
   * array is built on the first call to convertBrIdToString, not when DataBinderMapperImpl itself
   * loads. The other methods never touch it.
   */
  private static class InnerBrLookup {
    /**
     * Names are stored in ascending character order, with "_all" first because the underscore
     * sorts before lowercase letters. Position is the id, so inserting a name anywhere but the end
     * shifts the id of every later name, and a caller holding an old id would then get a different
     * name back.
     */
    static String[] sKeys = new String[] {
      "_all",
      "agent",
      "area",
      "avatar",
      "card",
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
      "isAll",
      "isHeadLightMode",
      "isLogin",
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
      "product",
      "title",
      "total",
      "url",
      "user",
      "will",
      "word"};
  }
}
