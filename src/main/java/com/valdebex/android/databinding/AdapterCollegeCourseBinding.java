/*
 * Fills one course card of the adapter_college_course layout from a CollegeResults.Item. setItem
 * or setVariable stores the item and raises a dirty bit. executeBindings then copies its title and
 * description into text views and passes its image address to DataBinder.loadImage. It also
 * prefixes the favorite count with a space and derives two visibilities: the view-count label from
 * whether item.view is 0, and the video icon from item.isVideo(). The flag word is shared between
 * the setters and the binding pass under the instance lock, and the item's fields are read once
 * per pass.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;

/**
 * Bit 0x1 of mPendingFlags marks a new item and bit 0x2 a full rebind; executeBindings treats both
 * the same through the mask 0x3.
 */
public class AdapterCollegeCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // These two views have ids but no bound expression, so mapBindings places them by id at
        // indices 7 and 8, and their tags are not cleared below.
        VIEWS_WITH_IDS.put(R.id.gl_top, 7);
        VIEWS_WITH_IDS.put(R.id.collect_ic, 8);
    }
    // views
    @NonNull
    public final ImageView collectIc;
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView intro;
    /**
     * The view-count and favorite labels are private and are reached only through executeBindings.
     */
    @NonNull
    private final TextView viewCountView;
    @NonNull
    private final TextView favoriteView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView videoIcon;
    // variables
    @Nullable
    private com.valdebex.android.repository.model.CollegeResults.Item mItem;
    // status bit flags
    private long mPendingFlags = -1L;

    public AdapterCollegeCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are nine slots: 0 root, 1 thumb, 2 view count, 3 video icon, 4 title, 5 intro and
        // 6 favorite, followed by the guideline and collect icon at 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
        this.collectIc = (ImageView) bindings[8];
        this.glTop = (Guideline) bindings[7];
        this.intro = (TextView) bindings[5];
        this.intro.setTag(null);
        this.viewCountView = (TextView) bindings[2];
        this.viewCountView.setTag(null);
        this.favoriteView = (TextView) bindings[6];
        this.favoriteView.setTag(null);
        // Here root is the field, a ConstraintLayout taken from slot 0; the constructor parameter
        // of the same name shadows it, and setRootTag below receives the parameter.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.thumb = (ImageView) bindings[1];
        this.thumb.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        this.videoIcon = (ImageView) bindings[3];
        this.videoIcon.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run with a null item: the view-count label shows, the video
        // icon hides and the favorite text becomes " null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false and changes nothing, and another
        // object type under id 27 fails the cast.
        if (27 == variableId) {
            setItem((com.valdebex.android.repository.model.CollegeResults.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valdebex.android.repository.model.CollegeResults.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mPendingFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public com.valdebex.android.repository.model.CollegeResults.Item getItem() {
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
            // Copying and zeroing under the lock means a setItem during this pass raises a fresh
            // bit and triggers one more pass.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        int itemViewVISIBLEViewGONE = 0;
        java.lang.String itemFavoriteNum = null;
        boolean itemIsVideoResourceBcypCombinedShapeLibraryExtSharevideobtnResourceBcypCombinedShapeLibraryExtCustomvideobtn = false;
        int itemIsVideoVideoIconVIEWVISIBLEViewGONE = 0;
        java.lang.String itemRespDesc = null;
        int itemView = 0;
        com.valdebex.android.repository.model.CollegeResults.Item item = mItem;
        java.lang.String javaLangStringBlankItemFavoriteNum = null;
        java.lang.String itemRespImg = null;
        java.lang.String itemArticleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: null strings, view 0 and isVideo
                // false.
                if (item != null) {
                    // read item.favorite_num
                    itemFavoriteNum = item.favorite_num;
                    // read item.view
                    itemView = item.view;
                    // read item.article_title
                    itemArticleTitle = item.article_title;
                    // read item.resp_img
                    itemRespImg = item.resp_img;
                    // read item.resp_desc
                    itemRespDesc = item.resp_desc;
                    // read item.isVideo()
                    itemIsVideoResourceBcypCombinedShapeLibraryExtSharevideobtnResourceBcypCombinedShapeLibraryExtCustomvideobtn = item.isVideo();
                }


                // Bits set here and below land in the local dirtyFlags only; mPendingFlags was
                // already zeroed, so they leave hasPendingBindings false.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsVideoResourceBcypCombinedShapeLibraryExtSharevideobtnResourceBcypCombinedShapeLibraryExtCustomvideobtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read " " + itemFavoriteNum
                javaLangStringBlankItemFavoriteNum = " " + itemFavoriteNum;


                // The label shows only when the count is exactly 0: view 0 gives VISIBLE, while
                // view 5 or -1 gives GONE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if((itemView) == (0)) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (itemView) == (0)
                itemViewVISIBLEViewGONE = ((itemView) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read itemIsVideo ? View.VISIBLE : View.GONE
                itemIsVideoVideoIconVIEWVISIBLEViewGONE = ((itemIsVideoResourceBcypCombinedShapeLibraryExtSharevideobtnResourceBcypCombinedShapeLibraryExtCustomvideobtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.intro, itemRespDesc);
            this.viewCountView.setVisibility(itemViewVISIBLEViewGONE);
            // A favorite_num of "12" becomes " 12"; a null favorite_num, or a null item, yields "
            // null" rather than an empty label.
            TextViewBindingAdapter.setText(this.favoriteView, javaLangStringBlankItemFavoriteNum);
            // The image address is passed through unchanged, including null when the item or
            // resp_img is null.
            com.valdebex.android.kit.DataBinder.loadImage(this.thumb, itemRespImg);
            TextViewBindingAdapter.setText(this.title, itemArticleTitle);
            // An isVideo() of true gives VISIBLE, while false or a null item gives GONE.
            this.videoIcon.setVisibility(itemIsVideoVideoIconVIEWVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (itemView) == (0) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (itemView) == (0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemIsVideo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemIsVideo ? View.VISIBLE : View.GONE
    flag mapping end*/
    @NonNull
    public static AdapterCollegeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCollegeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil so that root and attachToRoot apply, and the
        // result is cast to this class.
        return (AdapterCollegeCourseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.adapter_college_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCollegeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root through bind.
        return bind(inflater.inflate(R.layout.adapter_college_course, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterCollegeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCollegeCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from adapter_college_course lacks this marker tag and throws before
        // any binding is built.
        if (!"layout/adapter_college_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCollegeCourseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (itemView) == (0) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (itemView) == (0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemIsVideo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemIsVideo ? View.VISIBLE : View.GONE
    flag mapping end*/
}
