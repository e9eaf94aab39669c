/*
 * Fills a TextView with a login consent sentence in which the user agreement and privacy policy
 * titles are tappable. Tapping either title opens WebViewActivity with the relative path from the
 * matching getter below. SpanUtils builds the text in append order, and each setClickSpan call
 * styles the segment appended just before it.
 */
package app.helpers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.ixlelor.merchant.ui.webview.WebViewActivity;

import androidx.annotation.NonNull;

public class AgreementSpans {

    public static void showAgreementText(TextView intoProtocol) {
        // create() must come last, because until then the segments are only collected and the
        // TextView's text is not set.
        SpanUtils.with(intoProtocol)
                .append("登录代表同意")
                .append("《用户协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.Companion.start(getMerchantAgreementPath(), null);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Both links share this opaque ARGB colour, so they stand out from the
                        // plain text around them.
                        ds.setColor(0xFFFEC22C);
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                })
                .append("和")
                .append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.Companion.start(getPrivacyPolicyPath(), null);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(0xFFFEC22C);
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                })
                .create();
    }

    /**
     * Returns a path with no host, the same string the agreement span opens.
     */
    public static String getMerchantAgreementPath() {
        return "/html/about/merchantenteragreement";
    }

    public static String getPrivacyPolicyPath() {
        return "/html/about/merchantsecrecyagreement";
    }
}
