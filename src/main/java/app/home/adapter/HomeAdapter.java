/*
 * Drives the home page RecyclerView. Each list item is a ValueWithCode whose code selects the card
 * type, and the constructor registers one binder per card kind, each wrapped in
 * LibraryItemProvider. Clicks on the listed child view ids are reported through the adapter's
 * child-click listener.
 */
package app.home.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;

import app.dialog.ValueWithCode;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 首页列表Adapter
 */
public class HomeAdapter extends BaseProviderMultiAdapter<ValueWithCode<HomePageDataModel>> {
    public HomeAdapter(@Nullable List<ValueWithCode<HomePageDataModel>> data, Activity activity, SaleTicketListener callback) {
        super(data);
        addItemProvider(new HeaderBinder());
        addItemProvider(new QuickBtnListBinder());
        addItemProvider(new SaleTicketsBinder(activity, callback));
        addItemProvider(new AddedBenefitsBinder());
        addItemProvider(new MessageBinder());
        addItemProvider(new CommonBtnListBinder());
        addItemProvider(new OtherListBinder());
        // Only views whose ids are registered here report clicks to the adapter's child-click
        // listener; a new clickable view in a card layout must be added to this list.
        addChildClickViewIds(R.id.tv_pond_name, R.id.tv_user_name, R.id.iv_avatar, R.id.ll_wallet
                , R.id.tv_more, R.id.stv_put, R.id.tv_more_add, R.id.cl_heads,
                R.id.icon_myicon);
    }


    /** The home binders are the app's providers; the library adapter takes them through LibraryItemProvider. */
    private void addItemProvider(app.adapter.BaseItemProvider<ValueWithCode<HomePageDataModel>> provider) {
        addItemProvider(new app.adapter.LibraryItemProvider<>(provider));
    }

    @Override
    public int getItemType(@NonNull List<? extends ValueWithCode<HomePageDataModel>> data, int position) {
        // The item's code is returned unchanged as its view type. The binders report HomeItemType
        // codes from getItemLayoutId, for example 1001 for the header.
        return data.get(position).code;
    }
}
