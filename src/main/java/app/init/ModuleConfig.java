/*
 * Holds one module's settings: its identifiers, the module list, the permission state and its
 * feature flags. A process-wide build flavor sits in a static field that Companion reads and
 * writes. ModuleConfigBuilder.build passes the builder's values to the full constructor and then
 * sets the log flag on its own. The full constructor first chains to the no-arg constructor, so
 * its defaults apply before being overwritten.
 */
package app.init;

public final class ModuleConfig {

    /**
     * 伴生对象
     */
    public static final Companion Companion = new Companion();

    /**
     * 构建风格
     */
    public static String buildFlavor = "A0";

    /**
     * 是否启用日志
     */
    public boolean enableLog;

    /**
     * TA应用标识
     */
    public String taAppId;

    /**
     * 腾讯Bugly应用标识
     */
    public String buglyAppId;

    /**
     * 应用标识
     */
    public String appId;

    /**
     * 支持的模块数组
     */
    public String[] modules;

    /**
     * 用户权限状态
     */
    public PermissionState userPermission;

    /**
     * 是否启用上报功能
     */
    public boolean enableReport;

    /**
     * 是否启用广告功能
     */
    public boolean enableAd;

    /**
     * 是否启用追踪功能
     */
    public boolean enableTracking;

    /**
     * 是否启用崩溃报告功能
     */
    public boolean enableCrashReport;

    /**
     * 是否启用收集功能
     */
    public boolean enableCollect;

    /**
     * 默认构造函数
     */
    public ModuleConfig() {
        // Identifiers start as empty strings, the permission starts at INIT, and report and
        // collect start enabled. Ad, tracking, crash report and log start false, and modules
        // starts null.
        this.taAppId = "";
        this.buglyAppId = "";
        this.appId = "";
        this.userPermission = PermissionState.INIT;
        this.enableReport = true;
        this.enableCollect = true;
    }

    /**
     * Reads the same static field as getBuildFlavor. It stays "A0" until setBuildFlavor runs.
     */
    public static String buildFlavor() {
        return buildFlavor;
    }

    /**
     * 获取构建风格
     */
    public static String getBuildFlavor() {
        return buildFlavor;
    }

    /**
     * 设置构建风格
     */
    public static void setBuildFlavor(String flavor) {
        // The field is static, so the change reaches every instance and Companion. A null is
        // stored as given.
        ModuleConfig.buildFlavor = flavor;
    }

    /**
     * 获取用户权限状态
     */
    public final PermissionState getUserPermission() {
        return this.userPermission;
    }

    /**
     * 设置用户权限状态
     */
    public final void setUserPermission(PermissionState permissionState) {
        this.userPermission = permissionState;
    }

    /**
     * 获取是否启用上报功能
     */
    public final boolean isEnableReport() {
        return this.enableReport;
    }

    /**
     * 获取是否启用广告功能
     */
    public final boolean isEnableAd() {
        return this.enableAd;
    }

    /**
     * 获取是否启用追踪功能
     */
    public final boolean isEnableTracking() {
        return this.enableTracking;
    }

    /**
     * 获取是否启用崩溃报告功能
     */
    public final boolean isEnableCrashReport() {
        return this.enableCrashReport;
    }

    /**
     * 获取是否启用收集功能
     */
    public final boolean isEnableCollect() {
        return this.enableCollect;
    }

    /**
     * 获取支持的模块数组
     */
    public final String[] getModules() {
        return this.modules;
    }

    /**
     * 设置支持的模块数组
     */
    public final void setModules(String[] strArr) {
        this.modules = strArr;
    }

    /**
     * 获取是否启用日志
     */
    public final boolean isEnableLog() {
        return this.enableLog;
    }

    /**
     * 设置是否启用日志
     */
    public final void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    /**
     * 获取TA应用标识
     */
    public final String getTaAppId() {
        return this.taAppId;
    }

    /**
     * 获取腾讯Bugly应用标识
     */
    public final String getBuglyAppId() {
        return this.buglyAppId;
    }

    /**
     * 获取应用标识
     */
    public final String getAppId() {
        return this.appId;
    }

