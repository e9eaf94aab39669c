// Stand-in for QMUI arch's @FirstFragments (com.qmuiteam:arch), which no registry here serves: lists
// the fragments that QMUIFragmentActivity.intentOf may start the annotated activity with.
package com.qmuiteam.qmui.arch.annotation;

import androidx.fragment.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FirstFragments {
    Class<? extends Fragment>[] value();
}
