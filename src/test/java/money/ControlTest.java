/*
 * Drives the control-centre screens under Robolectric against one stub server shared by the whole
 * class, logging in before every test. Each test builds an activity with the ticket id it needs in
 * the intent and acts through the Merchant helpers. It then polls with awaitMain until the view
 * tree or the server's own answer shows the expected result. Checks that read back through
 * ApiClient or Merchant.get confirm that the change was stored on the server, not only drawn on
 * screen.
 */
package money;

import testing.Merchant;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.module.controlcenter.PriceSettingAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.StubServerRule;

/** Control centre: a ticket's collect-price templates through TicketViewModel's service paths. */
@RunWith(RobolectricTestRunner.class)
public class ControlTest {
    /**
     * A class rule keeps one server for every test here, so anything one test writes stays visible
     * to later tests in the same run, such as ticket 2's weighing model, ticket 1's default
     * template or its mock weight.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // Runs before each test so the requests every activity sends go out under a logged-in
        // session.
        Merchant.login(SERVER);
    }

    @Test
    public void listsThePriceTemplates() {
        Activity a = Robolectric.buildActivity(PriceSettingAct.class, new Intent().putExtra("id", "1")).setup().get();
        // The template list fills asynchronously, so the test first waits for a RecyclerView whose
        // adapter has at least one row, and only then looks for a TextView whose text starts with
        // "回鱼价格".
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0) != null);
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), TextView.class,
                t -> t.getText().toString().startsWith("回鱼价格")) != null);
    }

    @Test
    public void showsTheBenefitIncomeAndItsLog() {
        // The benefits screen is started without extras, and the test only waits for a TextView
        // whose text starts with "本月收益".
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.module.controlcenter.ValueBenefitsAct.class).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), TextView.class,
                t -> t.getText().toString().startsWith("本月收益")) != null);
    }

    @Test
    public void switchesTheWeighingModelToStrips() {
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.module.controlcenter.ControlCenterAct.class,
                new Intent().putExtra("id", "2")).setup().get();
        // Choosing strips opens a confirmation popup, so the second tap goes through inPopup to
        // reach the confirm view outside the activity's own tree.
        Merchant.tap(a.findViewById(com.ixlelor.merchant.R.id.iv_strip));
        Merchant.tap(Merchant.inPopup(com.ixlelor.merchant.R.id.tv_confirm));
        // Polls the server's control-centre data for ticket 2 until weight_model reads "2", which
        // is how this test expects strips to be stored.
        StubServerRule.awaitMain(() -> "2".equals(api.ApiClient.get("/merchant/ticket/controlCenter", java.util.Map.of("id", "2"))
                .blockingFirst().data.get("weight_model").getAsString()));
    }

    @Test
    public void setsAnotherDefaultPriceTemplate() {
        org.robolectric.android.controller.ActivityController<PriceSettingAct> c =
                Robolectric.buildActivity(PriceSettingAct.class, new Intent().putExtra("id", "1")).setup();
        Activity a = c.get();
        // Waits for more than one row so that the last row, which the test makes the default, sits
        // at a different position from the first.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() != null && r.getAdapter().getItemCount() > 1) != null);
        RecyclerView list = Merchant.find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null && r.getAdapter().getItemCount() > 1);
        // Measuring and laying out at a fixed 1080 by 4000 makes the RecyclerView create its child
        // views. If every row fits, child index equals adapter position, so getChildAt(count - 1)
        // is the last item's row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The last item is read before saving because the activity finishes on save, and its id is
        // needed afterwards.
        com.ixlelor.merchant.info.PriceSettingItem last = ((app.fish.adapter.PriceSettingAdapter) list.getAdapter()).getData().get(list.getAdapter().getItemCount() - 1);
        Merchant.tap(list.getChildAt(list.getAdapter().getItemCount() - 1).findViewById(com.ixlelor.merchant.R.id.iv_strip));
        Merchant.tap(a.findViewById(com.ixlelor.merchant.R.id.stv_save));
        // Saving is expected to finish the activity, so the test waits on isFinishing before
        // ending the lifecycle through the controller.
        StubServerRule.awaitMain(a::isFinishing);
        c.pause().stop().destroy();
        // Looks for the first server entry with is_default equal to 1 and compares its id to the
        // saved item. findFirst().get() throws if no entry is marked default, so the poll fails
        // until one is.
        StubServerRule.awaitMain(() -> last.getId().equals(api.ApiClient.get("/merchant/ticket/evbeTroPriceList", java.util.Map.of("ticket_id", "1"))
                .blockingFirst().data.getAsJsonArray("lists").asList().stream()
                .filter(e -> e.getAsJsonObject().get("is_default").getAsInt() == 1).findFirst().get().getAsJsonObject().get("id").getAsString()));
    }

    @Test
    public void setsTheMockWeight() {
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.module.controlcenter.ControlCenterAct.class,
                new Intent().putExtra("id", "1")).setup().get();
        Merchant.touch(a.findViewById(com.ixlelor.merchant.R.id.iv_label));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_fish_price)).setText("12.5");
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_ok));
        StubServerRule.awaitMain(() -> !d.isShowing() && "12.5斤".equals(Merchant.text(a.getWindow().getDecorView(), com.ixlelor.merchant.R.id.tv_num)));
        org.junit.Assert.assertEquals("12.5", Merchant.get("/merchant/ticket/controlCenter", java.util.Map.of("id", "1")).get("mock_weight").getAsString());
    }
}
