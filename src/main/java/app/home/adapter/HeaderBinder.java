/*
 * Binds the home list's header card: the pond name with a role-switch icon, plus the avatar, role
 * and user name from user_data, and a row of pond-count views filled from pond_nums. The count row
 * gets grey middle dividers whose size is fixed through an overridden ColorDrawable. Each filled
 * count view routes its scheme through DeepLinkRouter when clicked.
 */
package app.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.home.model.PondNumModel;
import com.ixlelor.merchant.view.PondNumView;

import androidx.annotation.NonNull;

import app.adapter.BaseItemProvider;
import app.dialog.DeepLinkRouter;
import app.dialog.ValueWithCode;

import java.util.List;

import click.ClickUtils;

/**
 * 首页头部ProviderView
 */
public class HeaderBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {
    @Override
    public int getItemLayoutId() {
        return HomeItemType.HEADER.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_header_layout;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        HomePageDataModel dataModel = item.value;
        TextView tvPondName = helper.getView(R.id.tv_pond_name);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_role_switch);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(com.chad.library.R.dimen.dp_10);
        // setCompoundDrawables draws the icon only within its bounds, so the bounds are set first
        // to a 10dp square. Without them the bounds stay empty and the icon does not show.
        drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        tvPondName.setCompoundDrawables(drawable, null, null, null);
        tvPondName.setText(dataModel.user_data.pond_name);
        LinearLayout llNum = helper.getView(R.id.ll_num);
        llNum.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A plain ColorDrawable reports no intrinsic size, and LinearLayout sizes its dividers
        // from the intrinsic width and height. This subclass therefore returns 0.5dp by 48dp to
        // give each divider a visible size.
        llNum.setDividerDrawable(new ColorDrawable(Color.parseColor("#D8D8D8")) {
            @Override
            public int getIntrinsicHeight() {
                return context.getResources().getDimensionPixelSize(com.ixlelor.network.R.dimen.dp_48);
            }

            @Override
            public int getIntrinsicWidth() {
                return context.getResources().getDimensionPixelSize(com.ixlelor.network.R.dimen.dp_0_5);
            }
        });
        bindPondNums(llNum, dataModel.pond_nums);
        SimpleDraweeView iv_avatar = helper.getView(R.id.iv_avatar);
        iv_avatar.setImageURI(dataModel.user_data.avatar);
        helper.setText(R.id.tv_role, dataModel.user_data.user_role_type);
        helper.setText(R.id.tv_user_name, dataModel.user_data.username);
    }

    private void bindPondNums(LinearLayout llNum, List<PondNumModel> pond_nums) {
        // The child index i is also the index into pond_nums, so a PondNumView at child position i
        // takes pond_nums[i], and any other kind of child still uses up an index. With three count
        // views and two entries, the third view is made INVISIBLE and keeps its space in the row.
        int childCount = llNum.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (llNum.getChildAt(i) instanceof PondNumView) {
                PondNumView pondNumView = (PondNumView) llNum.getChildAt(i);
                if (i < pond_nums.size()) {
                    pondNumView.setVisibility(View.VISIBLE);
                    PondNumModel pondNumModel = pond_nums.get(i);
                    pondNumView.setData(pondNumModel);
                    ClickUtils.setOnClick(pondNumView, v -> onPondClick(pondNumModel, v));
                } else pondNumView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Routes the scheme without passing a context, unlike the quick and common buttons.
     */
    private static void onPondClick(PondNumModel pondNumModel, View v) {
        DeepLinkRouter.routeUri(pondNumModel.scheme);
    }
}
