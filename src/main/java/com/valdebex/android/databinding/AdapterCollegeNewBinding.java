/*
 * Binds a CollegeResults.Item to a row of eight views: a constraint root, three image views, three
 * text views and a guideline. The constructor finds the views through mapBindings and marks
 * everything dirty. setItem stores a new item, sets a dirty bit and asks for a rebind, and
 * executeBindings later copies the item's fields into the views. mDirtyFlags is the state these
 * methods share, and every method changes it only while holding the object's lock, so a setter and
 * a rebind running on different threads each see a consistent set of bits.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;

public class AdapterCollegeNewBinding extends ViewDataBinding {
  /**
   * Null because this layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot in the bindings array; views listed here are found by id rather
   * than by a binding tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 7 is the last of the eight slots passed to mapBindings, so the guideline always lands
    // in bindings[7].
    sViewsWithIds.put(R.id.gl_top, 7);
  }
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout root;
  @NonNull
  public final android.widget.TextView collect;
  @NonNull
  public final android.widget.ImageView collectIc;
  @NonNull
  public final android.support.constraint.Guideline glTop;
  @NonNull
  public final android.widget.TextView role;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.ImageView videoIcon;
  @NonNull
  public final android.widget.ImageView thumb;
  // variables
  @Nullable
  private com.valdebex.android.repository.model.CollegeResults.Item mItem;

  // status bit flags
  private long mDirtyFlags = 0xffffffffffffffffL;
  
  /**
   * Wraps an already inflated root, which bind checks before calling here. mapBindings returns
   * eight slots: slots 0 to 6 come from tagged views in the layout, and slot 7 comes from the id
   * table above. The field mDirtyFlags starts as all ones, and invalidateAll at the end replaces
   * that value with a single known bit.
   */
  public AdapterCollegeNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.collect = (android.widget.TextView) bindings[6];
    // setTag(null) clears the binding tag once the view has been found, so the tag no longer holds
    // layout data.
    this.collect.setTag(null);
    this.collectIc = (android.widget.ImageView) bindings[5];
    this.collectIc.setTag(null);
    // There is no setTag(null) for the guideline because it was matched by id and carries no
    // binding tag.
    this.glTop = (android.support.constraint.Guideline) bindings[7];
    this.role = (android.widget.TextView) bindings[2];
    this.role.setTag(null);
    this.root = (android.support.constraint.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.thumb = (android.widget.ImageView) bindings[1];
    this.thumb.setTag(null);
    this.title = (android.widget.TextView) bindings[4];
    this.title.setTag(null);
    this.videoIcon = (android.widget.ImageView) bindings[3];
    this.videoIcon.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil can later find the binding from
    // the view.
    setRootTag(root);
    // Schedules the first executeBindings, so the views get the null-item defaults even before any
    // item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below. executeBindings tests the mask 0x3, so this bit
        // alone makes it refresh every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet been applied: 0x1 comes from setItem and 0x2 from
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        // Only variable id 27 is known here. The value is cast to Item, so an object of another
        // type throws ClassCastException, while null is accepted and clears the item.
        case 27 :
            setItem((com.valdebex.android.repository.model.CollegeResults.Item) variable);
            break;
        default :
            // An unknown id leaves all state unchanged and returns false.
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.valdebex.android.repository.model.CollegeResults.Item Item) {
    // The field is written outside the lock and only the flag update is synchronized.
    // executeBindings reads mItem after it has taken its own snapshot of the flags.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners using the same id 27 that setVariable accepts. requestRebind then
    // schedules executeBindings instead of running it at once.
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Nullable
  public com.valdebex.android.repository.model.CollegeResults.Item getItem() {
      return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, because the constructor registered zero observable fields
    // with super, so no field change can start a rebind.
    switch (localFieldId) {
        default :
            break;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the pending flags in one locked step. A setItem that arrives while the
    // views are being updated sets a new bit, which causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    boolean itemVideo = false;
    int itemView0 = 0;
    int itemFavorited = 0;
    int roleAndroidDBVisibilityAndroidViewViewGONEAndroidDBVisibilityView0 = 0;
    java.lang.String itemFavoriteNum = null;
    java.lang.String itemArticleTitle = null;
    boolean itemViewEqualsInt0 = false;
    java.lang.String itemRespImg = null;
    int videoIconVideoViewVISIBLEVideoViewGONE = 0;
    boolean itemFavoritedEqualsInt0 = false;
    com.valdebex.android.repository.model.CollegeResults.Item item = mItem;
    int collectIcViewCollectIcViewCollectSelectCollectIcViewCollect = 0;
    android.graphics.drawable.Drawable collectIcViewCollectIcViewCollectSelectCollectIcViewCollectItem = null;
    android.graphics.drawable.Drawable collectIcViewCollectIcViewCollectSelectCollectIcViewCollectItems = null;

    // Bit 0x1 (item replaced) or 0x2 (full invalidate) means every value below is recomputed from
    // the current item.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips these reads, so the locals keep their defaults. For example, a
                // null item gives view 0, so role is VISIBLE; favorited 0, so the icon is
                // ic_collect; and video false, so videoIcon is GONE. The three strings stay null.
                if (item != null) {
                    // read item.video
                    itemVideo = item.isVideo();
                    // read item.view
                    itemView0 = item.view;
                    // read item.favorited
                    itemFavorited = item.favorited;
                    // read item.favorite_num
                    itemFavoriteNum = item.favorite_num;
                    // read item.article_title
                    itemArticleTitle = item.article_title;
                    // read item.resp_img
                    itemRespImg = item.resp_img;
                }
            // Bits 0x80 and 0x40 are set only in the local copy of the flags. They record which
            // side of the video condition was taken, as listed in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.view) == (0)
                itemViewEqualsInt0 = (itemView0) == (0);
                // read (item.favorited) == (0)
                itemFavoritedEqualsInt0 = (itemFavorited) == (0);
                // read item.video ? View.VISIBLE : View.GONE
                videoIconVideoViewVISIBLEVideoViewGONE = ((itemVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x8 marks view == 0 and 0x4 marks any other value. For example, view 5 sets 0x4, and
            // the role view becomes GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewEqualsInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x20 marks favorited == 0 and 0x10 marks any other value. For example, favorited 1
            // picks ic_collect_select.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFavoritedEqualsInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.view == 0 ? View.VISIBLE : View.GONE
                roleAndroidDBVisibilityAndroidViewViewGONEAndroidDBVisibilityView0 = ((itemViewEqualsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.favorited == 0 ? @drawable/ic_collect : @drawable/ic_collect_select
                collectIcViewCollectIcViewCollectSelectCollectIcViewCollect = ((itemFavoritedEqualsInt0) ? (R.drawable.ic_collect) : (R.drawable.ic_collect_select));


                // Turns the chosen resource id into a Drawable through the collectIc view. The
                // copy on the next step is the value passed to the image adapter.
                collectIcViewCollectIcViewCollectSelectCollectIcViewCollectItem = getDrawableFromResource(this.collectIc, collectIcViewCollectIcViewCollectSelectCollectIcViewCollect);


                collectIcViewCollectIcViewCollectSelectCollectIcViewCollectItems = collectIcViewCollectIcViewCollectSelectCollectIcViewCollectItem;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All six views are written together whenever 0x3 was dirty. No view is updated alone,
        // because the only tracked variable is the whole item.
        TextViewBindingAdapter.setText(this.collect, itemFavoriteNum);
        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIc, collectIcViewCollectIcViewCollectSelectCollectIcViewCollectItems);
        this.role.setVisibility(roleAndroidDBVisibilityAndroidViewViewGONEAndroidDBVisibilityView0);
        // The thumbnail is passed through DataBinder.loadImage with the raw resp_img string, which
        // is null when the item is null.
        com.valdebex.android.kit.DataBinder.loadImage(this.thumb, itemRespImg);
        TextViewBindingAdapter.setText(this.title, itemArticleTitle);
        this.videoIcon.setVisibility(videoIconVideoViewVISIBLEVideoViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.view == 0 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): item.view == 0 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): item.favorited == 0 ? @drawable/ic_collect : @drawable/ic_collect_select
      flag 5 (0x20L): item.favorited == 0 ? @drawable/ic_collect : @drawable/ic_collect_select
      flag 6 (0x40L): item.video ? View.VISIBLE : View.GONE
      flag 7 (0x80L): item.video ? View.VISIBLE : View.GONE
    flag mapping end*/
  @NonNull
  public static AdapterCollegeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCollegeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout under the given parent, attaches it only if
      // attachToRoot is true, and returns the binding built for that view.
      return (AdapterCollegeNewBinding)DataBindingUtil.<AdapterCollegeNewBinding>inflate(inflater, com.valdebex.android.R.layout.adapter_college_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterCollegeNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCollegeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      // Inflates with no parent and no attachment, so no parent layout params are applied. The
      // view then goes through bind for the tag check.
      return bind(inflater.inflate(com.valdebex.android.R.layout.adapter_college_new, null, false), bindingComponent);
  }
  @NonNull
  public static AdapterCollegeNewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AdapterCollegeNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's binding tag. A view from any other layout fails here with
    // a RuntimeException that includes the tag it found.
    if (!"layout/adapter_college_new_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AdapterCollegeNewBinding(bindingComponent, view);
  }
}
