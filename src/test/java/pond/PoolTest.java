/*
 * Robolectric tests of the pool info form, which is opened in EDIT or ADD mode through Intent
 * extras. open() builds the activity and waits until the operate button has text, which marks the
 * screen as ready. Edits and adds are then checked by reading the server's pool list, and refusals
 * by the toast text and by the activity not finishing.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;


import com.google.gson.JsonElement;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.pools.info.PoolInfoActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.StubServerRule;

/** A pool's info: edited and saved; added with its picked options; the form's checks stop an incomplete add. */
@RunWith(RobolectricTestRunner.class)
public class PoolTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    /**
     * The operateType and pool_id extras choose the mode and the pool. ADD passes "0" because no
     * pool exists yet.
     */
    private static PoolInfoActivity open(String type, String poolId) {
        Intent i = new Intent().putExtra("operateType", type).putExtra("pool_id", poolId);
        PoolInfoActivity a = Robolectric.buildActivity(PoolInfoActivity.class, i).setup().get();
        // Once the operate button has text, the screen is treated as ready, and in EDIT mode the
        // fields are expected to be filled by then.
        StubServerRule.awaitMain(() -> ((android.widget.TextView) a.findViewById(R.id.tv_operate_pool)).getText().length() > 0);
        return a;
    }

    @Test
    public void editSavesTheNewName() {
        // Pool 2 opens with its stored name already in the field.
        PoolInfoActivity a = open("EDIT", "2");
        EditText name = a.findViewById(R.id.pool_name);
        assertEquals("2号塘", name.getText().toString());
        name.setText("荷花塘");
        Merchant.tap(a.findViewById(R.id.tv_operate_pool));
        StubServerRule.awaitMain(a::isFinishing);
        boolean found = false;
        // found is ORed over every pool, so the new name passes wherever it sits in the list.
        for (JsonElement p : Merchant.get("/merchant/pond/pools", Map.of()).getAsJsonArray("pools"))
            found |= p.getAsJsonObject().get("name").getAsString().equals("荷花塘");
        assertTrue(found);
    }

    @Test
    public void addWithoutAreaOrPickersIsRefused() {
        // Each tap reports only the first missing field, in the order name, then area, then water
        // depth. Filling one field moves the message on to the next one.
        PoolInfoActivity a = open("ADD", "0");
        Merchant.tap(a.findViewById(R.id.tv_operate_pool));
        assertEquals("请填写鱼坑名称", Merchant.toast());
        ((EditText) a.findViewById(R.id.pool_name)).setText("新塘");
        Merchant.tap(a.findViewById(R.id.tv_operate_pool));
        assertEquals("请填写鱼坑面积", Merchant.toast());
        ((EditText) a.findViewById(R.id.pool_area)).setText("2");
        Merchant.tap(a.findViewById(R.id.tv_operate_pool));
        assertEquals("请填写鱼坑水深", Merchant.toast());
        // None of the refused taps may close the form.
        assertFalse(a.isFinishing());
    }

    @Test
    public void addWithPickedOptionsCreatesThePool() {
        PoolInfoActivity a = open("ADD", "0");
        ((EditText) a.findViewById(R.id.pool_name)).setText("新塘");
        ((EditText) a.findViewById(R.id.pool_area)).setText("2");
        ((EditText) a.findViewById(R.id.pool_position_num)).setText("12");
        // The four options are pickers rather than text fields. Each is opened by a touch and
        // given the first choice in its bottom popup, and the test expects all four to be set
        // before the add can go through.
        for (int picker : new int[]{R.id.stv_pool_deep, R.id.stv_pool_lever, R.id.stv_pool_drift, R.id.stv_pool_hook_bottom_disc}) {
            Merchant.touch(a.findViewById(picker));
            Merchant.chooseInBottomPopup(0);
        }
        Merchant.tap(a.findViewById(R.id.tv_operate_pool));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("添加成功", Merchant.toast());
        boolean found = false;
        for (JsonElement p : Merchant.get("/merchant/pond/pools", Map.of()).getAsJsonArray("pools"))
            found |= p.getAsJsonObject().get("name").getAsString().equals("新塘") && p.getAsJsonObject().get("position").getAsString().equals("12个钓位");
        assertTrue(found);
    }
}
