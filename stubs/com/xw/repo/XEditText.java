// Stand-in for XEditText (com.xw.repo:xedittext), which no registry here serves: an EditText whose
// text is read and written whole through getTextEx/setTextEx.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextEx() {
        return getText() == null ? "" : getText().toString();
    }

    /** Sets the text and puts the cursor after it. */
    public void setTextEx(String text) {
        setText(text);
        setSelection(getText() == null ? 0 : getText().length());
    }
}
