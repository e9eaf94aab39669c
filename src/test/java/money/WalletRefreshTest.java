/*
 * Checks that pulling the wallet down reloads both the balance and the bill list of the visible
 * tab after changes made directly on the stub server through ApiClient. A first refresh must show
 * a new withdrawal and the lower balance. After switching to the fourth tab, a second refresh must
 * reload that tab alone, so a deposit deduction added in between never shows among its rows.
 */
package money;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.wallet.bean.Bill;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import static org.junit.Assert.assertTrue;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import testing.Merchant;
import testing.StubServerRule;

/** Wallet: pulling the screen down reloads the balance and the visible bill tab (a server of its own, as it withdraws). */
@RunWith(RobolectricTestRunner.class)
public class WalletRefreshTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /**
     * Only a shown bill list counts, because the pager keeps the lists of other tabs alive;
     * passing one tab's root limits the search to that tab.
     */
    private static RecyclerView bills(View root) {
        return Merchant.find(root, RecyclerView.class, r -> r.getAdapter() instanceof walletbill.WalletBillAdapter && r.isShown());
    }

    @Test
    public void pullToRefreshReloadsTheBillTab() {
        Activity wallet = WalletTest.openWallet();
        View root = wallet.getWindow().getDecorView();
        StubServerRule.awaitMain(() -> bills(root) != null);
        // A withdrawal of 80 made straight on the server, so the expected 2600.50 below is
        // 2680.50, the opening balance WalletTest asserts, less these 80.
        ApiClient.get("/merchant/wallet/withdraw", Map.of("amount", "80", "real_name", "王建国")).blockingFirst();
        Merchant.find(root, SmartRefreshLayout.class, l -> true).autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StubServerRule.awaitMain(() -> "2600.50".equals(Merchant.text(root, R.id.tv_current_money))
                && ((walletbill.WalletBillAdapter) bills(root).getAdapter()).getData().stream().anyMatch(b -> "-80.00".equals(b.getAmount_text())));
        // On the withdrawals tab the reload keeps to withdrawals: this month's deposit income stays out.
        ApiClient.get("/merchant/order/deductdeposit", Map.of("order_id", "1001")).blockingFirst();
        // The pager is found before the next idle step so the tab switch below acts on the
        // wallet's own pager.
        ViewPager pager = Merchant.find(root, ViewPager.class, p -> true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        pager.setCurrentItem(3, false);
        // The chosen tab's view becomes the search root, so data(tab) reads that tab's list and no
        // other.
        View tab = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(3).getView();
        Merchant.find(root, SmartRefreshLayout.class, l -> true).autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        StubServerRule.awaitMain(() -> bills(tab) != null && data(tab).stream().anyMatch(b -> "-80.00".equals(b.getAmount_text())));
        // Every reloaded row must carry the withdrawal title prefix, which keeps the deposit
        // deduction out.
        assertTrue(data(tab).stream().allMatch(b -> b.getTitle().startsWith("提现")));
    }

    private static java.util.List<Bill> data(View tab) {
        return ((walletbill.WalletBillAdapter) bills(tab).getAdapter()).getData();
    }
}
