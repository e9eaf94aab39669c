/*
 * Adds an input filter to an EditText that rejects any inserted text containing emoji-like
 * characters, and keeps the filters already installed.
 */
package util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class InputFilterUtils {

    public static void addEmojiFilter(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        InputFilter emojiFilter = new EmojiInputFilter();
        // The new filter goes last, after the copied existing filters, so it sees their output.
        newFilters[filters.length] = emojiFilter;
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        editText.setFilters(newFilters);
    }

    public static class EmojiInputFilter implements InputFilter {

        private EmojiInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // Supplementary characters such as most emoji reach this check as surrogate
                // halves; if even one character matches, the whole insertion becomes empty.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            // Returning null keeps the source text as it is.
            return null;
        }
    }
}
