/*
 * Tests the no-ticket draw screen against a stub server that the class shares. On that server,
 * repeated create calls return the same open draw, so a draft saved by one test is still visible
 * to the other. The open helper adds a participant to that draw and waits for the screen to load
 * it. The checked helper reads the picked option back out of the draw's JSON arrays.
 */
package pond;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.smoke.SmokeWithoutTalviRelActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.Merchant;
import testing.StubServerRule;

/**
 * A draw without a ticket on its own server (its one open draw carries over between tests): a
 * picked draw type saved as a draft, and the participant list opened and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class NoTicketDrawTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /** The open draw with a participant of this mobile; the screen loaded on it. */
    private static SmokeWithoutTalviRelActivity open(String mobile) {
        // The create call is repeated here to get the current draw's id, so that the participant
        // is added to the same draw the screen will load.
        String id = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of()).get("draw_number_id").getAsString();
        Merchant.get("/merchant/drawnumber/adddrawnumberuser", Map.of("obj_id", id, "obj_type", "1", "mobile", mobile, "name", "钓友"));
        SmokeWithoutTalviRelActivity a = Robolectric.buildActivity(SmokeWithoutTalviRelActivity.class).setup().get();
        TextView users = a.findViewById(R.id.tv_user_num);
        // The participant count label is filled only after the draw loads, so its text is the load
        // signal.
        StubServerRule.awaitMain(() -> users.getText().length() > 0);
        return a;
    }

    /**
     * Returns the given field of the first option whose is_check equals 2, the option this helper
     * treats as picked. It returns an empty string when no option matches, which makes the
     * caller's assertion fail with a readable difference instead of throwing.
     */
    private static String checked(JsonArray options, String key) {
        for (JsonElement o : options)
            if (o.getAsJsonObject().get("is_check").getAsInt() == 2) return o.getAsJsonObject().get(key).getAsString();
        return "";
    }

    @Test
    public void aDraftKeepsThePickedDrawType() {
        String id = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of()).get("draw_number_id").getAsString();
        // Seeds the draft on the server with pool 2 and type 97. The screen must then show pool 2
        // when it loads.
        Merchant.get("/merchant/drawnumber/savedrawnumber", Map.of("draw_number_id", id, "pool_id", "2", "extract_type", "97", "is_draft", "1"));
        SmokeWithoutTalviRelActivity a = open("13900000051");
        assertEquals("2号塘", ((SuperTextView) a.findViewById(R.id.stv_fish_pool)).getRightTextView().getText().toString());
        // Picking entry 2 of the bottom popup shows the uniform draw type on the row. The server
        // later stores that choice as value 99.
        Merchant.tap(a.findViewById(R.id.stv_smoke_ways));
        Merchant.chooseInBottomPopup(2);
        assertEquals("均匀抽号", ((SuperTextView) a.findViewById(R.id.stv_smoke_ways)).getRightTextView().getText().toString());
        // Saving a draft passes through two popups before the toast appears. Reading the draw back
        // must then show type 99 and pool 2 as checked.
        Merchant.tap(a.findViewById(R.id.stv_save_draft));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        Merchant.tapInPopup(R.id.tv_confirm);
        StubServerRule.awaitMain(() -> "已保存草稿".equals(Merchant.toast()));
        JsonObject draw = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of());
        assertEquals("99", checked(draw.getAsJsonArray("extract_types"), "value"));
        assertEquals("2", checked(draw.getAsJsonArray("pools"), "id"));
    }

    @Test
    public void theParticipantListOpensAndCloses() {
        SmokeWithoutTalviRelActivity a = open("13900000052");
        RecyclerView users = a.findViewById(R.id.rv_add_user);
        // The participant list starts collapsed. Tapping the count label expands it, and the
        // label's count must equal the adapter's item count.
        assertEquals(View.GONE, users.getVisibility());
        Merchant.tap(a.findViewById(R.id.tv_user_num));
        assertEquals(View.VISIBLE, users.getVisibility());
        assertEquals(((TextView) a.findViewById(R.id.tv_user_num)).getText().toString(),
                " 已添加参与人（" + users.getAdapter().getItemCount() + "人）");
        // The arrow icon collapses the list again.
        Merchant.tap(a.findViewById(R.id.iv_show_user));
        assertEquals(View.GONE, users.getVisibility());
    }
}
