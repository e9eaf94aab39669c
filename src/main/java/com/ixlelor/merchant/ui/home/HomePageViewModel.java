/*
 * Loads the home page and publishes it through resultLiveData as a list of ValueWithCode items,
 * one per HomeItemType row to show. loadPageItems chains HomePageApi.fetchHomePageData,
 * buildPageItems and RxSchedulers.mainThread before subscribing. A successful list is set as the
 * value. Any failure sets null, so observers can tell a failed load apart from a list with few
 * rows.
 */
package com.ixlelor.merchant.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlelor.merchant.login.guide.JoinFishPondActivity;

import app.dialog.ValueWithCode;

import app.home.adapter.HomeItemType;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiObserver;

import exception.DataException;

import rx.RxSchedulers;

public class HomePageViewModel extends ViewModel {
    /**
     * Latest load result; null means the last load failed.
     */
    private final MutableLiveData<List<ValueWithCode<HomePageDataModel>>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ValueWithCode<HomePageDataModel>>> getResultLiveData() {
        return resultLiveData;
    }
    public void loadPageItems(Activity activity) {
        HomePageApi.fetchHomePageData().map(dataModel -> buildPageItems(activity, dataModel))
                .compose(RxSchedulers.mainThread()).subscribe(new ApiObserver<List<ValueWithCode<HomePageDataModel>>>() {
                    @Override
                    public void onSuccess(List<ValueWithCode<HomePageDataModel>> valueWithCodes) {
                        Log.i( "dfwdsadasdas",valueWithCodes.toString()+".  $$$$") ;
                        resultLiveData.setValue(valueWithCodes);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        resultLiveData.setValue(null);
                    }
                });
    }
    /**
     * Checks the model, then returns one ValueWithCode per HomeItemType in the enum's declared
     * order, each wrapping the same model with that type's code. A thrown DataException fails the
     * stream, which leads to onFailure.
     */
    private static List<ValueWithCode<HomePageDataModel>> buildPageItems(Activity activity, HomePageDataModel dataModel) throws Throwable {
        if (dataModel == null) {
            throw new DataException("数据异常");
        }
        if (dataModel.code < 0) {
            // Code -1041 with a non-null activity opens JoinFishPondActivity with switch_wechat
            // and finishes the current activity; the DataException below is still thrown.
            if (dataModel.code == -1041 && activity != null) {
                Intent intent = new Intent(activity, JoinFishPondActivity.class);
                intent.putExtra("switch_wechat", dataModel.switch_wechat);
                activity.startActivity(intent);
                activity.finish();
            }
            throw new DataException("数据异常");
        }
        if (dataModel.user_data == null) {
            throw new DataException("数据异常");
        }
        List<ValueWithCode<HomePageDataModel>> itemList = new ArrayList<>();
        for (HomeItemType item : HomeItemType.values()) {
            // The message row is skipped when there is no message or its desc is empty.
            if (item == HomeItemType.MESSAGE && (dataModel.message == null || TextUtils.isEmpty(dataModel.message.desc))) {
                continue;
            }
            // The quick button row is left out when there are no quick buttons.
            if (item == HomeItemType.QUICK_BTN_LIST && (dataModel.quick_btns == null || dataModel.quick_btns.isEmpty())) {
                continue;
            }
            // A row is skipped when its section's is_show is "2". sale_tickets is read only for
            // SALE_TICKET and income only for ADDED_BENEDFITS, because && stops early. Example:
            // with a message, no quick buttons and sale_tickets.is_show "2", every type except
            // QUICK_BTN_LIST and SALE_TICKET is added.
            if ((item == HomeItemType.SALE_TICKET && dataModel.sale_tickets.is_show.equals("2") || (item == HomeItemType.ADDED_BENEDFITS && dataModel.income.is_show.equals("2")))) {
                continue;
            }
            itemList.add(new ValueWithCode<>(dataModel, item.getCode()));
        }
        return itemList;
    }
}
