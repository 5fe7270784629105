/*
 * Client calls for a reward backend: each method fills one request message, posts it with
 * ApiClient.request using the application context and a URL built from ApiConfig's current base
 * URL plus a fixed path, and returns the typed response. Exceptions inside a call are swallowed,
 * so callers can get null instead of an exception and must null-check before reading the code,
 * message or data; ErrorMessages.describe can turn a returned code into text. The base URL is read
 * on every call, so a setBaseUrl takes effect from the next request. Only withdrawal refreshes
 * attribution before posting.
 */
package app.reward;

import com.zenralix.attribute.AttributionHelper;
import com.zenralix.attribute.AttributionManager;
import com.zenralix.matrix.ApiClient;
import com.jalritec.module_base.ModuleBaseApp;

import nano.*;

public final class RewardApi {
    public static final RewardApi INSTANCE = new RewardApi();

    /**
     * If no attribution result exists, or its source is "organic", AttributionManager.refresh is
     * called first; the request is sent either way, and the attribution is not read again
     * afterwards. token goes into the account field and amount is passed through unchanged.
     */
    public static final ApiClient.Response<Veltero$WithdrawDepositResponse> withdrawDeposit(String token, int amount) {
        ApiClient.Response<Veltero$WithdrawDepositResponse> response = null;
        try {
            AttributionManager.AttributionResult attribution =
                    AttributionHelper.getAttribution(ModuleBaseApp.Companion.getContext());
            if (attribution == null || attribution.source.equals("organic")) {
                AttributionManager.refresh();
            }
            Veltero$WithdrawDepositRequest req = new Veltero$WithdrawDepositRequest();
            req.account = token;
            req.amount = amount;
            response = ApiClient.request(ModuleBaseApp.Companion.getContext(),
                    ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/withdraw_deposit",
                    req, Veltero$WithdrawDepositResponse.class);
        } catch (Throwable err) {
            // This handler catches any Throwable, errors included, not just Exception, and returns
            // at once.
            return null;
        }
        // debug text, built but never logged
        new StringBuilder().append("withdrawDeposit:")
                .append(response == null ? null : response.getData()).append(' ')
                .append(response == null ? null : Integer.valueOf(response.getCode())).append(' ')
                .append(response != null ? response.getMessage() : null);
        // Reached only when the request did not throw; the response can still carry a non-success
        // code, which the caller has to check.
        return response;
    }

    /**
     * Sends the given code as wechatCode; an Exception during the call leaves response null, and
     * that null is what gets returned.
     */
    public static final ApiClient.Response<Veltero$BindWechatResponse> bindWechat(String code) {
        ApiClient.Response<Veltero$BindWechatResponse> response = null;
        try {
            Veltero$BindWechatRequest req = new Veltero$BindWechatRequest();
            req.wechatCode = code;
            response = ApiClient.request(ModuleBaseApp.Companion.getContext(),
                    ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/bind_wechat",
                    req, Veltero$BindWechatResponse.class);
        } catch (Exception ignored) {
        }
        // debug text, built but never logged
        new StringBuilder().append("bindingWx:")
                .append(response == null ? null : response.getData()).append(' ')
                .append(response == null ? null : Integer.valueOf(response.getCode())).append("  ")
                .append(response != null ? response.getMessage() : null);
        return response;
    }

    public static final ApiClient.Response<Veltero$ReceiveRewardsResponse> receiveRewards(
            int rewardType, int taskId, boolean isDouble, int position) {
        // Shorthand that sends count as 0, so receiveRewards(1, 5, true, 2) posts the same body as
        // receiveRewards(1, 5, true, 2, 0).
        return receiveRewards(rewardType, taskId, isDouble, position, 0);
    }

    /**
     * All five arguments are copied into the request as given, with no checks here on ranges or
     * negative values.
     */
    public static final ApiClient.Response<Veltero$ReceiveRewardsResponse> receiveRewards(
            int rewardType, int taskId, boolean isDouble, int position, int count) {
        ApiClient.Response<Veltero$ReceiveRewardsResponse> response = null;
        try {
            Veltero$ReceiveRewardsRequest req = new Veltero$ReceiveRewardsRequest();
            req.rewardType = rewardType;
            req.taskId = taskId;
            req.isDouble = isDouble;
            req.position = position;
            req.count = count;
            response = ApiClient.request(ModuleBaseApp.Companion.getContext(),
                    ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/receive_rewards",
                    req, Veltero$ReceiveRewardsResponse.class);
        } catch (Exception ignored) {
        }
        // debug text, built but never logged
        new StringBuilder().append("receiveReward:")
                .append(response == null ? null : response.getData()).append(' ')
                .append(response == null ? null : Integer.valueOf(response.getCode())).append("  ")
                .append(response != null ? response.getMessage() : null);
        return response;
    }

    /**
     * Posts an empty request; the configuration comes back only in the response data, and nothing
     * is cached here, so each call sends a new request.
     */
    public static final ApiClient.Response<Veltero$GetRewardConfigResponse> getRewardConfig() {
        ApiClient.Response<Veltero$GetRewardConfigResponse> response = null;
        try {
            Veltero$GetRewardConfigRequest req = new Veltero$GetRewardConfigRequest();
            response = ApiClient.request(ModuleBaseApp.Companion.getContext(),
                    ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/get_reward_config",
                    req, Veltero$GetRewardConfigResponse.class);
        } catch (Exception ignored) {
        }
        // debug text, built but never logged
        new StringBuilder().append("getRewardConfig:")
                .append(response == null ? null : response.getData()).append(' ')
                .append(response == null ? null : Integer.valueOf(response.getCode())).append("  ")
                .append(response != null ? response.getMessage() : null);
        return response;
    }

    /**
     * The request carries no fields, so nothing here selects an account or a page of history.
     */
    public static final ApiClient.Response<Veltero$GetWithdrawDepositHistoriesResponse> getWithdrawDepositHistories() {
        ApiClient.Response<Veltero$GetWithdrawDepositHistoriesResponse> response = null;
        try {
            Veltero$GetWithdrawDepositHistoriesRequest req =
                    new Veltero$GetWithdrawDepositHistoriesRequest();
            response = ApiClient.request(ModuleBaseApp.Companion.getContext(),
                    ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/get_withdraw_deposit_histories",
                    req, Veltero$GetWithdrawDepositHistoriesResponse.class);
        } catch (Exception ignored) {
        }
        // debug text, built but never logged
        new StringBuilder().append("getWithdrawDepositHistory:")
                .append(response == null ? null : response.getData()).append(' ')
                .append(response == null ? null : Integer.valueOf(response.getCode())).append("  ")
                .append(response != null ? response.getMessage() : null);
        return response;
    }

    /**
     * Same pattern as getRewardConfig: an Exception leaves null, while errors that are not
     * Exceptions still reach the caller, unlike in withdrawDeposit.
     */
    public static final ApiClient.Response<Veltero$GetUserInfoResponse> getUserInfo() {
        ApiClient.Response<Veltero$GetUserInfoResponse> response = null;
        try {
            Veltero$GetUserInfoRequest req = new Veltero$GetUserInfoRequest();
            response = ApiClient.request(ModuleBaseApp.Companion.getContext(),
                    ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/get_user_info",
                    req, Veltero$GetUserInfoResponse.class);
        } catch (Exception ignored) {
        }
        // debug text, built but never logged
        new StringBuilder().append("getUserInfo:")
                .append(response == null ? null : response.getData()).append(' ')
                .append(response == null ? null : Integer.valueOf(response.getCode())).append("  ")
                .append(response != null ? response.getMessage() : null);
        return response;
    }
}
