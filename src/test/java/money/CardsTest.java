/*
 * Exercises the member card screens against the SERVER rule. BelnoToManageActivity lists members
 * and adds one by mobile. TicketCardActivity lists, adds, edits and recharges one member's cards.
 * The record and sales screens list a card's activity by month and by chosen scene. Each list is
 * found by searching the decor view for a RecyclerView with the expected adapter type and waiting
 * with awaitMain until it has rows. After each change the card is read back from
 * /merchant/belnoto/tickets through field() or Merchant.get, so the tests check what the server
 * stored as well as what the list shows. CardStatesTest also uses cards, row, tapRow, field and
 * zhaoQiangsCards.
 */
package money;

import testing.Merchant;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.module.belnoto.BelnoToManageActivity;
import com.ixlelor.merchant.module.belnoto.TicketCardActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.StubServerRule;

/** Member cards: the card members of the pond, and one member's cards (loaded off the main thread). */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    @Test
    public void listsTheCardMembers() {
        // Only checks that a BelnoToManageAdapter list appears with at least one member.
        Activity a = Robolectric.buildActivity(BelnoToManageActivity.class).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.BelnoToManageAdapter && r.getAdapter().getItemCount() > 0) != null);
    }

    @Test
    public void listsAMembersCards() {
        // agent_id 1 with 赵强's name and mobile opens the member whose cards most tests here use.
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        Activity a = Robolectric.buildActivity(TicketCardActivity.class, i).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter && r.getAdapter().getItemCount() > 0) != null);
    }

    @Test
    public void addsAMemberByMobile() {
        Activity a = Robolectric.buildActivity(BelnoToManageActivity.class).setup().get();
        // The add button is the first ShapeButton found under the decor view; it opens a dialog
        // with et_input and stv_submit.
        Merchant.tap(Merchant.find(a.getWindow().getDecorView(), com.allen.library.shape.ShapeButton.class, b -> true));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_input)).setText("13900000102");
        // 13900000102 is not yet a member, so adding gives 添加成功; the next test sends 13900000103,
        // 赵强's own mobile, and gets 该用户已是会员.
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> "添加成功".equals(Merchant.toast()));
    }

    @Test
    public void addingAnExistingMemberIsRefused() {
        Activity a = Robolectric.buildActivity(BelnoToManageActivity.class).setup().get();
        Merchant.tap(Merchant.find(a.getWindow().getDecorView(), com.allen.library.shape.ShapeButton.class, b -> true));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_input)).setText("13900000103");
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> "该用户已是会员".equals(Merchant.toast()));
    }

    @Test
    public void showsACardLogEntryInDetail() {
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.module.TransactionRecordContentAct.class,
                new Intent().putExtra("id", "1")).setup().get();
        // Log entry id 1 shows +800.00 somewhere on the detail screen and 收入 as its trade type.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), android.widget.TextView.class,
                t -> "+800.00".equals(t.getText().toString())) != null);
        org.junit.Assert.assertEquals("收入", Merchant.text(a.getWindow().getDecorView(), com.ixlelor.merchant.R.id.tv_trade_type));
    }

    static RecyclerView cards(Activity a) {
        // The wait only reports whether a TicketCardAdapter list with rows exists, so the list is
        // looked up once more to return it.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter && r.getAdapter().getItemCount() > 0) != null);
        return Merchant.find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter);
    }

    private static boolean lists(RecyclerView r, String name) {
        // Matches by exact card name over the adapter's data, not over the rows laid out.
        return ((app.belnoto.TicketCardAdapter) r.getAdapter()).getData().stream().anyMatch(c -> name.equals(c.getName()));
    }

    @Test
    public void addsARechargeCardWithAPickedExpiry() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        Activity a = Robolectric.buildActivity(TicketCardActivity.class, i).setup().get();
        RecyclerView list = cards(a);
        // btn_add opens the card dialog. Touching et_times opens a picker whose 选择 button writes
        // the date into et_times as yyyy-MM-dd. That same text must come back from the server as
        // validity_time.
        Merchant.tap(a.findViewById(com.ixlelor.merchant.R.id.btn_add));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_cardName)).setText("季卡");
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_amount)).setText("300");
        Merchant.touch(d.findViewById(com.ixlelor.merchant.R.id.et_times));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Merchant.tap(Merchant.find(picker.getWindow().getDecorView(), android.widget.Button.class, b -> "选择".contentEquals(b.getText())));
        String expiry = Merchant.text(d.getWindow().getDecorView(), com.ixlelor.merchant.R.id.et_times);
        org.junit.Assert.assertTrue(expiry, expiry.matches("\\d{4}-\\d{2}-\\d{2}"));
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> !d.isShowing() && lists(list, "季卡"));
        // Finds the new card by name among agent 1's cards on the server; get() throws if none
        // matches. The 300 typed as amount is stored as balance 300.00.
        com.google.gson.JsonObject card = Merchant.get("/merchant/belnoto/tickets", java.util.Map.of("agent_id", "1"))
                .getAsJsonObject("tickets").getAsJsonArray("lists").asList().stream().map(e -> e.getAsJsonObject())
                .filter(c -> c.get("name").getAsString().equals("季卡")).findFirst().get();
        org.junit.Assert.assertEquals("300.00", card.get("balance").getAsString());
        org.junit.Assert.assertEquals(expiry, card.get("validity_time").getAsString());
    }

    /**
     * Opens TicketCardActivity for agent 1 without waiting for its load; callers follow with
     * cards().
     */
    static TicketCardActivity zhaoQiangsCards() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        return Robolectric.buildActivity(TicketCardActivity.class, i).setup().get();
    }

    /** The list laid out, its row at this index. */
    static android.view.View row(RecyclerView list, int row) {
        // Measuring and a 1080 by 4000 layout make the RecyclerView create child views. Indexes
        // count laid-out children, which match adapter positions while the list sits at the top
        // and its rows fit.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(row);
    }

    static void tapRow(RecyclerView list, int row, int control) {
        Merchant.tap(row(list, row).findViewById(control));
    }

    static String field(String cardId, String name) {
        // Reads one field of the card with this id from agent 1's cards on the server, as a
        // string. findFirst().get() throws NoSuchElementException when no card has that id.
        return Merchant.get("/merchant/belnoto/tickets", java.util.Map.of("agent_id", "1")).getAsJsonObject("tickets").getAsJsonArray("lists")
                .asList().stream().map(e -> e.getAsJsonObject()).filter(c -> c.get("id").getAsString().equals(cardId)).findFirst().get().get(name).getAsString();
    }

    @Test
    public void editsACard() {
        Activity a = zhaoQiangsCards();
        RecyclerView list = cards(a);
        // Row 0 is card 1, 年卡. Renaming it and typing 3 in et_num is stored as place_num 3.
        tapRow(list, 0, com.ixlelor.merchant.R.id.tv_edit);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertEquals("年卡", Merchant.text(d.getWindow().getDecorView(), com.ixlelor.merchant.R.id.et_cardName));
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_cardName)).setText("年卡(新)");
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_num)).setText("3");
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> !d.isShowing() && lists(list, "年卡(新)"));
        org.junit.Assert.assertEquals("3", field("1", "place_num"));
    }

    @Test
    public void theCardsShowAgainWhenTheScreenIsMadeAgainAfterAnEdit() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        org.robolectric.android.controller.ActivityController<TicketCardActivity> screen = Robolectric.buildActivity(TicketCardActivity.class, i).setup();
        // Submits the edit unchanged, then recreates the screen; the new instance must load its
        // cards again, which cards() waits for.
        tapRow(cards(screen.get()), 0, com.ixlelor.merchant.R.id.tv_edit);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> !d.isShowing());
        screen.recreate();
        cards(screen.get());
    }

    @Test
    public void theScreenMadeAgainWhileTheEditDialogIsOpenClosesItAndEditsAgain() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        org.robolectric.android.controller.ActivityController<TicketCardActivity> screen = Robolectric.buildActivity(TicketCardActivity.class, i).setup();
        tapRow(cards(screen.get()), 0, com.ixlelor.merchant.R.id.tv_edit);
        // Recreating while the edit dialog is open must leave no fragment behind once the looper
        // idles. A tap on the new instance then opens a dialog whose et_cardName is shown.
        screen.recreate();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.junit.Assert.assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
        tapRow(cards(screen.get()), 0, com.ixlelor.merchant.R.id.tv_edit);
        org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ixlelor.merchant.R.id.et_cardName).isShown());
    }

    @Test
    public void anEditThatCannotReachTheServerIsNotShownAsSaved() throws Exception {
        Activity a = zhaoQiangsCards();
        tapRow(cards(a), 0, com.ixlelor.merchant.R.id.tv_edit);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Port 0 gets a free port from the system. Closing the socket at the end of the try leaves
        // nothing listening there, so merchant.server now points at a port that refuses
        // connections.
        String server = System.getProperty("merchant.server");
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("merchant.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // The finally restores the saved address, so later tests reach SERVER even when this wait
        // fails.
        try {
            Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
            StubServerRule.awaitMain(() -> "修改失败,请稍后重试".equals(Merchant.toast()));
        } finally {
            System.setProperty("merchant.server", server);
        }
        // After the failure toast the dialog is still open, so the edit is not treated as saved.
        org.junit.Assert.assertTrue(d.isShowing());
    }

    @Test
    public void rechargesACard() {
        Activity a = zhaoQiangsCards();
        RecyclerView list = cards(a);
        // Recharging 100 on row 0, card 1, brings its balance to 600.00, so it held 500.00 before.
        tapRow(list, 0, com.ixlelor.merchant.R.id.stv_recharge);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_input)).setText("100");
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> !d.isShowing() && "充值成功".equals(Merchant.toast()));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the pull-to-refresh animation
        // Both the adapter's data and the server must show the new 600.00.
        StubServerRule.awaitMain(() -> "600.00".equals(((app.belnoto.TicketCardAdapter) list.getAdapter()).getData().get(0).getBalance()));
        org.junit.Assert.assertEquals("600.00", field("1", "balance"));
    }

    private static void pickMonth(Activity a, int year, int month) {
        // tv_switchMonth opens a platform DatePickerDialog. Its month is 0-based, hence month - 1,
        // and the day is set to 1.
        Merchant.tap(a.findViewById(com.ixlelor.merchant.R.id.tv_switchMonth));
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, 1);
        Merchant.tap(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    private static String firstAmount(RecyclerView list) {
        // Reads the moneys text of the first laid-out row.
        return Merchant.text(row(list, 0), com.ixlelor.merchant.R.id.moneys);
    }

    @Test
    public void showsACardsRecordsByMonth() {
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.module.belnoto.TicketCardTransactionRecordActivity.class,
                new Intent().putExtra("agentticket_id", "1").putExtra("ticket_name", "年卡").putExtra("category", "1")).setup().get();
        // For card 1, May 2025 holds one 购票 entry of -300.00, counted as 支出 300.00. April holds
        // one 开卡充值 entry of +800.00, counted as 收入 800.00.
        pickMonth(a, 2025, 5);
        RecyclerView list = Merchant.find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof app.belnoto.TicketCardRecordAdapter);
        // rows is fetched once, so the later waits rely on the adapter keeping the same data list
        // when a month reloads.
        java.util.List<?> rows = ((app.belnoto.TicketCardRecordAdapter) list.getAdapter()).getData();
        StubServerRule.awaitMain(() -> rows.size() == 1 && "购票".equals(((com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel.Tickets.TicketRecordLists) rows.get(0)).getName()));
        org.junit.Assert.assertEquals("收入0.00元，支出300.00元", Merchant.text(a.getWindow().getDecorView(), com.ixlelor.merchant.R.id.tv_monthTransaction));
        org.junit.Assert.assertEquals("-300.00", firstAmount(list));
        pickMonth(a, 2025, 4);
        StubServerRule.awaitMain(() -> rows.size() == 1 && "开卡充值".equals(((com.ixlelor.merchant.module.belnoto.info.TicketCardRecordModel.Tickets.TicketRecordLists) rows.get(0)).getName()));
        org.junit.Assert.assertEquals("2025年04月", Merchant.text(a.getWindow().getDecorView(), com.ixlelor.merchant.R.id.tv_month));
        org.junit.Assert.assertEquals("收入800.00元，支出0.00元", Merchant.text(a.getWindow().getDecorView(), com.ixlelor.merchant.R.id.tv_monthTransaction));
        org.junit.Assert.assertEquals("+800.00", firstAmount(list));
    }

    @Test
    public void filtersACardsSalesByTheSceneChosenFromTheVenues() {
        Activity sales = Robolectric.buildActivity(com.ixlelor.merchant.module.belnoto.BelnoToSalesRecordActivity.class,
                new Intent().putExtra("agentticket_id", "2").putExtra("pond_name", "赵强")).setup().get();
        // Card 2 has one sale, shown with card balance 折扣卡 and card name 八折卡.
        StubServerRule.awaitMain(() -> Merchant.find(sales.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketSalesRecordAdapter && r.getAdapter().getItemCount() == 1) != null);
        android.view.View sold = row(Merchant.find(sales.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof app.belnoto.TicketSalesRecordAdapter), 0);
        org.junit.Assert.assertEquals("卡余额：折扣卡", Merchant.text(sold, com.ixlelor.merchant.R.id.tv_cardNum));
        org.junit.Assert.assertEquals("卡名：八折卡", Merchant.text(sold, com.ixlelor.merchant.R.id.tv_cardName));
        // Touching tv_field starts TicketSeleVenueActivity for a result. Robolectric does not run
        // it, so the test builds it from the recorded intent and hands its result back through
        // receiveResult.
        Merchant.touch(sales.findViewById(com.ixlelor.merchant.R.id.tv_field));
        Intent toVenues = org.robolectric.Shadows.shadowOf(sales).getNextStartedActivityForResult().intent;
        Activity venues = Robolectric.buildActivity(com.ixlelor.merchant.module.belnoto.TicketSeleVenueActivity.class, toVenues).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(venues.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.adapter2.VenueSelectAdapter && r.getAdapter().getItemCount() > 0) != null);
        RecyclerView scenes = Merchant.find(venues.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof app.adapter2.VenueSelectAdapter);
        // Tapping tv_sele on the first scene sets the result and finishes the venue screen.
        tapRow(scenes, 0, com.ixlelor.merchant.R.id.tv_sele);
        org.junit.Assert.assertTrue(venues.isFinishing());
        org.robolectric.shadows.ShadowActivity v = org.robolectric.Shadows.shadowOf(venues);
        org.robolectric.Shadows.shadowOf(sales).receiveResult(toVenues, v.getResultCode(), v.getResultIntent());
        // The chosen scene's date and name fill tv_field, and the sales list reloads for that
        // scene with no sale left.
        org.junit.Assert.assertEquals("2025-06-01 1号塘鲫鱼正钓", Merchant.text(sales.getWindow().getDecorView(), com.ixlelor.merchant.R.id.tv_field));
        StubServerRule.awaitMain(() -> Merchant.find(sales.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketSalesRecordAdapter && r.getAdapter().getItemCount() == 0) != null);
    }
}
