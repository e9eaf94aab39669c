/*
 * Covers MyCRCodeAct against the class rule's server. The first test reads the pond QR bitmap off
 * the screen, decodes it with zxing, compares it with the server's pond link and saves it. The
 * second picks a generated PNG as the group image, waits until the server holds its uploaded path,
 * and reopens the screen to see the hint. open logs in and waits until the code bitmap is drawn.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixlelor.merchant.ui.home.MyCRCodeAct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import app.binding2.ActCrCordBinding;
import testing.Merchant;
import testing.StubServerRule;

/** My QR code: the pond's code drawn from the server's text, saved to the gallery; the WeChat group image uploaded. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static MyCRCodeAct open() {
        Merchant.login(SERVER, "13800000001");
        MyCRCodeAct qr = Robolectric.buildActivity(MyCRCodeAct.class).setup().get();
        // iconClose holds the QR bitmap, which is set once the server has answered.
        awaitMain(() -> binding(qr).iconClose.getDrawable() != null);
        return qr;
    }

    private static ActCrCordBinding binding(MyCRCodeAct qr) {
        return qr.getBinding();
    }

    @Test
    public void showsTheCodeThatDecodesToTheServersTextAndSavesIt() throws Exception {
        MyCRCodeAct qr = open();
        assertEquals("钓场二维码", binding(qr).pondLabelText.getText().toString());
        // The bitmap's pixels are copied as ARGB ints, the form RGBLuminanceSource reads, and then
        // decoded.
        Bitmap b = ((BitmapDrawable) binding(qr).iconClose.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The code holds the server base URL, from the merchant.server property, followed by
        // /html/pond/1.
        assertEquals(System.getProperty("merchant.server") + "/html/pond/1", text);
        binding(qr).submitButton.performClick();
        assertEquals("二维码已保存到相册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadsTheGroupImageAndSavesItAsThePondsGroupCode() throws Exception {
        MyCRCodeAct qr = open();
        // Storage permissions are granted first so the upload button goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding(qr).uploadButton.performClick();
        android.content.Intent gallery = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertNotNull(gallery);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getAbsolutePath());
        // The result is built with PictureSelector.putIntentResult around the single LocalMedia,
        // as the gallery would return it.
        shadowOf(qr).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(picked))));
        // groupImage asks the server directly; the wait ends when the stored path starts with
        // /upload/.
        awaitMain(() -> groupImage().startsWith("/upload/"));
        // A second screen is built to check that the saved image is loaded on open, shown by its
        // hint text.
        MyCRCodeAct again = Robolectric.buildActivity(MyCRCodeAct.class).setup().get();
        awaitMain(() -> "钓友可扫码进群".contentEquals(binding(again).hintText.getText()));
        assertTrue(groupImage().endsWith(".png"));
    }

    /** The pond's saved group image, as the server answers it. */
    private static String groupImage() {
        com.ixlelor.network.HttpResult r = api.ApiClient.fetch("/merchant/pond/pond_qrcode_config", Collections.emptyMap()).blockingFirst();
        String url = r.data.getAsJsonObject("wechat_group_data").get("img_url").getAsString();
        // Removing the server base leaves only the path, so the checks do not depend on the server
        // address.
        return url.replace(System.getProperty("merchant.server"), "");
    }
}
