/*
 * Robolectric tests that drive the pond and pool list screens against a stub server held as a
 * static class rule, so every test in the class talks to the same server instance. Before each
 * test the merchant logs in and selects pond 1, which gives the pool list a known pond to load.
 * Each test builds an activity, waits until the server's answer fills its RecyclerView, and forces
 * a layout so that rows exist as child views. It then clicks a row and checks either the Intent
 * that was started or the state read back from the server through Merchant.get.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.pond.list.PondListActivity;
import com.ixlelor.merchant.ui.fishprotex.FishProtecAct;
import com.ixlelor.merchant.ui.pools.fenvavan.FenvaVanInfoActivity;
import com.ixlelor.merchant.ui.pools.fenvavan.event.RefreshPoolListEvent;
import com.ixlelor.merchant.ui.pools.info.PoolInfoActivity;
import com.ixlelor.merchant.ui.pools.list.PoolListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.StubServerRule;

/**
 * The pond list switches the current pond; the pool list shows the pools, opens their positions and
 * fish-basket binding, opens adding one, and reloads page by page when a pool was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PondListTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
        // Pond 1 is selected before every test, so the pool list shows that pond's two seeded
        // pools no matter which pond an earlier test switched to.
        Merchant.get("/merchant/user/selectpond", Map.of("pond_id", "1"));
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. A 0 measure spec is
     * UNSPECIFIED, and the 4000 px tall frame is large enough for every row, so getChildAt(i) is
     * row i.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void choosingAPondSwitchesToIt() {
        PondListActivity a = Robolectric.buildActivity(PondListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_pond_list);
        // The merchant has two ponds, and the test waits for both rows before clicking one.
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Child 1 is the second pond, the one that is not selected; picking it is expected to
        // finish the activity.
        laidOut(list).getChildAt(1).performClick();
        StubServerRule.awaitMain(a::isFinishing);
        // The pond whose is_check is 2 is the current one. If none matches, current stays empty
        // and the assertion fails.
        String current = "";
        for (JsonElement p : Merchant.get("/merchant/user/ponds", Map.of()).getAsJsonArray("list"))
            if (p.getAsJsonObject().get("is_check").getAsInt() == 2) current = p.getAsJsonObject().get("pond_name").getAsString();
        assertEquals("北湖钓场", current);
    }

    @Test
    public void poolRowsOpenTheirPositions() {
        PoolListActivity a = Robolectric.buildActivity(PoolListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // More than one row means the two seeded pools are in; row 0 is expected to be the first
        // pool.
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 1);
        laidOut(list);
        assertEquals("1号塘", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pool_name)).getText().toString());
        // the list's empty word stays away while it has rows
        assertFalse(a.findViewById(R.id.empty_view).isShown());
        // Row 1 is pool id 2, so both buttons must pass "2" as pool_id to the screen they open.
        list.getChildAt(1).findViewById(R.id.tv_pool_position_info).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FenvaVanInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("pool_id"));
        list.getChildAt(1).findViewById(R.id.tv_pool_binding).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(FishProtecAct.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("pool_id"));
    }

    @Test
    public void aSavedPoolReloadsTheListPageByPage() {
        PoolListActivity a = Robolectric.buildActivity(PoolListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // BaseQuickAdapter exposes the loaded items through getData, which counts data rather than
        // views.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StubServerRule.awaitMain(() -> rows.getData().size() == 2);
        Merchant.tap(a.findViewById(R.id.tv_add_pool));
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(PoolInfoActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("ADD", add.getStringExtra("operateType"));
        // Nine pools (3 to 11) are saved straight on the server with pool_id 0 for a new pool,
        // bringing the pond to 11 with the two seeded ones.
        for (int n = 3; n <= 11; n++)
            Merchant.get("/merchant/pond/savepool", Map.of("pool_id", "0", "name", n + "号塘", "area", "1", "position_num", "10",
                    "water_deep", "1", "limit_lever", "1", "limit_drift", "1", "hook_bottom_disc", "1"));
        // Posting the refresh event makes the open list reload. The first page stops at 10 rows,
        // so the count settles at 10 rather than 11.
        EventBus.getDefault().post(new RefreshPoolListEvent());
        StubServerRule.awaitMain(() -> rows.getData().size() == 10);
        // Laying out lets the adapter reach its last row, and the test expects this to fetch the
        // next page, bringing the count from 10 to the 11th pool.
        laidOut(list);
        StubServerRule.awaitMain(() -> rows.getData().size() == 11);
    }
}
