/*
 * Runs a ticket's detail screen and its base-info, price and rule editors under Robolectric
 * against the StubServerRule server, with the seeded merchant logged in again before each test. A
 * save test builds the editor with an intent naming the ticket, waits on the main looper until the
 * server's data fills the inputs, changes a value and taps next. It then waits for the activity to
 * finish and reads the ticket back from the server through Merchant.get. The refusal tests instead
 * expect a toast while the screen stays open, and one test checks the end time worked out from
 * start time and duration.
 */
package sales;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import app.pool.ticket.TicketDetailAdapter;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailActivity;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailBaseInfoActivity;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailPriceActivity;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailRuleInfoActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.StubServerRule;

/** A ticket's detail and its three editors: each saves, and the detail reloads on the edit. */
@RunWith(RobolectricTestRunner.class)
public class TicketEditTest {
    /**
     * One server and its data serve the whole class, so a save in one test is still there for any
     * test that runs after it; ticket 1 is edited by the base-info and rule-text tests, ticket 2
     * by the price and rule-image tests.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // Merchant.login runs the startup tasks the first time and clears static dialog and
        // click-debounce state left by the previous test, then logs in with the SMS code this
        // server issued.
        Merchant.login(SERVER);
    }

    private static Intent ticket(String id) {
        // The ticket id travels as a string extra; sale_status is 1 in every test here.
        return new Intent().putExtra("ticket_id", id).putExtra("sale_status", 1);
    }

    @Test
    public void baseInfoSavesAndTheDetailReloads() {
        TalviRelDetailActivity detail = Robolectric.buildActivity(TalviRelDetailActivity.class, ticket("1")).setup().get();
        RecyclerView sections = detail.findViewById(R.id.rv_list);
        // Four sections means the first load has arrived, with the old value; without this wait
        // the detail could first load after the save and show 350 without any reload having
        // happened.
        StubServerRule.awaitMain(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 4);

        TalviRelDetailBaseInfoActivity a = Robolectric.buildActivity(TalviRelDetailBaseInfoActivity.class, ticket("1")).setup().get();
        // The input is empty until the server's answer reaches the main thread, so reading it
        // earlier would see "".
        StubServerRule.awaitMain(() -> Merchant.input(a.findViewById(R.id.fish_quantity)).getText().length() > 0);
        assertEquals("300", Merchant.input(a.findViewById(R.id.fish_quantity)).getText().toString());
        Merchant.input(a.findViewById(R.id.fish_quantity)).setText("350");
        // Merchant.tap idles the looper for a second first, so the app's debounced click listener
        // accepts the tap.
        Merchant.tap(a.findViewById(R.id.btn_next));
        // Finishing is the editor's sign that the save answer came back.
        StubServerRule.awaitMain(a::isFinishing);

        JsonObject info = Merchant.get("/merchant/ticket/editticketinfo", Map.of("ticket_id", "1"));
        assertEquals("350", info.get("fish_quantity").getAsString());
        // The edit event made the open detail load the ticket again: its rows carry the new value.
        TicketDetailAdapter shown = (TicketDetailAdapter) sections.getAdapter();
        // The first detail row shows the quantity with the 斤 unit appended, so the match is on
        // "350斤".
        StubServerRule.awaitMain(() -> shown.getData().get(0).value.toString().contains("350斤"));
    }

    @Test
    public void priceSaves() {
        TalviRelDetailPriceActivity a = Robolectric.buildActivity(TalviRelDetailPriceActivity.class, ticket("2")).setup().get();
        StubServerRule.awaitMain(() -> Merchant.input(a.findViewById(R.id.market_price)).getText().length() > 0);
        Merchant.input(a.findViewById(R.id.market_price)).setText("260");
        Merchant.tap(a.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(a::isFinishing);
        // Read back from the server rather than the screen, so the check covers what was stored.
        JsonObject price = Merchant.get("/merchant/ticket/editticketprice", Map.of("ticket_id", "2"));
        assertEquals("260", price.get("market_price").getAsString());
    }

    @Test
    public void ruleTextIsAddedAndSaved() {
        TalviRelDetailRuleInfoActivity a = Robolectric.buildActivity(TalviRelDetailRuleInfoActivity.class, ticket("1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        int before = list.getAdapter().getItemCount();
        // Measured and laid out at a tall size so that RecyclerView binds a view for every row;
        // getChildAt sees only rows that have one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // The add buttons are on the last row.
        Merchant.tap(list.getChildAt(before - 1).findViewById(R.id.btn_add_text));
        // Adding a text row updates the adapter at once, with no server round trip.
        assertEquals(before + 1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // Laid out again so the new row gets a view; it takes index before - 1, ahead of the
        // button row, which moves to the end.
        list.layout(0, 0, 1080, 10000);
        ((android.widget.EditText) list.getChildAt(before - 1).findViewById(R.id.et_desc)).setText("禁止使用活饵");
        Merchant.tap(a.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(a::isFinishing);
        String contents = Merchant.get("/merchant/ticket/editticketrule", Map.of("ticket_id", "1")).toString();
        // The saved rule is passed as the failure message, so a failed check prints what was
        // stored.
        assertTrue(contents, contents.contains("禁止使用活饵"));
    }

    @Test
    public void ruleImageIsUploadedAndSaved() throws Exception {
        TalviRelDetailRuleInfoActivity a = Robolectric.buildActivity(TalviRelDetailRuleInfoActivity.class, ticket("2")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        int before = list.getAdapter().getItemCount();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        Merchant.tap(list.getChildAt(before - 1).findViewById(R.id.btn_add_img));
        // the gallery is the library's screen: it hands the picked image to the listener the app gave it
        java.io.File png = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "rule.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            // A real PNG file in the cache directory gives the upload an actual file to send.
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(png.getAbsolutePath());
        // The picker library keeps the app's result listener in this static field; calling it with
        // one picked image does what a choice in the gallery does.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(java.util.List.of(picked)));
        assertEquals(before + 1, list.getAdapter().getItemCount());
        Merchant.tap(a.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(a::isFinishing);
        String contents = Merchant.get("/merchant/ticket/editticketrule", Map.of("ticket_id", "2")).toString();
        // An img item whose value holds /upload/ shows that the image went to the server first and
        // its server path was saved in the rule.
        assertTrue(contents, contents.contains("\"type\":\"img\"") && contents.contains("/upload/"));
    }

    @Test
    public void deletingATicketWithOrdersIsRefused() {
        TalviRelDetailActivity a = Robolectric.buildActivity(TalviRelDetailActivity.class, ticket("1")).setup().get();
        View delete = a.findViewById(R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Merchant.touch waits until nothing covers the button and dispatches a real press at its
        // middle, rather than calling performClick.
        Merchant.touch(delete);
        Merchant.tapInPopup(R.id.tv_confirm_save);
        // The server refuses because ticket 1 already has orders, and the app shows its message as
        // a toast.
        StubServerRule.awaitMain(() -> "该鱼讯已有订单，不能删除".equals(Merchant.toast()));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void endTimeFollowsStartAndDurationUpToMidnight() {
        TalviRelDetailBaseInfoActivity a = Robolectric.buildActivity(TalviRelDetailBaseInfoActivity.class, ticket("1")).setup().get();
        StubServerRule.awaitMain(() -> Merchant.input(a.findViewById(R.id.fishing_use_time)).getText().length() > 0);
        android.widget.TextView end = a.findViewById(R.id.fishing_end_time).findViewById(R.id.tv_option);
        Merchant.input(a.findViewById(R.id.fishing_use_time)).setText("2.5");
        // 2.5 hours giving 10:30 means the seeded start is 08:00 (08:00 + 2:30).
        assertEquals("10:30", end.getText().toString());
        Merchant.input(a.findViewById(R.id.fishing_use_time)).setText("17");
        // 08:00 + 17 hours would be 25:00; the end time stops at 24:00.
        assertEquals("24:00", end.getText().toString());
        // Two digits before the point and one after: a third decimal is dropped as it is typed.
        Merchant.input(a.findViewById(R.id.fishing_use_time)).setText("1.25");
        assertEquals("1.2", Merchant.input(a.findViewById(R.id.fishing_use_time)).getText().toString());
    }

    @Test
    public void aPriceWithoutSellingPriceIsRefused() {
        TalviRelDetailPriceActivity a = Robolectric.buildActivity(TalviRelDetailPriceActivity.class, ticket("1")).setup().get();
        StubServerRule.awaitMain(() -> Merchant.input(a.findViewById(R.id.jingou_price)).getText().length() > 0);
        // A selling price of 0 counts as not filled in.
        Merchant.input(a.findViewById(R.id.jingou_price)).setText("0");
        Merchant.tap(a.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(() -> "请填写售价".equals(Merchant.toast()));
        // The refused save leaves the editor open.
        assertTrue(!a.isFinishing());
    }
}
