/*
 * Exercises the wheel pickers inside two screens against a stub server that the class shares. One
 * picker sets a ticket's fishing start time, and the other sets the discount of a new ticket card.
 * The turn helper fakes a finger drag on a WheelView. Each test then confirms the picker, checks
 * the text the picker writes into its field, saves, and reads the stored value back from the
 * server.
 */
package pond;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonElement;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.belnoto.TicketCardActivity;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailBaseInfoActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testing.Merchant;
import testing.StubServerRule;

/** The fishing-time and discount pickers, through the screens that use them: the pick is saved. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /** Drags the wheel of that id in the dialog up by this many items and lets go. */
    private static void turn(Dialog d, int id, int items) {
        // Moves a finger from y 200 upward by items × 40 dp, converted to pixels with the display
        // density. At density 1, for example, 2 items end the drag at y 120. The up event is sent
        // at the same point as the last move, so the wheel settles where the drag ended.
        WheelView w = d.findViewById(id);
        float y = 200, to = y - items * 40 * w.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        w.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        w.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        w.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void aPickedStartTimeIsSaved() {
        Intent i = new Intent().putExtra("ticket_id", "1").putExtra("sale_status", 1);
        TalviRelDetailBaseInfoActivity a = Robolectric.buildActivity(TalviRelDetailBaseInfoActivity.class, i).setup().get();
        TextView start = a.findViewById(R.id.fishing_start_time).findViewById(R.id.tv_option);
        // The start time field fills once the ticket has loaded, and it reads 08:00.
        StubServerRule.awaitMain(() -> start.getText().length() > 0);
        assertEquals("08:00", start.getText().toString());
        Merchant.touch(a.findViewById(R.id.fishing_start_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Two steps on the first wheel and thirty on the second turn 08:00 into 10:30, so here the
        // first wheel steps in hours and the second in minutes.
        turn(picker, R.id.wheel_picker_linkage_first_wheel, 2);
        turn(picker, R.id.wheel_picker_linkage_second_wheel, 30);
        Merchant.touch(picker.findViewById(R.id.btn_confirm));
        assertEquals("10:30", start.getText().toString());
        // Next saves the ticket and finishes the screen. editticketinfo then reports begin_time
        // 10:30.
        Merchant.tap(a.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("10:30", Merchant.get("/merchant/ticket/editticketinfo", Map.of("ticket_id", "1")).get("begin_time").getAsString());
    }

    @Test
    public void aPickedDiscountMakesTheCard() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        Activity a = Robolectric.buildActivity(TicketCardActivity.class, i).setup().get();
        // Waits until some RecyclerView in the window uses TicketCardAdapter and holds items,
        // which means the cards have loaded. Merchant.find walks the view tree to look for it.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter && r.getAdapter().getItemCount() > 0) != null);
        Merchant.tap(a.findViewById(R.id.btn_add));
        Dialog d = ShadowDialog.getLatestDialog();
        // Choosing the discount type and filling in the name and expiry complete the card form.
        // Touching the discount field then opens the picker.
        Merchant.tap(d.findViewById(R.id.rb_discount));
        ((TextView) d.findViewById(R.id.et_cardName)).setText("八五折卡");
        ((TextView) d.findViewById(R.id.et_times)).setText("2030-12-31");
        Merchant.touch(d.findViewById(R.id.et_discount));
        Dialog picker = ShadowDialog.getLatestDialog();
        turn(picker, R.id.wheel_picker_linkage_first_wheel, 2);
        // Two steps on the first wheel and five on the second give 8.5, which the picker writes
        // into the discount field.
        turn(picker, R.id.wheel_picker_linkage_second_wheel, 5);
        Merchant.touch(picker.findViewById(R.id.btn_confirm));
        assertEquals("8.5", ((TextView) d.findViewById(R.id.et_discount)).getText().toString());
        // Submitting closes the dialog once the card is created. The card with the form's name is
        // then looked up in agent 1's list. discount stays empty if no card matches, which fails
        // the final check.
        Merchant.tap(d.findViewById(R.id.stv_submit));
        StubServerRule.awaitMain(() -> !d.isShowing());
        String discount = "";
        for (JsonElement c : Merchant.get("/merchant/belnoto/tickets", Map.of("agent_id", "1")).getAsJsonObject("tickets").getAsJsonArray("lists"))
            if (c.getAsJsonObject().get("name").getAsString().equals("八五折卡")) discount = c.getAsJsonObject().get("discount").getAsString();
        assertEquals("8.5", discount);
    }
}
