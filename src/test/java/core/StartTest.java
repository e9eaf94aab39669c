/*
 * Checks SplashActivity's first-screen routing and DeepLinkRouter against the SERVER rule. Before
 * each test, fresh() clears the login and stores the privacy flag as false, so a test starts as a
 * first launch unless it sets the flag to true itself. With the flag false, the splash shows the
 * privacy popup. With the flag true, it starts Home for a saved user with a token, or routes a
 * VIEW intent's URI. routeUri is also called directly with a plain Activity on top, whose started
 * intents Robolectric records. The last test parses update JSON against the app's version.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.login.LoginActivity;
import com.ixlelor.merchant.ui.SplashActivity;
import com.ixlelor.merchant.ui.home.HomeActivity;
import com.ixlelor.merchant.ui.user.favoritelist.FavoriteUserListActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import account.LoginManager;
import testing.Merchant;
import testing.StubServerRule;
import util.MmkvManager;

/** The first screen: privacy popup on first start, then Login or Home; deep links route in-app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void fresh() {
        // Utils is initialised first, on the application Robolectric makes for this test, before
        // the login and MMKV state are reset.
        Session.start();
        LoginManager.clearLogin();
        // false means the privacy popup has not been agreed to, so the splash shows it; tests that
        // start past it store true.
        MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", false);
    }

    /**
     * Unlike Session.popup, this returns the latest popup even when it is not showing, so callers
     * can assert on isShowing themselves.
     */
    private static PopupWindow popup() {
        PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return p;
    }

    @Test
    public void firstStartAgreeStoresTheFlagAndOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PopupWindow p = popup();
        assertTrue(p.isShowing());
        assertFalse(splash.isFinishing());
        // Agreeing stores the flag true, starts LoginActivity (no user is saved after fresh) and
        // finishes the splash.
        p.getContentView().findViewById(R.id.stv_agree).performClick();
        assertTrue(MmkvManager.getDefaultMMKV().getBoolean("SHOW_PRIVACY_AGREE_POPUP", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineAsksToCloseAndKeepsThePopup() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PopupWindow p = popup();
        p.getContentView().findViewById(R.id.stv_deny).performClick();
        // Deny opens a dialog instead of closing the popup and leaves the flag false, so the
        // splash stays and the next start asks again.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(MmkvManager.getDefaultMMKV().getBoolean("SHOW_PRIVACY_AGREE_POPUP", false));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void laterStartGoesToHomeWhenLoggedIn() {
        MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", true);
        // A saved user holding only a token is enough here for the splash to pick HomeActivity.
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("token", "t");
        LoginManager.saveUserInfo(user);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkHostsAndParams() {
        Activity top = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.dialog.DeepLinkRouter.routeUri("jingou://mer_user_home");
        assertEquals(com.ixlelor.merchant.ui.user.personalinfo.PersonalInfoActivity.class.getName(),
                shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        // The leading space is part of the input and the link still routes. The params value is
        // URL-encoded JSON: its url key becomes the url extra and the other keys arrive as the
        // params map. So {url:/html/about/x, id:3} yields url=/html/about/x and a params map
        // printing {id=3}.
        app.dialog.DeepLinkRouter.routeUri(" jingou://html?params=" + Uri.encode("{\"url\":\"/html/about/x\",\"id\":\"3\"}"));
        Intent web = shadowOf(top).getNextStartedActivity();
        assertEquals("/html/about/x", web.getStringExtra("url"));
        assertEquals("{id=3}", String.valueOf(web.getSerializableExtra("params")));
        // A mobile link starts an ACTION_DIAL intent with the code as a tel: URI, not an in-app
        // screen.
        app.dialog.DeepLinkRouter.routeUri("jingou://mobile?params=" + Uri.encode("{\"code\":\"057188888888\"}"));
        Intent dial = shadowOf(top).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057188888888", dial.getDataString());
        // A toast link starts nothing; its text becomes the toast.
        app.dialog.DeepLinkRouter.routeUri("jingou://toast?params=" + Uri.encode("{\"text\":\"已完成\"}"));
        assertEquals("已完成", Merchant.toast());
        // Params that are not JSON start nothing. The next started intent is null because
        // getNextStartedActivity already consumed each earlier one.
        app.dialog.DeepLinkRouter.routeUri("jingou://mobile?params=not-json");
        assertEquals(null, shadowOf(top).getNextStartedActivity());
    }

    @Test
    public void deepLinkRoutesByHost() {
        MmkvManager.getDefaultMMKV().putBoolean("SHOW_PRIVACY_AGREE_POPUP", true);
        // With the flag true the popup is skipped. The VIEW intent's host favorite_users sends the
        // splash to FavoriteUserListActivity, and unlike the agree path the splash is left
        // unfinished.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jingou://favorite_users?params={}"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FavoriteUserListActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.isFinishing());
    }

    /** The app is 1.0.37: versions are compared part by part as numbers, not as text. */
    @Test
    public void anUpdateIsOfferedOnlyForANewerVersion() throws Exception {
        com.ixlelor.merchant.common.upgrade.AppUpdateParser parser = new com.ixlelor.merchant.common.upgrade.AppUpdateParser();
        // 1.0.100 counts as newer than 1.0.37 because 100 > 37 as numbers, although as text "100"
        // sorts before "37". 1.0.4 is not newer because 4 < 37, although "4" sorts after "37".
        assertTrue(parser.parseJson("{\"version\":\"1.0.100\"}").isHasUpdate());
        assertFalse(parser.parseJson("{\"version\":\"1.0.4\"}").isHasUpdate());
    }
}
