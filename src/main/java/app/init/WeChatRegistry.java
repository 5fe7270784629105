/*
 * Sets up the SDK behind IWXAPI once per process. init reads a stored app ID from multi-process
 * preferences. If the ID is present, init registers it and also adds a broadcast receiver whose
 * refresh action calls registerApp again. The static registered flag makes this one-shot: it is
 * set in finally, so even a failed attempt, which leaves api null, makes every later call return
 * early.
 */
package app.init;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.prefs.MultiProcessPrefs;

/**
 * 微信SDK注册器
 * <p>
 * 用于注册微信开放平台
 */
public final class WeChatRegistry {

    /**
     * 单例实例
     */
    public static final WeChatRegistry INSTANCE = new WeChatRegistry();

    /**
     * 是否已注册微信SDK
     */
    public static boolean registered = false;

    /**
     * 微信API实例
     */
    public static IWXAPI api = null;

    /**
     * 初始化微信SDK注册器
     * <p>
     * 从SharedPreferences中读取微信AppID并进行注册
     *
     * @param context 应用上下文
     */
    public void init(Context context) {
        String value = MultiProcessPrefs.getInstance(context).getDefaultPage().getString("key_wx_app_id", null);
        // A null or empty ID skips both the registration and the receiver.
        boolean flag = !(value == null || value.length() == 0);
        if (flag) {
            registerApp(value, context);
            registerRefreshReceiver(value, context);
        }
    }

    /**
     * 注册微信SDK
     * <p>
     * 使用给定的AppID注册微信开放平台
     *
     * @param wxAppId   微信应用AppID
     * @param context   上下文
     */
    public void registerApp(String wxAppId, Context context) {
        // After the first attempt, whether it succeeded or failed, this returns at once, receiver
        // calls included.
        if (registered) return;
        try {
            IWXAPI instance = WXAPIFactory.createWXAPI(context, wxAppId, true);
            instance.registerApp(wxAppId);
            api = instance;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on exception alike, so a failure is never retried.
            registered = true;
        }
    }

    /**
     * 注册微信广播刷新接收器
     * <p>
     * 监听微信SDK刷新相关的广播消息
     *
     * @param wxAppId   微信应用AppID
     * @param context   上下文
     */
    public void registerRefreshReceiver(String wxAppId, Context context) {
        // A new receiver is registered on each init call. Its callback uses the application
        // context rather than the one it receives.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WeChatRegistry.INSTANCE.registerApp(wxAppId, com.jalritec.module_base.ModuleBaseApp.Companion.getContext());
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}
