/*
 * Starts the attribution SDK and stores what it reports. start sets the SDK endpoint, picking one
 * of two by the test-environment flag, then starts the SDK with the app context. When
 * self-attribution succeeds, the result is flattened into a string map by buildAttributionMap and
 * saved through AttributionStore. buildAttributionMap also reports AdStats once, first setting the
 * shared AdStats state to -1 so that later calls skip the report.
 */
package app.init;

import com.zenralix.attribute.AttributionCallback;
import com.zenralix.attribute.AttributionData;
import com.zenralix.attribute.AttributionSdk;
import com.jalritec.module_base.ModuleBaseApp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.attribution.AttributionStore;
import app.common.AdStats;
import app.common.BuildConfig;

/**
 * 归因上报工具类
 * <p>
 * 用于处理第三方归因SDK的初始化和数据上报
 */
public final class AttributionReporter {

    /**
     * Shared instance; the class has no fields, so it serves only as a call target.
     */
    public static final AttributionReporter INSTANCE = new AttributionReporter();

    /**
     * 启动归因SDK监听
     * <p>
     * 初始化第三方归因SDK并设置成功回调
     */
    public void start() throws Exception {
        //初始化渠道上报
        AttributionSdk.configure("", BuildConfig.INSTANCE.isTestEnv() ? "https://test-api.example/cm/attribute" : "https://api.example/cm/attribute");
        // The endpoint is set by the configure call just above, before start runs.
        AttributionSdk.start(ModuleBaseApp.Companion.getContext(), "selfAttribution", new AttributionCallback() {

            @Override
            public void onSelfAttributionSuccess(AttributionData.Attribution attribution) {
                // The map is built and then handed to AttributionStore together with the
                // application context.
                AttributionStore.save(ModuleBaseApp.Companion.getContext(), buildAttributionMap(attribution));
            }

            // Collected IDs are dropped; nothing is stored.
            @Override
            public void onAttributionIdCollected(Map<String, String> map) {
            }

            // Failure stores nothing and sends no AdStats report, because buildAttributionMap is
            // called only from the success callback.
            @Override
            public void onAttributionFailed() {
            }

            @Override
            public void onAppsFlyerAttributionSuccess(Map<String, Object> map) {
            }
        });
    }

    /**
     * 构建归因数据Map
     * <p>
     * 将归因SDK返回的数据转换为键值对形式
     *
     * @param attribution 归因数据对象
     * @return 包含归因数据的Map
     */
    public Map<String, String> buildAttributionMap(AttributionData.Attribution attribution) {
        // HashMap takes null values, so an attribution field that is null is stored as a null
        // value rather than skipped.
        var data = new HashMap<String, String>();
        // A null attribution still returns a map, but it holds only the source entry.
        if (attribution != null) {//归因参数
            data.put("media_source", attribution.mediaSource);//媒体来源
            data.put("click_time", attribution.clickTime);//用户点击广告时间
            data.put("install_time", attribution.installTime);//用户安装app时间
            data.put("ad_site_id", attribution.adSiteId);//广告位id
            data.put("ad_plan_id", attribution.adPlanId);//广告计划id
            data.put("ad_campaign_id", attribution.adCampaignId);//广告组id
            data.put("ad_creative_id", attribution.adCreativeId);//广告素材id
            // Extra keys are written after the fixed fields, so an extra key named media_source
            // replaces the value set above.
            if (attribution.extraInfo != null) {
                try {
                    Iterator<String> keys = attribution.extraInfo.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        data.put(key, attribution.extraInfo.getString(key));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // This is written last, so it overrides any source key that came from the extra info.
        data.put("source", "onSelfAttributionSuccess");
        // The state is set to -1 before the report runs. If the state is 0, it becomes -1 and
        // report "1" is sent; any later call sees -1 and sends nothing.
        if (AdStats.INSTANCE.getState() != -1) {
            AdStats.INSTANCE.setState(-1);
            AdStats.INSTANCE.report("1",ModuleBaseApp.Companion.getContext());
        }
        return data;
    }
}
