/*
 * Renders the home list's added-benefits card from the income part of the page model: a title plus
 * two metrics, each with a trimmed label, a number shown as text and an arc progress. The binder
 * gives the home adapter the ADDED_BENEDFITS code as its type and its layout resource.
 */
package app.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.home.model.IncomeModel;
import com.ixlelor.merchant.view.ArcProgressView;

import androidx.annotation.NonNull;

import app.adapter.BaseItemProvider;
import app.dialog.ValueWithCode;

/**
 * 首页 增值权益 ProviderView
 */
public class AddedBenefitsBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {
    @Override
    public int getItemLayoutId() {
        return HomeItemType.ADDED_BENEDFITS.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_added_bebefits;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        IncomeModel income = item.value.income;
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tv_cv = helper.getView(R.id.tv_cv);
        TextView tv_cf = helper.getView(R.id.tv_cf);
        TextView tv_cv_title = helper.getView(R.id.tv_cv_title);
        TextView tv_cf_title = helper.getView(R.id.tv_cf_title);
        ArcProgressView apv_cv = helper.getView(R.id.apv_cv);
        ArcProgressView apv_cf = helper.getView(R.id.apv_cf);
        tvTitle.setText(income.title);
        tv_cv_title.setText(income.income_val.label_text.trim());
        tv_cf_title.setText(income.income_price.label_text.trim());
        tv_cv.setText(income.income_val.number);
        tv_cf.setText(income.income_price.number);
        // Each rate string is parsed as a fraction and scaled to percent, so "0.35" gives a
        // progress of 35. A value that Float.parseFloat cannot read throws NumberFormatException
        // out of convert.
        apv_cv.setProgress(Float.parseFloat(income.income_val.rate) * 100);
        apv_cf.setProgress(Float.parseFloat(income.income_price.rate) * 100);
    }
}
