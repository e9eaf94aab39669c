/*
 * Runs draw-state checks against a stub server that is started once for the class and logged in
 * before each test. The first test works on DrawNumberViewModel alone: each call goes through a
 * helper that clears a LiveData, makes the call, and blocks on the main looper until a new value
 * arrives. The second test seeds ticket 2 on the server, drives StartDrawingNumbersAct through its
 * button and confirm popup, and then reads the draw state back from the server.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.drawingnumbers.StartDrawingNumbersAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import merchant.drawnumber.DrawNumberViewModel;
import merchant.drawnumber.DrawNumberViewModel.DrawResult;
import testing.StubServerRule;

/**
 * The draw states the drawing screens rest on: settings change only before the draw starts; after
 * an automatic draw in buying order, position choosing is opened from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawStateTest {
    /**
     * One stub server serves both tests in the class, and each test logs in against it before it
     * starts.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /**
     * Reads ticket 1's draw state. The LiveData is cleared first because drawTicket answers
     * asynchronously, and without the reset the wait would pass at once on the previous answer.
     */
    private static int state(DrawNumberViewModel vm) {
        vm.getDrawNumbers().setValue(null);
        vm.drawTicket("1");
        StubServerRule.awaitMain(() -> vm.getDrawNumbers().getValue() != null);
        return vm.getDrawNumbers().getValue().isDraw();
    }

    /**
     * Uses the same clear, call and wait steps for a save or draw call, and returns the SUCCESS or
     * ERROR status that the call posts. A status left over from an earlier call would otherwise
     * satisfy the wait immediately.
     */
    private static DrawResult result(DrawNumberViewModel vm, Runnable call) {
        vm.getStatus().setValue(null);
        call.run();
        StubServerRule.awaitMain(() -> vm.getStatus().getValue() != null);
        return vm.getStatus().getValue();
    }

    @Test
    public void settingsAreSavedOnlyBeforeTheDraw() {
        DrawNumberViewModel vm = new DrawNumberViewModel();
        assertEquals(0, state(vm));
        // While the state is 0, saving settings and drawing both succeed, and the draw moves the
        // state to 1. Repeating either call after that must yield ERROR.
        assertEquals(DrawResult.SUCCESS, result(vm, () -> vm.saveTicketDraw("1", "0", "0", "99", "1", "30")));
        assertEquals(DrawResult.SUCCESS, result(vm, () -> vm.drawNumber("1", "99")));
        assertEquals(1, state(vm));
        assertEquals(DrawResult.ERROR, result(vm, () -> vm.saveTicketDraw("1", "0", "0", "99", "1", "30")));
        assertEquals(DrawResult.ERROR, result(vm, () -> vm.drawNumber("1", "99")));
    }

    @Test
    public void positionChoiceOpensAfterAnAutomaticDrawInBuyingOrder() {
        // Seeds ticket 2 directly on the server with an automatic draw, extract type 98 and pool
        // 2, so the screen opens in the state that offers position choosing.
        Merchant.get("/merchant/DrawnumberApi/save_ticket_draw", Map.of("ticket_id", "2", "draw_automatic", "1",
                "draw_start_time", "8:00", "extract_type", "98", "pool_id", "2", "after_minutes", "0"));
        Intent i = new Intent().putExtra("ticket_id", "2").putExtra("pond_id", "1");
        StartDrawingNumbersAct a = Robolectric.buildActivity(StartDrawingNumbersAct.class, i).setup().get();
        TextView go = a.findViewById(R.id.tv_go);
        // The button text is awaited before the tap so the tap lands only after the screen has
        // loaded its state. The tap and the popup confirm must come in that order.
        StubServerRule.awaitMain(() -> go.getText().toString().equals("开启选钓位"));
        Merchant.tap(go);
        Merchant.tapInPopup(R.id.tv_confirm);
        StubServerRule.awaitMain(() -> go.getText().toString().equals("选位已开启"));
        // After the confirm, the server must report is_draw 3 for ticket 2.
        assertEquals(3, Merchant.get("/merchant/DrawnumberApi/ticket_draw", Map.of("ticket_id", "2")).get("is_draw").getAsInt());
    }
}
