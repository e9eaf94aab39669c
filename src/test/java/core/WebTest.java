/*
 * Opens WebViewActivity with a url path and an optional params map, then takes the WebView it
 * placed in llWebContainer. That WebView is inspected through Robolectric's shadow. The shadow
 * records the last loaded URL and exposes the WebViewClient, so a link can be offered to it
 * directly. It also returns the object registered as the WebViewJavascriptBridge interface, so the
 * page's handler can be called by reflection. open() runs Session.agreed first, so each screen
 * starts after the privacy popup's agree.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.user.favoritelist.FavoriteUserListActivity;
import com.ixlelor.merchant.ui.webview.WebViewActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;

import testing.StubServerRule;

/** The web screen: base URL + path with the signed query, jingou:// links routed in-app, the page's nav button. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static WebView open(String path, HashMap<String, String> params) {
        Session.agreed();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", path).putExtra("params", params);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        // The WebView is taken as child 0 of llWebContainer, so it must stay that container's
        // first child.
        return (WebView) ((app.binding2.WebLayoutBinding) web.getBinding()).llWebContainer.getChildAt(0);
    }

    @Test
    public void loadsBaseUrlAndPathWithTheSignedQuery() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "7");
        String url = shadowOf(open("webview/merchant/wallet/bankcard", params)).getLastLoadedUrl();
        // The loaded URL is the merchant.server base, a slash, the path and then a query holding
        // both the passed id=7 and platform=android.
        assertTrue(url, url.startsWith(System.getProperty("merchant.server") + "/webview/merchant/wallet/bankcard?"));
        assertTrue(url, url.contains("id=7") && url.contains("platform=android"));
    }

    @Test
    public void jingouLinksAreRoutedInApp() {
        WebView view = open("/html/about/merchantenteragreement", null);
        // A true return means the WebView does not load the jingou link itself; the app starts
        // FavoriteUserListActivity, recorded on the application.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "jingou://favorite_users"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FavoriteUserListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePageSetsTheNavButton() throws Exception {
        WebView view = open("/html/about/merchantenteragreement", null);
        Object bridge = shadowOf(view).getJavascriptInterface("WebViewJavascriptBridge");
        // callHandler takes a handler name and a JSON string; setAccessible lets the reflective
        // call through even when the bridge class is not public.
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class);
        call.setAccessible(true);
        // navButton sets tv_rights to the title and makes a click on it route the scheme. The text
        // changes asynchronously, hence awaitMain before the click.
        call.invoke(bridge, "navButton", "{\"title\":\"规则\",\"scheme\":\"jingou://favorite_users\"}");
        TextView right = ((android.app.Activity) view.getContext()).findViewById(R.id.tv_rights);
        awaitMain(() -> "规则".contentEquals(right.getText()));
        right.performClick();
        assertEquals(FavoriteUserListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
