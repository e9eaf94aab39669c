/*
 * Holds one parsed home page response: user data, message, sale tickets, income, pond counts and
 * three button lists. @Keep stops code shrinking from removing or renaming these fields.
 */
package com.ixlelor.merchant.ui.home;

import androidx.annotation.Keep;

import com.ixlelor.merchant.ui.home.model.IncomeModel;
import com.ixlelor.merchant.ui.home.model.MessageModel;
import com.ixlelor.merchant.ui.home.model.PondNumModel;
import com.ixlelor.merchant.ui.home.model.QuickBtnModel;
import com.ixlelor.merchant.ui.home.model.SaleTicketsModel;
import com.ixlelor.merchant.ui.home.model.UserDataModel;

import java.util.List;

@Keep
public class HomePageDataModel {
    /**
     * Filled in by HomePageApi from the response envelope; negative values are treated as errors.
     */
    public int code;
    public UserDataModel user_data;
    public MessageModel message;
    public SaleTicketsModel sale_tickets;
    public IncomeModel income;
    public List<PondNumModel> pond_nums;
    public List<QuickBtnModel> quick_btns;
    public List<QuickBtnModel> common_btns;
    public List<QuickBtnModel> others;
    /**
     * Sent as the switch_wechat extra when code -1041 opens JoinFishPondActivity.
     */
    public int switch_wechat;
}
