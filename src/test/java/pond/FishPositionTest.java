package pond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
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
        FenvaVanInfoActivity a = open("2");
        RecyclerView list = a.findViewById(R.id.rv_fish_position);
        assertEquals("2号塘", ((TextView) a.findViewById(R.id.tv_fish_position_name)).getText().toString());
        EditText end = list.getChildAt(1).findViewById(R.id.et_number_end);
        assertEquals("24", end.getText().toString());
        end.setText("30");
        Merchant.tap(a.findViewById(R.id.tv_fish_position_save));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject rule = Merchant.get("/merchant/pond/positionrule", Map.of("pool_id", "2"))
                .getAsJsonArray("rules").get(0).getAsJsonObject();
        assertEquals("30", rule.get("range_max").getAsString());
    }

    @Test
    public void aRuleWithoutBothBoundsIsNotSent() {
        FenvaVanInfoActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.rv_fish_position);
        ((EditText) list.getChildAt(2).findViewById(R.id.et_number_start)).setText("");
        Merchant.tap(a.findViewById(R.id.tv_fish_position_save));
        assertEquals("钓位编号不完整", Merchant.toast());
        assertTrue(!a.isFinishing());
    }
}
