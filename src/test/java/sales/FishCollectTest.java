/*
 * Robolectric tests of fish collection, with one stub server shared across the class and a login
 * before each test. They pay from the collect list, from the order detail and from search, and
 * they save a staging order. listed() reads a ticket's collect list from the server, detail()
 * opens one order's detail screen, and layout() forces rows into existence. Results are checked in
 * both places: on screen through toasts and started Intents, and on the server through its JSON
 * answers.
 */
package sales;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity;
import com.ixlelor.merchant.module.evbetro.management.EvbeTroManagementActivity;
import com.ixlelor.merchant.module.evbetro.management.EvbeTroPayEnerryAct;
import com.ixlelor.merchant.module.evbetro.search.EvbeTroSearchActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import testing.StubServerRule;

/** Fish collection: paying from the list, the order detail (pay, staging), search. */
@RunWith(RobolectricTestRunner.class)
public class FishCollectTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /**
     * Measuring and laying out with a 10000 px frame makes every row a child view, so getChildAt
     * can reach them.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
    }

    /** The seat of an order in the paid (type 2) or unpaid (type 1) collect list of ticket 1 or 2. */
    private static boolean listed(String ticketId, String type, String orderId) {
        // This is a plain text search of the answer's JSON for the exact "id":"<order>" pair, so
        // an id that is only part of a longer one does not match.
        return Merchant.get("/merchant/evbetro/ticket_index", Map.of("ticket_id", ticketId, "type", type))
                .toString().contains("\"id\":\"" + orderId + "\"");
    }

    private static EvbeTroManagementActivity detail(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", orderId);
        // The order id travels in a HashMap under "params" rather than as a plain string extra.
        EvbeTroManagementActivity a = Robolectric.buildActivity(EvbeTroManagementActivity.class,
                new Intent().putExtra("params", params)).setup().get();
        // The screen counts as loaded once the total price text is non-empty.
        StubServerRule.awaitMain(() -> ((TextView) a.findViewById(R.id.tv_total_price_text)).getText().length() > 0);
        return a;
    }

    @Test
    public void listPaysForTheSelectedSeat() {
        EvbeTroListActivity a = Robolectric.buildActivity(EvbeTroListActivity.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        RecyclerView seats = list.getChildAt(0).findViewById(R.id.rv_shows);
        layout(seats);
        // Picking the only seat of the only ticket makes the counter read 1 of 1.
        Merchant.tap(seats.getChildAt(0).findViewById(R.id.clicksele));
        assertEquals("1/1", ((TextView) a.findViewById(R.id.tv_selectNum)).getText().toString());
        Merchant.touch(a.findViewById(R.id.tv_submit));
        Merchant.tapInPopup(R.id.btn_confirm);
        // Idles the main looper for 600 ms of scheduled time, so delayed steps after the confirm
        // get to run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Paying moves order 1002 into ticket 1's paid list (type 2).
        StubServerRule.awaitMain(() -> listed("1", "2", "1002"));
        StubServerRule.awaitMain(() -> "支付成功".equals(Merchant.toast()));
    }

    @Test
    public void rankButtonOpensTheTicketsRankPage() {
        EvbeTroListActivity a = Robolectric.buildActivity(EvbeTroListActivity.class, new Intent().putExtra("id", "2")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        Merchant.tap(list.getChildAt(0).findViewById(R.id.btn_rank));
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(com.ixlelor.merchant.ui.webview.WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The rank page opens in the web view with ticket 2's id in its path.
        assertEquals("/html/rank/2", page.getStringExtra("url"));
    }

    @Test
    public void compensationDialogKeepsItsRuleAndSavesTheChoice() {
        EvbeTroListActivity a = Robolectric.buildActivity(EvbeTroListActivity.class, new Intent().putExtra("id", "2")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Merchant.touch(a.findViewById(R.id.set_text));
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        Merchant.tap(d.findViewById(R.id.iv_sele_add));
        // With the add option chosen, the tip and the rule text are expected to read as asserted.
        assertEquals("加", ((TextView) d.findViewById(R.id.tip_text)).getText().toString());
        assertEquals("设置后按调整后的重量计算收鱼金额", ((TextView) d.findViewById(R.id.tv_tig)).getText().toString());
        ((TextView) d.findViewById(R.id.rd_inputs)).setText("0");
        Merchant.tap(d.findViewById(R.id.tv_ok));
        StubServerRule.awaitMain(() -> !d.isShowing());
        // The saved choice is read back from the server, where the add option is stored as action
        // 1.
        assertTrue(Merchant.get("/merchant/evbetro/get_ticket_collect_modal", Map.of("ticket_id", "2")).toString().contains("\"action\":1"));
    }

    @Test
    public void detailPaysAndOpensThePayResult() {
        EvbeTroManagementActivity a = detail("1006");
        // Order 1006 totals 53, which the pay result screen later shows formatted as ¥53.00.
        assertEquals("53", ((TextView) a.findViewById(R.id.tv_total_price_text)).getText().toString());
        Merchant.tap(a.findViewById(R.id.btn_pay));
        Merchant.tapInPopup(R.id.btn_confirm);
        StubServerRule.awaitMain(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(EvbeTroPayEnerryAct.class.getName(), result.getComponent().getClassName());
        // After payment, order 1006 is expected in ticket 2's paid list.
        assertTrue(listed("2", "2", "1006"));
        Activity shown = Robolectric.buildActivity(EvbeTroPayEnerryAct.class, result).setup().get();
        assertEquals("支付成功", ((TextView) shown.findViewById(R.id.tv_pay_state)).getText().toString());
        assertEquals("¥53.00", ((TextView) shown.findViewById(R.id.tv_amount_text)).getText().toString());
    }

    @Test
    public void detailSavesAStagingOrder() {
        EvbeTroManagementActivity a = detail("1001");
        // A weight of 13 is saved as staging. The form closes with RESULT_OK and the server's
        // detail then holds weight 13.
        Merchant.input(a.findViewById(R.id.et_fishing_num)).setText("13");
        Merchant.tap(a.findViewById(R.id.btn_save));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("保存成功", Merchant.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(Merchant.get("/merchant/evbetro/detail", Map.of("id", "1001")).toString().contains("\"weight\":13"));
    }

    @Test
    public void anOrderWithNoWeightCannotBePaid() {
        EvbeTroManagementActivity a = detail("1006");
        // Clearing both the weight and the other price is enough to disable the pay button,
        // without any tap.
        Merchant.input(a.findViewById(R.id.et_fishing_num)).setText("");
        ((TextView) a.findViewById(R.id.et_ohter_price)).setText("");
        assertTrue(!a.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void searchSelectsAnUnpaidSeatAndStagesItsPayment() {
        // This test logs in as another merchant, whose ticket 9 holds order 1009.
        Merchant.login(SERVER, "13800000009");
        EvbeTroSearchActivity a = Robolectric.buildActivity(EvbeTroSearchActivity.class, new Intent().putExtra("ticket_id", "9")).setup().get();
        ((TextView) a.findViewById(R.id.et_keyword)).setText("1");
        Merchant.tap(a.findViewById(R.id.tv_search));
        // The first tab lists the unpaid seats: the ticket, then seat 1.
        StubServerRule.awaitMain(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        android.view.View unpaid = a.getSupportFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = unpaid.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        layout(list);
        Merchant.tap(list.getChildAt(1).findViewById(R.id.clicksele));
        assertEquals("1/1", ((TextView) unpaid.findViewById(R.id.tv_selectNum)).getText().toString());
        Merchant.touch(unpaid.findViewById(R.id.tv_submit));
        Merchant.tapInPopup(R.id.btn_confirm);
        StubServerRule.awaitMain(() -> "支付成功".equals(Merchant.toast()));
        // Once paid, order 1009 can no longer be staged.
        assertTrue(!Merchant.get("/merchant/evbetro/detail", Map.of("id", "1009")).get("can_staging").getAsBoolean());
    }

    @Test
    public void theListsSearchOpensTheSearchThatFindsAPaidSeatByNumber() {
        EvbeTroListActivity from = Robolectric.buildActivity(EvbeTroListActivity.class, new Intent().putExtra("id", "1")).setup().get();
        Merchant.tap(from.findViewById(R.id.tv_search));
        Intent search = shadowOf(from).getNextStartedActivity();
        assertEquals(EvbeTroSearchActivity.class.getName(), search.getComponent().getClassName());
        EvbeTroSearchActivity a = Robolectric.buildActivity(EvbeTroSearchActivity.class, search).setup().get();
        ((TextView) a.findViewById(R.id.et_keyword)).setText("8");
        Merchant.tap(a.findViewById(R.id.tv_search));
        // The second tab lists the paid seats: the ticket and seat 8.
        StubServerRule.awaitMain(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StubServerRule.awaitMain(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if ("2".equals(f.requireArguments().getString("type")) && f.getView() != null) {
                    RecyclerView list = f.requireView().findViewById(R.id.rv_list);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
                }
            }
            return false;
        });
    }
}
