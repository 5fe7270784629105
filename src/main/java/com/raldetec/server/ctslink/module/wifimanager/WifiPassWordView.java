/*
 * A password field built as a compound view: it inflates a layout holding an EditText and an eye
 * icon. The field starts masked with a closed eye. Each tap on the icon flips between PASSWORD and
 * TEXT, changing the input type, the icon and the mode together. setTextMode changes only the mode
 * and the icon, not the input type.
 */
package com.raldetec.server.ctslink.module.wifimanager;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.raldetec.server.ctslink.R;

public final class WifiPassWordView extends LinearLayout implements View.OnClickListener {
    public WifiPassWordView.Mode mode = WifiPassWordView.Mode.PASSWORD;
    public final EditText editText;
    public final ImageView imageShow;

    public final WifiPassWordView.Mode getMode() {
        return this.mode;
    }

    public final void setMode(WifiPassWordView.Mode mode) {
        this.mode = mode;
    }

    public final EditText getEditText() {
        return this.editText;
    }

    public final ImageView getImageShow() {
        return this.imageShow;
    }

    public final void setEditTextHint(@Nullable String hintRes) {
        if(editText != null) {
            editText.setHint(hintRes);
        }

    }

    /**
     * Always shows the icon. In LOADING mode the icon is left as it was, and the tap handler then
     * ignores taps.
     */
    public final void setTextMode(Mode mode) {
        this.mode = mode;
        if(imageShow != null) {
            imageShow.setVisibility(View.VISIBLE);
        }

        if(mode == Mode.TEXT) {
            if(this.imageShow != null) {
                this.imageShow.setImageResource(R.drawable.lbesec_ic_eye_open);
            }
        } else if(mode == Mode.PASSWORD) {
            if(this.imageShow != null) {
                this.imageShow.setImageResource(R.drawable.lbesec_ic_eye_close);
            }
        } else {
            mode = Mode.LOADING;
        }

    }

    @Override
    public void onClick(View v) {
        // Only taps on the eye icon act. PASSWORD switches to TEXT and TEXT back to PASSWORD; any
        // other mode does nothing.
        if(v.getId() == R.id.iv_show) {
            if(this.mode == Mode.PASSWORD) {
                editText.setInputType(144);
                // Puts the cursor back at the end of the text after the input type changes.
                editText.setSelection(editText.getText().length());
                if(this.imageShow != null) {
                    this.imageShow.setImageResource(R.drawable.lbesec_ic_eye_open);
                }

                this.mode = Mode.TEXT;
            } else if(this.mode == Mode.TEXT) {
                editText.setInputType(129);
                editText.setSelection(editText.getText().length());
                if(this.imageShow != null) {
                    this.imageShow.setImageResource(R.drawable.lbesec_ic_eye_close);
                }

                this.mode = Mode.PASSWORD;
            }

        }
    }

    public final String getText() {
        String key = editText.getText().toString();
        return key;
    }

    /**
     * Fails with a NullPointerException if the inflated layout lacks et_view or iv_show.
     */
    public WifiPassWordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lbesec_wifi_edit_password, this, true);
        editText = (EditText)this.findViewById(R.id.et_view);
        imageShow = (ImageView)this.findViewById(R.id.iv_show);
        imageShow.setImageResource(R.drawable.lbesec_ic_eye_close);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        imageShow.setOnClickListener(this);
    }

    public enum Mode {
        PASSWORD,
        TEXT,
        LOADING;
    }
}
