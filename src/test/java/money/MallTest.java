/*
 * Exercises two mall screens that start without any server or login: the showcase list's manage
 * mode and the shop search results. Both screens open with eight items of local data, which the
 * counts assert.
 */
package money;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.mall.shop.SearchActivity;
import com.ixlelor.merchant.ui.mall.showcase.ShowcaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall's placeholder screens, started directly: showcase manage mode, and a shop search tap. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Test
    public void selectsAllAndDeletesInManageMode() {
        Activity a = Robolectric.buildActivity(ShowcaseActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Eight rows are present as soon as setup returns, so this data does not come from a
        // request.
        assertEquals(8, list.getAdapter().getItemCount());
        // Touching edit enters manage mode, and the same view's label switches to the exit text.
        Merchant.touch(a.findViewById(R.id.tv_edit));
        assertEquals("退出管理", Merchant.text(a.getWindow().getDecorView(), R.id.tv_edit));
        Merchant.touch(a.findViewById(R.id.ll_all));
        // Select-all puts the count of selected items into tv_selectNum, here the full eight.
        assertEquals("已选　8 件", Merchant.text(a.getWindow().getDecorView(), R.id.tv_selectNum));
        Merchant.tap(a.findViewById(R.id.btn_del));
        // Deleting shows a toast with the number removed and leaves the adapter's data empty.
        assertEquals("删除数据8条", Merchant.toast());
        assertEquals(0, ((showcase.ShowcaseAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void tappingAShopSearchItemDoesNotCrash() {
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = Merchant.find(a.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof mall.MallCommodityAdapter);
        // Lays out the list at a fixed size so child 0 exists to be tapped. Without layout,
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        Merchant.tap(list.getChildAt(0));
        // The count is unchanged after the tap, and reaching this line shows the tap did not
        // throw.
        assertEquals(8, list.getAdapter().getItemCount());
    }
}
