package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.content.Intent;
import android.view.View;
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
import testing.StubServerRule;

/** Home: /merchant/index/index into its rows, the header clicks, and a login that has expired. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Opens Home and waits for the list; the list is laid out so its rows exist as views. */
    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_list);
        awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return home;
    }

    @Test
    public void loadsTheRowsAndOpensTheProfileFromTheHeader() {
        Session.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_list)).getAdapter();
        assertEquals(HomeItemType.HEADER.getCode(), adapter.getData().get(0).code);
        assertEquals(HomeItemType.QUICK_BTN_LIST.getCode(), adapter.getData().get(1).code);
        assertEquals("城西垂钓园", ((TextView) home.findViewById(R.id.tv_pond_name)).getText().toString());
        home.findViewById(R.id.iv_avatar).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.icon_myicon).performClick();
        assertEquals(MyCRCodeAct.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stopSaleAsksThenHaltsTheTicketAndReloads() {
        Session.login(SERVER, "13800000001");
        HomeActivity home = openHome();
        HomeAdapter adapter = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_list)).getAdapter();
        java.util.List<com.ixlelor.merchant.ui.home.model.SaleTicketsModel.SaleTickeDataItem> onSale = adapter.getData().get(0).value.sale_tickets.sale_tickets;
        int before = onSale.size();
        home.stopShip(onSale.get(0), 0);
        Session.popup().getContentView().findViewById(R.id.tv_confirm_save).performClick();
        awaitMain(() -> "已停售".equals(Session.toast()));
        awaitMain(() -> adapter.getData().get(0).value.sale_tickets.sale_tickets.size() == before - 1);
    }

    @Test
    public void anExpiredLoginReturnsToLogin() {
        Session.agreed();
        JsonObject stale = new JsonObject();
        stale.addProperty("token", "expired");
        LoginManager.saveUserInfo(stale);
        Robolectric.buildActivity(HomeActivity.class).setup();
        awaitMain(() -> !LoginManager.isLoggedIn());
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
