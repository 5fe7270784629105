/*
 * Needs no arguments, so it keeps the base's empty initArgs and only sets click handlers once the
 * base has inflated the layout.
 */
package com.mk.game.withdraw;

import android.view.View;

import com.mk.game.R;
import com.mk.game.databinding.LbesecDialogBindWechatBinding;

/**
 * Shown once the WeChat account is bound; the close icon and the button dismiss it.
 */
public final class BindWxDialog extends BaseDialogFragment<LbesecDialogBindWechatBinding> {

    public static BindWxDialog newInstance() {
        return new BindWxDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbesec_dialog_bind_wechat;
    }

    @Override
    public void onCreateView(View view) {
        // getBinding is non-null here because the base calls this method after inflating.
        getBinding().closeIcon.setOnClickListener(v -> dismiss());
        getBinding().dialogSure.setOnClickListener(v -> dismiss());
    }
}
