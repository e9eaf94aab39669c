/*
 * Tests the position-rule editor of a pool against a stub server that the class shares, reading
 * saved rules back from the positionrule endpoint. The open helper starts the editor for a pool,
 * waits for its rows and lays out the list, so each test can reach a rule's fields by child index.
 * The first test changes an upper bound and saves. The second clears a lower bound and expects the
 * save to be refused. The third excludes every number of a short range through a popup and must
 * confirm a second popup before the rule is sent.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.pools.fenvavan.FenvaVanInfoActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.StubServerRule;

/** Position rules of a pool: load, edit and save; the rule that both bounds are needed. */
@RunWith(RobolectricTestRunner.class)
public class FishPositionTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /**
     * Waits until the list holds more than two items, then lays it out tall enough that every row
     * becomes a child. Child 1 holds the first rule, which is what the rules[0] checks below rely
     * on.
     */
    private static FenvaVanInfoActivity open(String poolId) {
        Intent i = new Intent().putExtra("pool_id", poolId);
        FenvaVanInfoActivity a = Robolectric.buildActivity(FenvaVanInfoActivity.class, i).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_fish_position);
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return a;
    }

    @Test
    public void savesTheEditedRange() {
        FenvaVanInfoActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.rv_fish_position);
        assertEquals("1号塘", ((TextView) a.findViewById(R.id.tv_fish_position_name)).getText().toString());
        // The first rule of pool 1 ends at 20. Once it is changed to 18 and saved, the screen
        // finishes and the server's first rule reads range_max 18.
        EditText end = list.getChildAt(1).findViewById(R.id.et_number_end);
        assertEquals("20", end.getText().toString());
        end.setText("18");
        Merchant.tap(a.findViewById(R.id.tv_fish_position_save));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject rule = Merchant.get("/merchant/pond/positionrule", Map.of("pool_id", "1"))
                .getAsJsonArray("rules").get(0).getAsJsonObject();
        assertEquals("18", rule.get("range_max").getAsString());
    }

    @Test
    public void aRuleWithoutBothBoundsIsNotSent() {
        FenvaVanInfoActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.rv_fish_position);
        ((EditText) list.getChildAt(2).findViewById(R.id.et_number_start)).setText("");
        // With the second rule's start cleared, save shows the incomplete-number toast and the
        // screen stays open, so no rule is sent.
        Merchant.tap(a.findViewById(R.id.tv_fish_position_save));
        assertEquals("钓位编号不完整", Merchant.toast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void excludingEveryNumberAsksBeforeSaving() {
        FenvaVanInfoActivity a = open("2");
        RecyclerView list = a.findViewById(R.id.rv_fish_position);
        ((EditText) list.getChildAt(1).findViewById(R.id.et_number_end)).setText("2");
        // In pool 2 the first rule's end is set to 2 before the exclude popup opens, so the popup
        // lists exactly two numbers.
        Merchant.touch(list.getChildAt(1).findViewById(R.id.tv_exclude_number));
        RecyclerView numbers = popup(a).getContentView().findViewById(R.id.rv_popup);
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1080, 2000);
        assertEquals(2, numbers.getChildCount());
        // Selecting both numbers and confirming writes 1,2 into the row's exclude label.
        numbers.getChildAt(0).findViewById(R.id.tv_number).performClick();
        numbers.getChildAt(1).findViewById(R.id.tv_number).performClick();
        Merchant.tap(popup(a).getContentView().findViewById(R.id.tv_popup_confirm));
        assertEquals("1,2", ((TextView) list.getChildAt(1).findViewById(R.id.tv_exclude_number)).getText().toString());

        // When every number is excluded, save opens a confirm popup instead of finishing. Only its
        // confirm sends the rule, which is then stored with exclude 1,2.
        Merchant.tap(a.findViewById(R.id.tv_fish_position_save));
        assertTrue(!a.isFinishing());
        Merchant.tap(popup(a).getContentView().findViewById(R.id.tv_confirm_save));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("1,2", Merchant.get("/merchant/pond/positionrule", Map.of("pool_id", "2"))
                .getAsJsonArray("rules").get(0).getAsJsonObject().get("exclude").getAsString());
    }

    /**
     * Returns the most recently shown PopupWindow, so it has to be called after the tap that opens
     * the popup wanted.
     */
    private static PopupWindow popup(FenvaVanInfoActivity a) {
        return org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
    }
}
