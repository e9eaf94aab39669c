/*
 * Feeds decoded text to ScanQRCodeActivity's ZXingView through deliverDecodedText, so no camera is
 * needed, and checks how the screen reacts to the SERVER rule's replies. The first test scans one
 * ticket code twice. The first scan finishes the screen with a success toast. The second scan, on
 * a fresh screen, shows a popup instead of finishing. Each test runs after login(). Server replies
 * arrive asynchronously, so every assertion waits on the main thread with awaitMain first.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.StubServerRule.awaitMain;

import android.app.Activity;
import android.content.Intent;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.scanqrcode.ScanQRCodeActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import testing.Merchant;
import testing.StubServerRule;

/** Scanning: a ticket code is checked by the server and its scheme routed; a basket code is bound to a pool. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Static and a ClassRule, so one server serves every test in the class and keeps what earlier
     * requests changed, such as a ticket already checked.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    private static ZXingView scanner(Activity a) {
        return a.findViewById(R.id.zxingview);
    }

    @Test
    public void aTicketCodeIsCheckedOnceAndItsSchemeRouted() {
        // setup() takes the activity through create, start and resume, so the scanner view exists
        // before a code is delivered.
        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        // A first check of 480213 succeeds and the screen finishes itself. The toast text is also
        // the assertion message, so a failure prints what was actually shown.
        assertTrue(scanner(scan).deliverDecodedText("480213"));
        awaitMain(scan::isFinishing);
        assertTrue(Merchant.toast(), Merchant.toast().startsWith("验票成功"));

        // A second, fresh screen scans the same code. The server now treats it as already checked,
        // which shows as a popup containing 验过 while the screen stays open.
        ScanQRCodeActivity again = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        scanner(again).deliverDecodedText("480213");
        awaitMain(() -> Session.popup() != null);
        assertTrue(Session.texts(Session.popup().getContentView()).contains("验过"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void theCheckTicketLinkOpensTheScannerOnceTheCameraIsAllowed() {
        // The camera permission is granted first so the check_ticket link can open the scanner at
        // once; the started intent is recorded on the plain Activity on top.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        app.dialog.DeepLinkRouter.routeUri("jingou://check_ticket");
        awaitMain(() -> org.robolectric.Shadows.shadowOf(top).peekNextStartedActivity() != null);
        assertEquals(ScanQRCodeActivity.class.getName(), org.robolectric.Shadows.shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBasketCodeIsBoundToThePool() {
        // The type fishType and the pool, draw id and draw mark extras start the scanner for a
        // basket binding. A scanned basket URL then ends the screen with RESULT_OK and msg 绑定成功.
        Intent bind = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)
                .putExtra("type", "fishType").putExtra("pool_id", "1").putExtra("draw_id", "7").putExtra("draw_mark", "西岸7号");
        ActivityController<ScanQRCodeActivity> c = Robolectric.buildActivity(ScanQRCodeActivity.class, bind).setup();
        scanner(c.get()).deliverDecodedText("https://example.invalid/basket?id=YH0002");
        awaitMain(() -> c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(c.get()).getResultCode());
        assertEquals("绑定成功", org.robolectric.Shadows.shadowOf(c.get()).getResultIntent().getStringExtra("msg"));
    }
}
