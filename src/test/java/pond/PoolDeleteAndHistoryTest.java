/*
 * Robolectric tests, sharing one stub server per class, for deleting a pool from the pool list and
 * for the draw history list. Before each test the merchant logs in and selects pond 1. The delete
 * test checks the result both in the adapter's data and in the server's pool list. The history
 * test first builds a finished draw through three server calls, each fed by the one before, and
 * then checks that the history row shows it and opens the result screen.
 */
package pond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.pools.list.PoolListActivity;
import com.ixlelor.merchant.ui.smoke.history.SmokeHistoryListActivity;
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct;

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
 * A pool without tickets on sale is deleted after the confirm dialog. The draw history shows a
 * finished draw, and a row opens that draw's result.
 */
@RunWith(RobolectricTestRunner.class)
public class PoolDeleteAndHistoryTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
        Merchant.get("/merchant/user/selectpond", Map.of("pond_id", "1"));
    }

    @Test
    public void aNewPoolIsDeletedAfterTheConfirm() {
        // pool_id 0 adds a new pool. It becomes the third pool after the two seeded ones, so its
        // row is expected at index 2.
        Merchant.get("/merchant/pond/savepool", Map.of("pool_id", "0", "name", "新塘", "area", "2", "position_num", "10",
                "water_deep", "1", "limit_lever", "1", "limit_drift", "1", "hook_bottom_disc", "1"));
        PoolListActivity a = Robolectric.buildActivity(PoolListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StubServerRule.awaitMain(() -> rows.getData().size() == 3);
        // Measuring and laying out creates the row views, without which getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("新塘", Merchant.text(list.getChildAt(2), R.id.tv_pool_name));
        Merchant.tap(list.getChildAt(2).findViewById(R.id.tv_delete));
        // The confirm dialog's button is found by its text anywhere under the activity window's
        // decor view, not by id.
        Merchant.tap(Merchant.find(a.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().equals("确定")));
        // The row count falls back to 2 only once the server confirms the delete.
        StubServerRule.awaitMain(() -> rows.getData().size() == 2);
        assertEquals("删除成功", Merchant.toast());
        // The server's own pool list is read as well, so a row removed only from the adapter would
        // still fail the test.
        for (JsonElement p : Merchant.get("/merchant/pond/pools", Map.of()).getAsJsonArray("pools"))
            assertFalse(p.getAsJsonObject().get("name").getAsString().equals("新塘"));
    }

    @Test
    public void historyShowsPastDrawsAndOpensTheResult() {
        // This creates a draw without tickets, and its draw_number_id feeds the next two calls.
        String id = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of()).get("draw_number_id").getAsString();
        Merchant.get("/merchant/drawnumber/adddrawnumberuser", Map.of("obj_id", id, "obj_type", "1", "mobile", "13900000008", "name", "老张"));
        // is_draft 0 saves the draw as finished rather than as a draft, which is what lets the
        // history list show it.
        Merchant.get("/merchant/drawnumber/savedrawnumber", Map.of("draw_number_id", id, "pool_id", "1", "extract_type", "97", "is_draft", "0"));
        SmokeHistoryListActivity a = Robolectric.buildActivity(SmokeHistoryListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StubServerRule.awaitMain(() -> rows.getData().size() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewByPosition reads the view bound to adapter position 0, so the check does not
        // rely on child order.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("无鱼讯抽号", Merchant.text(row, R.id.tv_title));
        assertEquals("1号塘", Merchant.text(row, R.id.tv_pool_name));
        Merchant.tap(row);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FishingPositionAct.class.getName(), next.getComponent().getClassName());
        // A draw made without tickets hands the result screen an empty ticket_id.
        assertEquals("", next.getStringExtra("ticket_id"));
    }
}
