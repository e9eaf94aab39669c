/*
 * Covers adding, editing and deleting ticket 1's price templates through PriceSettingAct and its
 * dialogs, against a stub server shared by the class. Helpers wait for the asynchronous list,
 * fetch a row by scrolling, open the add dialog with its fish-type list, and count the templates
 * the server holds. Because the server's state carries across tests, each test compares against
 * counts it reads first, not fixed totals. Every change is checked both on screen and in the
 * server's list.
 */
package money;

import testing.Merchant;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.controlcenter.PriceSettingAct;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import testing.StubServerRule;

/** Control centre: adding and deleting a collect-price template through PriceSettingAct's dialog. */
@RunWith(RobolectricTestRunner.class)
public class PriceTemplatesTest {
    /**
     * Templates added or deleted in one test stay on this class-wide server, so later tests read
     * their starting counts before acting.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // Logs in before each test so the template requests carry a session.
        Merchant.login(SERVER);
    }

    /**
     * Polls until a PriceSettingAdapter list holds at least atLeast rows, then finds the list
     * again because the wait only yields a boolean. For example, with before at 3, calling
     * templates(a, 4) returns once the added row shows.
     */
    private static RecyclerView templates(Activity a, int atLeast) {
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof app.fish.adapter.PriceSettingAdapter && r.getAdapter().getItemCount() >= atLeast) != null);
        return Merchant.find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof app.fish.adapter.PriceSettingAdapter);
    }

    /** The row at this position, scrolled to as a user scrolls the list. */
    private static View row(RecyclerView list, int position) {
        // Scrolls to the row and idles the main looper so the layout pass runs.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count() {
        // Reads ticket 1's template list straight from the server and counts its entries.
        return Merchant.get("/merchant/ticket/evbeTroPriceList", Map.of("ticket_id", "1")).getAsJsonArray("lists").size();
    }

    /** The add dialog (the title bar's add) with its fish-type list opened. */
    private static Dialog addDialog(Activity a) {
        Merchant.touch(a.findViewById(R.id.iv_add));
        Dialog d = ShadowDialog.getLatestDialog();
        // The fish-name field opens the type list inside the dialog, which add() then picks from.
        Merchant.touch(d.findViewById(R.id.srl_fish_name));
        return d;
    }

    /** Adds the first fish type at this price through the add dialog; answers the type's name. */
    private static String add(Activity a, String price) {
        Dialog d = addDialog(a);
        RecyclerView types = d.findViewById(R.id.rv_show_fish_name);
        // Lays out the type list so its first child view exists, then takes that child's first
        // non-empty TextView as the type's name.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 2000);
        String type = ((TextView) Merchant.find(types.getChildAt(0), TextView.class, t -> t.getText().length() > 0)).getText().toString();
        Merchant.tap(types.getChildAt(0));
        ((EditText) d.findViewById(R.id.et_fish_price)).setText(price);
        Merchant.touch(d.findViewById(R.id.stv_ok));
        // Returns the chosen type's name so the caller can find the server record with both that
        // type and the price.
        return type;
    }

    @Test
    public void addsATemplate() {
        Activity a = Robolectric.buildActivity(PriceSettingAct.class, new Intent().putExtra("id", "1")).setup().get();
        // The starting row count is read from the adapter because earlier tests may already have
        // added templates.
        int before = templates(a, 1).getAdapter().getItemCount();
        String type = add(a, "15");
        RecyclerView list = templates(a, before + 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The new row shows the price as "¥15/斤".
        org.junit.Assert.assertNotNull(Merchant.find(list, TextView.class, t -> "¥15/斤".contentEquals(t.getText())));
        org.junit.Assert.assertEquals(before + 1, count());
        // The stored record must have both the price "15" and the fish type picked in the dialog.
        org.junit.Assert.assertTrue(Merchant.get("/merchant/ticket/evbeTroPriceList", Map.of("ticket_id", "1")).getAsJsonArray("lists").asList()
                .stream().anyMatch(e -> e.getAsJsonObject().get("fish_price").getAsString().equals("15")
                        && e.getAsJsonObject().get("fish_type_text").getAsString().equals(type)));
    }

    /** The seed's four fish types (鲫鱼 鲤鱼 草鱼 鲢鳙), each once however often the page reloads. */
    @Test
    public void theAddDialogListsEachFishTypeOnceAfterTwoAdds() {
        Activity a = Robolectric.buildActivity(PriceSettingAct.class, new Intent().putExtra("id", "1")).setup().get();
        int before = templates(a, 1).getAdapter().getItemCount();
        add(a, "15");
        // Each add is followed by a wait for the reloaded list, so the second add starts only
        // after the first reload.
        templates(a, before + 1);
        add(a, "16");
        templates(a, before + 2);
        RecyclerView types = addDialog(a).findViewById(R.id.rv_show_fish_name);
        // After two reloads the type list must still hold exactly four entries, not repeated ones.
        org.junit.Assert.assertEquals(4, types.getAdapter().getItemCount());
    }

    @Test
    public void deletesATemplateNotInUse() {
        Activity a = Robolectric.buildActivity(PriceSettingAct.class, new Intent().putExtra("id", "1")).setup().get();
        // Needs at least three rows so position 2 exists.
        RecyclerView list = templates(a, 3);
        int before = count();
        // The item at position 2 is captured before deleting so its id can be checked afterwards.
        com.ixlelor.merchant.info.PriceSettingItem unused = ((app.fish.adapter.PriceSettingAdapter) list.getAdapter()).getData().get(2);
        Merchant.touch(row(list, 2).findViewById(R.id.iv_label));
        // The edit dialog opens asynchronously, so the test polls until the newest dialog exists
        // and is showing.
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        Merchant.tap(d.findViewById(R.id.stv_delete));
        // Deleting is expected to finish the activity, so the test waits on isFinishing before
        // reading the server.
        StubServerRule.awaitMain(a::isFinishing);
        org.junit.Assert.assertEquals(before - 1, count());
        // Checks the server's JSON text for the quoted id pair, so any entry with the deleted id
        // makes the assertion fail.
        org.junit.Assert.assertFalse(Merchant.get("/merchant/ticket/evbeTroPriceList", Map.of("ticket_id", "1")).toString()
                .contains("\"id\":\"" + unused.getId() + "\""));
    }

    @Test
    public void editsATemplatesPrice() {
        Activity a = Robolectric.buildActivity(PriceSettingAct.class, new Intent().putExtra("id", "1")).setup().get();
        RecyclerView list = templates(a, 1);
        // The first row's id is kept to find the same record on the server after editing.
        String id = ((app.fish.adapter.PriceSettingAdapter) list.getAdapter()).getData().get(0).getId();
        Merchant.touch(row(list, 0).findViewById(R.id.iv_label));
        StubServerRule.awaitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_fish_price)).setText("18");
        Merchant.touch(d.findViewById(R.id.stv_ok));
        // Re-measures and lays out on every poll, because the rows are rebuilt when the list
        // reloads with the new price.
        StubServerRule.awaitMain(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return Merchant.find(list, TextView.class, t -> "¥18/斤".contentEquals(t.getText())) != null;
        });
        // The server must hold the same id with fish_price "18", which shows an edit rather than a
        // new template.
        org.junit.Assert.assertTrue(Merchant.get("/merchant/ticket/evbeTroPriceList", Map.of("ticket_id", "1")).getAsJsonArray("lists").asList()
                .stream().anyMatch(e -> e.getAsJsonObject().get("id").getAsString().equals(id) && e.getAsJsonObject().get("fish_price").getAsString().equals("18")));
    }
}
