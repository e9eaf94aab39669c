/*
 * Tests the wallet recharge screen, its amount field and the WeChat binding screen under
 * Robolectric, logging in before each test.
 */
package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.wallet.recharge.WalletRechargeActivity;
import com.ixlelor.merchant.ui.wallet.withdraw.BindWechatActivity;
import com.ixlelor.merchant.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.pay.PayManager;
import testing.StubServerRule;

/**
 * Recharge from its own screen: the amount is sent, WeChat Pay is called, and WeChat's unpaid
 * answer comes back through WXPayEntryActivity to the result page. Binding WeChat needs its
 * sign-in service, whose stand-in answers an error, so the bind is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeScreenTest {
    /**
     * One stub server serves every test in the class.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // Logs in before each test so recharge requests carry a session.
        Merchant.login(SERVER);
    }

    @Test
    public void unpaidAnswerShowsAFailedRecharge() {
        // Clears PayManager's shared callback so the later wait passes only once this test's
        // confirm has registered a new one.
        PayManager.INSTANCE.setCallback(null);
        Activity a = Robolectric.buildActivity(WalletRechargeActivity.class).setup().get();
        StubServerRule.awaitMain(() -> a.findViewById(R.id.et_amount) != null);
        ((EditText) a.findViewById(R.id.et_amount)).setText("50");
        Merchant.touch(a.findViewById(R.id.btn_confirm));
        // A non-null callback shows that the pay request reached PayManager.
        StubServerRule.awaitMain(() -> PayManager.INSTANCE.getCallback() != null);

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Builds a user-cancel answer with extData holding the order fields, so the result page
        // can show the amount "50.00".
        resp.extData = "{\"order_id\":\"1\",\"amount\":\"50.00\",\"order_sn\":\"RC1\"}";
        // A fresh WXPayEntryActivity receives the answer through onResp, the path the WeChat app's
        // reply takes.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        StubServerRule.awaitMain(() -> a.findViewById(R.id.tv_pay_state) != null);
        // A cancelled payment must show the failed-recharge text.
        assertEquals("充值失败", Merchant.text(a.getWindow().getDecorView(), R.id.tv_pay_state));
        // The amount row comes from the order fields that travelled with the request and back.
        org.junit.Assert.assertNotNull(Merchant.find(a.getWindow().getDecorView(), android.widget.TextView.class,
                t -> "50.00".equals(t.getText().toString())));
    }

    @Test
    public void theAmountTakesWholeYuanOnly() {
        Activity a = Robolectric.buildActivity(WalletRechargeActivity.class).setup().get();
        StubServerRule.awaitMain(() -> a.findViewById(R.id.et_amount) != null);
        EditText amount = a.findViewById(R.id.et_amount);
        amount.requestFocus();
        // Types 1, period and 5 as real key presses so the field's input rules apply, unlike
        // setText.
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_1, android.view.KeyEvent.KEYCODE_PERIOD, android.view.KeyEvent.KEYCODE_5}) {
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, key));
        }
        // The period is refused, so "1.5" becomes "15".
        assertEquals("15", amount.getText().toString());
    }

    @Test
    public void bindingWithoutWechatSignInIsRefused() {
        Activity a = Robolectric.buildActivity(BindWechatActivity.class).setup().get();
        Merchant.touch(a.findViewById(R.id.ctl_bind_wechat));
        // Touching the bind row leaves the WeChat name empty, since no sign-in answer fills it.
        assertEquals("", Merchant.text(a.getWindow().getDecorView(), R.id.tv_wechat_name));
        Merchant.tap(a.findViewById(R.id.stv_bind_wechat));
        // Binding with no WeChat name shows a toast asking for WeChat authorisation.
        assertEquals("请微信授权", Merchant.toast());
    }
}
