/*
 * Mutable holder of a name, a value, an int check flag, a sub title and a description; @Keep stops
 * code shrinking from removing or renaming the class or its fields.
 */
package com.ixlelor.module_base.bottompopup;

import androidx.annotation.Keep;

@Keep
public class BottomPopupItemModel {

    public String name;
    public String value;
    public int is_check;
    public String sub_title;
    public String desc;

    public BottomPopupItemModel(String name, String value, int is_check) {
        this.name = name;
        this.value = value;
        this.is_check = is_check;
    }

    public BottomPopupItemModel() {
    }
}
