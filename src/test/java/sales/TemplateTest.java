/*
 * Exercises the ticket template screens through Robolectric against the stub server: the template
 * list, the base info, price and rule steps, and the edit, publish and preview screens. Navigation
 * is followed by reading the intent an activity started and building the next activity from it
 * with next(), which also checks the target class. Saved results are checked through server
 * endpoints rather than through the views. publishTheFirstFreeDay is shared by two tests: it opens
 * the date popup, taps calendar cells until one day is selected, confirms, and expects the manager
 * screen to open.
 */
package sales;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MultiMonthView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.talvirel.list.TalviRelListActivity;
import com.ixlelor.merchant.ui.talvirel.publish.TemplatePublishActivity;
import com.ixlelor.merchant.ui.talvirel.template.baseinfo.EditTemplateBaseInfoActivity;
import com.ixlelor.merchant.ui.talvirel.template.edit.TemplateEditActivity;
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewActivity;
import com.ixlelor.merchant.ui.talvirel.template.priceinfo.EditTemplatePriceActivity;
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.EditTemplateRuleInfoActivity;
import com.ixlelor.merchant.ui.yuxun.manager.TalviRelManagerActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import testing.StubServerRule;

/** Templates: the list, the three editing steps, editing and deleting, publishing, the preview. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER);
    }

    /**
     * pool_id is put as an empty string next to the template id.
     */
    private static Intent tpl(String id) {
        return new Intent().putExtra("tpl_id", id).putExtra("pool_id", "");
    }

    /** Builds the activity that the given one started last, checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each screen start can be followed only
        // once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static boolean listed(String tplId) {
        // Searches page 1 of the list as raw JSON text for the id written as a quoted string. The
        // closing quote keeps id "1" from matching "10"; a template listed on a later page would
        // not be found.
        return Merchant.get("/merchant/tickettpl/tickettpllist", Map.of("page", "1")).toString().contains("\"tpl_id\":\"" + tplId + "\"");
    }

    @Test
    public void listOpensTheCreateScreen() {
        TalviRelListActivity a = Robolectric.buildActivity(TalviRelListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        Merchant.tap(a.findViewById(R.id.btn_template_create));
        Intent create = shadowOf(a).getNextStartedActivity();
        assertEquals(EditTemplateBaseInfoActivity.class.getName(), create.getComponent().getClassName());
    }

    @Test
    public void aTemplateMadeInItsThreeStepsIsPublishedFromTheList() {
        // editType 1 is passed to the base info screen for template 2.
        EditTemplateBaseInfoActivity base = Robolectric.buildActivity(EditTemplateBaseInfoActivity.class,
                new Intent().putExtra("tpl_id", "2").putExtra("editType", 1)).setup().get();
        // The loaded quantity of 500 must show before 600 is typed, otherwise the load could
        // replace the typed value.
        StubServerRule.awaitMain(() -> "500".contentEquals(Merchant.input(base.findViewById(R.id.fish_quantity)).getText()));
        Merchant.input(base.findViewById(R.id.fish_quantity)).setText("600");
        Merchant.tap(base.findViewById(R.id.btn_next));
        // Peeking leaves the intent in place for next() to consume.
        StubServerRule.awaitMain(() -> shadowOf(base).peekNextStartedActivity() != null);

        EditTemplatePriceActivity price = next(base, EditTemplatePriceActivity.class);
        // Market price 260 showing means the price step has loaded before jingou_price is changed.
        StubServerRule.awaitMain(() -> "260".contentEquals(Merchant.input(price.findViewById(R.id.market_price)).getText()));
        Merchant.input(price.findViewById(R.id.jingou_price)).setText("200");
        Merchant.tap(price.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(() -> shadowOf(price).peekNextStartedActivity() != null);

        EditTemplateRuleInfoActivity rules = next(price, EditTemplateRuleInfoActivity.class);
        RecyclerView list = rules.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // The count includes the header and footer, hence the wait for at least 2 rows.
        int rows = list.getAdapter().getItemCount();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        Merchant.tap(list.getChildAt(rows - 1).findViewById(R.id.btn_add_text));
        // Tapping add changes the rows, so the list is laid out again before index rows - 1 is
        // read for the new row's et_desc.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        ((EditText) list.getChildAt(rows - 1).findViewById(R.id.et_desc)).setText("限竿长4.5米");
        Merchant.tap(rules.findViewById(R.id.btn_next));
        // Saving the rules finishes the screen and starts the template list, which next() later
        // builds.
        StubServerRule.awaitMain(rules::isFinishing);

        Map<String, String> q = Map.of("tpl_id", "2");
        assertEquals("600", Merchant.get("/merchant/tickettpl/edittickettplinfo", q).get("fish_quantity").getAsString());
        assertEquals("200", Merchant.get("/merchant/tickettpl/tickettplprice", q).get("jingou_price").getAsString());
        assertTrue(Merchant.get("/merchant/tickettpl/tickettplrule", q).toString().contains("限竿长4.5米"));

        // the finished template is published from the list
        TalviRelListActivity templates = next(rules, TalviRelListActivity.class);
        RecyclerView made = templates.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> made.getAdapter() != null && made.getAdapter().getItemCount() >= 2);
        made.measure(0, 0);
        made.layout(0, 0, 1080, 10000);
        // Child 1 is the second list row, expected to be the template just edited.
        assertEquals("2号塘鲤鱼偷驴", Merchant.text(made.getChildAt(1), R.id.tv_name));
        Merchant.tap(made.getChildAt(1).findViewById(R.id.btn_use));
        publishTheFirstFreeDay(next(templates, TemplatePublishActivity.class));
    }

    @Test
    public void rulesWithoutContentAreNotSaved() {
        EditTemplateRuleInfoActivity rules = Robolectric.buildActivity(EditTemplateRuleInfoActivity.class,
                tpl("2").putExtra("editType", 2)).setup().get();
        RecyclerView list = rules.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // Leave only the header and footer.
        while (list.getAdapter().getItemCount() > 2) {
            // Each delete changes the children, so the list is laid out again before child 1, the
            // first row under the header, is deleted.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 10000);
            Merchant.touch(list.getChildAt(1).findViewById(R.id.btn_delete));
        }
        Merchant.tap(rules.findViewById(R.id.btn_next));
        // Saving with no rules shows this toast and leaves the screen open.
        assertEquals("请填写规则信息", Merchant.toast());
        assertFalse(rules.isFinishing());
    }

    @Test
    public void deletingATemplate() {
        // A fresh template is created on the server so deleting it leaves the seeded templates as
        // they were.
        String id = Merchant.get("/merchant/tickettpl/createtickettpl", Map.of()).get("tpl_id").getAsString();
        TemplateEditActivity a = Robolectric.buildActivity(TemplateEditActivity.class, tpl(id)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The template must be listed before the delete, or the later check would prove nothing.
        assertTrue(listed(id));
        Merchant.touch(a.findViewById(R.id.btn_delete));
        Merchant.tapInPopup(R.id.tv_confirm_save);
        StubServerRule.awaitMain(a::isFinishing);
        assertFalse(listed(id));
    }

    @Test
    public void editingASectionReloadsTheTemplate() {
        TemplateEditActivity a = Robolectric.buildActivity(TemplateEditActivity.class, tpl("1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        // Child 0 is the base info section; its edit button opens the base info step.
        Merchant.tap(list.getChildAt(0).findViewById(R.id.tv_edit));
        EditTemplateBaseInfoActivity base = next(a, EditTemplateBaseInfoActivity.class);
        StubServerRule.awaitMain(() -> Merchant.input(base.findViewById(R.id.fish_quantity)).getText().length() > 0);
        Merchant.input(base.findViewById(R.id.fish_quantity)).setText("420");
        Merchant.tap(base.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(base::isFinishing);
        // the edit event made the open template load again: its first section carries the new value
        StubServerRule.awaitMain(() -> ((adapter.template.EditTemplateAdapter) list.getAdapter()).getData().get(0).value.toString().contains("420"));
        Merchant.tap(a.findViewById(R.id.btn_save));
        assertTrue(a.isFinishing());
    }

    @Test
    public void publishingTheFirstFreeDay() {
        TemplatePublishActivity a = Robolectric.buildActivity(TemplatePublishActivity.class, tpl("1")).setup().get();
        // Counts page 1 of the on-sale tickets before publishing, and afterwards expects exactly
        // one more.
        int tickets = Merchant.get("/merchant/ticket/ticketlist", Map.of("sale_status", "1", "page", "1")).getAsJsonArray("list").size();
        publishTheFirstFreeDay(a);
        assertEquals(tickets + 1, Merchant.get("/merchant/ticket/ticketlist", Map.of("sale_status", "1", "page", "1")).getAsJsonArray("list").size());
    }

    /** On the publish screen: picks the first day that may be picked and publishes; the manager screen opens. */
    private static void publishTheFirstFreeDay(TemplatePublishActivity a) {
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // btn_next opens a popup window, and idling the looper lets it show.
        Merchant.touch(a.findViewById(R.id.btn_next));
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup content is measured at exactly 1080 wide with an unspecified height, then laid
        // out to that height, so the calendar has a real size for the touch coordinates.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        CalendarView calendar = content.findViewById(R.id.calendarView);
        // Finds the first MultiMonthView nested inside the calendar, searching depth-first.
        MultiMonthView month = monthView(calendar);
        // Tap the days in order until one may be picked (today: the template's range starts there).
        for (int cell = 0; cell < 42 && calendar.getMultiSelectCalendars().isEmpty(); cell++) {
            // Targets the centre of a cell, 56dp per row. For cell 9, column 2 and row 1: x = 2.5
            // × width / 7, and y = 1.5 × 56 = 84 px at density 1.
            float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
            float y = (cell / 7 + 0.5f) * 56 * month.getResources().getDisplayMetrics().density;
            long t = SystemClock.uptimeMillis();
            // Only an ACTION_UP event at that point is sent, straight to the month view's
            // onTouchEvent.
            month.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        assertEquals(1, calendar.getMultiSelectCalendars().size());
        Merchant.tap(content.findViewById(R.id.tv_confirm_publish));
        // On timeout the latest toast is added to the failure message, so a refused publish shows
        // the server's reason.
        try {
            StubServerRule.awaitMain(() -> shadowOf(a).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no manager screen; toast: " + Merchant.toast(), e);
        }
        assertEquals(TalviRelManagerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static MultiMonthView monthView(View v) {
        // Returns null when no MultiMonthView is found in this branch, and the parent loop then
        // tries the next child.
        if (v instanceof MultiMonthView) return (MultiMonthView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                MultiMonthView m = monthView(g.getChildAt(i));
                if (m != null) return m;
            }
        }
        return null;
    }

    @Test
    public void previewSavesTheTemplate() {
        TemplatePreviewActivity a = Robolectric.buildActivity(TemplatePreviewActivity.class, tpl("1")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // In the preview, btn_next saves the template, finishes the screen and shows this toast.
        Merchant.touch(a.findViewById(R.id.btn_next));
        StubServerRule.awaitMain(a::isFinishing);
        assertEquals("模板已保存，可以发布鱼讯了", Merchant.toast());
    }
}
