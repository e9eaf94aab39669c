/*
 * One entry of the home page pond_nums list.
 */
package com.ixlelor.merchant.ui.home.model;

import androidx.annotation.Keep;

@Keep
public class PondNumModel {
    public String name;
    public String num;
    public String scheme;
}
