/*
 * Shows a Person's name and id as read-only text in the activity_earn_id_result layout, beside a
 * toolbar and its title that callers reach directly. setPerson stores the Person, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags out under
 * the lock and writes both strings when either bit is set. Nothing flows back from the views into
 * the Person, so later changes to its fields appear only after setPerson or invalidateAll is
 * called again.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Person;

/**
 * Views of activity_earn_id_result; the verified person's name and ID number are bound from the
 * "person" variable.
 */
public class ActivityEarnIdResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and its title are found by id at slots 3 and 4; slots 0 to 2 hold the root
        // and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    // variables
    @Nullable
    private Person mPerson;

    /**
     * Maps 5 slots, clears the tags on the bound views, registers the binding on the root and
     * triggers the first full pass.
     */
    public ActivityEarnIdResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.toolbarTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; 0x2 falls inside the 0x3 mask, so
                // both texts are written.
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
        // Returns true only for the person id; any other id leaves the binding as it is and
        // returns false.
        boolean variableSet = true;
            // 41 is the binding id of "person"
            if (41 == variableId) {
                setPerson((Person) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPerson(@Nullable Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches, so the two numbers must change
        // together.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Person getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id falls through to the default and returns
        // false.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once after the flags are cleared; a setPerson that arrives later
        // sets bit 0x1 again and gets its own pass.
        Person person = mPerson;
        java.lang.String personName = null;
        java.lang.String personId = null;

        // For example, a first pass sees 0x2, and a later setPerson alone gives 0x1. Either is
        // nonzero under 0x3, so both text views are refreshed, with null when no Person is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (person != null) {
                    personName = person.name;
                    personId = person.id;
                }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityEarnIdResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnIdResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil already returns this binding type for activity_earn_id_result; the cast
        // only restates it.
        return (ActivityEarnIdResultBinding)DataBindingUtil.<ActivityEarnIdResultBinding>inflate(inflater, com.valdebex.android.R.layout.activity_earn_id_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEarnIdResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnIdResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(com.valdebex.android.R.layout.activity_earn_id_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEarnIdResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnIdResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for activity_earn_id_result is rejected with a RuntimeException before
        // construction.
        if (!"layout/activity_earn_id_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnIdResultBinding(bindingComponent, view);
    }
}
