package app.init;

/**
 * 权限状态枚举
 */
public enum PermissionState {
    /**
     * 初始状态
     */
    INIT,

    /**
     * 已授权
     */
    GRANT,

    /**
     * 已拒绝
     */
    DENY,
}
