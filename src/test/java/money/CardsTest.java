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
        Activity a = Robolectric.buildActivity(BelnoToManageActivity.class).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.BelnoToManageAdapter && r.getAdapter().getItemCount() > 0) != null);
    }

    @Test
    public void listsAMembersCards() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        Activity a = Robolectric.buildActivity(TicketCardActivity.class, i).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter && r.getAdapter().getItemCount() > 0) != null);
    }

    @Test
    public void addsAMemberByMobile() {
        Activity a = Robolectric.buildActivity(BelnoToManageActivity.class).setup().get();
        Merchant.tap(Merchant.find(a.getWindow().getDecorView(), com.allen.library.shape.ShapeButton.class, b -> true));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_input)).setText("13900000102");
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
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), android.widget.TextView.class,
                t -> "-800.00".equals(t.getText().toString())) != null);
    }

    private static RecyclerView cards(Activity a) {
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter && r.getAdapter().getItemCount() > 0) != null);
        return Merchant.find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof app.belnoto.TicketCardAdapter);
    }

    private static boolean lists(RecyclerView r, String name) {
        return ((app.belnoto.TicketCardAdapter) r.getAdapter()).getData().stream().anyMatch(c -> name.equals(c.getName()));
    }

    @Test
    public void addsARechargeCardWithAPickedExpiry() {
        Intent i = new Intent().putExtra("agent_id", "1").putExtra("name", "赵强").putExtra("mobile", "13900000103");
        Activity a = Robolectric.buildActivity(TicketCardActivity.class, i).setup().get();
        RecyclerView list = cards(a);
        Merchant.tap(a.findViewById(com.ixlelor.merchant.R.id.btn_add));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_cardName)).setText("季卡");
        ((android.widget.EditText) d.findViewById(com.ixlelor.merchant.R.id.et_amount)).setText("300");
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.et_times));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Merchant.tap(Merchant.find(picker.getWindow().getDecorView(), android.widget.Button.class, b -> "选择".contentEquals(b.getText())));
        String expiry = Merchant.text(d.getWindow().getDecorView(), com.ixlelor.merchant.R.id.et_times);
        org.junit.Assert.assertTrue(expiry, expiry.matches("\\d{4}-\\d{2}-\\d{2}"));
        Merchant.tap(d.findViewById(com.ixlelor.merchant.R.id.stv_submit));
        StubServerRule.awaitMain(() -> !d.isShowing() && lists(list, "季卡"));
        com.google.gson.JsonObject card = Merchant.get("/merchant/belnoto/tickets", java.util.Map.of("agent_id", "1"))
                .getAsJsonObject("tickets").getAsJsonArray("lists").asList().stream().map(e -> e.getAsJsonObject())
                .filter(c -> c.get("name").getAsString().equals("季卡")).findFirst().get();
        org.junit.Assert.assertEquals("300.00", card.get("balance").getAsString());
        org.junit.Assert.assertEquals(expiry, card.get("validity_time").getAsString());
    }
}
