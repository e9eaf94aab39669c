/*
 * Changes a member card's status from its row in TicketCardActivity. Each change is confirmed in a
 * dialog, and the test then checks both the row's status in the adapter and the server's value
 * through CardsTest.field. CardsTest's helpers open 赵强's cards, lay out rows and tap controls, so
 * card ids and row positions here follow that class. Status values seen here: 3 after destroying,
 * 2 after pausing, 1 when in use again.
 */
package money;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belnoto.TicketCardAdapter;

import com.ixlelor.merchant.R;

import org.junit.Assert;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Merchant;
import testing.StubServerRule;

/** Member cards: destroying, pausing and resuming a card after TicketCardActivity's DialogX confirm. */
@RunWith(RobolectricTestRunner.class)
public class CardStatesTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /** Taps a control of the card row, then the OK of the DialogX confirm that it shows. */
    private static void confirmOnRow(Activity a, RecyclerView list, int row, int control, String prompt) {
        CardsTest.tapRow(list, row, control);
        // The confirm is found by its prompt text, then the loop walks up parents until a view
        // containing btn_selectPositive is reached, whatever depth the dialog nests it at.
        StubServerRule.awaitMain(() -> Merchant.find(a.getWindow().getDecorView(), TextView.class, t -> prompt.contentEquals(t.getText())) != null);
        View dialog = Merchant.find(a.getWindow().getDecorView(), TextView.class, t -> prompt.contentEquals(t.getText()));
        while (dialog.findViewById(R.id.btn_selectPositive) == null) dialog = (View) dialog.getParent();
        Merchant.tap(dialog.findViewById(R.id.btn_selectPositive));
    }

    @Test
    public void destroysACardAfterTheConfirm() {
        Activity a = CardsTest.zhaoQiangsCards();
        RecyclerView list = CardsTest.cards(a);
        confirmOnRow(a, list, 1, R.id.tv_deles, "该操作不可撤回，请谨慎操作!!");
        // Row 1 is card id 2: after destroying, its status is 3 both in the list and on the
        // server.
        StubServerRule.awaitMain(() -> "修改成功".equals(Merchant.toast()) && "3".equals(((TicketCardAdapter) list.getAdapter()).getData().get(1).getStatus()));
        Assert.assertEquals("3", CardsTest.field("2", "status"));
    }

    @Test
    public void pausesAndResumesACardAfterTheConfirm() {
        Activity a = CardsTest.zhaoQiangsCards();
        RecyclerView list = CardsTest.cards(a);
        // Row 0 is card id 1. The same tv_account control toggles the state, and each prompt names
        // the state it moves to.
        confirmOnRow(a, list, 0, R.id.tv_account, "确定修改为暂停合作状态吗？");
        StubServerRule.awaitMain(() -> "2".equals(((TicketCardAdapter) list.getAdapter()).getData().get(0).getStatus()));
        Assert.assertEquals("2", CardsTest.field("1", "status"));
        confirmOnRow(a, list, 0, R.id.tv_account, "确定修改为使用中状态吗？");
        StubServerRule.awaitMain(() -> "1".equals(((TicketCardAdapter) list.getAdapter()).getData().get(0).getStatus()));
        Assert.assertEquals("1", CardsTest.field("1", "status"));
    }
}
