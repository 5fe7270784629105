/*
 * Supplies BaseDialog with a null context and a blank View, built from the parent's context, as
 * its only content.
 */
package app.dialog3;

import android.view.View;
import android.view.ViewGroup;

import app.dialog2.BaseDialog;

/**
 * 空白
 */
public final class EmptyDialog extends BaseDialog {

    protected EmptyDialog() {
        super(null);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        return new View(parent.getContext());
    }
}
