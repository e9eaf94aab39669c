/*
 * Covers the pond's agent screen for the logged-in merchant: its agent info, a recharge confirmed
 * through a popup, and the balance log in AgentBillListActivity. The log is reached by touching
 * its visible text. The recharge test opens the log before recharging to check an empty current
 * month. It then recharges 50 and reads the new balance straight from the server through
 * ApiClient. It opens the log again and finally picks April 2025 in the date picker. SERVER is
 * static, so the recharge stays on the server for later tests in this class.
 */
package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
import org.robolectric.Shadows;

import java.util.HashMap;

import api.ApiClient;
import testing.StubServerRule;

/** The pond's agent: its info, a recharge confirmed in the popup, and its balance log by month. */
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
        // 张伟 appearing in tv_name marks the agent's first load as done; tests act only after it.
        StubServerRule.awaitMain(() -> "张伟".equals(Merchant.text(a.getWindow().getDecorView(), R.id.tv_name)));
        return a;
    }

    @Test
    public void rechargesTheAgentAfterConfirmingAndLogsItUnderThisMonth() {
        AgentManageByPondActivity a = open();
        // the log's first load is of the current month, whose header it shows: no seeded entry is this month's
        AgentBillListActivity log = openLog(a);
        // The header shows the current month in yyyy年MM月 form, so the expected text is formatted
        // from today's date at run time.
        String month = new java.text.SimpleDateFormat("yyyy年MM月").format(new java.util.Date());
        assertEquals(month, Merchant.text(log.getWindow().getDecorView(), R.id.tv_date));
        // With nothing logged this month both totals read ¥0.00 and the empty text 没有相关交易 is
        // shown.
        assertEquals("收入¥0.00 支出¥0.00", Merchant.text(log.getWindow().getDecorView(), R.id.tv_bill_desc));
        assertNotNull(Merchant.shown(log.getWindow().getDecorView(), "没有相关交易"));

        ((EditText) a.findViewById(R.id.et_inout_money)).setText("50");
        Merchant.tap(a.findViewById(R.id.tv_recharge));
        // The recharge is only sent once the popup's tv_confirm_save is tapped.
        Merchant.tap(Merchant.inPopup(R.id.tv_confirm_save));
        StubServerRule.awaitMain(() -> "充值成功".equals(Merchant.toast()));
        // The balance comes from /merchant/agent/manage itself, blocking on the first emission, so
        // it checks what the server stored. 370.00 after this 50 means the agent held 320.00
        // before.
        String balance = ApiClient.get("/merchant/agent/manage", new HashMap<>()).blockingFirst()
                .data.getAsJsonObject("agent").get("balance_price").getAsString();
        assertEquals("370.00", balance);
        // A successful recharge empties the amount field.
        assertEquals("", ((EditText) a.findViewById(R.id.et_inout_money)).getText().toString());

        // A second openLog builds a new log screen that loads again, so it now lists the one
        // +50.00 entry, shows rv_list and totals ¥50.00 income.
        log = openLog(a);
        walletbill.WalletBillAdapter rows = bills(log);
        assertEquals(1, rows.getData().size());
        assertEquals("+50.00", rows.getData().get(0).getAmount_text());
        assertEquals(View.VISIBLE, ((View) log.findViewById(R.id.rv_list)).getVisibility());
        assertEquals("收入¥50.00 支出¥0.00", Merchant.text(log.getWindow().getDecorView(), R.id.tv_bill_desc));

        // a picked month lists that month's entries under its own header
        Merchant.tap(log.findViewById(R.id.tv_change_month));
        com.github.gzuliyujiang.wheelpicker.DatePicker picker =
                (com.github.gzuliyujiang.wheelpicker.DatePicker) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Setting the wheel to April 2025 and pressing OK reloads the same adapter with that
        // month's single +500.00 entry under the header 2025年04月.
        picker.getWheelLayout().setDefaultValue(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2025, 4, 1));
        Merchant.tap(picker.getOkView());
        // log was reassigned above, so the lambda needs this effectively final copy of it.
        AgentBillListActivity picked = log;
        StubServerRule.awaitMain(() -> "2025年04月".equals(Merchant.text(picked.getWindow().getDecorView(), R.id.tv_date))
                && rows.getData().size() == 1 && "+500.00".equals(rows.getData().get(0).getAmount_text()));
    }

    /** 余额流水 on the agent screen, touched where it shows, opens the log; waits for its first load. */
    private static AgentBillListActivity openLog(AgentManageByPondActivity a) {
        // The log is opened by touching its text. Robolectric only records the started intent, so
        // that intent is then built into a real activity.
        Merchant.touch(a.getWindow().getDecorView(), "余额流水");
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(AgentBillListActivity.class.getName(), next.getComponent().getClassName());
        AgentBillListActivity log = Robolectric.buildActivity(AgentBillListActivity.class, next).setup().get();
        // tv_date being filled marks the log's first load as finished.
        StubServerRule.awaitMain(() -> !Merchant.text(log.getWindow().getDecorView(), R.id.tv_date).isEmpty());
        return log;
    }

    private static walletbill.WalletBillAdapter bills(Activity log) {
        // Returns the adapter of the first RecyclerView under the decor view whose adapter is a
        // WalletBillAdapter.
        return (walletbill.WalletBillAdapter) Merchant.find(log.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof walletbill.WalletBillAdapter).getAdapter();
    }

    @Test
    public void anEmptyAmountIsNotSent() {
        AgentManageByPondActivity a = open();
        // With no amount typed, tapping recharge gives the toast 请输入充值金额.
        Merchant.tap(a.findViewById(R.id.tv_recharge));
        assertEquals("请输入充值金额", Merchant.toast());
    }

    @Test
    public void listsThePersonsPondsUnderOneHeaderAfterARefresh() {
        // AgentManageByPersonActivity lists the person's ponds in a BaseBinderAdapter, which is
        // found once it holds data.
        Activity a = Robolectric.buildActivity(com.ixlelor.merchant.ui.agent.AgentManageByPersonActivity.class).setup().get();
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof com.chad.library.adapter.base.BaseBinderAdapter && ((com.chad.library.adapter.base.BaseBinderAdapter) r.getAdapter()).getData().size() > 0) != null);
        com.chad.library.adapter.base.BaseBinderAdapter ponds = (com.chad.library.adapter.base.BaseBinderAdapter) Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof com.chad.library.adapter.base.BaseBinderAdapter).getAdapter();
        assertEquals(1, ponds.getHeaderLayout().getChildCount());
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = Merchant.find(a.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class, l -> true);
        // After a pull-to-refresh the header count must still be 1, so a reload does not add a
        // second header. One second of looper time lets the refresh start before waiting for the
        // state to return to None.
        pull.autoRefresh();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        StubServerRule.awaitMain(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(1, ponds.getHeaderLayout().getChildCount());
    }
}
