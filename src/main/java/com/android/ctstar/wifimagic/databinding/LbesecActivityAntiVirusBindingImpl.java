/*
 * Builds the anti-virus screen binding by collecting the root linear layout, the back text view
 * and the container frame from the inflated tree in one pass. Its binding cycle holds no data. The
 * only state is a dirty flag guarded by the instance lock: invalidateAll raises it,
 * executeBindings clears it, and hasPendingBindings reports on it.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public class LbesecActivityAntiVirusBindingImpl extends LbesecActivityAntiVirusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        // tv_back gets slot 1 and fl_container gets slot 2. The constructor therefore reads the
        // container from bindings[2], even though it is the parent's first view argument.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    @NonNull
    private final HDLinearLayout mboundView0;

    public LbesecActivityAntiVirusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LbesecActivityAntiVirusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HDFrameLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is cast to the project's linear layout type and the container to its frame
        // layout type, so the layout file must declare these exact classes.
        this.mboundView0 = (HDLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
