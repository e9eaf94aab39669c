/*
 * Robolectric tests of the fish collection list and its search, run against their own stub server
 * so that payments made elsewhere cannot change the seats they read. inProgress() opens ticket 1's
 * collect list, opens the search from it, searches seat 5 and returns the laid-out list of the
 * first tab. The other tests then click rows in that list. pickMonth and compensate drive the
 * month picker and the compensation dialog, and each waits until its dialog is done before
 * returning.
 */
package sales;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.evbetro.list.CollectErrorAct;
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity;
import com.ixlelor.merchant.module.evbetro.search.EvbeTroSearchActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testing.Merchant;
import testing.StubServerRule;

/**
 * Fish-collection search on the seed's unpaid seat 5 (order 1002, one weighing flagged), the list's
 * month and the compensation on ticket 2's unpaid seat, in a class of its own: FishCollectTest pays
 * those seats.
 */
@RunWith(RobolectricTestRunner.class)
public class FishCollectSearchTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // The merchant logs in with the default account before each test.
        Merchant.login(SERVER);
    }

    /** The 进行中 tab of the search opened from ticket 1's collect list, after searching seat 5. */
    private static RecyclerView inProgress() {
        // The search is built from the Intent the list started, so it gets the same extras as in
        // the app.
        EvbeTroListActivity from = Robolectric.buildActivity(EvbeTroListActivity.class, new Intent().putExtra("id", "1")).setup().get();
        Merchant.tap(from.findViewById(R.id.tv_search));
        EvbeTroSearchActivity a = Robolectric.buildActivity(EvbeTroSearchActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((TextView) a.findViewById(R.id.et_keyword)).setText("5");
        Merchant.tap(a.findViewById(R.id.tv_search));
        // The search shows two tabs, each a fragment, and fragment 0 is the in-progress tab.
        StubServerRule.awaitMain(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        // At least two nodes are needed: the pit first, then seat 5 under it.
        StubServerRule.awaitMain(() -> list.getAdapter() != null && ((BaseNodeAdapter) list.getAdapter()).getData().size() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    @Test
    public void aSeatsErrorTagOpensTheErrorsOfItsOrder() {
        RecyclerView list = inProgress();
        // Child 0 is the pit node and child 1 the seat, whose error tag starts the error screen
        // with that seat's order.
        Merchant.tap(list.getChildAt(1).findViewById(R.id.tv_state_error));
        // The list's context is the search activity, which is the one that started the error
        // screen.
        Intent errors = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals("1002", errors.getStringExtra("order_id"));
        RecyclerView rows = Robolectric.buildActivity(CollectErrorAct.class, errors).setup().get().findViewById(R.id.rv_shows);
        // Order 1002 has exactly one flagged weighing, so one row is expected.
        StubServerRule.awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        assertEquals("2025-06-01 11:10:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_sytime)).getText().toString());
    }

    @Test
    public void listsThePitAndItsSeatOnce() throws InterruptedException {
        RecyclerView list = inProgress();
        // both answers, had the tab loaded twice, are in by now
        Thread.sleep(500);
        // Idling the main looper applies any answer still queued, so a duplicated load would show
        // up as more than two nodes.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((BaseNodeAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aNewSearchDropsTheSeatPickedBefore() {
        RecyclerView list = inProgress();
        EvbeTroSearchActivity a = (EvbeTroSearchActivity) list.getContext();
        TextView picked = a.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tv_selectNum);
        // Picking the seat sets the counter to 1 of 1. A new search must bring it back to 0 of 1,
        // so no seat stays picked across searches.
        Merchant.tap(list.getChildAt(1).findViewById(R.id.clicksele));
        assertEquals("1/1", picked.getText().toString());
        Merchant.tap(a.findViewById(R.id.tv_search));
        StubServerRule.awaitMain(() -> "0/1".equals(picked.getText().toString()));
    }

    @Test
    public void aPickedMonthListsThatMonthsTicketsOnly() {
        // Without an id extra, the list loads by month rather than for one ticket.
        EvbeTroListActivity a = Robolectric.buildActivity(EvbeTroListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Month 5 has no tickets and month 6 has some, so the count going to 0 and back shows the
        // filter follows the picked month.
        pickMonth(a, 5);
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() == 0);
        pickMonth(a, 6);
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * Opens the picker with the right-hand header area, sets the wheel to day 1 of the given month
     * and confirms.
     */
    private static void pickMonth(Activity a, int month) {
        Merchant.tap(a.findViewById(R.id.fl_right_area));
        com.github.gzuliyujiang.wheelpicker.DatePicker picker =
                (com.github.gzuliyujiang.wheelpicker.DatePicker) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.getWheelLayout().setDefaultValue(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2025, month, 1));
        Merchant.tap(picker.getOkView());
    }

    @Test
    public void aSavedCompensationCountsInTheSelectedTotalsAndAnEmptyAmountIsNone() {
        // Ticket 2 has one unpaid seat, and the nested seat list also needs its own layout before
        // its rows exist.
        EvbeTroListActivity a = Robolectric.buildActivity(EvbeTroListActivity.class, new Intent().putExtra("id", "2")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        RecyclerView seats = list.getChildAt(0).findViewById(R.id.rv_shows);
        seats.measure(0, 0);
        seats.layout(0, 0, 1080, 10000);
        Merchant.tap(seats.getChildAt(0).findViewById(R.id.clicksele));
        // An amount of "2" shows the added weight in the totals line, while an empty amount hides
        // the whole compensation block.
        compensate(a, "2");
        assertEquals("补重：2.0斤", ((TextView) a.findViewById(R.id.tv_catty_two)).getText().toString());
        compensate(a, "");
        assertEquals(android.view.View.GONE, a.findViewById(R.id.cl_shoes).getVisibility());
    }

    /**
     * Opens the compensation dialog by touch, chooses the add option, types the amount and
     * confirms. It waits for the dialog to close so the caller sees the saved state.
     */
    private static void compensate(Activity a, String amount) {
        Merchant.touch(a.findViewById(R.id.set_text));
        StubServerRule.awaitMain(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Merchant.tap(d.findViewById(R.id.iv_sele_add));
        ((TextView) d.findViewById(R.id.rd_inputs)).setText(amount);
        Merchant.tap(d.findViewById(R.id.tv_ok));
        StubServerRule.awaitMain(() -> !d.isShowing());
    }
}
