/*
 * The static fields hold only the last values passed in; initCrashReport ignores its context and
 * debug arguments.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for the Bugly crash-report SDK (an outside crash-collection service): keeps what the app
 * hands it (app id, user id, channel, strategy) and uploads nothing.
 */
public final class CrashReport {
    public static String appId;
    public static String userId;
    public static String channel;
    public static UserStrategy strategy;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static void setAppChannel(Context context, String channel) {
        CrashReport.channel = channel;
    }

    public static class UserStrategy {
        private boolean enableANRCrashMonitor = true;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public boolean isEnableANRCrashMonitor() {
            return enableANRCrashMonitor;
        }

        public void setEnableANRCrashMonitor(boolean enable) {
            enableANRCrashMonitor = enable;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }

        public void setUploadProcess(boolean upload) {
            uploadProcess = upload;
        }
    }
}
