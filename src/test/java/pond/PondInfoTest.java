/*
 * Tests the pond info screen against a stub server that the class shares, reading saved values
 * back from the pond info endpoint. The first test waits for the loaded address, switches one
 * service, and feeds a generated PNG to the screen as a picked photo. After saving, it checks the
 * stored images and the service list. The second test opens the address map screen for a result,
 * searches a keyword, picks the first place and waits for it to be geocoded. It then hands the map
 * screen's result back, and after saving it checks the stored address, area code and latitude.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.pond.updateaddr.PondUpdateAddressActivity;
import com.ixlelor.merchant.ui.pond.info.PondInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import testing.StubServerRule;

/** The pond's info: loaded, a service toggled and a picked photo uploaded, then saved; an address picked from the map's keyword search, saved. */
@RunWith(RobolectricTestRunner.class)
public class PondInfoTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    @Test
    public void savesAToggledServiceAndAPickedPhoto() throws Exception {
        PondInfoActivity a = Robolectric.buildActivity(PondInfoActivity.class).setup().get();
        TextView address = a.findViewById(R.id.tv_address);
        // The address line fills only after the pond has loaded, so it serves as the load signal.
        StubServerRule.awaitMain(() -> address.getText().length() > 0);
        assertTrue(address.getText().toString().endsWith("西湖区留下街道横街村"));

        // The service list is laid out so that its rows exist. Clicking row 1 makes the saved
        // service list read 1,3,2, with the clicked service last.
        RecyclerView services = a.findViewById(R.id.rv_service);
        services.measure(0, 0);
        services.layout(0, 0, 1080, 2000);
        services.getChildAt(1).performClick();

        // A 40 by 30 PNG in the cache gives the upload a real file with a known width.
        File png = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // onActivityResult is called directly with request code 12 and the picked list under
        // extra_result_media, in the form the image picker returns it.
        a.onActivityResult(12, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        RecyclerView photos = a.findViewById(R.id.rv_pond_photo);
        // The photo list then holds four items. After saving, the server stores three images, and
        // the new image is the third, still 40 pixels wide.
        StubServerRule.awaitMain(() -> photos.getAdapter().getItemCount() == 4);

        Merchant.tap(a.findViewById(R.id.tv_save));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject info = Merchant.get("/merchant/pond/info", Map.of());
        assertEquals(3, info.getAsJsonArray("show_images").size());
        assertEquals(40, info.getAsJsonArray("show_images").get(2).getAsJsonObject().get("width").getAsInt());
        assertEquals("1,3,2", info.get("service").getAsString());
    }

    @Test
    public void theAddressPickedOnTheMapIsSaved() {
        // Location permissions are granted so the map screen can start locating without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PondInfoActivity a = Robolectric.buildActivity(PondInfoActivity.class).setup().get();
        TextView address = a.findViewById(R.id.tv_address);
        StubServerRule.awaitMain(() -> address.getText().length() > 0);
        Merchant.touch(a.findViewById(R.id.cl_update_addr));
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // The map screen is built from the intent the pond screen started for a result, so that
        // its result can be passed back under the same request.
        PondUpdateAddressActivity map = Robolectric.buildActivity(PondUpdateAddressActivity.class, asked.intent).setup().get();
        // the map opens on the pond's place and geocodes it; then the place is picked from keyword search
        StubServerRule.awaitMain(() -> Merchant.text(map.getWindow().getDecorView(), R.id.tv_address).length() > 0);
        Merchant.touch(map.findViewById(R.id.sl_search));
        EditText keyword = map.findViewById(R.id.et_keyword);
        keyword.setText("垂钓园");
        // Sending IME_ACTION_SEARCH through onEditorAction runs the keyword search, as the
        // keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = map.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> places.getAdapter().getItemCount() > 0);
        // The results are laid out so that row 0 exists and can be tapped.
        places.measure(0, 0);
        places.layout(0, 0, 1080, 2000);
        Merchant.tap(places.getChildAt(0));
        // the map shown again geocodes the picked place into its new address line
        StubServerRule.awaitMain(() -> Merchant.find(map.getWindow().getDecorView(), TextView.class,
                t -> t.getId() == R.id.tv_address && t.getText().length() > 0) != null);
        Merchant.touch(map.findViewById(R.id.btn_confirm));
        // Passing the map screen's result code and intent back updates the pond screen's address
        // line.
        shadowOf(a).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("浙江省杭州市西湖区留下街道横街村", address.getText().toString());

        Merchant.tap(a.findViewById(R.id.tv_save));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject info = Merchant.get("/merchant/pond/info", Map.of());
        assertEquals("浙江省杭州市西湖区留下街道横街村", info.get("address").getAsString());
        // After saving, the server must hold the picked place's area code 330106 and a latitude of
        // 30.2741, within a tolerance of 1e-6.
        assertEquals("330106", info.get("area_code").getAsString());
        assertEquals(30.2741, info.get("latitude").getAsDouble(), 1e-6);
    }
}
