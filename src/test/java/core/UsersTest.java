/*
 * Opens the favourite-user list and user detail screens and checks them against the users the
 * SERVER rule returns for the logged-in merchant. The list is read from its BaseQuickAdapter's
 * data, not from views, so each assertion first waits with awaitMain for the data to reach an
 * expected size or order. search() types into the search box and fires the IME search action. The
 * detail test blacklists one user and restores him, each step going through a confirm popup.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.user.favoritelist.FavoriteUserInfoAct;
import com.ixlelor.merchant.ui.user.favoritelist.FavoriteUserListActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import favorite.FavoriteUserInfoItem;
import testing.Merchant;
import testing.StubServerRule;

/** The pond's users: list, sort, phone search, detail, blacklist. */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    private static java.util.List<?> list(FavoriteUserListActivity a) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter();
        // Until a load sets an adapter the list counts as empty, so the size checks inside
        // awaitMain never meet a null adapter.
        return adapter == null ? java.util.Collections.emptyList() : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData();
    }

    private static void search(FavoriteUserListActivity a, String text) {
        EditText box = a.findViewById(R.id.et_search);
        box.setText(text);
        // onEditorAction with IME_ACTION_SEARCH runs the box's search handling as a keyboard's
        // search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void sortToggleAndSearchByElevenDigitPhoneOnly() {
        FavoriteUserListActivity users = Robolectric.buildActivity(FavoriteUserListActivity.class).setup().get();
        // The first page holds four users, with a buy number of 2 on top. Touching huangou
        // reverses the order, so a user with 1 leads.
        awaitMain(() -> list(users).size() == 4);
        assertEquals("2", ((FavoriteUserInfoItem) list(users).get(0)).getBuyNumber());
        Merchant.touch(users.findViewById(R.id.huangou));
        awaitMain(() -> list(users).size() == 4 && "1".equals(((FavoriteUserInfoItem) list(users).get(0)).getBuyNumber()));
        // Five digits only bring the 请输入手机号搜索～ toast; the eleven-digit 13900000102 narrows the
        // list to one user, 张伟.
        search(users, "13900");
        assertEquals("请输入手机号搜索～", Merchant.toast());
        search(users, "13900000102");
        awaitMain(() -> list(users).size() == 1);
        FavoriteUserInfoItem only = (FavoriteUserInfoItem) list(users).get(0);
        assertEquals("张伟", only.getNickname());
    }

    @Test
    public void loadingMoreAppendsTheNextPageAndARowOpensItsUser() {
        // Logging in as a second merchant whose list fills a first page of ten rows and gets one
        // more row after loading more.
        Merchant.login(SERVER, "13800000009");
        FavoriteUserListActivity users = Robolectric.buildActivity(FavoriteUserListActivity.class).setup().get();
        awaitMain(() -> list(users).size() == 10);
        // a pull up shows the footer that the app registers at start, and loads the next page
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) users.findViewById(R.id.refresh_layout)).autoLoadMore();
        awaitMain(() -> list(users).size() == 11);
        RecyclerView rows = users.findViewById(R.id.rv_list);
        // The explicit measure and a tall layout make the RecyclerView create a child view per
        // row, so getChildAt(10) is the row that came with the second page.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 20000);
        rows.getChildAt(10).performClick();
        Intent open = shadowOf(users).getNextStartedActivity();
        assertEquals(FavoriteUserInfoAct.class.getName(), open.getComponent().getClassName());
        // Clicking a row opens FavoriteUserInfoAct with that user's id as the userId extra; 311 is
        // the appended user.
        assertEquals("311", open.getStringExtra("userId"));
    }

    @Test
    public void blacklistAUserAndRestoreHim() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FavoriteUserInfoAct.class).putExtra("userId", "103");
        FavoriteUserInfoAct user = Robolectric.buildActivity(FavoriteUserInfoAct.class, open).setup().get();
        TextView button = user.findViewById(R.id.stv_black_button);
        // The button label tracks the state: 拉黑用户 while the user is not blacklisted, 恢复用户 after.
        // Each change needs tv_confirm in the popup.
        awaitMain(() -> "拉黑用户".contentEquals(button.getText()));
        button.performClick();
        Session.popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        awaitMain(() -> "恢复用户".contentEquals(button.getText()));
        // Two seconds of main-looper time pass so any delayed work from the first change runs
        // before the second click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        button.performClick();
        Session.popup().getContentView().findViewById(R.id.tv_confirm).performClick();
        awaitMain(() -> "拉黑用户".contentEquals(button.getText()));
    }
}
