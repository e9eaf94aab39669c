package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.thirdservice.pay.PayChannel;
import com.ixlelor.merchant.thirdservice.pay.PayResult;
import com.ixlelor.merchant.wxapi.WXPayEntryActivity;
import com.ixlelor.network.HttpResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import account.LoginApi;
import account.LoginManager;
import app.network.RequestFactory;
import app.pay.PayInfoModel;
import app.pay.PayInfoParser;
import app.pay.PayManager;
import testing.StubServerRule;

/**
 * Wallet recharge by WeChat Pay: the server's recharge order is paid through the SDK, and
 * WeChat's answer comes back through WXPayEntryActivity to the pay callback. WeChat is a host not
 * here, so its answer is the unpaid one (the user left the payment).
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePayTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    public void unpaidAnswerReachesThePayCallback() {
        LoginApi.sendSmsCode("13800000001").blockingFirst();
        HttpResult login = LoginApi.login("13800000001", SERVER.smsCode("13800000001")).blockingFirst();
        LoginManager.saveUserInfo(login.data);
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", "50");
        JsonObject data = RequestFactory.newRequestWithParams("/merchant/wallet/recharge", params).observable().blockingFirst();
        PayInfoModel info = PayInfoParser.INSTANCE.parse(data);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PayResult[] got = new PayResult[1];
        PayManager.INSTANCE.pay(host, info, PayChannel.WXPAY, result -> got[0] = result);
        assertNotNull("the WeChat request was made and its callback kept", PayManager.INSTANCE.getCallback());

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.extData = "{\"order_id\":\"" + info.getOrder_id() + "\",\"amount\":\"" + info.getAmount() + "\",\"order_sn\":\"" + info.getOrder_sn() + "\"}";
        WXPayEntryActivity answer = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        answer.onResp(resp);

        assertFalse(got[0].isSuccessful());
        assertEquals("已取消支付", got[0].getMessage());
        assertEquals(info.getOrder_id(), got[0].getOrder_id());
        assertEquals("50.00", got[0].getAmount());
        assertTrue(answer.isFinishing());
    }
}
