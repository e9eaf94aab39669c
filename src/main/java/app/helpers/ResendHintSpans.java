/*
 * Writes a resend hint built from the seconds string, "s" and "后重发" into a label, with no
 * underlines. Each setClickSpan styles only the segment appended just before it. Its click spans
 * are used only for their draw state, since their onClick bodies do nothing.
 */
package app.helpers;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;

import androidx.annotation.NonNull;

public class ResendHintSpans {

    public static void setResendHint(TextView label, String seconds) {
        // If the seconds string is empty or null, or the label is null, the label keeps its
        // current text.
        if (TextUtils.isEmpty(seconds) || label == null) {
            return;
        }
        SpanUtils.with(label)
                .append(seconds)
                .append("s")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {}

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // This colour goes to the "s" segment the span is attached to.
                        ds.setColor(0xFFFFB300); // 秒数保持橙色
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                })
                .append("后重发")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Dark grey for the "后重发" segment appended just before this span.
                        ds.setColor(0xFF333333); // 后面文字颜色为黑色
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {}
                })
                .create();
    }

}
