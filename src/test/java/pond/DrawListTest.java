/*
 * Robolectric tests of the draw list for pond 1, which is selected on the server before each test.
 * The rule button opens a web page, and a row's first button adds an offline user and links to
 * that draw's user list. Its second button draws for all after a confirm, opens the positions
 * screen, and afterwards turns into a link to the result. A deep link to a draw without ticket
 * lets a late user draw a position.
 */
package pond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.takenumber.userlist.TakeNumberUserListActivity;
import com.ixlelor.merchant.ui.smoke.StartSmokeListActivity;
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.dialog.DeepLinkRouter;
import testing.Merchant;
import testing.StubServerRule;

/**
 * The draw list's rule popup and its rows' buttons, which run the deep links of DrawNumberHelper's
 * popups: add an offline user, draw for all after the alert, then see the result; a late user's
 * draw without ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawListTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
        // Selecting pond 1 on the server makes the draw ids used below refer to that pond's draws.
        Merchant.get("/merchant/user/selectpond", Map.of("pond_id", "1"));
    }

    private static StartSmokeListActivity open() {
        StartSmokeListActivity a = Robolectric.buildActivity(StartSmokeListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Waits for at least two items before the layout pass, so the rows the tests tap already
        // exist.
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 1);
        // Laying out creates the row views, without which getChildAt would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return a;
    }

    /**
     * Fills in and submits the add-user popup that is showing, so callers must open that popup
     * first.
     */
    private static void join(String mobile, String name) {
        ((EditText) Merchant.inPopup(R.id.et_mobile_number)).setText(mobile);
        ((EditText) Merchant.inPopup(R.id.et_remark)).setText(name);
        Merchant.tapInPopup(R.id.stv_join_smoke);
    }

    @Test
    public void ruleButtonShowsTheRulePage() {
        StartSmokeListActivity a = open();
        Merchant.tap(a.findViewById(R.id.tv_smoke_rule));
        WebView web = (WebView) Merchant.inPopup(com.umeng.R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/html/rule/drawnumber"));
    }

    @Test
    public void rowButtonsAddAnOfflineUserThenDrawForAll() {
        StartSmokeListActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The row's buttons sit in order inside bottom_list_btn: index 0 adds an offline user and
        // index 1 draws.
        ViewGroup buttons = list.getChildAt(0).findViewById(R.id.bottom_list_btn);
        assertEquals("添加线下用户", Merchant.text(buttons.getChildAt(0), R.id.stv_btn));
        Merchant.tap(buttons.getChildAt(0));
        join("13900000021", "小赵");
        StubServerRule.awaitMain(() -> "添加成功".equals(Merchant.toast()));
        // A successful add empties the mobile field, ready for the next user.
        assertEquals("", ((EditText) Merchant.inPopup(R.id.et_mobile_number)).getText().toString());
        Merchant.tapInPopup(R.id.tv_smoke_desc);
        Intent users = shadowOf(a).getNextStartedActivity();
        assertEquals(TakeNumberUserListActivity.class.getName(), users.getComponent().getClassName());
        // The user list is opened for the row's draw id.
        assertEquals("1", users.getStringExtra("draw_number_id"));

        Merchant.tap(buttons.getChildAt(1));
        // Drawing for all asks for confirmation first, and tv_confirm in that popup goes ahead.
        Merchant.tapInPopup(R.id.tv_confirm);
        StubServerRule.awaitMain(() -> "抽号完成".equals(Merchant.toast()));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(FishingPositionAct.class.getName(), result.getComponent().getClassName());
        assertEquals("1", result.getStringExtra("ticket_id"));

        // The reload replaces the rows, so each poll measures and lays out again before reading
        // the button.
        StubServerRule.awaitMain(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            // while the list reloads its first child may be the empty view
            ViewGroup reloaded = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.bottom_list_btn);
            return reloaded != null && Merchant.text(reloaded.getChildAt(1), R.id.stv_btn).equals("查看结果");
        });
        // The same second button now opens the result for the same ticket.
        Merchant.tap(((ViewGroup) list.getChildAt(0).findViewById(R.id.bottom_list_btn)).getChildAt(1));
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("ticket_id"));
    }

    @Test
    public void aLateUserDrawsAFreePositionWithoutTicket() {
        // Sets the draw up through the API first, by creating it, adding one user and saving it
        // for pool 1 with is_draft 0, so the deep link opens a saved draw that already has a user.
        String id = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of()).get("draw_number_id").getAsString();
        Merchant.get("/merchant/drawnumber/adddrawnumberuser", Map.of("obj_id", id, "obj_type", "1", "mobile", "13900000031", "name", "老孙"));
        Merchant.get("/merchant/drawnumber/savedrawnumber", Map.of("draw_number_id", id, "pool_id", "1", "extract_type", "97", "is_draft", "0"));
        // Gives DeepLinkRouter a started activity to show its popup over.
        Robolectric.setupActivity(Activity.class);
        // The params value is JSON holding the draw id, URL-encoded so that its quotes and braces
        // survive in the query.
        DeepLinkRouter.routeUri("jingou://noneticket_alone_drawnumber?params=" + Uri.encode("{\"id\":\"" + id + "\"}"));
        join("13900000032", "小钱");
        TextView desc = (TextView) Merchant.inPopup(R.id.tv_smoke_desc);
        // The popup summary names the late user and the position drawn for them.
        StubServerRule.awaitMain(() -> desc.getText().toString().startsWith("小钱 抽中"));
    }
}
