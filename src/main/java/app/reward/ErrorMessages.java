/*
 * Maps numeric server error codes to short Chinese messages for display, filled once by the static
 * block when the class loads. describe is the lookup: it reads the shared map through INSTANCE and
 * falls back to the code itself, so a caller gets a string for any Integer, null included.
 */
package app.reward;

import java.util.HashMap;

/**
 * 错误码对照
 */
public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();
    /**
     * Shared and mutable: getMessages returns this same map, so anything put into it later changes
     * what describe returns. Codes 2001 and 2002 carry the same text.
     */
    public static final HashMap<Integer, String> messages = new HashMap<>();

    static {
        messages.put(2001, "获取微信信息失败");
        messages.put(2002, "获取微信信息失败");
        messages.put(2011, "token 无效");
        messages.put(2012, "没有该提现金额");
        messages.put(2013, "违法点击提现");
        messages.put(2014, "提现时未归因");
        messages.put(2015, "金币不足提现");
        messages.put(2016, "已经提现过0.3");
        messages.put(2017, "创建订单失败");
        messages.put(2019, "Android或微信已绑定");
        messages.put(2018, "提现未绑定微信");
        messages.put(2030, "未观看激励视频");
        messages.put(2031, "不能重复领取新用户礼包");
        messages.put(2032, "连WiFi领金币今日已达上限");
        messages.put(2033, "充电领金币今日已达上限");
        messages.put(2034, "气泡红包领金币今日已达上限");
        messages.put(2035, "猜成语领金币今日已达上限");
        messages.put(2036, "猜成语翻倍领金币今日已达上限");
        messages.put(2037, "猜成语连对领金币今日已达上限");
        messages.put(2038, "看视频领金币今日已达上限");
    }

    public final HashMap<Integer, String> getMessages() {
        return messages;
    }

    /**
     * Null gives the generic unknown-error text; a code that is not in the map, such as 9999,
     * comes back as "9999".
     */
    public final String describe(Integer error) {
        if (error == null) {
            return "未知错误";
        }
        return INSTANCE.getMessages().containsKey(error)
                ? INSTANCE.getMessages().get(error)
                : error.toString();
    }
}
