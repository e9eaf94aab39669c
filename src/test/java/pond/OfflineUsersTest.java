/*
 * Checks a draw's offline-user list against a stub server that the class shares, with a login
 * before each test. The first test opens draw 1, reads its one user, deletes that user through a
 * confirm popup and checks that the server list is empty. The second test creates a draw, adds two
 * users through the server, clears them with delete-all and checks the same emptiness. In both
 * tests, the list is laid out once it has loaded so that rows can be reached by child index.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.takenumber.userlist.TakeNumberUserListActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testing.StubServerRule;

/** The offline users added to a draw: listed, one deleted after the confirm popup, or all at once. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUsersTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    @Test
    public void listsAndDeletesAUser() {
        // Opens draw 1's list with the two extras the screen reads.
        Intent i = new Intent().putExtra("draw_number_id", "1").putExtra("offlineuserlist", "2");
        TakeNumberUserListActivity a = Robolectric.buildActivity(TakeNumberUserListActivity.class, i).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The wait asks for more than one adapter item even though only one user exists. Child 1
        // holds that user, and child 0 is not a user row.
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("共1位线下用户", ((TextView) a.findViewById(R.id.tv_total_user)).getText().toString());
        assertEquals("老周", ((TextView) list.getChildAt(1).findViewById(R.id.tv_user_name)).getText().toString());

        // Delete on the user's row opens a confirm popup. Confirming sends the delete, and the
        // toast must count one removed user.
        Merchant.tap(list.getChildAt(1).findViewById(R.id.tv_delete));
        PopupWindow popup = org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
        Merchant.tap(popup.getContentView().findViewById(R.id.tv_confirm_save));
        StubServerRule.awaitMain(() -> Merchant.toast() != null);
        assertEquals("已删除1位用户", Merchant.toast());
        assertEquals(0, Merchant.get("/merchant/drawnumber/offlineuserlist",
                Map.of("draw_number_id", "1")).getAsJsonArray("list").size());
    }

    @Test
    public void deleteAllRemovesEveryOfflineUser() {
        // A fresh draw gets two users through the server, so this test does not depend on what the
        // first test left on draw 1.
        String id = Merchant.get("/merchant/drawnumber/createNoneTicketDrawNumber", Map.of()).get("draw_number_id").getAsString();
        for (String m : new String[]{"13900000011", "13900000012"})
            Merchant.get("/merchant/drawnumber/adddrawnumberuser", Map.of("obj_id", id, "obj_type", "1", "mobile", m, "name", "钓友"));
        TakeNumberUserListActivity a = Robolectric.buildActivity(TakeNumberUserListActivity.class, new Intent().putExtra("draw_number_id", id)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // getData counts only the loaded users, so a size of 2 means both users have arrived.
        StubServerRule.awaitMain(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Delete-all needs one confirm, after which the toast counts two users and the server list
        // is empty.
        Merchant.tap(a.findViewById(R.id.tv_delete_all));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        StubServerRule.awaitMain(() -> "已删除2位用户".equals(Merchant.toast()));
        assertEquals(0, Merchant.get("/merchant/drawnumber/offlineuserlist", Map.of("draw_number_id", id)).getAsJsonArray("list").size());
    }
}
