package com.raldetec.server.ctslink.module.complete;

/**
 * Names the finished feature for the completion page. The garbage clean fragment passes
 * GARBAGE_CLEAN.
 */
public enum FeatureType {
    NONE,
    SPEED_TEST,
    WIFI_SQUATTER,
    HARDWARE_ACCELERATED,
    SECURITY_CHECK,
    FLOW_MONITOR,
    NETWORK_OPTIMIZE,
    //WiFi信道优化
    WIFI_CHANNEL,
    //垃圾清理
    GARBAGE_CLEAN,
    //视频垃圾清理
    VIDEO_CLEAN,
    //手机杀毒
    ANTIVIRUS,
    //一键加速
    ONE_KEY_BOOST,
    //高速版
    HIGHLY_ACC,
    //微信清理
    WX_CLEAN,
    //省电
    POWER_SAVE,
    //网络体检
    NET_CHECK_UP,
    //信号增强
    SIGNAL_ENHANCE,
    //网络评分
    NET_SCORE,
    //电池优化
    BATTERY_OPTIMIZING,
    //灰尘检测清理
    ASH_REMOVE,
    //摄像头检测
    CAMERA_CHECK,
}
