/*
 * Provides a manual screen for loading ad policies. Four buttons each get a click handler built
 * with this activity. applyAdPolicy parses raw policy bytes and rejects a policy whose package
 * name differs from the app's own. Otherwise it sets the version to 1, applies the policy and
 * reports the outcome in a dialog. loadServerPolicy looks through a policy page for the
 * ads-configuration item, parses and logs its version, then posts a success toast through a
 * main-looper handler.
 */
package com.prilatra.server.ctscard.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.raldetec.server.ctslink.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import u99d.u999.u999.u999.u9b7.LoadLocalServerAdClick;
import u99d.u999.u999.u999.u9b7.LoadAdClick;
import u99d.u999.u999.u999.u9b7.ExportAdClick;
import u99d.u999.u999.u999.u9b7.LoadServerAdClick;

import u99d.u9ac.u9b2.u99d.u999.AdPolicy;
import u99d.u9ac.u9b2.u9b2.AdsEngine;
import u99d.u9ac.u9b2.UniAds;
import u99d.u9ac.u9b9.u9b8.PolicyItem;
import u99d.u9ac.u9b9.u9b8.PolicyPage;
import u99d.u9a5.u9b2.u999.PolicyApplier;

public final class AdTestActivity extends Activity {

    public static final int INITIAL_STATUS = 0;

    /**
     * Bound to the main looper, so a toast posted through it is shown on the UI thread whichever
     * thread calls loadServerPolicy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);

        View devicePolicyButton = findViewById(R.id.load_server_ad_pb);
        devicePolicyButton.setOnClickListener(new LoadServerAdClick(this));

        View policyButton = findViewById(R.id.load_local_server_ad_pb);
        policyButton.setOnClickListener(new LoadLocalServerAdClick(this));

        View loadLocalButton = findViewById(R.id.load_ad_pb);
        loadLocalButton.setOnClickListener(new LoadAdClick(this));

        View exportButton = findViewById(R.id.export_ad_pb);
        exportButton.setOnClickListener(new ExportAdClick(this));
    }

    public final void applyAdPolicy(byte[] data) {
        try {
            AdPolicy policy = AdPolicy.parse(data);
            String PackageName = getPackageName();

            // TextUtils.equals treats two nulls as equal. For a policy with package "com.a" loaded
            // into package "com.b", the dialog reads "(com.b vs com.a)" and nothing is applied.
            if (!TextUtils.equals(policy.packageName, PackageName)) {
                new AlertDialog.Builder(this)
                        .setMessage("广告策略包名不匹配(" + PackageName + " vs " + policy.packageName + ")")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }

            // If the ad engine is not yet initialised, this throws, and the catch below reports
            // the failure as a corrupted file.
            Objects.requireNonNull(UniAds.instance);
            // Whatever version the file carried, the applied policy always has version 1.
            policy.version = 1;
            AdsEngine ads = UniAds.instance;
            PolicyApplier.apply(policy);
            Objects.requireNonNull(ads);

            new AlertDialog.Builder(this)
                    .setMessage("广告策略加载成功")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (Throwable t) {
            // Any failure lands here and produces the same "corrupted" dialog: a parse error, a
            // missing engine or an exception from apply.
            t.printStackTrace();
            new AlertDialog.Builder(this)
                    .setMessage("无法解析广告策略，配置文件已损坏")
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public final void loadServerPolicy(final PolicyPage policyPage) {
        Map<String, String> params = new HashMap<>();
        params.put("pkgName", "com.raldetec.server.ctslink");
        long timeout = TimeUnit.SECONDS.toMillis(20);

        try {
            // Only the first item whose key matches is handled, because of the return below. A
            // null items list throws and is swallowed by the catch.
            for (PolicyItem policyItem : policyPage.items) {
                if (Objects.equals(policyItem.key, "key_ads_configuration")) {
                    Log.d("LBE-Sec", "PolicyItem page: " + policyItem.page + " key: " + policyItem.key);
                    byte[] adsData = policyItem.getData();
                    // Item data that is null skips parsing, but the success toast is still posted.
                    if (adsData != null) {
                        AdPolicy policy = AdPolicy.parse(adsData);
                        Objects.requireNonNull(UniAds.instance);
                        Log.d("LBE-Sec", "new uniads version : " + policy.version);
                    }
                    // A parse failure throws before this point, so no toast appears, and the
                    // exception is silently dropped.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AdTestActivity.this, "load server pb success", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
            }
        } catch (Exception e) {
            // a broken policy page is silently ignored
        }
    }

}
