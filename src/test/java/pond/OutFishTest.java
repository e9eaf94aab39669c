/*
 * Drives the out-fish list rule screen against a stub server that the class shares, and reads
 * saved rules back through getLastLiveRule. The first test waits for ticket 1's title, sets a
 * custom name-mask range in the mask dialog, saves, and checks the stored mask and title. The
 * second test flips two display switches, hands back a generated PNG as a gallery pick so the
 * screen uploads it, and saves. It then checks the stored flags, and it checks that a reloaded
 * screen shows the same cover URL and that fetching that URL answers 200.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.outfish.OutFishAct;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testing.StubServerRule;

/** The out-fish list rule: loaded, a name-mask range chosen (both ends needed), saved; toggles and an uploaded cover saved. */
@RunWith(RobolectricTestRunner.class)
public class OutFishTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    @Test
    public void savesARangeMask() {
        OutFishAct a = Robolectric.buildActivity(OutFishAct.class, new Intent().putExtra("ticket_id", "1")).setup().get();
        EditText title = a.findViewById(R.id.et_change);
        // The title field fills only after the rule has loaded, so its length is the load signal.
        StubServerRule.awaitMain(() -> title.getText().length() > 0);
        assertEquals("今日出鱼榜", title.getText().toString());

        // The mask row opens a dialog. Choosing its custom option brings in the two range fields
        // used below.
        Merchant.touch(a.findViewById(R.id.zhezhaos));
        Dialog mask = ShadowDialog.getLatestDialog();
        Merchant.touch(mask.findViewById(R.id.myss));
        ((EditText) mask.findViewById(R.id.one)).setText("3");
        // With only the lower end set to 3, save shows the enter-range toast and the dialog stays
        // open. After 10 is filled in and saved, the screen's label reads 3-10.
        Merchant.tap(mask.findViewById(R.id.stv_save));
        assertEquals("请输入自定义范围", Merchant.toast());
        ((EditText) mask.findViewById(R.id.two)).setText("10");
        Merchant.tap(mask.findViewById(R.id.stv_save));
        assertEquals("3-10", ((TextView) a.findViewById(R.id.tv_states)).getText().toString());

        // The screen finishes once the server accepts the rule. The stored rule must carry
        // name_mask 3-10 and the title that was loaded.
        Merchant.tap(a.findViewById(R.id.determine));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject rule = Merchant.get("/merchant/ticket/getLastLiveRule", Map.of("ticket_id", "1"));
        assertEquals("3-10", rule.get("name_mask").getAsString());
        assertTrue(rule.get("title").getAsString().equals("今日出鱼榜"));
    }

    @Test
    public void savesTheTogglesAndAnUploadedCover() throws Exception {
        // Storage permissions are granted so the picker can start without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OutFishAct a = Robolectric.buildActivity(OutFishAct.class, new Intent().putExtra("ticket_id", "2")).setup().get();
        EditText title = a.findViewById(R.id.et_change);
        StubServerRule.awaitMain(() -> title.getText().length() > 0);
        // After these two taps and the save, the stored rule must read show_order_count 0 and
        // show_duration 0, while show_now_person reads 1.
        Merchant.tap(a.findViewById(R.id.iv_all_num));
        Merchant.tap(a.findViewById(R.id.iv_times));
        Merchant.touch(a.findViewById(R.id.sele_img));
        // The picker is started for a result with request code 11. receiveResult later finds that
        // code again from the same intent.
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(11, gallery.requestCode);
        // A real 60 by 40 PNG is written to the cache so the upload has a readable file.
        File png = new File(a.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
        // The pick comes back as a parcelable list under extra_result_media. The screen uploads
        // the file, and its cover turns into a URL containing /upload/.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        StubServerRule.awaitMain(() -> a.getLiveCover().contains("/upload/"));
        Merchant.tap(a.findViewById(R.id.determine));
        StubServerRule.awaitMain(a::isFinishing);

        JsonObject rule = Merchant.get("/merchant/ticket/getLastLiveRule", Map.of("ticket_id", "2"));
        assertEquals(0, rule.get("show_order_count").getAsInt());
        assertEquals(0, rule.get("show_duration").getAsInt());
        assertEquals(1, rule.get("show_now_person").getAsInt());
        // A fresh screen for ticket 2 must load the same cover URL. A 200 answer to a fetch of
        // that URL shows the file itself was stored, not only its name.
        OutFishAct reloaded = Robolectric.buildActivity(OutFishAct.class, new Intent().putExtra("ticket_id", "2")).setup().get();
        StubServerRule.awaitMain(() -> !reloaded.getLiveCover().isEmpty());
        assertEquals(a.getLiveCover(), reloaded.getLiveCover());
        HttpURLConnection c = (HttpURLConnection) new URL(reloaded.getLiveCover()).openConnection();
        assertEquals(200, c.getResponseCode());
    }
}
