// Stand-in for QMUI arch's @DefaultFirstFragment (com.qmuiteam:arch), which no registry here serves:
// names the fragment a QMUIFragmentActivity shows when its intent names none.
package com.qmuiteam.qmui.arch.annotation;

import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefaultFirstFragment {
    Class<? extends Fragment> value();
}
