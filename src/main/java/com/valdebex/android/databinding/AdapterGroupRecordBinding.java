/*
 * Fills an open-group row from a GroupActivity: the leader's avatar goes through
 * DataBinder.loadCirleImage, the nickname into a text view and surplusNum through
 * GroupActivity.surplusNum, while the time and join views are only exposed to the caller. A group
 * is handed in with setGroup or setVariable, and the views change later, when executeBindings runs
 * after requestRebind. The dirty-flag word, guarded by this object's lock, is the shared state:
 * bit 0x1 marks a new group, bit 0x2 a full refresh, and executeBindings takes and clears both
 * together.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.DataBinder;
import com.valdebex.android.kit.nanoModel.GroupActivity;

/**
 * Binding for one open group: its leader, how many are missing, the time left and join.
 */
public class AdapterGroupRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views, keyed to their bindings slot: 4 and 5 follow the root in slot 0 and the
        // three bound views in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subtime, 4);
        sViewsWithIds.put(R.id.join_btn, 5);
    }
    // views
    @NonNull
    public final TextView joinBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView subtime;
    // variables
    @Nullable
    private GroupActivity mGroup;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The dirty word starts with every bit set, but invalidateAll at the end narrows it to 0x2,
     * which still passes the 0x3 test, so the first pass fills every bound view.
     */
    public AdapterGroupRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.joinBtn = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views get their tag cleared once found; the id-only subtime and joinBtn keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtime = (TextView) bindings[4];
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, folding a pending 0x1 into the full refresh; both bits pass
            // the same mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.group returns false and changes nothing.
        if (BR.group == variableId) {
            setGroup((GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the next pass then gives the image and name views null and the missing
     * count 0.
     */
    public void setGroup(@Nullable GroupActivity Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }
    @Nullable
    public GroupActivity getGroup() {
        return mGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setGroup arriving during this pass
        // sets 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every view in this pass comes from the same group.
        GroupActivity group = mGroup;
        if ((dirtyFlags & 0x3L) != 0) {
            String groupLeaderAvatar = null;
            String groupLeaderNickname = null;
            int groupSurplusNum = 0;
            if (group != null) {
                groupLeaderAvatar = group.leaderAvatar;
                groupLeaderNickname = group.leaderNickname;
                groupSurplusNum = group.surplusNum;
            }
            DataBinder.loadCirleImage(this.mboundView1, groupLeaderAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, groupLeaderNickname);
            GroupActivity.surplusNum(this.mboundView3, groupSurplusNum);
        }
    }

    @NonNull
    public static AdapterGroupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component with the parent and attach choice given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterGroupRecordBinding>inflate(inflater, R.layout.adapter_group_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGroupRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the root through bind's tag check.
        return bind(inflater.inflate(R.layout.adapter_group_record, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGroupRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGroupRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view, or one with no tag, throws
        // a RuntimeException.
        if (!"layout/adapter_group_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGroupRecordBinding(bindingComponent, view);
    }
}
