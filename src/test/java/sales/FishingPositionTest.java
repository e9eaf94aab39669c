package sales;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.binding2.BindDevicesDialogBinding;
import app.binding2.DialogAllFishBinding;
import app.binding2.DialogFenvaVanBinding;
import testing.StubServerRule;

/** The fishing-position map of a ticket: positions by group, one rod up, all rods up. */
@RunWith(RobolectricTestRunner.class)
public class FishingPositionTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /** The binding of the dialog shown last. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T dialog() {
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        return (T) DataBindingUtil.getBinding(root);
    }

    /** Whether the seated position of the order has its rod up. */
    private static boolean pulled(String number) {
        for (JsonElement g : Merchant.get("/merchant/fishingmap/index", Map.of("ticket_id", "2", "draw_number_id", ""))
                .getAsJsonObject("lists").getAsJsonArray("groups")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("positions")) {
                if (p.getAsJsonObject().get("number").getAsString().equals(number)) {
                    return p.getAsJsonObject().get("is_pull").getAsInt() == 1;
                }
            }
        }
        throw new AssertionError("no position " + number);
    }

    private static FishingPositionAct open() {
        FishingPositionAct a = Robolectric.buildActivity(FishingPositionAct.class,
                new Intent().putExtra("draw_number_id", "").putExtra("ticket_id", "2")).setup().get();
        RecyclerView groups = a.binding.listView;
        StubServerRule.awaitMain(() -> groups.getAdapter().getItemCount() > 0);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 10000);
        return a;
    }

    @Test
    public void pullsOnePositionsRod() {
        FishingPositionAct a = open();
        assertTrue(!pulled("3"));
        RecyclerView positions = a.binding.listView.getChildAt(0).findViewById(com.ixlelor.merchant.R.id.rv_positions);
        positions.measure(0, 0);
        positions.layout(0, 0, 1080, 10000);
        // Seat 3 is the third position of the first group.
        Merchant.tap(positions.getChildAt(2));
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        DialogFenvaVanBinding position = dialog();
        Merchant.tap(position.valueText);
        BindDevicesDialogBinding confirm = dialog();
        assertEquals("该操作不可逆，请谨慎操作", confirm.secondText.getText().toString());
        Merchant.tap(confirm.thirdText);
        StubServerRule.awaitMain(() -> pulled("3"));
    }

    @Test
    public void pullsEveryRod() {
        FishingPositionAct a = open();
        Merchant.tap(a.getAppBarView().getRightText());
        DialogAllFishBinding all = dialog();
        Merchant.tap(all.fifthText);
        BindDevicesDialogBinding confirm = dialog();
        Merchant.tap(confirm.thirdText);
        StubServerRule.awaitMain(() -> pulled("3"));
    }
}
