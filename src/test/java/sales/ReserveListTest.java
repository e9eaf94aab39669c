/*
 * Drives the reservation list screen through Robolectric against the stub server. Each test logs
 * in, opens the list for one ticket id and waits until the adapter holds its two sections. It then
 * taps through a refund flow and checks the outcome by asking the server's reservelist endpoint
 * for an order's is_refund flag, and in one case by re-reading the adapter.
 */
package sales;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.yuxun.checkreservation.ReserveListActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.StubServerRule;

/** A ticket's reservations: the sections and header, refunding one order, refunding all. */
@RunWith(RobolectricTestRunner.class)
public class ReserveListTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /**
     * The list loads asynchronously, so the wait for two sections comes before any test reads
     * rows. Without it the adapter could still be empty when its children are looked up.
     */
    private static ReserveListActivity open(String ticketId) {
        ReserveListActivity a = Robolectric.buildActivity(ReserveListActivity.class,
                new Intent().putExtra("ticket_id", ticketId)).setup().get();
        StubServerRule.awaitMain(() -> a.adapter.getData().size() == 2);
        return a;
    }

    /**
     * A RecyclerView creates child views only when laid out. The fixed 1080 by 10000 box is tall
     * enough for rows further down to be created, so getChildAt can reach them.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
    }

    /**
     * Scans user_list for the order and returns its is_refund value; the tests wait for 1. An
     * order missing from the seed throws instead of letting an awaitMain poll go on.
     */
    private static int orderStatus(String ticketId, String orderId) {
        for (var e : Merchant.get("/merchant/order/reservelist", Map.of("ticket_id", ticketId)).getAsJsonArray("user_list")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return e.getAsJsonObject().get("is_refund").getAsInt();
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    @Test
    public void refundsOneOrder() {
        ReserveListActivity a = open("1");
        RecyclerView list = a.findViewById(R.id.rv_list);
        layout(list);
        // The header carries the ticket's title; section 0 lists the ticket orders.
        assertEquals("1号塘鲫鱼正钓", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // Child 0 is the header, so child 1 is section 0, whose nested rv_users must be laid out
        // on its own before its rows exist.
        RecyclerView users = list.getChildAt(1).findViewById(R.id.rv_users);
        layout(users);
        Merchant.tap(users.getChildAt(0).findViewById(R.id.tv_refund_ticket));
        Merchant.chooseInBottomPopup(0);
        // The server is checked first; the next wait then needs the reloaded adapter to show the
        // same flag on the first order of section 0.
        StubServerRule.awaitMain(() -> orderStatus("1", "1001") == 1);
        StubServerRule.awaitMain(() -> a.adapter.getData().size() == 2 && a.adapter.getData().get(0).getShowItem().get(0).is_refund() == 1);
    }

    @Test
    public void refundsEveryUncheckedOrder() {
        ReserveListActivity a = open("2");
        // tv_rights starts refund-all, which needs a confirm popup and then the first choice of a
        // bottom popup.
        Merchant.tap(a.findViewById(R.id.tv_rights));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        Merchant.chooseInBottomPopup(0);
        StubServerRule.awaitMain(() -> orderStatus("2", "1004") == 1);
        // The list is loaded again, without repeating its sections.
        StubServerRule.awaitMain(() -> a.adapter.getData().size() == 2);
    }

    @Test
    public void refundAllWithNothingToRefundOnlySaysSo() {
        ReserveListActivity a = open("3");
        Merchant.tap(a.findViewById(R.id.tv_rights));
        // Ticket 3 has nothing to refund, so only this toast appears and no popup is opened.
        assertEquals("当前没有可退票的用户", Merchant.toast());
    }
}
