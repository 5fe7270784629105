/*
 * Provides a password input row with an eye icon that toggles whether the typed text is shown. The
 * constructor inflates the layout into this view, finds the field and the icon, and starts in
 * PASSWORD mode with the closed-eye icon. onClick then flips between PASSWORD and TEXT, keeping
 * mode, input type and icon in step. setTextMode lets callers set the mode and icon from outside.
 */
package com.prilatra.server.ctscard.module.wifimanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldetec.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

public final class WifiPassWordView extends LinearLayout implements View.OnClickListener {
    /**
     * onClick reads this to decide which way to flip; in LOADING mode a click changes nothing.
     */
    public Mode mode = Mode.PASSWORD;

    public final EditText editText;
    public final ImageView imageShow;

    public enum Mode {
        PASSWORD,
        TEXT,
        LOADING
    }

    public WifiPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wifi_edit_password, this, true);
        editText = (EditText) findViewById(R.id.et_view);
        imageShow = (ImageView) findViewById(R.id.iv_show);
        imageShow.setImageResource(R.drawable.ic_eye_close);
        // onClick restores this same input type value when returning to PASSWORD, so the field
        // starts in the state that mode describes.
        editText.setInputType(129);
        imageShow.setOnClickListener(this);
    }

    public final EditText getEditText() {
        return editText;
    }

    public final ImageView getImageShow() {
        return imageShow;
    }

    public final Mode getMode() {
        return mode;
    }

    /**
     * Only the field changes here, so the input type and icon stay as they were.
     */
    public final void setMode(Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    /**
     * If the field was never found, this fails the null check instead of returning null.
     */
    public final String getText() {
        EditText editText = this.editText;
        Intrinsics.checkNotNull(editText);
        return editText.getText().toString();
    }

    public final void setEditTextHint(String hint) {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    /**
     * The icon is made visible on every call. TEXT and PASSWORD then pick their icon, while
     * LOADING keeps the current one. The input type is not touched, so masking follows the last
     * onClick or the constructor.
     */
    public final void setTextMode(Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        if (imageShow != null) {
            imageShow.setVisibility(View.VISIBLE);
        }
        if (mode == Mode.TEXT) {
            if (imageShow != null) {
                imageShow.setImageResource(R.drawable.ic_eye_open);
            }
        } else if (mode == Mode.PASSWORD) {
            if (imageShow != null) {
                imageShow.setImageResource(R.drawable.ic_eye_close);
            }
        } else {
            Mode loadingMode = Mode.LOADING;
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the eye icon registers this listener, and the id check stops other views from
        // toggling.
        if (view.getId() == R.id.iv_show) {
            if (mode == Mode.PASSWORD) {
                EditText editText = this.editText;
                Intrinsics.checkNotNull(editText);
                // Leaving the constructor's input type value moves the caret, so the next line
                // puts it back at the end. For example, with 8 characters typed the caret returns
                // to position 8.
                editText.setInputType(144);
                EditText editText2 = this.editText;
                editText2.setSelection(editText2.getText().length());
                if (imageShow != null) {
                    imageShow.setImageResource(R.drawable.ic_eye_open);
                }
                this.mode = Mode.TEXT;
            } else if (mode == Mode.TEXT) {
                EditText editText3 = this.editText;
                Intrinsics.checkNotNull(editText3);
                editText3.setInputType(129);
                EditText editText4 = this.editText;
                editText4.setSelection(editText4.getText().length());
                if (imageShow != null) {
                    imageShow.setImageResource(R.drawable.ic_eye_close);
                }
                // The mode updates last, so a click in TEXT mode ends in PASSWORD and the next
                // click goes back to TEXT.
                this.mode = Mode.PASSWORD;
            }
        }
    }
}
