/*
 * Drives the fish-basket screens against a stub server that the class shares, with a login before
 * each test. The first test loads pool 1's rules, lays out the outer and nested lists so their
 * rows can be read by index, and follows a bound position through its dialog to the bind screen.
 * The other two tests open the bind screen through a helper. One binds a typed device id. The
 * other passes a decoded code through the scan screen and feeds the scan screen's result back by
 * hand.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.fishprotex.FishBindDeviceAct;
import com.ixlelor.merchant.ui.fishprotex.FishProtecAct;
import com.ixlelor.merchant.ui.scanqrcode.ScanQRCodeActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import testing.StubServerRule;

/**
 * Fish baskets: positions by rule with their bound state; a position's dialog opens its binding;
 * binding by typed id and by scanning.
 */
@RunWith(RobolectricTestRunner.class)
public class FishBasketTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /**
     * Builds the extras the bind screen reads: the draw id, a mark made from that id, and pool 1.
     */
    private static FishBindDeviceAct bindScreen(String drawId) {
        Intent i = new Intent().putExtra("draw_id", drawId).putExtra("draw_mark", "东岸" + drawId + "号").putExtra("pool_id", "1");
        return Robolectric.buildActivity(FishBindDeviceAct.class, i).setup().get();
    }

    @Test
    public void listsPositionsWithTheirBinding() {
        FishProtecAct a = Robolectric.buildActivity(FishProtecAct.class, new Intent().putExtra("pool_id", "1")).setup().get();
        RecyclerView rules = a.findViewById(R.id.rv_list);
        // Waits for both rules to load. The list is then measured and laid out with a tall height,
        // because a RecyclerView left at zero size creates no child views to inspect.
        StubServerRule.awaitMain(() -> rules.getAdapter().getItemCount() == 2);
        rules.measure(0, 0);
        rules.layout(0, 0, 1080, 20000);
        // The first rule's nested number list needs its own layout pass before its children exist.
        RecyclerView numbers = rules.getChildAt(0).findViewById(R.id.rv_shows);
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1080, 20000);
        // The first rule spans 20 numbers, and the fifth child, which carries draw id 5, already
        // shows the bound label.
        assertEquals(20, numbers.getAdapter().getItemCount());
        assertEquals("已绑定", ((TextView) numbers.getChildAt(4).findViewById(R.id.titles)).getText().toString());

        // Tapping a bound position opens a dialog that names its device, YH0001, and asks whether
        // to replace it. The dialog's go button starts the next screen.
        Merchant.tap(numbers.getChildAt(4));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("已绑定设备YH0001，是否更换设备", ((TextView) d.findViewById(R.id.titles)).getText().toString());
        Merchant.touch(d.findViewById(R.id.tv_go));
        // Robolectric records the started activity instead of launching it, so the intent itself
        // is checked for the bind screen, draw id 5 and pool 1.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FishBindDeviceAct.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("draw_id"));
        assertEquals("1", next.getStringExtra("pool_id"));
    }

    @Test
    public void bindsATypedId() {
        FishBindDeviceAct a = bindScreen("6");
        ((EditText) a.findViewById(R.id.yuhuid)).setText("YH0002");
        // With YH0002 typed in, tapping bind sends the id. The screen finishes once the server
        // accepts it and shows the success toast.
        Merchant.tap(a.findViewById(R.id.tv_fish_binding));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("绑定成功", Merchant.toast());
    }

    @Test
    public void bindsAScannedId() {
        // Camera permission is granted on the application so the bind screen can open the scanner.
        // The throwaway activity is there only to reach the application.
        shadowOf(Robolectric.setupActivity(Activity.class).getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FishBindDeviceAct a = bindScreen("7");
        Merchant.touch(a.findViewById(R.id.heads));
        // The scan screen is built from the very intent the bind screen started for a result, so
        // that its result can be handed back under the same request.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        ScanQRCodeActivity s = Robolectric.buildActivity(ScanQRCodeActivity.class, scan).setup().get();
        // The assertion requires the zxing view to accept the decoded text, which carries the
        // device id YH0002. The scan screen then finishes with that id as its result.
        assertTrue(((ZXingView) s.findViewById(R.id.zxingview)).deliverDecodedText("https://jingou.example/device?id=YH0002"));
        StubServerRule.awaitMain(s::isFinishing);
        // Passing the scan screen's result code and intent back makes the bind screen bind the id
        // and finish.
        shadowOf(a).receiveResult(scan, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertTrue(a.isFinishing());
    }
}
