package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.pond.info.PondInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import testing.StubServerRule;

/** The pond's info: loaded, a service toggled and a picked photo uploaded, then saved. */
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
        StubServerRule.awaitMain(() -> address.getText().length() > 0);
        assertEquals("西湖区留下街道横街村", address.getText().toString());

        RecyclerView services = a.findViewById(R.id.rv_service);
        services.measure(0, 0);
        services.layout(0, 0, 1080, 2000);
        services.getChildAt(1).performClick();

        File png = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        a.onActivityResult(12, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        RecyclerView photos = a.findViewById(R.id.rv_pond_photo);
        StubServerRule.awaitMain(() -> photos.getAdapter().getItemCount() == 4);

        Merchant.tap(a.findViewById(R.id.tv_save));
        StubServerRule.awaitMain(a::isFinishing);
        JsonObject info = Merchant.get("/merchant/pond/info", Map.of());
        assertEquals(3, info.getAsJsonArray("show_images").size());
        assertEquals(40, info.getAsJsonArray("show_images").get(2).getAsJsonObject().get("width").getAsInt());
        assertEquals("1,3,2", info.get("service").getAsString());
    }
}
