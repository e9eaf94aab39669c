package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.outfish.OutFishAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testing.StubServerRule;

/** The out-fish list rule: loaded, a name-mask range chosen (both ends needed), saved. */
@RunWith(RobolectricTestRunner.class)
public class OutFishTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    @Test
    public void savesARangeMask() {
        OutFishAct a = Robolectric.buildActivity(OutFishAct.class, new Intent().putExtra("ticket_id", "1")).setup().get();
        EditText title = a.findViewById(R.id.et_change);
        StubServerRule.awaitMain(() -> title.getText().length() > 0);
        assertEquals("今日出鱼榜", title.getText().toString());

        Merchant.tap(a.findViewById(R.id.zhezhaos));
        Dialog mask = ShadowDialog.getLatestDialog();
        Merchant.tap(mask.findViewById(R.id.myss));
        ((EditText) mask.findViewById(R.id.one)).setText("3");
        Merchant.tap(mask.findViewById(R.id.stv_save));
        assertEquals("请输入自定义范围", Merchant.toast());
        ((EditText) mask.findViewById(R.id.two)).setText("10");
        Merchant.tap(mask.findViewById(R.id.stv_save));
        assertEquals("3-10", ((TextView) a.findViewById(R.id.tv_states)).getText().toString());

        Merchant.tap(a.findViewById(R.id.determine));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject rule = Merchant.get("/merchant/ticket/getLastLiveRule", Map.of("ticket_id", "1"));
        assertEquals("3-10", rule.get("name_mask").getAsString());
        assertTrue(rule.get("title").getAsString().equals("今日出鱼榜"));
    }
}
