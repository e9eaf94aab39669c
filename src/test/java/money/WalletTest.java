/*
 * Robolectric tests of the wallet flow against a stub server shared by the class. Opening the
 * wallet shows the balance and this month's bills, and the withdraw button leads to the withdraw
 * screen. A withdrawal of 100 reaches the success screen and lowers the balance on both the server
 * and the open wallet. An amount above the balance is refused with a toast, and picking another
 * month relabels the bill header. openWallet is package-visible so that WalletRefreshTest can
 * start from the same loaded wallet.
 */
package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.wallet.WalletActivity;
import com.ixlelor.merchant.ui.wallet.WalletFragment;
import com.ixlelor.merchant.ui.wallet.bean.WithdrawResult;
import com.ixlelor.merchant.ui.wallet.withdraw.WalletWithdrawActivity;
import com.ixlelor.merchant.ui.wallet.withdraw.WithdrawSuccessActivity;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import api.ApiClient;
import testing.StubServerRule;

/** Wallet: balance and bills, then a withdrawal to the bound card and its result screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /**
     * Starts the wallet as a QMUI fragment activity: intentOf needs a context, so a plain host
     * activity is built first, and the fragment gets an empty map under the params key. It returns
     * only once the balance view shows digits, a dot and two decimals, which is once the wallet
     * answer has been bound.
     */
    static Activity openWallet() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putSerializable("params", new HashMap<String, String>());
        Intent i = QMUIFragmentActivity.intentOf(host, WalletActivity.class, WalletFragment.class, args);
        Activity a = Robolectric.buildActivity(WalletActivity.class, i).setup().get();
        StubServerRule.awaitMain(() -> Merchant.text(a.getWindow().getDecorView(), R.id.tv_current_money).matches("\\d+\\.\\d\\d"));
        return a;
    }

    @Test
    public void showsBalanceAndBillsThenWithdraws() {
        Activity wallet = openWallet();
        // The balance the stub server starts with for this class.
        assertEquals("2680.50", Merchant.text(wallet.getWindow().getDecorView(), R.id.tv_current_money));
        // the first load answers the current month under its header: no seeded bill is this month's
        String month = new java.text.SimpleDateFormat("yyyy年MM月").format(new java.util.Date());
        StubServerRule.awaitMain(() -> month.equals(Merchant.text(wallet.getWindow().getDecorView(), R.id.tv_bill_desc)));
        walletbill.WalletBillAdapter bills = (walletbill.WalletBillAdapter) Merchant.find(wallet.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof walletbill.WalletBillAdapter && r.isShown()).getAdapter();
        assertEquals(0, bills.getData().size());

        Merchant.tap(wallet.findViewById(R.id.tv_withdraw));
        // The withdraw screen may be started from a posted step, so every poll idles the main
        // looper first; peek leaves the intent in place for the get that follows.
        StubServerRule.awaitMain(() -> {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(wallet).peekNextStartedActivity();
            return next != null && WalletWithdrawActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent toWithdraw = Shadows.shadowOf(wallet).getNextStartedActivity();
        // The wallet passes the account holder's name on, and the next asserts check that the
        // withdraw screen prefills it.
        assertEquals("王建国", toWithdraw.getStringExtra("account_desc"));

        Activity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class, toWithdraw).setup().get();
        EditText name = withdraw.findViewById(R.id.et_withdraw_name);
        assertEquals("王建国", name.getText().toString());
        ((EditText) withdraw.findViewById(R.id.et_withdraw_num)).setText("100");
        Merchant.tap(withdraw.findViewById(R.id.stv_withdraw));
        // Submitting waits for the server, so the test polls until the success screen has been
        // started.
        StubServerRule.awaitMain(() -> Shadows.shadowOf(withdraw).peekNextStartedActivity() != null);
        Intent toResult = Shadows.shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithdrawSuccessActivity.class.getName(), toResult.getComponent().getClassName());
        WithdrawResult result = toResult.getParcelableExtra("withdraw");
        assertEquals("100.00", result.getAmount());
        // Reads the balance straight from the server: 2680.50 − 100 = 2580.50.
        assertEquals("2580.50", ApiClient.get("/merchant/wallet/index", new HashMap<>()).blockingFirst().data.get("num").getAsString());
        StubServerRule.awaitMain(() -> "2580.50".equals(Merchant.text(wallet.getWindow().getDecorView(), R.id.tv_current_money))); // RefreshWalletEvent
        // The adapter captured before the withdrawal must itself gain the new negative row, so the
        // open wallet reloads its bills in place.
        StubServerRule.awaitMain(() -> bills.getData().stream().anyMatch(b -> "-100.00".equals(b.getAmount_text())));

        // The success screen is built from the same intent and shows the amount from the parcelled
        // result.
        Activity done = Robolectric.buildActivity(WithdrawSuccessActivity.class, toResult).setup().get();
        com.allen.library.SuperTextView money = done.findViewById(R.id.stv_withdraw_money);
        assertEquals("100.00", money.getRightTextView().getText().toString());
    }

    @Test
    public void withdrawMoreThanTheBalanceIsRefused() {
        // Built without the wallet, supplying only the tips and account_desc extras the withdraw
        // screen reads.
        Intent i = new Intent().putExtra("tips", "t").putExtra("account_desc", "王建国");
        Activity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class, i).setup().get();
        ((EditText) withdraw.findViewById(R.id.et_withdraw_num)).setText("99999");
        // 99999 is far above the 2680.50 balance, so the refusal arrives as a toast with the
        // insufficient-balance prefix.
        Merchant.tap(withdraw.findViewById(R.id.stv_withdraw));
        StubServerRule.awaitMain(() -> Merchant.toast() != null && Merchant.toast().startsWith("余额不足"));
        assertNotNull(Merchant.toast());
    }

    @Test
    public void changingTheMonthShowsThatMonthsBills() {
        Activity wallet = openWallet();
        android.view.View root = wallet.getWindow().getDecorView();
        // Each tab can hold its own month switcher, so only the one on the visible tab is tapped.
        Merchant.tap(Merchant.find(root, android.widget.TextView.class, t -> t.getId() == R.id.tv_change_month && t.isShown()));
        com.github.gzuliyujiang.wheelpicker.DatePicker picker =
                (com.github.gzuliyujiang.wheelpicker.DatePicker) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Sets the wheels to the first day of the target month; after OK only the year and month
        // show in the header.
        picker.getWheelLayout().setDefaultValue(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2025, 5, 1));
        Merchant.tap(picker.getOkView());
        StubServerRule.awaitMain(() -> Merchant.find(root, android.widget.TextView.class,
                t -> t.getId() == R.id.tv_bill_desc && t.isShown() && "2025年05月".equals(t.getText().toString())) != null);
    }
}
