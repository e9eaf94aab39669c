/*
 * Exercises LoginActivity under Robolectric against the class rule's server. Each test starts a
 * fresh session, logged out. It types into the phone and code fields, clicks, runs the main looper
 * and checks the toast or the screen started next. The server keeps the SMS code it issued per
 * phone number, and the tests read it back to log in. Other tests cover the server switch behind
 * the title, the join-pond screen's buttons and the cannot-receive-SMS tip.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.login.LoginActivity;
import com.ixlelor.merchant.login.guide.JoinFishPondActivity;
import com.ixlelor.merchant.ui.home.HomeActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.LoginManager;
import testing.Merchant;
import testing.StubServerRule;

/** Login by SMS code: the phone checks, the countdown, the agreement, and the -1041 route. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * A new screen for each test, built in open after the login is cleared.
     */
    private LoginActivity login;

    @Before
    public void open() {
        Session.start();
        // Clearing first means each test starts logged out, whatever an earlier test left.
        LoginManager.clearLogin();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so toasts and started screens are
        // there for the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCodeThenLoginOpensHome() {
        type(R.id.et_mobile_number, "13800000001");
        // Requesting a code starts the countdown; once it ticks, the label shows digits followed
        // by "s".
        click(R.id.tv_count_down);
        TextView countDown = login.findViewById(R.id.tv_count_down);
        awaitMain(() -> countDown.getText().toString().contains("s"));
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches(".*\\d+s.*"));
        // The code is the one the server issued for this number, so the login is accepted.
        type(R.id.et_phone_verify_code, SERVER.smsCode("13800000001"));
        ((CheckBox) login.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        click(R.id.tv_phone_login);
        awaitMain(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginManager.isLoggedIn());
        // The login screen finishes itself after starting Home.
        assertTrue(login.isFinishing());
    }

    /**
     * Each click stops at the first unmet check, so the toasts show the order: phone present,
     * phone format, code present, agreement ticked.
     */
    @Test
    public void phoneAndCodeAndAgreementAreCheckedInOrder() {
        click(R.id.tv_count_down);
        assertEquals("请输入手机号", Merchant.toast());
        type(R.id.et_mobile_number, "12345");
        click(R.id.tv_phone_login);
        assertEquals("手机号格式错误", Merchant.toast());
        type(R.id.et_mobile_number, "13800000001");
        click(R.id.tv_phone_login);
        assertEquals("请输入验证码", Merchant.toast());
        type(R.id.et_phone_verify_code, "123456");
        click(R.id.tv_phone_login);
        assertEquals("请同意用户协议和隐私政策", Merchant.toast());
        // None of the failed attempts started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void merchantWithoutPondGoesToJoinPond() {
        type(R.id.et_mobile_number, "13800000002");
        click(R.id.tv_count_down);
        // The code is awaited here because the send request answers asynchronously; the first test
        // waits on the countdown text instead.
        awaitMain(() -> SERVER.smsCode("13800000002") != null);
        type(R.id.et_phone_verify_code, SERVER.smsCode("13800000002"));
        ((CheckBox) login.findViewById(R.id.cb_agree_privacy)).setChecked(true);
        click(R.id.tv_phone_login);
        awaitMain(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(JoinFishPondActivity.class.getName(), next.getComponent().getClassName());
        // This route passes switch_wechat as 2 and leaves the merchant logged out.
        assertEquals(2, next.getIntExtra("switch_wechat", 0));
        assertFalse(LoginManager.isLoggedIn());
    }

    @Test
    public void threeTitleTapsWithinASecondSwitchTheServerAndRestart() {
        android.view.View title = login.findViewById(R.id.tv_title);
        // Five seconds of looper time pass first, so no earlier tap falls inside the one-second
        // window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        title.performClick();
        title.performClick();
        // Two taps are not enough, so no dialog yet.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        title.performClick();
        androidx.appcompat.app.AlertDialog env = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(env.isShowing());
        // Picking the first environment sets OnlineState to offline and restarts at the splash
        // screen over a cleared task.
        env.getListView().performItemClick(null, 0, 0);
        assertFalse(app.network.OnlineState.isOnline());
        Intent restart = shadowOf(login).getNextStartedActivity();
        assertEquals(com.ixlelor.merchant.ui.SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void joinPondScreenGoesBackToLoginLoggedOut() {
        // The merchant is logged in first, so the back button can be shown to log out.
        Merchant.login(SERVER, "13800000001");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), JoinFishPondActivity.class).putExtra("switch_wechat", 1);
        JoinFishPondActivity join = Robolectric.buildActivity(JoinFishPondActivity.class, open).setup().get();
        join.findViewById(R.id.tv_back_login).performClick();
        assertFalse(LoginManager.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
        assertTrue(join.isFinishing());
    }

    @Test
    public void joinPondApplyOpensThePondEntryMiniProgram() throws Exception {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), JoinFishPondActivity.class).putExtra("switch_wechat", 1);
        JoinFishPondActivity join = Robolectric.buildActivity(JoinFishPondActivity.class, open).setup().get();
        // WeChat is a host: a stand-in for the screen's IWXAPI keeps the request that the app sends to it
        java.util.List<Object> sent = new java.util.ArrayList<>();
        // wxApi is private, so reflection replaces it with a proxy. Its sendReq records the
        // request and returns true.
        java.lang.reflect.Field api = JoinFishPondActivity.class.getDeclaredField("wxApi");
        api.setAccessible(true);
        api.set(join, java.lang.reflect.Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add(args[0])));
        join.findViewById(R.id.tv_apply_join_fish_pond).performClick();
        // One click sends one launch request, for the pond-entry page in preview mode.
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) sent.get(0);
        assertEquals("gh_placeholder", req.userName);
        assertEquals("/pages/my/index/index?type=pondenter", req.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW, req.miniprogramType);
    }

    @Test
    public void cantReceiveSmsShowsTheTipUntilTapped() {
        click(R.id.tv_cant_receive_sms);
        android.widget.PopupWindow tip = Session.popup();
        assertTrue(Session.texts(tip.getContentView()), tip.isShowing());
        tip.getContentView().findViewById(R.id.tv_know).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the tip's know button closes it, after which Session.popup returns null.
        assertNull(Session.popup());
    }
}
