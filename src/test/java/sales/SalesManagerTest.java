/*
 * Drives the sales manager screen through Robolectric against the stub server. A manager fragment,
 * found by its class name as tag, holds a ViewPager whose child fragments each get a sale_status
 * argument (1 on sale, 2 stopped) and show a rv_list backed by a BaseQuickAdapter. The helpers
 * reach those lists through the fragment managers, lay them out and find a row by ticket id. Tests
 * tap row buttons, confirm in popups and poll with awaitMain until the server or a list size
 * changes. The paging test publishes extra tickets and deletes them afterwards, because the server
 * rule is shared by the whole class.
 */
package sales;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.drawingnumbers.StartDrawingNumbersAct;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailActivity;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailPriceActivity;
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerActivity;
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import app.binding2.DialogOutFishShowBinding;
import app.pool.ticket.TicketDetailAdapter;
import testing.StubServerRule;

/** Sales management: the on-sale and stopped tabs, stopping a sale, putting it back on sale. */
@RunWith(RobolectricTestRunner.class)
public class SalesManagerTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // The stub server is a class rule, so changes made by one test are still there for the
        // next; each test only logs in again.
        Merchant.login(SERVER);
    }

    /** Shows the tab (0 on sale, 1 stopped): a tab loads its list when it is first shown. */
    private static void showTab(TalviRelManagerActivity a, int tab) {
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        // Switching without smooth scroll, then idling the main looper, creates the page's
        // fragment and lets its first load start before any wait.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The laid-out row of the ticket in the list. */
    private static View row(RecyclerView list, int ticketId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // Searches the adapter data, not the views, and returns child i for data item i. This
        // relies on the list having just been laid out from its top; for example, ticket 1 held at
        // data index 0 gives child 0.
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((com.ixlelor.merchant.info.ItemAllFIsh) data.get(i)).getTicketId() == ticketId) return list.getChildAt(i);
        }
        throw new AssertionError("no ticket " + ticketId);
    }

    /** The tickets the list holds (its item count would also count the empty view). */
    private static int size(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The ticket list of each tab: 0 on sale, 1 stopped. */
    private static RecyclerView[] lists(TalviRelManagerActivity a) {
        // Child fragments are reached through the manager fragment's own child fragment manager,
        // not the activity's.
        TalviRelManagerFragment manager = (TalviRelManagerFragment) a.getSupportFragmentManager()
                .findFragmentByTag(TalviRelManagerFragment.class.getName());
        List<Fragment> pages = manager.getChildFragmentManager().getFragments();
        RecyclerView[] out = new RecyclerView[2];
        for (Fragment f : pages) {
            // requireArguments throws if a page has none. Status 1 fills slot 0 and status 2 fills
            // slot 1; a page not yet created leaves its slot null, which is why the waits check
            // each slot for null.
            int status = f.requireArguments().getInt("sale_status");
            out[status - 1] = f.requireView().findViewById(R.id.rv_list);
        }
        return out;
    }

    @Test
    public void stoppingASaleMovesTheTicketToTheStoppedTab() {
        HashMap<String, String> params = new HashMap<>();
        params.put("from", "test");
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class,
                new android.content.Intent().putExtra("params", params)).setup().get();
        // Checks that the params map sent as an intent extra is handed back by getParams.
        assertEquals("test", a.getParams().get("from"));
        // The stopped tab is shown first so both pages load their lists, then the test returns to
        // the on-sale tab.
        showTab(a, 1);
        showTab(a, 0);
        StubServerRule.awaitMain(() -> {
            RecyclerView[] l = lists(a);
            return l[0] != null && l[1] != null && l[0].getAdapter() != null && l[1].getAdapter() != null
                    && size(l[0]) >= 1 && size(l[1]) >= 1;
        });
        RecyclerView onSale = lists(a)[0];
        // Both sizes are taken before the tap, so the assertions compare against the seeded counts
        // rather than fixed numbers.
        int onSaleBefore = size(onSale);
        int stoppedBefore = size(lists(a)[1]);
        assertEquals("回鱼¥12/斤", Merchant.text(row(onSale, 1), R.id.tv_recycle_fish_price));
        // Stopping needs the confirm popup; the next wait expects exactly one ticket fewer on
        // sale.
        Merchant.tap(row(onSale, 1).findViewById(R.id.tv_stop_sale));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        // The captured onSale list is polled again after the server answers, so this relies on the
        // same RecyclerView being refilled rather than replaced.
        StubServerRule.awaitMain(() -> size(onSale) == onSaleBefore - 1);
        // The stop event reloads the stopped tab, which now holds the ticket too.
        StubServerRule.awaitMain(() -> size(lists(a)[1]) == stoppedBefore + 1);
    }

    @Test
    public void puttingATicketBackOnSale() {
        // Built with no extras, so getParams gives null here.
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        assertTrue(a.getParams() == null);
        showTab(a, 1);
        StubServerRule.awaitMain(() -> {
            RecyclerView[] l = lists(a);
            return l[0] != null && l[1] != null && l[0].getAdapter() != null && l[1].getAdapter() != null
                    && size(l[1]) >= 1 && size(l[0]) >= 1;
        });
        RecyclerView stopped = lists(a)[1];
        int onSaleBefore = size(lists(a)[0]);
        // Ticket 3 is searched for in the stopped list; tv_btn_shelf puts it back on sale after
        // the confirm.
        Merchant.tap(row(stopped, 3).findViewById(R.id.tv_btn_shelf));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        // lists(a) is fetched again on each poll, so a recreated on-sale page is still found.
        StubServerRule.awaitMain(() -> size(lists(a)[0]) == onSaleBefore + 1);
    }

    /**
     * Waits until the on-sale page exists, has an adapter and holds a ticket, then lays it out so
     * row() can return child views.
     */
    private static RecyclerView loadedOnSale(TalviRelManagerActivity a) {
        StubServerRule.awaitMain(() -> lists(a)[0] != null && lists(a)[0].getAdapter() != null && size(lists(a)[0]) >= 1);
        RecyclerView onSale = lists(a)[0];
        onSale.measure(0, 0);
        onSale.layout(0, 0, 1080, 10000);
        return onSale;
    }

    @Test
    public void drawNumberButtonOpensTheDrawScreenAfterTheWalletCheck() {
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        // Ticket 2 is the row used by the remaining tests.
        ViewGroup row = (ViewGroup) row(loadedOnSale(a), 2);
        // The row's own button: the button grid inside the row (rv_btn) reuses the id tv_draw_num.
        View drawNum = null;
        // Only the row's direct children are checked, so the same id inside rv_btn is skipped. If
        // no child matches, drawNum stays null.
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i).getId() == R.id.tv_draw_num) drawNum = row.getChildAt(i);
        Merchant.tap(drawNum);
        // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity then
        // takes it for the assertions.
        StubServerRule.awaitMain(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(StartDrawingNumbersAct.class.getName(), started.getComponent().getClassName());
        // Both extras are compared as strings, so they must be put as strings and not as numbers.
        assertEquals("2", started.getStringExtra("ticket_id"));
        assertEquals("1", started.getStringExtra("pond_id"));
    }

    @Test
    public void massRemindAsksThenRemindsAndReloads() {
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        RecyclerView onSale = loadedOnSale(a);
        Merchant.tap(row(onSale, 2).findViewById(R.id.tv_remind));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        // String.valueOf turns a missing toast into "null", so the poll returns false instead of
        // throwing before any toast has shown.
        StubServerRule.awaitMain(() -> String.valueOf(Merchant.toast()).startsWith("已提醒"));
        // the list is loaded again: the ticket's remind line now counts two reminders
        StubServerRule.awaitMain(() -> {
            // The adapter data is read afresh on each poll, because the reload replaces its items.
            for (Object t : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) onSale.getAdapter()).getData()) {
                com.ixlelor.merchant.info.ItemAllFIsh ticket = (com.ixlelor.merchant.info.ItemAllFIsh) t;
                if (ticket.getTicketId() == 2) return "已提醒2次".equals(ticket.getRemindTitle());
            }
            return false;
        });
    }

    @Test
    public void shareShowsTheWaitUntilWeChatAnswers() {
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        Merchant.tap(row(loadedOnSale(a), 2).findViewById(R.id.tv_share));
        // the share stand-in answers "cancelled" at once: the wait dialog was shown and is closed again
        android.app.Dialog wait = ShadowDialog.getLatestDialog();
        // Both checks are needed: a dialog must have been created, and it must no longer be
        // showing.
        assertTrue(wait != null && !wait.isShowing());
    }

    @Test
    public void liveRuleIsSaved() {
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        Merchant.tap(row(loadedOnSale(a), 2).findViewById(R.id.tv_check_reversion));
        // The rule dialog's binding is reached through the first child of its content view, as in
        // the other dialog lookups.
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        DialogOutFishShowBinding rule = DataBindingUtil.getBinding(root);
        rule.phoneEdit.setText("周末出鱼榜");
        // zipText submits the form; only the title field was changed before this.
        Merchant.tap(rule.zipText);
        // Polls the server until the new title is saved, then reads the rule once more to check
        // the untouched fields.
        StubServerRule.awaitMain(() -> Merchant.get("/merchant/ticket/getLastLiveRule", java.util.Map.of("ticket_id", "2"))
                .get("title").getAsString().equals("周末出鱼榜"));
        // the fields left as they were keep their saved values: no mask, no limit
        com.google.gson.JsonObject saved = Merchant.get("/merchant/ticket/getLastLiveRule", java.util.Map.of("ticket_id", "2"));
        org.junit.Assert.assertEquals("0", saved.get("name_mask").getAsString());
        org.junit.Assert.assertEquals("0", saved.get("fish_limit_num").getAsString());
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        // ten more tickets on sale, published from the seeded template through the server's own path
        java.util.Set<Integer> seeded = new java.util.HashSet<>();
        // The ids of the seeded on-sale tickets are recorded so that cleanup deletes only what
        // this test publishes.
        for (com.google.gson.JsonElement t : Merchant.get("/merchant/ticket/ticketlist", java.util.Map.of("sale_status", "1")).getAsJsonArray("list"))
            seeded.add(t.getAsJsonObject().get("ticket_id").getAsInt());
        StringBuilder days = new StringBuilder();
        // Ten dates starting tomorrow, each followed by a comma, the last one included; LocalDate
        // prints them as ISO dates.
        for (int d = 1; d <= 10; d++) days.append(java.time.LocalDate.now().plusDays(d)).append(',');
        Merchant.get("/merchant/tickettpl/publishticket", java.util.Map.of("tpl_id", "1", "dates", days.toString()));
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        RecyclerView onSale = loadedOnSale(a);
        // The first page holds 10 tickets. After load-more the list holds them all, for example 13
        // when 3 were seeded, since 10 + 3 = 13.
        StubServerRule.awaitMain(() -> size(onSale) == 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) onSale.getParent()).autoLoadMore();
        StubServerRule.awaitMain(() -> size(onSale) == 10 + seeded.size());
        // the published tickets go again: the other tests see the seeded lists
        for (Object t : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) onSale.getAdapter()).getData()) {
            int id = ((com.ixlelor.merchant.info.ItemAllFIsh) t).getTicketId();
            // Every loaded ticket that was not seeded is deleted through the server.
            if (!seeded.contains(id)) Merchant.get("/merchant/ticket/deleteticket", java.util.Map.of("ticket_id", String.valueOf(id)));
        }
    }

    @Test
    public void aPriceEditedFromTheDetailReloadsTheList() {
        TalviRelManagerActivity a = Robolectric.buildActivity(TalviRelManagerActivity.class).setup().get();
        RecyclerView onSale = loadedOnSale(a);
        // stv_exit starts the detail screen, which is built from the intent the list activity
        // started.
        Merchant.tap(row(onSale, 2).findViewById(R.id.stv_exit));
        org.robolectric.android.controller.ActivityController<TalviRelDetailActivity> detail =
                Robolectric.buildActivity(TalviRelDetailActivity.class, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity()).setup();
        RecyclerView sections = detail.get().findViewById(R.id.rv_list);
        // The detail shows four sections; only the one whose view type is TYPE_PRICE has its edit
        // button tapped.
        StubServerRule.awaitMain(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 4);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 10000);
        for (int i = 0; i < 4; i++)
            if (sections.getAdapter().getItemViewType(i) == TicketDetailAdapter.TYPE_PRICE) Merchant.tap(sections.getChildAt(i).findViewById(R.id.tv_edit));
        TalviRelDetailPriceActivity price = Robolectric.buildActivity(TalviRelDetailPriceActivity.class,
                org.robolectric.Shadows.shadowOf(detail.get()).getNextStartedActivity()).setup().get();
        // Typing waits until the loaded price is shown, so the later load cannot replace the typed
        // 240.
        StubServerRule.awaitMain(() -> Merchant.input(price.findViewById(R.id.jingou_price)).getText().length() > 0);
        Merchant.input(price.findViewById(R.id.jingou_price)).setText("240");
        Merchant.tap(price.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(price::isFinishing);
        // saving closes the detail; once it is gone the open list loads again
        Merchant.tap(detail.get().findViewById(R.id.btn_save));
        // The detail is driven to destroyed by hand; only after that does the list reload.
        detail.pause().stop().destroy();
        StubServerRule.awaitMain(() -> {
            for (Object t : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) onSale.getAdapter()).getData()) {
                com.ixlelor.merchant.info.ItemAllFIsh ticket = (com.ixlelor.merchant.info.ItemAllFIsh) t;
                // The list shows the saved 240 as "¥240" for ticket 2.
                if (ticket.getTicketId() == 2) return "¥240".equals(ticket.getPriceText());
            }
            return false;
        });
    }
}
