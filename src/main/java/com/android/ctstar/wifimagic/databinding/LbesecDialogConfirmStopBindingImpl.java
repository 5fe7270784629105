/*
 * Builds the confirm-stop binding from a view tree and keeps one dirty flag for it. The public
 * constructor has mapBindings walk the tree and fill a four-slot array: slot 0 holds the root and
 * slots 1 to 3 hold the views listed in sViewsWithIds. The private constructor then casts those
 * slots into the parent's fields. The layout has no variables or observed fields, so invalidateAll
 * only sets bit 1 and requests a rebind, and executeBindings only clears the flag.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public class LbesecDialogConfirmStopBindingImpl extends LbesecDialogConfirmStopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the view's slot in the bindings array. For example, R.id.action_continue
        // goes to slot 3, which the private constructor casts to CommonTextView and passes as
        // actionContinue.
        sViewsWithIds.put(R.id.stop_title, 1);
        sViewsWithIds.put(R.id.action_stop, 2);
        sViewsWithIds.put(R.id.action_continue, 3);
    }
    // views
    @NonNull
    private final com.raldetec.server.ctslink.widget.HDConstraintLayout mboundView0;

    public LbesecDialogConfirmStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one slot for the root plus the three ids above. sIncludes is null because
        // nothing in this layout is pulled in as an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LbesecDialogConfirmStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.jalritec.ui.widget.CommonTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.raldetec.server.ctslink.widget.HDConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until this first call, the flag holds every bit from its initializer. After it,
                // bit 1 is the only value ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the same lock as the writers, so a caller on another thread sees the latest
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
