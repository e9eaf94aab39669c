/*
 * Robolectric tests that drive the device and usage-order screens against a stub HTTP server
 * shared by the whole class through the SERVER rule, logging in before each test. Each test builds
 * an activity with the pond or order id extra the screen reads. It then waits with
 * StubServerRule.awaitMain until the server's answer has reached the views, and only then asserts
 * on list sizes, texts or the next started activity. One test points the app at a closed port to
 * check that a failed load-more still brings the refresh layout back to its idle state.
 */
package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.ui.jgdevice.JGBoxListAct;
import com.ixlelor.merchant.ui.jgorder.OrderContentAct;
import com.ixlelor.merchant.ui.jgorder.OrderManagerAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.StubServerRule;

/** Devices and their usage orders: the order list with its totals, an order's detail, the devices. */
@RunWith(RobolectricTestRunner.class)
public class UsageTest {
    /**
     * One stub server serves every test of the class, so server state changed by one test is still
     * there for the later ones.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /**
     * Searches the whole window for the first TextView whose text begins with prefix; the waits
     * compare the result with null, so it is null while no such text is shown yet.
     */
    private static TextView textStarting(Activity a, String prefix) {
        return Merchant.find(a.getWindow().getDecorView(), TextView.class, t -> t.getText().toString().startsWith(prefix));
    }

    @Test
    public void listsUsageOrdersAndOpensOne() {
        Activity a = Robolectric.buildActivity(OrderManagerAct.class, new Intent().putExtra("pond_id", "1")).setup().get();
        // Waiting for the label with the order total means the first page has been answered before
        // the adapter is counted.
        StubServerRule.awaitMain(() -> textStarting(a, "使用中订单总数：") != null);
        RecyclerView list = Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof order.OrderManagerAdapter);
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null; the 4000-pixel height leaves room for all
        // three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        Merchant.tap(list.getChildAt(0));
        // Under Robolectric a started activity is only recorded by the shadow, so the intent is
        // read back here instead of a new screen opening.
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderContentAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLoadMoreThatCannotReachTheServerEnds() throws Exception {
        Activity a = Robolectric.buildActivity(OrderManagerAct.class, new Intent().putExtra("pond_id", "1")).setup().get();
        StubServerRule.awaitMain(() -> textStarting(a, "使用中订单总数：") != null);
        com.scwang.smart.refresh.layout.SmartRefreshLayout more = Merchant.find(a.getWindow().getDecorView(),
                com.scwang.smart.refresh.layout.SmartRefreshLayout.class, r -> true);
        // Saved so the finally block can point the app back at the stub server for the tests that
        // follow.
        String server = System.getProperty("merchant.server");
        // Binding port 0 takes a free port, and leaving this try closes the socket, so requests to
        // that port are refused rather than answered.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("merchant.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            more.autoLoadMore();
            // Checking that the layout has left None right after autoLoadMore shows that the load
            // really started, so the later return to None means it ended rather than never ran.
            org.junit.Assert.assertTrue(more.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None);
            StubServerRule.awaitMain(() -> more.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.LoadFinish);
            // LoadFinish is followed by a delayed step back to None; idling the main looper for
            // one second runs it.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, more.getState());
        } finally {
            System.setProperty("merchant.server", server);
        }
    }

    @Test
    public void showsAnOrderInDetail() {
        Activity a = Robolectric.buildActivity(OrderContentAct.class, new Intent().putExtra("id", "1")).setup().get();
        StubServerRule.awaitMain(() -> textStarting(a, "JG-0001") != null);
        assertEquals("张伟", textStarting(a, "张伟").getText().toString());
    }

    @Test
    public void listsThePondsDevices() {
        Activity a = Robolectric.buildActivity(JGBoxListAct.class, new Intent().putExtra("pond_id", "1")).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.merchant.DeviceAdapter && r.getAdapter().getItemCount() == 2) != null);
    }

    @Test
    public void theSmartBasketTabOpensTheDevicesAndTheirOrdersAfterTheScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<com.ixlelor.merchant.ui.jgdevice.JGDeviceAct> c =
                Robolectric.buildActivity(com.ixlelor.merchant.ui.jgdevice.JGDeviceAct.class, new Intent().putExtra("pond_id", "1")).setup();
        // Recreating before any tap checks that the entries are bound again on the new instance
        // and not only on the first one.
        c.recreate();
        Activity a = c.get();
        StubServerRule.awaitMain(() -> a.findViewById(com.ixlelor.merchant.R.id.clicks) != null);
        // The parent of the first entry also holds the second one, so the texts and the order
        // entry are looked up inside it.
        android.view.View box = (android.view.View) a.findViewById(com.ixlelor.merchant.R.id.clicks).getParent();
        // each entry is a band over its word
        assertNotNull(Merchant.shown(box, "智能鱼护"));
        Merchant.touch(box.findViewById(com.ixlelor.merchant.R.id.clicks));
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(JGBoxListAct.class.getName(), next.getComponent().getClassName());
        // Each entry hands the pond id from the launching intent on to the screen it opens.
        assertEquals("1", next.getStringExtra("pond_id"));
        assertNotNull(Merchant.shown(box, "查看订单"));
        Merchant.touch(box.findViewById(com.ixlelor.merchant.R.id.clicks_order));
        next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(OrderManagerAct.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("pond_id"));
    }
}
