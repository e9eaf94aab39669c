package app.home.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;

import app.dialog.ValueWithCode;

import java.util.List;

import app.nullability.NonNull;
import app.nullability.Nullable;

/**
 * 首页列表Adapter
 */
public class HomeAdapter extends BaseProviderMultiAdapter<ValueWithCode<HomePageDataModel>> {
    /**
     * data may be null. One provider is registered for each item code that the list can hold.
     */
    public HomeAdapter(@Nullable List<ValueWithCode<HomePageDataModel>> data, Activity activity, SaleTicketListener callback) {
        super(data);
        H1(new HeaderBinder());
        H1(new SaleTicketsBinder(activity, callback));
        H1(new AddedBenefitsBinder());
        H1(new MessageBinder());
        H1(new CommonBtnListBinder());
        H1(new OtherListBinder());
        j(R.id.tv_pond_name, R.id.tv_user_name, R.id.iv_avatar, R.id.ll_wallet
                , R.id.tv_more, R.id.stv_put, R.id.tv_more_add, R.id.cl_heads,
                R.id.icon_myicon);
    }


    /**
     * The item's code is returned. It must equal the getItemLayoutId of a registered binder.
     */
    @Override
    public int P1(@NonNull List<? extends ValueWithCode<HomePageDataModel>> data, int position) {
        return data.get(position).code;
    }
}
