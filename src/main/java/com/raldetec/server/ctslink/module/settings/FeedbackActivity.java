/*
 * A feedback form with a content field, a contact field and a send button. One TextWatcher is
 * attached to both fields and switches the send button's background between a normal and an active
 * drawable. Tapping send runs validInputContent, which checks content, then contact, then network,
 * and shows a toast for the first failure. Only when every check passes does performSendAction
 * wait 500 ms, log the confirm event, show a success toast and go back.
 */
package com.raldetec.server.ctslink.module.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.ctstar.wifimagic.databinding.LbesecActivityFeedbackBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.zenralix.matrix.DeviceInfoUtils;
import com.jalritec.ui.base.BaseActivity;
import com.jalritec.ui.base.BaseViewModel;

import toast.ToastUtils;

import analytics.TrackerHolder;

/**
* 意见反馈页面
* */
public final class FeedbackActivity extends BaseActivity<BaseViewModel, LbesecActivityFeedbackBinding> {
    public static final FeedbackActivityCompanion Companion = new FeedbackActivityCompanion();
    /**
     * A single watcher instance is shared by both fields, so editing either field re-evaluates
     * both.
     */
    private final TextWatcher textChangeListener;

    public FeedbackActivity() {
        this.textChangeListener = new TextWatcher() {
            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // The normal background is used only when both fields are empty. Any text in
                // either field gives the active background: content "a" with empty contacts skips
                // straight to the active drawable.
                CharSequence content = ((LbesecActivityFeedbackBinding) FeedbackActivity.this.getBinding()).etContent.getText();
                if (content == null || content.length() == 0) {
                    CharSequence contacts = ((LbesecActivityFeedbackBinding) FeedbackActivity.this.getBinding()).etContacts.getText();
                    if (contacts == null || contacts.length() == 0) {
                        ((LbesecActivityFeedbackBinding) FeedbackActivity.this.getBinding()).btnSend
                                .setBackground(FeedbackActivity.this.getDrawable(R.drawable.lbesec_bg_feed_back_normal));
                        // Returning here keeps the active background below from overwriting the
                        // normal one.
                        return;
                    }
                }
                ((LbesecActivityFeedbackBinding) FeedbackActivity.this.getBinding()).btnSend
                        .setBackground(FeedbackActivity.this.getDrawable(R.drawable.lbesec_bg_feed_back_but));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        };
    }

    /**
     * The checks run in a fixed order and stop at the first failure. So if both fields are empty,
     * only the content message appears.
     */
    private final boolean validInputContent() {
        if (TextUtils.isEmpty(((LbesecActivityFeedbackBinding) getBinding()).etContent.getText())) {
            ToastUtils.makeText((Context) this, (int) R.string.feedback_content_invalid, 0).show();
            return false;
        } else if (TextUtils.isEmpty(((LbesecActivityFeedbackBinding) getBinding()).etContacts.getText())) {
            ToastUtils.makeText((Context) this, (int) R.string.feedback_contact_invalid, 0).show();
            return false;
        } else if (!DeviceInfoUtils.isNetworkAvailable(this)) {
            ToastUtils.makeText((Context) this, (int) R.string.network_disconnect_error, 0).show();
            return false;
        } else {
            return true;
        }
    }

    private final void initBackViewState() {
        // The dp_24 dimension is converted to whole pixels and used as both width and height of
        // the icon bounds.
        int viewRarrow = (int) getResources().getDimension(R.dimen.dp_24);
        Drawable leftIcon = AppCompatResources.getDrawable(this, R.drawable.lbesec_back_arrow_left);
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, viewRarrow, viewRarrow);
        }
        ((LbesecActivityFeedbackBinding) getBinding()).tvBack.setCompoundDrawablesRelative(leftIcon, null, null, null);
    }

    @Override
    public void initView() {
        initBackViewState();
        ((LbesecActivityFeedbackBinding) getBinding()).tvBack.setOnClickListener(view -> {
            onBackPressed();
        });
        ((LbesecActivityFeedbackBinding) getBinding()).btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FeedbackActivity.this.validInputContent()) {
                    return;
                }
                FeedbackActivity.this.performSendAction();
            }
        });
        ((LbesecActivityFeedbackBinding) getBinding()).etContent.addTextChangedListener(this.textChangeListener);
        ((LbesecActivityFeedbackBinding) getBinding()).etContacts.addTextChangedListener(this.textChangeListener);
    }

    private final void performSendAction() {
        ((LbesecActivityFeedbackBinding) getBinding()).getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user may leave during the delay, so nothing runs if the activity is already
                // finishing.
                if (FeedbackActivity.this.isFinishing()) {
                    return;
                }
                TrackerHolder.getInstance(App.Companion.getAppContext()).logEvent("event_setting_feedback_confirm_click");
                ToastUtils.makeText((Context) FeedbackActivity.this, (int) R.string.feedback_result_success, 1).show();
                // Going back closes the form once the success toast is shown.
                FeedbackActivity.this.onBackPressed();
            }
        }, 500);
    }

    public static final class FeedbackActivityCompanion {
        public FeedbackActivityCompanion() {
        }

        public final void start(Context cxt) {
            Intent intent = new Intent(cxt, FeedbackActivity.class);
            intent.setFlags(67108864);
            cxt.startActivity(intent);
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_feedback;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

}
