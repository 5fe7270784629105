/*
 * Concrete binding for the net boost layout: mapBindings fills a 19-slot array from the id table,
 * the private constructor casts each slot for the parent, and the root constraint layout is kept
 * in its own field. No variables or observed fields exist. The long dirty flag only marks whether
 * a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.android.ctstar.wifimagic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public class LbesecActivityNetBoostBindingImpl extends LbesecActivityNetBoostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow listing order: the back icon, title, animation and wifi icon first, then
        // the detail panel, then three slots per numbered group from 6 to 17, then the tip at 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.boost_anim, 3);
        sViewsWithIds.put(R.id.ic_wifi, 4);
        sViewsWithIds.put(R.id.net_boost_detail, 5);
        sViewsWithIds.put(R.id.boost_text_tv1, 6);
        sViewsWithIds.put(R.id.ic_success1, 7);
        sViewsWithIds.put(R.id.nbt_line1, 8);
        sViewsWithIds.put(R.id.boost_text_tv2, 9);
        sViewsWithIds.put(R.id.ic_success2, 10);
        sViewsWithIds.put(R.id.nbt_line2, 11);
        sViewsWithIds.put(R.id.boost_text_tv3, 12);
        sViewsWithIds.put(R.id.ic_success3, 13);
        sViewsWithIds.put(R.id.nbt_line3, 14);
        sViewsWithIds.put(R.id.boost_text_tv4, 15);
        sViewsWithIds.put(R.id.ic_success4, 16);
        sViewsWithIds.put(R.id.nbt_line4, 17);
        sViewsWithIds.put(R.id.net_boost_tip, 18);
    }
    @NonNull
    private final HDConstraintLayout rootLayout;

    public LbesecActivityNetBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root in slot 0 plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LbesecActivityNetBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, e.g. boostAnim is passed first and takes slot
        // 3, while tvTitle is passed last and takes slot 2.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[17]
            , (HDConstraintLayout) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            );
        this.rootLayout = (HDConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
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
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind on a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false from here on.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 during construction; only its comparison with zero matters.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
