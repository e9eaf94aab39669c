/*
 * Runs the ticket-order screens under Robolectric against a stub server shared by the class,
 * logging in before each test. List and search tests wait until an OrderAdapter holds exactly two
 * orders. The deduction test confirms in a popup and then reads the server's deduction info back
 * to see that the change was stored.
 */
package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.order.OrderActivity;
import com.ixlelor.merchant.ui.order.deductdeposit.DeductDepositActivity;
import com.ixlelor.merchant.ui.order.search.OrderSearchActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import api.ApiClient;
import testing.StubServerRule;

/** Ticket orders: the list by tab, the search's keyword rule, and a deposit deduction. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * One server serves every test in the class, so a deposit deducted here stays deducted for
     * later tests in the run.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // Logs in before each test so order requests carry a session.
        Merchant.login(SERVER);
    }

    @Test
    public void listsTheUncheckedOrders() {
        Activity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The list loads asynchronously, so the test polls for an OrderAdapter holding exactly two
        // orders, not one or three.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof order2.OrderAdapter && ((order2.OrderAdapter) r.getAdapter()).getData().size() == 2) != null);
    }

    @Test
    public void searchNeedsAKeyword() {
        // An empty ticket_id is passed, so the search is not tied to one ticket.
        Activity a = Robolectric.buildActivity(OrderSearchActivity.class, new Intent().putExtra("ticket_id", "")).setup().get();
        // Tapping search with no text typed must not search and shows a toast instead.
        Merchant.tap(a.findViewById(R.id.tv_search));
        assertEquals("请输入搜索关键词", Merchant.toast());
    }

    @Test
    public void searchesByUserName() {
        Activity a = Robolectric.buildActivity(OrderSearchActivity.class, new Intent().putExtra("ticket_id", "")).setup().get();
        ((android.widget.EditText) a.findViewById(R.id.et_search_input)).setText("钓鱼佬小李");
        Merchant.tap(a.findViewById(R.id.tv_search));
        // Waits for the user-name search to yield an OrderAdapter with exactly two orders.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof order2.OrderAdapter && ((order2.OrderAdapter) r.getAdapter()).getData().size() == 2) != null);
    }

    @Test
    public void deductsTheDepositAfterConfirming() {
        Activity a = Robolectric.buildActivity(DeductDepositActivity.class, new Intent().putExtra("order_id", "1001")).setup().get();
        // Waits until the apply button is enabled so the tap lands on the loaded screen, not on
        // one still waiting for order 1001's data.
        StubServerRule.awaitMain(() -> a.findViewById(R.id.btn_apply).isEnabled());
        Merchant.tap(a.findViewById(R.id.btn_apply));
        // The deduction goes ahead only after its confirmation popup is accepted.
        Merchant.tap(Merchant.inPopup(R.id.tv_confirm_save));
        StubServerRule.awaitMain(() -> "押金已扣除".equals(Merchant.toast()));
        // After the deduction, buttonStatus for order 1001 must read false on the server, which
        // shows it was stored.
        assertFalse(ApiClient.get("/merchant/order/deductdepositinfo", Map.of("order_id", "1001")).blockingFirst()
                .data.get("buttonStatus").getAsBoolean());
    }
}
