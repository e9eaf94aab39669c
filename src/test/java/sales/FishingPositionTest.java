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
import com.google.gson.JsonObject;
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
import testing.StubServerRule;

/** The fishing-position map of a ticket: positions by group, one rod up, one device unbound, all rods up. */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: a position dialog with its change records is taller than the default 470dp
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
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

    /** The position of that number on the ticket's map, as the server has it. */
    private static JsonObject position(String ticket, String number) {
        for (JsonElement g : Merchant.get("/merchant/fishingmap/index", Map.of("ticket_id", ticket, "draw_number_id", ""))
                .getAsJsonObject("lists").getAsJsonArray("groups")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("positions")) {
                if (p.getAsJsonObject().get("number").getAsString().equals(number)) {
                    return p.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no position " + number);
    }

    /** Whether the seated position of the order has its rod up. */
    private static boolean pulled(String number) {
        return position("2", number).get("is_pull").getAsInt() == 1;
    }

    private static FishingPositionAct open(String ticket) {
        FishingPositionAct a = Robolectric.buildActivity(FishingPositionAct.class,
                new Intent().putExtra("draw_number_id", "").putExtra("ticket_id", ticket)).setup().get();
        RecyclerView groups = a.binding.listView;
        StubServerRule.awaitMain(() -> groups.getAdapter().getItemCount() > 0);
        return a;
    }

    /** Taps the seat at this index of the first group and waits for its position dialog. */
    private static Dialog seat(FishingPositionAct a, int index) {
        a.binding.listView.measure(0, 0);
        a.binding.listView.layout(0, 0, 1080, 10000);
        RecyclerView positions = a.binding.listView.getChildAt(0).findViewById(com.ixlelor.merchant.R.id.rv_positions);
        positions.measure(0, 0);
        positions.layout(0, 0, 1080, 10000);
        Merchant.tap(positions.getChildAt(index));
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pullsOnePositionsRod() {
        FishingPositionAct a = open("2");
        assertTrue(!pulled("3"));
        // Seat 3 is the third position of the first group.
        Merchant.touch(seat(a, 2).getWindow().getDecorView(), "强制收杆");
        BindDevicesDialogBinding confirm = dialog();
        assertEquals("该操作不可逆，请谨慎操作", confirm.secondText.getText().toString());
        Merchant.tap(confirm.thirdText);
        StubServerRule.awaitMain(() -> pulled("3"));
    }

    @Test
    public void closesThenUnbindsOnePositionsDevice() {
        FishingPositionAct a = open("1");
        // Seat 5 of ticket 1 is the fifth position of the first group.
        Dialog d = seat(a, 4);
        Merchant.touch(d.getWindow().getDecorView(), "关闭");
        assertTrue(!d.isShowing());
        Merchant.touch(seat(a, 4).getWindow().getDecorView(), "解绑设备");
        BindDevicesDialogBinding confirm = dialog();
        Merchant.tap(confirm.thirdText);
        StubServerRule.awaitMain(() -> position("1", "5").get("order_id").getAsString().isEmpty());
    }

    @Test
    public void pullsEveryRod() {
        FishingPositionAct a = open("2");
        Merchant.tap(a.getAppBarView().getRightText());
        DialogAllFishBinding all = dialog();
        Merchant.tap(all.fifthText);
        BindDevicesDialogBinding confirm = dialog();
        Merchant.tap(confirm.thirdText);
        StubServerRule.awaitMain(() -> pulled("3"));
    }
}
