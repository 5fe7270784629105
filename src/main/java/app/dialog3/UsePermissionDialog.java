/*
 * Explains why a location permission (type 1) or storage permission (type 2) is needed, and can
 * add the phone permission to the same sentence. setPermissionType decides whether phone
 * permission still needs a mention and fills permissionName, connector and phonePermissionName.
 * buildDescription then formats the sentence and colours it. updateActionText switches the main
 * button's label, and the close icon dismisses the dialog. The listener setters, setPermissionType
 * and updateActionText all use binding, which is assigned only in createContentView, so that
 * method must run first.
 */
package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.ctstar.wifimagic.databinding.LbesecDialogUsePermissionBinding;
import com.raldetec.server.ctslink.R;

import app.dialog2.BaseDialog;
import app.guard.PermissionHelper;
import app.text.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class UsePermissionDialog extends BaseDialog {
    static {
        new Companion(null);
    }

    public LbesecDialogUsePermissionBinding binding;

    /**
     * permissionName starts empty. connector and phonePermissionName start as a single space and
     * stay that way when phone permission needs no mention, so those format slots are filled with
     * blanks.
     */
    public String permissionName = "";
    public String connector = " ";
    public String phonePermissionName = " ";
    /**
     * When true, the phone part is left out of the description and its highlight is skipped.
     */
    public boolean permissionGranted;

    public UsePermissionDialog(Context mContext) {
        super(mContext);
        getBinding().container.setBackground(null);
    }

    public final void setUseListener(@NotNull View.OnClickListener listener) {
        binding.actionUse.setOnClickListener(listener);
    }

    public final void setDisagreeListener(@NotNull View.OnClickListener listener) {
        binding.actionDisagree.setOnClickListener(listener);
    }

    public final void setPermissionType(int type) {
        // On a strict device, phone permission is treated as already granted and is never
        // mentioned.
        if (!com.zenralix.policy.impl.DeviceProperties.strictDevice(getContext())) {
            if (!(getContext() instanceof Activity
            )) {
                permissionGranted = PermissionHelper.INSTANCE.hasPhonePermission();
            } else {
                // From an Activity, a pending phone rationale also counts as granted, so the phone
                // part appears only when the permission is missing and no rationale would be
                // shown.
                permissionGranted = PermissionHelper.INSTANCE.shouldShowPhoneRationale((Activity) getContext()) || PermissionHelper.INSTANCE.hasPhonePermission();
            }
        } else {
            permissionGranted = true;
        }
        if (!permissionGranted) {
            // These fields are set here but never reset to their initial spaces, so values from an
            // earlier call on the same dialog stay in place.
            connector = getContext().getResources().getString(R.string.and);
            phonePermissionName = getContext().getResources().getString(R.string.phone_permission);
        }

        // Any other type leaves permissionName unchanged, and buildDescription then returns empty
        // text.
        switch (type) {
            case 1:
                permissionName = getContext().getResources().getString(R.string.location_perm);
                break;
            case 2:
                permissionName = getContext().getResources().getString(R.string.storage_permission);
                break;
        }
        binding.textDesc.setText(buildDescription(type));
    }

    public final SpannableStringBuilder buildDescription(int type) {
        String appName = getContext().getResources().getString(R.string.app_name);
        final String text;
        switch (type) {
            case 1:
                text = getContext().getResources().getString(
                        R.string.location_phone_perm_desc,
                        appName,
                        permissionName,
                        connector,
                        phonePermissionName
                );
                break;
            case 2:
                text = getContext().getResources().getString(
                        R.string.storage_phone_perm_desc,
                        appName,
                        permissionName,
                        connector,
                        phonePermissionName
                );
                break;
            // For an unknown type the builder is empty, and all highlighting below is skipped.
            default:
                text = "";
                break;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // highlight the requested permission name
        if (text.length() > 0) {
            // Any exception while placing the spans, such as a range falling outside the text, is
            // swallowed. The description then comes back with only some of its colouring or none.
            try {
                ForegroundColorSpan spannable = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF2886FF));
                // For example, with type 1 and phone permission missing, both the location
                // permission name and the phone permission name in the sentence are coloured.
                int start = StringUtil.indexOf(text, permissionName, 0, false, 6, null);
                int end = start + permissionName.length();
                builder.setSpan(spannable, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // highlight the phone permission name
                if (!permissionGranted) {
                    ForegroundColorSpan spann = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FF2886FF));
                    int startPhone = StringUtil.indexOf(text, phonePermissionName, 0, false, 6, null);
                    builder.setSpan(spann, startPhone, startPhone + phonePermissionName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            } catch (Exception e) {
            }
        }
        return builder;
    }

    public final void updateActionText(boolean actionSetting) {
        // Only the button's label changes; the click listener set through setUseListener stays the
        // same.
        if (actionSetting) {
            binding.actionUse.setText(getContext().getResources().getString(R.string.to_settings));
        } else {
            binding.actionUse.setText(getContext().getResources().getString(R.string.to_use));
        }
    }

    @Override
    public View createContentView(ViewGroup parent) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.lbesec_dialog_use_permission, parent, false
        );
        setupKeyListener();

        // The close icon always dismisses the dialog through onCloseClick, separately from the use
        // and disagree listeners the caller supplies.
        binding.dialogClose.setOnClickListener(v -> onCloseClick(this, v));
        return binding.getRoot();
    }
    public static final void onCloseClick(UsePermissionDialog this$0, View view) {
        this$0.dismiss();
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
