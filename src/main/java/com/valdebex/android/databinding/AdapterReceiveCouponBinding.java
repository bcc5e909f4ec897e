/*
 * Binds one coupon row of the adapter_receive_coupon layout by copying a CouponModel's end time,
 * price, title and satisfy text into four TextViews. A caller gets an instance from inflate or
 * bind, then hands the model to setItem or to setVariable with id 27. Each of these sets a bit in
 * mDirtyFlags and asks the data binding framework for a rebind. executeBindings later reads and
 * clears the flags under the object's lock and pushes the values to the views. The constructor
 * calls invalidateAll, so the first pass writes the views even before any item is set.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Money;
import com.valdebex.android.repository.model.CouponModel;

public class AdapterReceiveCouponBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of the four views that no expression writes to their slots in the bindings array,
   * 5 to 8, so mapBindings can place them; slots 1 to 4 hold the bound text views, whose tags the
   * constructor clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.ImageView ivCouponCorner;
  @NonNull
  public final android.view.View lineReceiveCoupon;
  @NonNull
  public final android.widget.TextView tvCouponDate;
  @NonNull
  public final android.widget.TextView tvCouponMoney;
  @NonNull
  public final android.widget.TextView tvCouponName;
  @NonNull
  public final android.widget.TextView tvCouponRule;
  @NonNull
  public final android.widget.TextView tvReceiveCoupon;
  @NonNull
  public final android.widget.TextView tvTitleCouponMoney;
  @Nullable
  private CouponModel mItem;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Starting with every bit set makes
   * hasPendingBindings report true until the first executeBindings zeroes the flags.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_coupon_corner, 5);
    sViewsWithIds.put(R.id.tv_receive_coupon, 6);
    sViewsWithIds.put(R.id.line_receive_coupon, 7);
    sViewsWithIds.put(R.id.tv_title_coupon_money, 8);
  }
  public AdapterReceiveCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 9 is the slot count: the root at 0, the bound text views at 1 to 4 and the id-only views at
    // 5 to 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivCouponCorner = (android.widget.ImageView) bindings[5];
    this.lineReceiveCoupon = (android.view.View) bindings[7];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCouponDate = (android.widget.TextView) bindings[4];
    this.tvCouponDate.setTag(null);
    this.tvCouponMoney = (android.widget.TextView) bindings[1];
    this.tvCouponMoney.setTag(null);
    this.tvCouponName = (android.widget.TextView) bindings[3];
    this.tvCouponName.setTag(null);
    this.tvCouponRule = (android.widget.TextView) bindings[2];
    this.tvCouponRule.setTag(null);
    this.tvReceiveCoupon = (android.widget.TextView) bindings[6];
    this.tvTitleCouponMoney = (android.widget.TextView) bindings[8];
    setRootTag(root);
    // Schedules the first bind, so the four text views get written, with nulls if no item has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall under the
        // 0x3 mask in executeBindings, so the rebind covers the same views either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 27 is accepted; any other id returns false so the caller knows this layout has no
      // such variable. A non-null value of another type throws ClassCastException at the cast.
      if (27 == variableId) {
        setItem((CouponModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Every call, even with the same model, marks the item dirty and requests a rebind.
   * notifyPropertyChanged informs callbacks registered on this binding.
   */
  public void setItem(@Nullable CouponModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Nullable
  public CouponModel getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside one lock means a setItem that arrives during the bind
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CouponModel item = mItem;
    String itemTitle = null;
    java.lang.String itemSatisfy = null;
    String itemPrice = null;
    java.lang.String itemEndtime = null;


    long flag_0 = (dirtyFlags & 0x3L);

    if (flag_0 != 0) {


      // With a null item the four strings stay null and are still passed to the setters below, so
      // the views are overwritten rather than left showing the previous coupon.
      if (item != null) {
        // read Item.title
        itemTitle = item.getTitle();
        // read Item.satisfy
        itemSatisfy = item.getSatisfy();
        // read Item.price
        itemPrice = item.getPrice();
        // read Item.endtime
        itemEndtime = item.getEndtime();
      }
    }
    // Either bit leads here: after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is
    // nonzero; after setItem they are 0x1, giving 1. In both cases all four views are set.
    if ((dirtyFlags & 0x3L) != 0) {

      CouponModel.setCouponEndTime(this.tvCouponDate, itemEndtime);
      Money.setNzNpMoney(this.tvCouponMoney, itemPrice);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, itemTitle);
      com.valdebex.android.repository.model.CouponModel.setCouponSatisfy(this.tvCouponRule, itemSatisfy);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
  @NonNull
  public static AdapterReceiveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReceiveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<AdapterReceiveCouponBinding>inflate(inflater, R.layout.adapter_receive_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then routes through bind, so the tag check
    // below applies.
    return bind(inflater.inflate(R.layout.adapter_receive_coupon, null, false), bindingComponent);
  }

  @NonNull
  public static AdapterReceiveCouponBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterReceiveCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root of adapter_receive_coupon carries this tag; passing any other view throws a
    // RuntimeException that shows the tag it found.
    if (!"layout/adapter_receive_coupon_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterReceiveCouponBinding(bindingComponent, view);
  }

}
