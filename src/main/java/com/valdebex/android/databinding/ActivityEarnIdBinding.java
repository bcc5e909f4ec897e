/*
 * Binds the two EditTexts of activity_earn_id to a Person in both directions. Name and id are
 * written into the fields when the Person is set or the binding is invalidated, and each edit is
 * copied back into the Person that is current at that moment through a text watcher. Bit 0x1 of
 * mDirtyFlags marks a new Person and 0x2 a full refresh, which is also the only case that attaches
 * the watchers. The submit view is exposed for callers, and setters and executeBindings share the
 * flag field under the object's lock.
 */
package com.valdebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdebex.android.BR;
import com.valdebex.android.R;
import com.valdebex.android.kit.nanoModel.Person;

/**
 * Binding for identity verification: name and id number typed straight into the bound Person.
 */
public class ActivityEarnIdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    public final TextView submit;
    // variables
    @Nullable
    private Person mPerson;
    /**
     * On every edit, copies the first field's current text into person.name; while no Person is
     * set, the edit stays only in the view.
     */
    private InverseBindingListener mboundView1AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Person person = mPerson;
            if (person != null) {
                person.name = TextViewBindingAdapter.getTextString(mboundView1);
            }
        }
    };
    /**
     * Writes the second field's text into person.id, and likewise does nothing while no Person is
     * set.
     */
    private InverseBindingListener mboundView2AttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            Person person = mPerson;
            if (person != null) {
                person.id = TextViewBindingAdapter.getTextString(mboundView2);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Four slots: the root, the two bound EditTexts and submit, which is found by id at slot 3.
     */
    public ActivityEarnIdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.submit = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside both masks in executeBindings, so the first pass sets the texts and
            // installs the watchers.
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
        // Only the person id is accepted; any other id returns false.
        if (BR.person == variableId) {
            setPerson((Person) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the Person only sets bit 0x1, so the texts are refreshed but the watchers are not
     * reinstalled; they still write into the new Person because they read mPerson on each change.
     */
    public void setPerson(@Nullable Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    @Nullable
    public Person getPerson() {
        return mPerson;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Person person = mPerson;
        // For example, after setPerson the flags are 0x1: 0x1 & 0x3 is nonzero, so both fields get
        // the Person's values, while 0x1 & 0x2 is zero, so the watchers are not added again.
        if ((dirtyFlags & 0x3L) != 0) {
            String personName = null;
            String personId = null;
            // With a null Person both fields receive null.
            if (person != null) {
                personName = person.name;
                personId = person.id;
            }
            TextViewBindingAdapter.setText(this.mboundView1, personName);
            TextViewBindingAdapter.setText(this.mboundView2, personId);
        }
        // This runs after the texts are set, so on the first pass the fields are filled before any
        // watcher is attached, and that fill does not write back into the Person.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse listener is passed; the before, on and after callbacks are all
            // null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1AttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2AttrChanged);
        }
    }

    @NonNull
    public static ActivityEarnIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEarnIdBinding>inflate(inflater, R.layout.activity_earn_id, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEarnIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_earn_id, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEarnIdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEarnIdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root not tagged as activity_earn_id with a RuntimeException before
        // construction.
        if (!"layout/activity_earn_id_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEarnIdBinding(bindingComponent, view);
    }
}
