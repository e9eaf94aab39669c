/*
 * Robolectric tests of the pond address screen, opened at a fixed position with an empty address.
 * Touching the locate button makes the screen geocode its centre through the stub server.
 * Confirming then finishes with RESULT_OK and returns the address, area code and position as
 * extras. A custom address typed into a popup replaces the geocoded text but keeps its area code,
 * and a keyword search fills the place list.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.module.pond.updateaddr.PondUpdateAddressActivity;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.StubServerRule;

/** The pond address map (nav graph): a camera stop is geocoded and confirmed; a custom address; keyword search. */
@RunWith(RobolectricTestRunner.class)
public class AddressMapTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        // Logs in with the account these pond tests share, rather than the default one used by the
        // wallet tests.
        Merchant.login(SERVER, "13800000001");
    }

    private static PondUpdateAddressActivity open() {
        // With an empty address extra, a later non-empty tv_address shows that geocoding has
        // answered.
        Intent i = new Intent().putExtra("latLng", new LatLng(30.3781, 120.0211)).putExtra("address", "");
        PondUpdateAddressActivity a = Robolectric.buildActivity(PondUpdateAddressActivity.class, i).setup().get();
        // Waiting for the locate button covers views inflated after setup, such as the first
        // destination of the navigation graph.
        StubServerRule.awaitMain(() -> a.findViewById(R.id.iv_request_location) != null);
        return a;
    }

    @Test
    public void confirmReturnsTheGeocodedAddress() {
        PondUpdateAddressActivity a = open();
        Merchant.touch(a.findViewById(R.id.iv_request_location));
        TextView address = a.findViewById(R.id.tv_address);
        // Confirming before the geocoded text arrives would return no address, so the test waits
        // for it first.
        StubServerRule.awaitMain(() -> address.getText().length() > 0);
        Merchant.touch(a.findViewById(R.id.btn_confirm));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("330110", result.getStringExtra("area_code"));
        assertEquals("浙江省杭州市余杭区良渚街道北湖路", result.getStringExtra("address"));
        // The latitude is a double, so it is compared within 1e-6 degrees.
        assertEquals(30.3781, ((LatLng) result.getParcelableExtra("latLng")).latitude, 1e-6);
    }

    @Test
    public void aCustomAddressReplacesTheGeocodedOne() {
        PondUpdateAddressActivity a = open();
        Merchant.touch(a.findViewById(R.id.iv_request_location));
        TextView address = a.findViewById(R.id.tv_address);
        StubServerRule.awaitMain(() -> address.getText().length() > 0);
        Merchant.tap(a.findViewById(R.id.tv_custom_addr));
        ((EditText) Merchant.inPopup(R.id.et_addr)).setText("北湖路88号东门");
        Merchant.touch(Merchant.inPopup(R.id.btn_confirm));
        // The popup's confirm only takes the text over; the screen's own confirm is what sets the
        // result.
        Merchant.touch(a.findViewById(R.id.btn_confirm));
        assertEquals("北湖路88号东门", shadowOf(a).getResultIntent().getStringExtra("address"));
        assertEquals("330110", shadowOf(a).getResultIntent().getStringExtra("area_code"));
    }

    @Test
    public void keywordSearchListsPlaces() {
        PondUpdateAddressActivity a = open();
        // the search bar shows once the map has stopped and its centre is geocoded
        StubServerRule.awaitMain(() -> a.findViewById(R.id.sl_search).isShown());
        Merchant.touch(a.findViewById(R.id.sl_search));
        StubServerRule.awaitMain(() -> a.findViewById(R.id.et_keyword) != null);
        EditText keyword = a.findViewById(R.id.et_keyword);
        keyword.setText("钓场");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search
        // key, which starts the keyword query.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.findViewById(R.id.rv_list);
        StubServerRule.awaitMain(() -> list.getAdapter().getItemCount() > 0);
    }
}
