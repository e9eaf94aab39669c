package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.agent.AgentBillListActivity;
import com.ixlelor.merchant.ui.agent.AgentManageByPondActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import api.ApiClient;
import testing.StubServerRule;

/** The pond's agent: its info, a recharge confirmed in the popup, and its balance log. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    private static AgentManageByPondActivity open() {
        AgentManageByPondActivity a = Robolectric.buildActivity(AgentManageByPondActivity.class).setup().get();
        StubServerRule.awaitMain(() -> "张伟".equals(Merchant.text(a.getWindow().getDecorView(), R.id.tv_name)));
        return a;
    }

    @Test
    public void rechargesTheAgentAfterConfirming() {
        AgentManageByPondActivity a = open();
        ((EditText) a.findViewById(R.id.et_inout_money)).setText("50");
        Merchant.tap(a.findViewById(R.id.tv_recharge));
        Merchant.tap(Merchant.inPopup(R.id.tv_confirm_save));
        StubServerRule.awaitMain(() -> "充值成功".equals(Merchant.toast()));
        String balance = ApiClient.get("/merchant/agent/manage", new HashMap<>()).blockingFirst()
                .data.getAsJsonObject("agent").get("balance_price").getAsString();
        assertEquals("370.00", balance);
        assertEquals("", ((EditText) a.findViewById(R.id.et_inout_money)).getText().toString());
    }

    @Test
    public void anEmptyAmountIsNotSent() {
        AgentManageByPondActivity a = open();
        Merchant.tap(a.findViewById(R.id.tv_recharge));
        assertEquals("请输入充值金额", Merchant.toast());
    }

    @Test
    public void balanceLogListStaysVisibleWithContent() {
        Intent i = new Intent().putExtra("pond_id", "1");
        Activity a = Robolectric.buildActivity(AgentBillListActivity.class, i).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0) != null);
        RecyclerView list = Merchant.find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void listsThePersonsPondsUnderOneHeaderAfterARefresh() {
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.ui.agent.AgentManageByPersonActivity.class).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof com.chad.library.adapter.base.BaseBinderAdapter && ((com.chad.library.adapter.base.BaseBinderAdapter) r.getAdapter()).getData().size() > 0) != null);
        com.chad.library.adapter.base.BaseBinderAdapter ponds = (com.chad.library.adapter.base.BaseBinderAdapter) Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof com.chad.library.adapter.base.BaseBinderAdapter).getAdapter();
        assertEquals(1, ponds.getHeaderLayout().getChildCount());
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = Merchant.find(a.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class, l -> true);
        pull.autoRefresh();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        StubServerRule.awaitMain(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(1, ponds.getHeaderLayout().getChildCount());
    }
}
