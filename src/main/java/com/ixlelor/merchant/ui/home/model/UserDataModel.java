/*
 * User section of the home page; HomePageViewModel treats a null user_data as a data error.
 */
package com.ixlelor.merchant.ui.home.model;

import androidx.annotation.Keep;

@Keep
public class UserDataModel {
    public String avatar;
    public int user_id;
    public String username;
    public String user_role_type;
    public String wallet_scheme;
    public int has_other_pond;
    public String pond_name;

}
