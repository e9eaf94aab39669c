/*
 * Sale ticket section of the home page: a title, an is_show flag, an empty-state button and a list
 * of ticket items. Each item carries its own button list and share data. When is_show is "2",
 * HomePageViewModel leaves out the SALE_TICKET row.
 */
package com.ixlelor.merchant.ui.home.model;

import java.util.List;

public class SaleTicketsModel {
    public String title;
    public String is_show;
    /**
     * Empty-state button data: icon, description, button text and scheme.
     */
    public EmptyBtnData empty_btn;
    public List<SaleTickeDataItem> sale_tickets;

    public class EmptyBtnData {
        public String icon;
        public String desc;
        public String btn_text;
        public String scheme;
    }

    /**
     * One ticket in the section; its flags, counts, prices and ids are all strings.
     */
    public class SaleTickeDataItem {
        public String title;
        public String sub_title;
        public String price_text;
        public String remind_title;
        public String remind_desc;
        /**
         * Buttons for this ticket, each with its own is_show value.
         */
        public List<TicketBtnData> ticket_btn;
        public String has_edit_btn;
        public String has_mess_btn;
        public String has_sale_stop_btn;
        public String has_up_btn;
        public String has_reserve_btn;
        public String sale_num;
        public String total_num;
        public String collect_fish_price_text;
        public String fish_average_weight_text;
        public String total_view_text;
        public String ticket_id;
        /**
         * Share payload for this ticket, including web url and WeChat app id and path.
         */
        public ShareInfoData share_info;
        public String pool_name;
        public String pond_id;


        public class ShareInfoData {
            public String type;
            public String share_img;
            public String title;
            public String desc;
            public String url;
            public String wx_appid;
            public String wx_path;
            public String switch_wechat;
        }

        public class TicketBtnData {
            public String btn_text;
            public String btn_value;
            public String is_show;
            public String icon;
            public String desc;
        }
    }
}
