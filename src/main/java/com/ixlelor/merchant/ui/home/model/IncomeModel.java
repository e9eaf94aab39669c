/*
 * Income section of the home page, with two figures that each have a number, rate and label.
 */
package com.ixlelor.merchant.ui.home.model;

public class IncomeModel {
    public String title;
    /**
     * When this is "2", HomePageViewModel leaves out the ADDED_BENEDFITS row.
     */
    public String is_show;
    public IncomePrice income_price;
    public IncomeVal income_val;

    public class IncomePrice{
        public String number;
        public String rate;
        public String label_text;
    }
    public class IncomeVal{
        public String number;
        public String rate;
        public String label_text;
    }
}
