/*
 * Translates numeric error codes from an ad SDK into the library's AdErrorCode values, and packs a
 * code with an optional message into a map. The two static helpers are independent and keep no
 * state.
 */
package ads.provider;

import com.zenralix.uniads.internal.AdErrorCode;

import java.util.HashMap;
import java.util.Map;

public class AdErrorMapper {

    /**
     * Builds a new mutable map where "code" is always present and "message" is added only when the
     * message is non-null, so a missing message is told apart from an empty one; e.g. (20001,
     * null) gives {code=20001}.
     */
    public static Map<String, Object> toErrorMap(int code, String message) {
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("code", code);
        if (message != null) {
            errorMap.put("message", message);
        }

        return errorMap;
    }

    /**
     * Negative and positive codes share one switch with fall-through groups; e.g. -5 yields
     * NETWORK_ERROR, 40007 yields INVALID_BATCH_COUNT and 20001 yields NOFILL.
     */
    public static AdErrorCode toAdsError(int code) {
        switch (code) {
            //
            // 广告过期
            //
            case -12:
            case -11:
            case -10:
                return AdErrorCode.EXPIRED;

            //
            // 配额超限
            //
            case -8:
            case 40020:
                return AdErrorCode.QUOTA_EXCEED;

            //
            // 网络异常
            //
            case -7:
            case -6:
            case -5:
            case -4:
            case -3:
            case -2:
                return AdErrorCode.NETWORK_ERROR;

            //
            // 内部错误
            //
            case -1:
            case 40026:
                return AdErrorCode.INTERNAL_ERROR;

            //
            // 无效 SDK 版本
            //
            case 101:
            case 102:
            case 103:
            case 107:
            case 108:
            case 109:
            case 40024:
            case 40025:
                return AdErrorCode.INVALID_SDK_VERSION;

            //
            // NO_FILL
            //
            case 20001:
                return AdErrorCode.NOFILL;

            //
            // 无效参数
            //
            case 40001:
            case 40029:
                return AdErrorCode.INVALID_ARGUMENTS;

            //
            //  无效广告位
            //
            case 40004:
            case 40006:
            case 40009:
            case 40013:
            case 40019:
            case 40022:
                return AdErrorCode.INVALID_PLACEMENT;

            //
            // 无效尺寸
            //
            case 40005:
            case 40008:
                return AdErrorCode.INVALID_SIZE;

            //
            // 无效批量数
            //
            case 40007:
                return AdErrorCode.INVALID_BATCH_COUNT;

            //
            // 无效 App
            //
            case 40016:
            case 40018:
                return AdErrorCode.INVALID_APPLICATION;

            //
            // 签名错误
            //
            case 40021:
                return AdErrorCode.INVALID_SIGNATURE;

            //
            // 服务端错误
            //
            case 50001:
            case 60007:
                return AdErrorCode.SERVER_ERROR;

            // Unlisted codes, including 0, are not rejected but reported as INTERNAL_ERROR, so the
            // result alone cannot tell them apart from -1 or 40026.
            default:
                return AdErrorCode.INTERNAL_ERROR;
        }
    }

}
