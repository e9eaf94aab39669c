package com.ixlelor.merchant.ui.wallet.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * The wallet page: withdrawable balance, one page of bills of the month shown, the next page and
 * the two button flags (2 shows the button).
 */
@Keep
public class Wallet {
    private String num;
    private ArrayList<Bill> list;
    private int nextPage;
    private Month month;
    private int recharge_btn;
    private int withdraw_btn;

    public String getNum() {
        return num;
    }

    public ArrayList<Bill> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public Month getMonth() {
        return month;
    }

    public int getRecharge_btn() {
        return recharge_btn;
    }

    public int getWithdraw_btn() {
        return withdraw_btn;
    }
}
