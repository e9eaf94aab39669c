// Stand-in for gzuliyujiang AndroidPicker's BaseDialog (com.github.gzuliyujiang.basepicker), which
// no registry here serves: a dialog at the bottom of the screen whose content the subclass makes
// in createContentView(..), called while the dialog is constructed. Only the members the app uses.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(activity));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    protected abstract View createContentView(@NonNull Activity activity);
}
