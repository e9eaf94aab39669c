/*
 * Drives HomeActivity under Robolectric against the class rule's server. Each test logs a merchant
 * in by phone number, opens Home and waits for the list to load. It then taps header cells, quick
 * buttons or ticket-row buttons and checks which screen is started next and with which extras. A
 * reload rebuilds the rows, so helpers run the main looper and lay the list out again before
 * taking a view. The last test saves a user whose token is "expired" and checks that Home clears
 * the login and restarts at LoginActivity over a cleared task.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.login.LoginActivity;
import com.ixlelor.merchant.ui.home.HomeActivity;
import com.ixlelor.merchant.ui.home.MyCRCodeAct;
import com.ixlelor.merchant.ui.user.personalinfo.PersonalInfoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.LoginManager;
import app.home.adapter.HomeAdapter;
import app.home.adapter.HomeItemType;
import app.dialog.ValueWithCode;
import com.ixlelor.merchant.module.controlcenter.ControlCenterAct;
import com.ixlelor.merchant.module.controlcenter.ValueBenefitsAct;
import com.ixlelor.merchant.module.drawingnumbers.StartDrawingNumbersAct;
import com.ixlelor.merchant.module.evbetro.list.EvbeTroListActivity;
import com.ixlelor.merchant.module.talvirel.list.TalviRelListActivity;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.order.OrderActivity;
import com.ixlelor.merchant.ui.outfish.OutFishAct;
import com.ixlelor.merchant.ui.pond.list.PondListActivity;
import com.ixlelor.merchant.ui.pools.list.PoolListActivity;
import com.ixlelor.merchant.ui.user.favoritelist.FavoriteUserListActivity;
import com.ixlelor.merchant.ui.webview.WebViewActivity;
import com.ixlelor.merchant.ui.yuxun.checkreservation.ReserveListActivity;
import com.ixlelor.merchant.ui.yuxun.detail.TalviRelDetailActivity;
import com.ixlelor.merchant.ui.yuxun.fispos.FishingPositionAct;
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerActivity;
import testing.Merchant;
import testing.StubServerRule;

/** Home: /merchant/index/index into its rows, the header clicks, and a login that has expired. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The server is started once for the class, not per test, and it keeps state between calls:
     * pullToRefreshReloads relies on a massremind call changing what the next load returns.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Opens Home and waits for the list; the list is laid out so its rows exist as views. */
    static HomeActivity openHome() {
        // setup() runs create, start and resume, so the page request has already gone out; the
        // wait below lets its answer reach the adapter.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Robolectric does not lay views out by itself. Measuring at 1080 by 20000 pixels gives
        // the RecyclerView room to bind far more rows than a phone screen holds, so findViewById
        // can reach views in lower rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return home;
    }

    @Test
    public void loadsTheRowsAndOpensTheProfileFromTheHeader() {
        // The phone number picks which merchant the server answers for. Other tests use other
        // numbers to get a merchant without a bank card or without WeChat bound.
        Merchant.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_list)).getAdapter();
        // Row 0 is the header and row 1 the quick-button list; the header's views looked up below
        // come from row 0.
        assertEquals(HomeItemType.HEADER.getCode(), adapter.getData().get(0).code);
        assertEquals(HomeItemType.QUICK_BTN_LIST.getCode(), adapter.getData().get(1).code);
        assertEquals("城西垂钓园", ((TextView) home.findViewById(R.id.tv_pond_name)).getText().toString());
        home.findViewById(R.id.iv_avatar).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ImageView qr = home.findViewById(R.id.icon_myicon);
        assertNotNull(qr.getDrawable());
        Merchant.touch(home.findViewById(R.id.rv_list), qr);
        assertEquals(MyCRCodeAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopSaleAsksThenHaltsTheTicketAndReloads() {
        Merchant.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_list)).getAdapter();
        // The header row carries the on-sale tickets. Their count is kept so that the reload after
        // stopping one can be checked to leave one fewer.
        java.util.List<com.ixlelor.merchant.ui.home.model.SaleTicketsModel.SaleTickeDataItem> onSale = adapter.getData().get(0).value.sale_tickets.sale_tickets;
        int before = onSale.size();
        // stopShip is called directly with the first ticket and its position. It only shows a
        // confirm popup, and the sale stops once that popup's confirm button is clicked.
        home.stopShip(onSale.get(0), 0);
        Session.popup().getContentView().findViewById(R.id.tv_confirm_save).performClick();
        // Waiting for the "stopped" toast first makes sure the stop request has been answered
        // before the list count is checked.
        awaitMain(() -> "已停售".equals(Merchant.toast()));
        awaitMain(() -> adapter.getData().get(0).value.sale_tickets.sale_tickets.size() == before - 1);
    }

    /** The class name of the screen started next (waiting for one that a server answer starts), with its extras. */
    private static Intent next(HomeActivity home) {
        // peek leaves the intent queued, so the wait does not use it up. getNextStartedActivity
        // then removes it, so the next call sees only a screen started after this one.
        awaitMain(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    private static String nextScreen(HomeActivity home) {
        return next(home).getComponent().getClassName();
    }

    /**
     * The first ticket row of the on-sale section, and a view of it by the text it shows. Home loads
     * twice when it opens (doBusiness and onResume), and a reload gives the row a new adapter: the
     * row is taken after the looper has run and the list is laid out again.
     */
    private static View ticketRow(HomeActivity home) {
        return ((RecyclerView) laidOut(home).findViewById(R.id.rv_fish_show)).getChildAt(0);
    }

    private static View laidOut(HomeActivity home) {
        // Advances the main looper by one second and runs what falls due, so both loads and any
        // reload reach the adapter before views are taken.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        RecyclerView list = home.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Idling after the click lets handlers that post work, or that start a screen when a request
     * answers, run before the assertion.
     */
    private static void tap(View v) {
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View labelled(View root, String text) {
        // Finds the TextView showing exactly this text and returns its parent, because the tap has
        // to go to the layout that holds the label.
        return (View) Merchant.find(root, TextView.class, t -> text.contentEquals(t.getText())).getParent();
    }

    private static String firstTicketId(HomeActivity home) {
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_list)).getAdapter();
        // Scans for the sale-ticket section and takes its first ticket, returning null when no
        // such row exists; get(0) throws if that section is empty.
        for (ValueWithCode<HomePageDataModel> row : adapter.getData()) {
            if (row.code == HomeItemType.SALE_TICKET.getCode()) return row.value.sale_tickets.sale_tickets.get(0).ticket_id;
        }
        return null;
    }

    /**
     * The title is compared before and after a reminder: a changed value shows the list was
     * reloaded with new server data.
     */
    private static String remindTitle(HomeActivity home) {
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_list)).getAdapter();
        for (ValueWithCode<HomePageDataModel> row : adapter.getData()) {
            if (row.code == HomeItemType.SALE_TICKET.getCode()) return row.value.sale_tickets.sale_tickets.get(0).remind_title;
        }
        return null;
    }

    /** Touches the header's pond-number cell of that name: the screen it opens. */
    private static String pondNum(HomeActivity home, String name) {
        // Lays the list out again first, since earlier taps may have reloaded Home and replaced
        // the header's views.
        View list = laidOut(home);
        Merchant.touch(list, Merchant.shown(list.findViewById(R.id.ll_num), name));
        return nextScreen(home);
    }

    @Test
    public void sectionsAndQuickButtonsOpenTheirScreens() {
        Merchant.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        // Each tap lays the list out afresh because a reload may rebind rows. nextScreen takes the
        // started intent off the queue, so each assertion sees only the screen its own tap opened.
        tap(laidOut(home).findViewById(R.id.tv_pond_name));
        assertEquals(PondListActivity.class.getName(), nextScreen(home));
        tap(laidOut(home).findViewById(R.id.tv_more_add));
        assertEquals(ValueBenefitsAct.class.getName(), nextScreen(home));
        tap(laidOut(home).findViewById(R.id.stv_put));
        assertEquals(TalviRelListActivity.class.getName(), nextScreen(home));
        // The wallet quick button is found and touched by its label rather than by id.
        Merchant.touch(laidOut(home), "钱包");
        assertEquals(com.ixlelor.merchant.ui.wallet.WalletActivity.class.getName(), nextScreen(home));
        // The header cells for on-sale notices, pools, tickets awaiting check and anglers each
        // open their own list. The on-sale cell opens the same manager as tv_more below.
        assertEquals(TalviRelManagerActivity.class.getName(), pondNum(home, "在售鱼讯"));
        assertEquals(PoolListActivity.class.getName(), pondNum(home, "鱼坑"));
        assertEquals(OrderActivity.class.getName(), pondNum(home, "待验票"));
        assertEquals(FavoriteUserListActivity.class.getName(), pondNum(home, "钓友"));
        tap(laidOut(home).findViewById(R.id.tv_more));
        assertEquals(TalviRelManagerActivity.class.getName(), nextScreen(home));
        // "钓友" also labels a header cell, so the search is limited to ll_btn to reach the quick
        // button.
        tap(labelled(laidOut(home).findViewById(R.id.ll_btn), "钓友"));
        assertEquals(FavoriteUserListActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void ticketRowButtonsOpenTheirScreens() {
        Merchant.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        // The ticket id is read from the adapter before any tap, so the intents below can be
        // checked for it.
        String ticket = firstTicketId(home);
        String price = Merchant.text(ticketRow(home), R.id.tv_one_weight);
        // The price must read 回鱼¥, then digits, then /斤. The actual text is the failure message,
        // so a mismatch shows what was rendered.
        assertTrue(price, price.matches("回鱼¥\\d+/斤"));
        tap(ticketRow(home).findViewById(R.id.stv_change));
        assertEquals(TalviRelDetailActivity.class.getName(), nextScreen(home));
        tap(ticketRow(home).findViewById(R.id.tv_end_num));
        assertEquals(ReserveListActivity.class.getName(), nextScreen(home));
        tap(labelled(ticketRow(home), "订单"));
        // Only the extra is checked here: the order button passes the ticket id under "ticket".
        assertEquals(ticket, next(home).getStringExtra("ticket"));
        tap(labelled(ticketRow(home), "钓位图"));
        assertEquals(FishingPositionAct.class.getName(), nextScreen(home));
        tap(labelled(ticketRow(home), "出鱼榜"));
        Intent outFish = next(home);
        assertEquals(OutFishAct.class.getName(), outFish.getComponent().getClassName());
        assertEquals(ticket, outFish.getStringExtra("ticket_id"));
        tap(labelled(ticketRow(home), "控制中心"));
        assertEquals(ControlCenterAct.class.getName(), nextScreen(home));
        // the two below open after the wallet check answers
        tap(labelled(ticketRow(home), "收鱼"));
        // next waits until the wallet check's answer starts the screen, so no extra idling is
        // needed here.
        Intent collect = next(home);
        assertEquals(EvbeTroListActivity.class.getName(), collect.getComponent().getClassName());
        // The collect screen gets the ticket id under "id", unlike the "ticket" and "ticket_id"
        // keys used above.
        assertEquals(ticket, collect.getStringExtra("id"));
        tap(labelled(ticketRow(home), "抽号"));
        assertEquals(StartDrawingNumbersAct.class.getName(), nextScreen(home));
    }

    @Test
    public void shareShowsTheWaitUntilWeChatAnswers() {
        // this login also forgets the share helper's last tap, which an earlier test's share leaves behind
        Merchant.login(SERVER);
        HomeActivity home = openHome();
        // The dialog from before the tap is kept so the assertion can tell that the tap created a
        // new one.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(ticketRow(home).findViewById(R.id.tv_share));
        // the share stand-in answers "cancelled" at once: the wait dialog was shown and is closed again
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Three conditions: a dialog exists, it is not the earlier one, and it has already been
        // closed.
        assertTrue(wait != null && wait != before && !wait.isShowing());
    }

    @Test
    public void massRemindAsksThenRemindsAndReloads() {
        Merchant.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        // The title is read before reminding; once the server accepts the mass reminder, the
        // reload must give a different one.
        String before = remindTitle(home);
        tap(ticketRow(home).findViewById(R.id.tv_group));
        // Tapping the group button only opens a confirm popup; the reminder request goes out on
        // its confirm button.
        Merchant.tapInPopup(R.id.tv_confirm_save);
        // String.valueOf turns a missing toast into "null", so the check keeps waiting instead of
        // throwing.
        awaitMain(() -> String.valueOf(Merchant.toast()).startsWith("已提醒"));
        awaitMain(() -> !before.equals(remindTitle(home)));
    }

    @Test
    public void pullToRefreshReloads() {
        Merchant.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        String before = remindTitle(home);
        // The reminder goes straight to the server, not through Home, so only the refresh can
        // bring the changed title into the list.
        Merchant.get("/merchant/ticket/massremind", java.util.Map.of("ticket_id", firstTicketId(home)));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) home.findViewById(R.id.rv_list).getParent()).autoRefresh();
        // Advances the looper two seconds so the refresh started above can run its load.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        awaitMain(() -> !before.equals(remindTitle(home)));
    }

    @Test
    public void withoutABankCardTheWalletAndSalesManagerOpenTheBankCardPage() {
        // This number's merchant has no bank card. The wallet tap opens the bank-card web page
        // with a toast, and tv_more, which opens the on-sale manager for other merchants, opens a
        // web page too.
        Merchant.login(SERVER, "13800000009");
        HomeActivity home = openHome();
        tap(laidOut(home).findViewById(R.id.ll_wallet));
        Intent page = next(home);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("webview/merchant/wallet/bankcard", page.getStringExtra("url"));
        assertEquals("请先绑定银行卡", Merchant.toast());
        tap(laidOut(home).findViewById(R.id.tv_more));
        assertEquals(WebViewActivity.class.getName(), nextScreen(home));
    }

    @Test
    public void withoutWeChatBoundTheWalletsWithdrawAsksToBindIt() {
        Merchant.login(SERVER, "13800000004");
        HomeActivity home = openHome();
        tap(laidOut(home).findViewById(R.id.ll_wallet));
        // Home only starts the wallet, so the test builds WalletActivity from the started intent,
        // keeping its extras.
        android.app.Activity wallet = Robolectric.buildActivity(com.ixlelor.merchant.ui.wallet.WalletActivity.class, next(home)).setup().get();
        // Waiting for the balance shows that the wallet's data has loaded before withdraw is
        // tapped.
        awaitMain(() -> "360.00".equals(Merchant.text(wallet.getWindow().getDecorView(), R.id.tv_current_money)));
        Merchant.tap(wallet.findViewById(R.id.tv_withdraw));
        // The bind prompt is a PopupWindow, so it is found through the application's shadow rather
        // than as a dialog.
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("绑定微信才可提现，是否绑定？", ((TextView) Merchant.inPopup(R.id.tv_desc)).getText().toString());
        Merchant.tapInPopup(R.id.tv_confirm_save);
        assertEquals(com.ixlelor.merchant.ui.wallet.withdraw.BindWechatActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginReturnsToLogin() {
        // Only agreement is recorded, with no login through the server, and the saved user holds
        // just the token "expired". Home therefore starts logged in with a token the server does
        // not accept.
        Session.agreed();
        JsonObject stale = new JsonObject();
        stale.addProperty("token", "expired");
        LoginManager.saveUserInfo(stale);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The login is cleared first and the login screen is started after it, so the waits follow
        // that order.
        awaitMain(() -> !LoginManager.isLoggedIn());
        // The login screen is started from the application, not from Home, so the application's
        // shadow is the one queried.
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A cleared task leaves no Home behind the login screen to go back to.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