    /**
     * 构造函数
     */
    public ModuleConfig(int logLevel, String taAppId, String buglyId, String appId, String[] modules, String verName, int verCode, PermissionState userPer, boolean enableReport, boolean enableAd, boolean enableTracking, boolean enableCrashReport, boolean enableUpload, boolean enableCollect) {
        // Every argument overwrites a default, nulls included. A builder that never calls
        // setTaAppId passes null, so getTaAppId returns null rather than "".
        this();
        this.taAppId = taAppId;
        this.buglyAppId = buglyId;
        this.appId = appId;
        // The array reference is kept as given, so later changes the caller makes to that array
        // show up here.
        setModules(modules);
        // The builder's permission field has no default, so an unset builder passes null and
        // replaces INIT.
        this.userPermission = userPer;
        this.enableReport = enableReport;
        this.enableAd = enableAd;
        this.enableTracking = enableTracking;
        this.enableCrashReport = enableCrashReport;
        this.enableCollect = enableCollect;
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
        /**
         * Holds no state and only forwards to the static flavor accessors.
         */
        public Companion() {
        }

        /**
         * 获取构建风格
         */
        public final String getBuildFlavor() {
            // Goes through the static getter, the same field buildFlavor() reads.
            return ModuleConfig.getBuildFlavor();
        }

        /**
         * 设置构建风格
         */
        public final void setBuildFlavor(String str) {
            ModuleConfig.setBuildFlavor(str);
        }
    }

    /**
     * 模块配置构建器
     */
    public static class ModuleConfigBuilder {
        /**
         * Every setter below writes one of these public fields and returns the builder, so calls
         * chain, and a later call for the same field wins.
         */
        public int logLevel;
        public String taAppId;
        public String buglyAppId;
        public String appId;
        public String[] modules;
        public String versionName;
        public int versionCode;
        public PermissionState userPermission;
        public boolean enableReport;
        public boolean enableCollect;
        public boolean enableAd;
        public boolean enableTracking;
        public boolean enableCrashReport;
        public boolean enableUpload;
        public boolean enableLog;

        /**
         * 构造函数
         */
        public ModuleConfigBuilder() {
            // Report and collect default to true, matching ModuleConfig. Every other field keeps
            // the Java default of null, false or 0, except logLevel at 26 and versionCode at 1.
            this.logLevel = 26;
            this.versionCode = 1;
            this.enableReport = true;
            this.enableCollect = true;
        }

        /**
         * 设置TA应用标识
         */
        public ModuleConfigBuilder setTaAppId(String taAppId) {
            this.taAppId = taAppId;
            return this;
        }

        /**
         * 设置腾讯Bugly应用标识
         */
        public ModuleConfigBuilder setBuglyAppId(String buglyId) {
            this.buglyAppId = buglyId;
            return this;
        }

        /**
         * 设置应用标识
         */
        public ModuleConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * 设置支持的模块数组
         */
        public ModuleConfigBuilder setModules(String[] strArr) {
            this.modules = strArr;
            return this;
        }

        /**
         * 设置版本名称
         */
        public ModuleConfigBuilder setVersionName(String verName) {
            this.versionName = verName;
            return this;
        }

        /**
         * 设置版本代码
         */
        public ModuleConfigBuilder setVersionCode(int verCode) {
            this.versionCode = verCode;
            return this;
        }

        /**
         * 设置用户权限状态
         */
        public ModuleConfigBuilder setUserPermission(PermissionState userPer) {
            this.userPermission = userPer;
            return this;
        }

        /**
         * 设置是否启用上报功能
         */
        public ModuleConfigBuilder setEnableReport(boolean enableReport) {
            this.enableReport = enableReport;
            return this;
        }

        /**
         * 设置是否启用收集功能
         */
        public ModuleConfigBuilder setEnableCollect(boolean enableCollect) {
            this.enableCollect = enableCollect;
            return this;
        }

        /**
         * 设置是否启用广告功能
         */
        public ModuleConfigBuilder setEnableAd(boolean enableVip) {
            // Whatever is passed as enableVip becomes enableAd.
            this.enableAd = enableVip;
            return this;
        }

        /**
         * 设置是否启用追踪功能
         */
        public ModuleConfigBuilder setEnableTracking(boolean enableTracking) {
            this.enableTracking = enableTracking;
            return this;
        }

        /**
         * 设置是否启用崩溃报告功能
         */
        public ModuleConfigBuilder setEnableCrashReport(boolean enableCrashReport) {
            this.enableCrashReport = enableCrashReport;
            return this;
        }

        /**
         * 设置是否启用上传功能
         */
        public ModuleConfigBuilder setEnableUpload(boolean enableUpload) {
            this.enableUpload = enableUpload;
            return this;
        }

        /**
         * 设置日志级别
         */
        public ModuleConfigBuilder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * 构建模块配置对象
         */
        public ModuleConfig build() {
            // Each call makes a new config, so the builder can be reused, but every build shares
            // the same modules array.
            ModuleConfig result = new ModuleConfig(this.logLevel, this.taAppId, this.buglyAppId, this.appId, this.modules, this.versionName, this.versionCode, this.userPermission, this.enableReport, this.enableAd, this.enableTracking, this.enableCrashReport, this.enableUpload, this.enableCollect);
            // The log flag is not a constructor argument, so it is applied after construction.
            result.setEnableLog(this.enableLog);
            return result;
        }
    }
}
