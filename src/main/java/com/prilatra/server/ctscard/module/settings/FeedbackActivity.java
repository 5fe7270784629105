/*
 * Runs a feedback form with a content field, a contact field and a submit button. setupPage wires
 * the back button, the submit checks and one text watcher shared by both fields. Submit runs three
 * checks in order: content not empty, contact not empty, network available. The first check that
 * fails shows its message and stops; only when all three pass is FeedbackCommitTask posted on the
 * root view 500 ms later. The watcher changes only the submit button's background and leaves the
 * checks to the click handler.
 */
package com.prilatra.server.ctscard.module.settings;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseActivity;

import core.common.tools.helper.AdManager;
import core.feature.module.main.page.settings.FeedbackCommitTask;
import core.gen.ui.layout.binding.FeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

import core.common.base.model.AppExitViewModel;

public final class FeedbackActivity extends BaseActivity<AppExitViewModel, FeedbackBinding> {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public static final FeedbackBinding getBinding(FeedbackActivity activity) {
        return activity.getBinding();
    }

    @Override
    public void setupPage() {
        // getDimension returns pixels as a float, and the cast drops the fraction. The same value
        // is used for width and height.
        int dp24 = (int) this.getResources().getDimension(R.dimen.dp_24);
        Drawable backArrow = u9aa.u9ad.u9ad.u999.u999.ভ(this, R.drawable.back_arrow_left);
        if (backArrow != null) {
            // setCompoundDrawablesRelative draws a drawable using the bounds it already has, so
            // they are set first. When the lookup returns null, the button gets no start drawable
            // at all.
            backArrow.setBounds(0, 0, dp24, dp24);
        }

        getBinding().backButton.setCompoundDrawablesRelative(backArrow, null, null, null);
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                FeedbackActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The else chain means only one message is shown per tap. For example, with both
                // fields empty only the content message appears.
                boolean canPass = true;
                EditText etContent = getBinding().etContent;

                Intrinsics.checkNotNullExpressionValue(etContent, "binding.etContent");
                if (TextUtils.isEmpty((CharSequence) etContent.getText())) {
                    u9a1.u999.u999.u999.u9ad.ঙ(FeedbackActivity.this, FeedbackActivity.this.getResources()
                                                                                        .getText(R.string.feedback_content_invalid), 0).ঙ.show();
                    canPass = false;
                } else {
                    EditText etContact = getBinding().etContacts;
                    Intrinsics.checkNotNullExpressionValue(etContact, "binding.etContacts");
                    if (TextUtils.isEmpty((CharSequence)etContact.getText())) {
                        u9a1.u999.u999.u999.u9ad.ঙ(FeedbackActivity.this, FeedbackActivity.this.getResources().getText(R.string.feedback_contact_invalid), 0).ঙ.show();
                        canPass = false;
                    } else {
                        // The network is checked only after both fields have text. An empty field
                        // never reaches this call.
                        canPass = AdManager.isNetworkAvailable(FeedbackActivity.this);
                        if (!canPass) {
                            u9a1.u999.u999.u999.u9ad.ঙ(FeedbackActivity.this, FeedbackActivity.this.getResources().getText(R.string.network_disconnect_error), 0).ঙ.show();
                        }
                    }
                }
                if (!canPass) return;
                // The commit is not run right away: it is queued on the root view's handler and
                // runs 500 ms after the tap, with the activity passed to the task.
                getBinding().getRoot().postDelayed(new FeedbackCommitTask(FeedbackActivity.this), 500L);
            }
        });
        // Both fields share one watcher, so an edit in either field re-evaluates the button state.
        getBinding().etContent.addTextChangedListener(this.contentWatcher);
        getBinding().etContacts.addTextChangedListener(this.contentWatcher);
    }

    @Override
    public Class<AppExitViewModel> getViewModelClass() {
        return AppExitViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Chooses the submit background from both fields on every change.
     */
    public final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            EditText etContent = FeedbackActivity.this.getBinding().etContent;

            Intrinsics.checkNotNullExpressionValue(etContent, "binding.etContent");
            // The normal background is used only when both fields are empty; text in either field
            // gives the active one. For example, content "" with contact "a" shows
            // bg_feed_back_but, even though submitting would still fail on the content check.
            if (TextUtils.isEmpty((CharSequence)etContent.getText())) {
                EditText etContact = FeedbackActivity.this.getBinding().etContacts;
                Intrinsics.checkNotNullExpressionValue(etContact, "binding.etContacts");
                if (TextUtils.isEmpty((CharSequence)etContact.getText())) {
                    FeedbackActivity.this.getBinding()
                            .btnSubmit
                            .setBackground(FeedbackActivity.this.getDrawable(R.drawable.bg_feed_back_normal));
                    return;
                }
            }

            FeedbackActivity.this.getBinding().btnSubmit.setBackground(FeedbackActivity.this.getDrawable(R.drawable.bg_feed_back_but));
        }

        // The remaining watcher callbacks do nothing; only onTextChanged drives the background.
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
    };
}
