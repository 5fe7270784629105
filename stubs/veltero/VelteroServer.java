/*
 * One user's state lives in the fields, and handle changes it only while holding the server's
 * lock, which getBalance and setBalance also take. Each POST is dispatched on the path after
 * /cm/veltero/; before that, the first request on a new local date clears the per-type counters
 * and today's totals. Errors come back as an envelope carrying the code and no data, except from
 * withdraw, which adds a failed response with status 2. With the default config, withdraw option 1
 * pays amount 30 for 3000 coins and succeeds only once. Non-POST requests get 405 and unknown
 * paths 404.
 */
package veltero;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import nano.Veltero$BindWechatRequest;
import nano.Veltero$BindWechatResponse;
import nano.Veltero$BubbleGift;
import nano.Veltero$ComboAnswerReward;
import nano.Veltero$GetRewardConfigResponse;
import nano.Veltero$GetUserInfoResponse;
import nano.Veltero$GetWithdrawDepositHistoriesResponse;
import nano.Veltero$GuessTheIdiomReward;
import nano.Veltero$NewUserGift;
import nano.Veltero$ReceiveRewardsRequest;
import nano.Veltero$ReceiveRewardsResponse;
import nano.Veltero$RechargeReward;
import nano.Veltero$RewardCoinInfo;
import nano.Veltero$SurfInternetReward;
import nano.Veltero$UserTodayReceiveCoinInfo;
import nano.Veltero$WatchVideosReward;
import nano.Veltero$WithdrawDepositClass;
import nano.Veltero$WithdrawDepositHistory;
import nano.Veltero$WithdrawDepositRequest;
import nano.Veltero$WithdrawDepositResponse;

/**
 * Stands in for the reward/withdraw server (POST /cm/veltero/*) for one user, on 127.0.0.1.
 * Framing as com.zenralix.matrix.ApiClient reads it: request body = nano message; answer body =
 * envelope 1 code, 2 message, 3 data. Error codes are those app.reward.ErrorMessages maps. Fields
 * are filled the way the client reads them (userId = balance, isVip = reward locked, code = coins
 * granted, coins = new balance).
 */
public final class VelteroServer {
    private HttpServer http;
    private int balance;
    private boolean newUserGiftTaken;
    private String openId;
    private boolean smallWithdrawDone;
    private LocalDate day = LocalDate.now();
    private final int[] todayCounts = new int[8];
    private Veltero$UserTodayReceiveCoinInfo today = new Veltero$UserTodayReceiveCoinInfo();
    private final List<Veltero$WithdrawDepositHistory> histories = new ArrayList<>();
    public final Veltero$GetRewardConfigResponse config = defaultConfig();

