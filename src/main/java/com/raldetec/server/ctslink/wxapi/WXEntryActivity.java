/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent both hand the launching intent to the
 * SDK, which then calls onReq or onResp on this activity. Only sign-in answers are forwarded, as a
 * local broadcast whose action is picked from the answer's state, and every path ends in finish,
 * so the screen never stays open.
 */
package com.raldetec.server.ctslink.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.veltero.VelteroManager;

/**
 * The WeChat SDK calls this screen back with the sign-in answer. It posts the local broadcast the
 * waiting screen listens for (mine tab: state wx_mine_state, cash-out: wx_cash_status) with
 * extra_status (the error code) and extra_code (the OAuth code), then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    static final String MINE_STATE = "wx_mine_state";
    static final String MINE_ACTION = "wechat_mine_bind_action";
    static final String CASH_ACTION = "wx_cash_bind_action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback rather than the one that first started
        // the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent returns false when the SDK cannot parse the intent, so no callback will
        // come and the activity closes here instead.
        if (!WXAPIFactory.createWXAPI(this, VelteroManager.WX_APP_ID, true).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // The equals call is null-safe: a null or unknown state goes to the cash-out action.
            Intent answer = new Intent(MINE_STATE.equals(auth.state) ? MINE_ACTION : CASH_ACTION);
            answer.putExtra("extra_status", auth.errCode);
            answer.putExtra("extra_code", auth.code);
            LocalBroadcastManager.getInstance(this).sendBroadcast(answer);
        }
        finish();
    }
}
