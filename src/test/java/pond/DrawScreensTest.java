/*
 * Robolectric tests of the draw screens, run against a stub server shared by the class. They cover
 * the draw list, and a draw without ticket whose add-user popup checks the mobile number and which
 * needs a pool before it can draw. They also cover starting a ticket's draw, the change screen for
 * ticket 2, the participants of draw 1 and a popup opened directly through DrawNumberHelper.
 * Several tests write server state with Merchant.get before opening a screen and read it back
 * afterwards. A test that needs a particular starting state sets it itself, because the server
 * keeps what earlier tests stored.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.info.ParticipansLists;
import com.ixlelor.merchant.module.drawingnumbers.ChangeDrawNumberAct;
import com.ixlelor.merchant.module.drawingnumbers.ParticipantsAct;
import com.ixlelor.merchant.module.drawingnumbers.StartDrawingNumbersAct;
import com.ixlelor.merchant.ui.smoke.SmokeWithoutTalviRelActivity;
import com.ixlelor.merchant.ui.smoke.StartSmokeListActivity;
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import drawnumber.DrawNumberHelper;

import testing.StubServerRule;

/**
 * Draws: the list, a draw without ticket (its user, its pool check and start), starting a ticket's
 * draw, changing it (a start time needs hour and minute), its participants and a changed one's
 * history.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /**
     * These screens show PopupWindows, which the application shadow records; the latest one is the
     * popup the last tap opened.
     */
    private static PopupWindow popup(android.app.Activity a) {
        return shadowOf(a.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void listShowsTheDraws() {
        StartSmokeListActivity a = Robolectric.buildActivity(StartSmokeListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void drawWithoutTicketChecksTheMobileThenAddsTheUser() {
        SmokeWithoutTalviRelActivity a = Robolectric.buildActivity(SmokeWithoutTalviRelActivity.class).setup().get();
        TextView users = a.findViewById(R.id.tv_user_num);
        // The user count text fills once the draw has loaded, so the add button is tapped only
        // after that.
        StubServerRule.awaitMain(() -> users.getText().length() > 0);
        Merchant.tap(a.findViewById(R.id.stv_add_user));
        View p = popup(a).getContentView();
        ((EditText) p.findViewById(R.id.et_mobile_number)).setText("1390000");
        // Seven digits are too short for a mobile number, so the tap is answered at once with the
        // format toast and no wait is needed.
        Merchant.tap(p.findViewById(R.id.stv_join_smoke));
        assertEquals("手机号格式错误", Merchant.toast());
        ((EditText) p.findViewById(R.id.et_mobile_number)).setText("13900000009");
        ((EditText) p.findViewById(R.id.et_remark)).setText("小王");
        Merchant.tap(p.findViewById(R.id.stv_join_smoke));
        TextView desc = p.findViewById(R.id.tv_smoke_desc);
        // The popup summary counts the offline users added, here one.
        StubServerRule.awaitMain(() -> desc.getText().toString().equals("已添加1位线下用户"));
    }

    @Test
    public void drawWithoutTicketNeedsAPoolThenDraws() {
        // A user is added through the API first, so the draw has someone to draw for once a pool
        // is chosen.
        String id = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of()).get("draw_number_id").getAsString();
        Merchant.get("/merchant/drawnumber/adddrawnumberuser", Map.of("obj_id", id, "obj_type", "1", "mobile", "13900000041", "name", "老钱"));
        SmokeWithoutTalviRelActivity a = Robolectric.buildActivity(SmokeWithoutTalviRelActivity.class).setup().get();
        TextView users = a.findViewById(R.id.tv_user_num);
        StubServerRule.awaitMain(() -> users.getText().length() > 0);
        Merchant.tap(a.findViewById(R.id.stv_smoke));
        // Drawing before a pool is chosen is stopped with a toast.
        assertEquals("请选择鱼坑", Merchant.toast());
        Merchant.touch(a.findViewById(R.id.stv_fish_pool));
        // Picks the first pool in the bottom list.
        Merchant.chooseInBottomPopup(0);
        Merchant.tap(a.findViewById(R.id.stv_smoke));
        // The draw asks for confirmation before it runs.
        Merchant.tapInPopup(R.id.tv_confirm);
        StubServerRule.awaitMain(() -> "抽号完成".equals(Merchant.toast()));
    }

    @Test
    public void startingTheDrawMovesTheTicketOn() {
        Intent i = new Intent().putExtra("ticket_id", "1").putExtra("pond_id", "1");
        StartDrawingNumbersAct a = Robolectric.buildActivity(StartDrawingNumbersAct.class, i).setup().get();
        TextView go = a.findViewById(R.id.tv_go);
        TextView flags = a.findViewById(R.id.tv_flgs);
        // The flags text shows once the ticket's draw settings are loaded, and the go button is
        // tapped only after that.
        StubServerRule.awaitMain(() -> flags.getText().toString().startsWith("自动"));
        Merchant.tap(go);
        Merchant.tap(popup(a).getContentView().findViewById(R.id.tv_confirm));
        // After the confirmed start, the go button turns into a countdown to the end of the draw.
        StubServerRule.awaitMain(() -> go.getText().toString().startsWith("距抽号结束"));
    }

    @Test
    public void changeSavesTheDrawSettings() {
        ChangeDrawNumberAct a = change();
        Merchant.tap(a.findViewById(R.id.tv_random_type));
        // Saving after the random option is tapped makes ticket 2's stored extract_type read back
        // as 99, and the screen finishes.
        Merchant.tap(a.findViewById(R.id.tv_save));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("99", Merchant.get("/merchant/DrawnumberApi/ticket_draw", Map.of("ticket_id", "2")).get("extract_type").getAsString());
    }

    @Test
    public void aStartTimeNeedsBothHourAndMinute() {
        ChangeDrawNumberAct a = change();
        // Touching the hour field opens a picker dialog, and confirming it untouched leaves 0 in
        // the field.
        Merchant.touch(a.findViewById(R.id.et_hh));
        Merchant.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("0", ((TextView) a.findViewById(R.id.et_hh)).getText().toString());
        Merchant.tap(a.findViewById(R.id.tv_save));
        // With no minute chosen, saving is refused with a toast and the screen stays open.
        assertEquals("请正确输入时间", Merchant.toast());
        assertTrue(!a.isFinishing());
    }

    /**
     * Opens the change screen for ticket 2 of pond 1 and waits until the range text shows the
     * loaded settings.
     */
    private static ChangeDrawNumberAct change() {
        ChangeDrawNumberAct a = Robolectric.buildActivity(ChangeDrawNumberAct.class, new Intent().putExtra("id", "2").putExtra("pond_id", "1")).setup().get();
        TextView range = a.findViewById(R.id.tv_text_range);
        StubServerRule.awaitMain(() -> range.getText().length() > 0);
        return a;
    }

    @Test
    public void sequentialChoosingSavesTheMinutesAfterTheDraw() {
        // Resets ticket 2 to extract_type 98 with after_minutes 0 before opening, so this test
        // does not depend on whether changeSavesTheDrawSettings has already stored 99.
        Merchant.get("/merchant/DrawnumberApi/save_ticket_draw", Map.of("ticket_id", "2", "draw_automatic", "0", "draw_start_time", "0",
                "extract_type", "98", "pool_id", "2", "after_minutes", "0"));
        ChangeDrawNumberAct a = change();
        // With that type the after-draw row is shown, and its option reads 30 minutes.
        assertEquals(View.VISIBLE, a.findViewById(R.id.after).getVisibility());
        assertEquals("30分钟后", ((TextView) a.findViewById(R.id.tv_thre)).getText().toString());
        // Choosing the option and saving makes after_minutes read back as 30.
        Merchant.touch(a.findViewById(R.id.tv_thre));
        Merchant.tap(a.findViewById(R.id.tv_save));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("30", Merchant.get("/merchant/DrawnumberApi/ticket_draw", Map.of("ticket_id", "2")).get("after_minutes").getAsString());
    }

    @Test
    public void changeOpensTheTicketsPositions() {
        ChangeDrawNumberAct a = change();
        // The pool entry opens the positions screen, and building it from the recorded intent
        // carries the ticket's extras over.
        Merchant.tap(a.findViewById(R.id.tv_pool));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FishingPositionAct.class.getName(), next.getComponent().getClassName());
        FishingPositionAct p = Robolectric.buildActivity(FishingPositionAct.class, next).setup().get();
        // The positions list is reached through the activity's binding field and must fill from
        // the server.
        StubServerRule.awaitMain(() -> p.binding.listView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void participantsAreListed() {
        ParticipantsAct a = Robolectric.buildActivity(ParticipantsAct.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_shows);
        // The adapter may be set only once the data arrives, so it is checked for null before it
        // is counted.
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void aChangedParticipantShowsItsPositionHistory() {
        ParticipantsAct a = Robolectric.buildActivity(ParticipantsAct.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_shows);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Lays the list out so every data row has a child view to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Finds the index of the row whose id is 1002, and the child at that index is tapped next.
        int changed = 0;
        while (!((ParticipansLists) rows.get(changed)).getId().equals("1002")) changed++;
        Merchant.tap(list.getChildAt(changed));
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The history dialog for that participant lists one entry.
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_show)).getAdapter().getItemCount());
        // Closing the dialog hides it.
        Merchant.touch(d.findViewById(R.id.tv_close));
        assertTrue(!d.isShowing());
    }

    @Test
    public void deepLinkPopupAddsAnOfflineUserToATicket() {
        // A running activity for the popup to attach to.
        StartSmokeListActivity host = Robolectric.buildActivity(StartSmokeListActivity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "2");
        // Opens the ticket draw popup for ticket 2 directly, as a deep link would.
        DrawNumberHelper.INSTANCE.showTicketDrawPopup(params, 0);
        View p = popup(host).getContentView();
        ((EditText) p.findViewById(R.id.et_mobile_number)).setText("13900000008");
        ((EditText) p.findViewById(R.id.et_remark)).setText("老李");
        Merchant.tap(p.findViewById(R.id.stv_join_smoke));
        TextView desc = p.findViewById(R.id.tv_smoke_desc);
        // Joining a ticket draw assigns no position yet; the summary says the user will get one in
        // the common draw.
        StubServerRule.awaitMain(() -> desc.getText().toString().equals("老李 已加入，统一抽号时分配钓位"));
    }
}