    /** Starts on a free port; returns the base URL to hand to ApiConfig.setBaseUrl. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/cm/veltero/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public synchronized int getBalance() {
        return balance;
    }

    public synchronized void setBalance(int coins) {
        balance = coins;
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath().substring("/cm/veltero/".length());
        byte[] answer;
        if (!"POST".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(405, -1);
            ex.close();
            return;
        }
        synchronized (this) {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                java.util.Arrays.fill(todayCounts, 0);
                today = new Veltero$UserTodayReceiveCoinInfo();
            }
            switch (path) {
                case "get_reward_config": answer = envelope(0, config); break;
                case "get_user_info": answer = envelope(0, userInfo()); break;
                case "receive_rewards": answer = receive(MessageNano.mergeFrom(new Veltero$ReceiveRewardsRequest(), body)); break;
                case "bind_wechat": answer = bind(MessageNano.mergeFrom(new Veltero$BindWechatRequest(), body)); break;
                case "withdraw_deposit": answer = withdraw(MessageNano.mergeFrom(new Veltero$WithdrawDepositRequest(), body)); break;
                case "get_withdraw_deposit_histories": answer = envelope(0, historyList()); break;
                default: answer = null;
            }
        }
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        }
        ex.close();
    }

    private Veltero$GetUserInfoResponse userInfo() {
        Veltero$GetUserInfoResponse info = new Veltero$GetUserInfoResponse();
        info.userId = balance;
        info.coinBalance = balance;
        info.coinLimit = today.totalCoins;
        info.isVip = false;
        info.isNewUser = !newUserGiftTaken;
        info.nickName = openId == null ? "" : "WeChat user";
        info.avatarUrl = openId == null ? "" : "https://127.0.0.1/avatar.png";
        info.todayReceiveInfo = today;
        return info;
    }

    private byte[] receive(Veltero$ReceiveRewardsRequest req) throws IOException {
        int type = req.rewardType;
        if (type == 0 && newUserGiftTaken) {
            return envelope(2031, null);
        }
        int coins = req.taskId > 0 ? req.taskId : baseCoins(type);
        // Charging and WiFi are capped in coins per day, the other types in claims per day.
        boolean capped = type == 1 || type == 2
                ? todayCounts[type] + coins > dailyLimit(type) : todayCounts[type] >= dailyLimit(type);
        if (type > 0 && capped) {
            return envelope(2031 + type, null);
        }
        todayCounts[type] += type == 1 || type == 2 ? coins : 1;
        balance += coins;
        today.totalCoins += coins;
        // Today's coins per source, each in its own field.
        switch (type) {
            case 0: newUserGiftTaken = true; today.newUserCoins += coins; break;
            case 1: today.surfCoins += coins; break;
            case 2: today.rechargeCoins += coins; break;
            case 3: today.bubbleCoins += coins; break;
            case 7: today.watchVideoCoins += coins; break;
            default: today.guessCoins += coins;
        }
        Veltero$ReceiveRewardsResponse res = new Veltero$ReceiveRewardsResponse();
        res.code = coins;
        res.coins = balance;
        res.todayReceiveInfo = today;
        return envelope(0, res);
    }

    private int dailyLimit(int type) {
        switch (type) {
            case 1: return config.surfInternetReward.rewardCoinInfo.limit;
            case 2: return config.rechargeReward.rewardCoinInfo.limit;
            case 3: return config.bubbleGift.rewardCoinInfo.limit;
            case 7: return config.watchVideosReward.rewardCoinInfo.limit;
            case 6: return config.guessTheIdiomReward.comboRewards.length;
            default: return config.guessTheIdiomReward.rewardCoinInfo.limit;
        }
    }

    private int baseCoins(int type) {
        switch (type) {
            case 0: return config.newUserGift.coins;
            case 1: return config.surfInternetReward.coins;
            case 2: return config.rechargeReward.coins;
            case 3: return config.bubbleGift.bubbleId;
            case 7: return config.watchVideosReward.coins;
            case 5: return config.guessTheIdiomReward.coins * 2;
            case 6: return config.guessTheIdiomReward.extraCoins;
            default: return config.guessTheIdiomReward.coins;
        }
    }

    private byte[] bind(Veltero$BindWechatRequest req) throws IOException {
        if (req.wechatCode == null || req.wechatCode.isEmpty()) {
            return envelope(2001, null);
        }
        openId = "openid_" + Integer.toHexString(req.wechatCode.hashCode());
        Veltero$BindWechatResponse res = new Veltero$BindWechatResponse();
        res.openId = openId;
        res.nickName = "WeChat user";
        res.avatarUrl = "https://127.0.0.1/avatar.png";
        return envelope(0, res);
    }

    private byte[] withdraw(Veltero$WithdrawDepositRequest req) throws IOException {
        Veltero$WithdrawDepositClass option = null;
        for (Veltero$WithdrawDepositClass c : config.withdrawDepositClasses) {
            if (c.id == req.amount) {
                option = c;
            }
        }
        int error = 0;
        if (openId == null) {
            error = 2018;
        } else if (!openId.equals(req.account)) {
            error = 2011;
        } else if (option == null) {
            error = 2012;
        } else if (option.amount == 30 && smallWithdrawDone) {
            error = 2016;
        } else if (balance < option.time) {
            error = 2015;
        }
        Veltero$WithdrawDepositResponse res = new Veltero$WithdrawDepositResponse();
        if (error != 0) {
            res.errorCode = error;
            res.status = 2;
            res.balance = balance;
            return envelope(error, res);
        }
        balance -= option.time;
        smallWithdrawDone |= option.amount == 30;
        Veltero$WithdrawDepositHistory h = new Veltero$WithdrawDepositHistory();
        h.historyId = histories.size() + 1;
        h.amount = option.amount;
        h.time = (int) (System.currentTimeMillis() / 1000);
        h.status = 0;
        h.orderNo = "NO" + h.time + h.historyId;
        histories.add(0, h);
        res.amount = option.amount;
        res.balance = balance;
        res.status = 1;
        return envelope(0, res);
    }

    private Veltero$GetWithdrawDepositHistoriesResponse historyList() {
        Veltero$GetWithdrawDepositHistoriesResponse res = new Veltero$GetWithdrawDepositHistoriesResponse();
        res.histories = histories.toArray(new Veltero$WithdrawDepositHistory[0]);
        return res;
    }

    private static Veltero$GetRewardConfigResponse defaultConfig() {
        Veltero$GetRewardConfigResponse c = new Veltero$GetRewardConfigResponse();
        c.newUserGift = new Veltero$NewUserGift();
        c.newUserGift.coins = 3000;
        c.newUserGift.isNewUser = true;
        c.guessTheIdiomReward = new Veltero$GuessTheIdiomReward();
        c.guessTheIdiomReward.coins = 50;
        c.guessTheIdiomReward.extraCoins = 100;
        c.guessTheIdiomReward.rewardCoinInfo = coinInfo(50, 50, 100);
        c.guessTheIdiomReward.comboRewards = new Veltero$ComboAnswerReward[5];
        for (int i = 0; i < 5; i++) {
            c.guessTheIdiomReward.comboRewards[i] = new Veltero$ComboAnswerReward();
            c.guessTheIdiomReward.comboRewards[i].coins = 5 * (i + 1);
            c.guessTheIdiomReward.comboRewards[i].extraCoins = 100 * (i + 1);
        }
        c.watchVideosReward = new Veltero$WatchVideosReward();
        c.watchVideosReward.coins = 100;
        c.watchVideosReward.rewardCoinInfo = coinInfo(100, 100, 10);
        // Charging and WiFi as the client reads them: coins = coins per round, extraCoins = ms per
        // tick, rewardCoinInfo = coins per tick (baseCoins..coins) and limit = coins per day.
        c.rechargeReward = new Veltero$RechargeReward();
        c.rechargeReward.coins = 600;
        c.rechargeReward.extraCoins = 10000;
        c.rechargeReward.rewardCoinInfo = coinInfo(50, 100, 7200);
        c.surfInternetReward = new Veltero$SurfInternetReward();
        c.surfInternetReward.coins = 600;
        c.surfInternetReward.extraCoins = 10000;
        c.surfInternetReward.rewardCoinInfo = coinInfo(50, 100, 7200);
        // Bubbles: bubbleId = coins per bubble, amount = ms between bubbles, limit = claims per day.
        c.bubbleGift = new Veltero$BubbleGift();
        c.bubbleGift.bubbleId = 30;
        c.bubbleGift.amount = 60000;
        c.bubbleGift.rewardCoinInfo = coinInfo(10, 50, 20);
        int[][] options = {{1, 30, 3000}, {2, 100, 10000}, {3, 500, 50000}};
        c.withdrawDepositClasses = new Veltero$WithdrawDepositClass[options.length];
        for (int i = 0; i < options.length; i++) {
            Veltero$WithdrawDepositClass w = new Veltero$WithdrawDepositClass();
            w.id = options[i][0];
            w.amount = options[i][1];
            w.time = options[i][2];
            c.withdrawDepositClasses[i] = w;
        }
        c.dailyLimit = 3600000;
        c.dailyCount = 100;
        return c;
    }

    private static Veltero$RewardCoinInfo coinInfo(int base, int coins, int limit) {
        Veltero$RewardCoinInfo info = new Veltero$RewardCoinInfo();
        info.baseCoins = base;
        info.coins = coins;
        info.limit = limit;
        return info;
    }

    private static byte[] envelope(int code, MessageNano data) throws IOException {
        String message = code == 0 ? "ok" : "error " + code;
        byte[] bytes = data == null ? null : MessageNano.toByteArray(data);
        int size = CodedOutputByteBufferNano.computeInt32Size(1, code)
                + CodedOutputByteBufferNano.computeStringSize(2, message)
                + (bytes == null ? 0 : CodedOutputByteBufferNano.computeBytesSize(3, bytes));
        byte[] out = new byte[size];
        CodedOutputByteBufferNano o = CodedOutputByteBufferNano.newInstance(out);
        o.writeInt32(1, code);
        o.writeString(2, message);
        if (bytes != null) {
            o.writeBytes(3, bytes);
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
