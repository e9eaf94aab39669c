/*
 * Binds the home list's ticket-sales card. When is_show is "2" the whole section is hidden.
 * Otherwise it shows the title and either an empty-state layout or a horizontal, page-snapping
 * ticket list with a matching row of indicator items. Both lists get new adapters on every bind,
 * and a scroll listener keeps the indicator's selected index on the first fully visible ticket.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlelor.merchant.R;
import com.ixlelor.merchant.ui.home.HomePageDataModel;
import com.ixlelor.merchant.ui.home.model.SaleTicketsModel;

import androidx.annotation.NonNull;

import app.adapter.BaseItemProvider;
import app.dialog.ValueWithCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 售渔票
 */
public class SaleTicketsBinder extends BaseItemProvider<ValueWithCode<HomePageDataModel>> {
    /**
     * Held for the binder's whole life and handed, together with the callback, to every
     * SaleTicketAdapter it creates.
     */
    private Activity activity;
    private SaleTicketListener callback;

    public SaleTicketsBinder(Activity activity, SaleTicketListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemLayoutId() {
        return HomeItemType.SALE_TICKET.getCode();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_item_sale_tickets;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ValueWithCode<HomePageDataModel> item) {
        SaleTicketsModel dataModel = item.value.sale_tickets;
        // is_show is compared as a string, so any value other than "2", such as "1", shows the
        // section.
        if (dataModel.is_show.equals("2")) {
            helper.getView(R.id.scl_fish_message).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.scl_fish_message).setVisibility(View.VISIBLE);
            TextView tvTitle = helper.getView(R.id.tv_title);
            ConstraintLayout constraintLayout = helper.getView(R.id.cl_null_data);

            tvTitle.setText(dataModel.title);
            RecyclerView recyclerView = helper.getView(R.id.rv_fish_show);
            RecyclerView recyclerIndicatorView = helper.getView(R.id.btn_indicator);
            try {
                // An empty ticket list shows the empty-state layout and hides both the ticket list
                // and the indicator row.
                if (dataModel.sale_tickets.isEmpty()) {
                    constraintLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerIndicatorView.setVisibility(View.GONE);
                } else {
                    constraintLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerIndicatorView.setVisibility(View.VISIBLE);
                    // A new adapter is created on each bind, so data from an earlier bind of this
                    // recycled view is dropped.
                    SaleTicketAdapter saleTicketAdapter = new SaleTicketAdapter(activity, callback);
                    saleTicketAdapter.addData(dataModel.sale_tickets);
                    @SuppressLint("WrongConstant") LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(saleTicketAdapter);

                    //添加指示器

                    List<Integer> integerArrayList = new ArrayList<Integer>();

                    for (int i = 0; i < dataModel.sale_tickets.size(); i++) {
                        integerArrayList.add(i);
                    }
                    FishIndicatorAdapter fishIndicatorAdapter = new FishIndicatorAdapter();
                    @SuppressLint("WrongConstant") LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
                    layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerIndicatorView.setLayoutManager(layoutManager2);
                    fishIndicatorAdapter.addData(integerArrayList);
                    recyclerIndicatorView.setAdapter(fishIndicatorAdapter);
                    try {
                        // attachToRecyclerView throws IllegalStateException when the RecyclerView
                        // already has a fling listener, as it does from an earlier bind's snap
                        // helper. Catching the exception keeps the first helper and lets the
                        // scroll listener still be attached.
                        PagerSnapHelper snapHelper = new PagerSnapHelper();
                        snapHelper.attachToRecyclerView(recyclerView);
                    } catch (Exception e) {

                    }
                    attachScrollListener(recyclerView, fishIndicatorAdapter);


                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * Ties the indicator to the ticket list. The listener is kept in the RecyclerView's tag under
     * R.id.rv_fish_show, so each call first removes the listener from the previous bind. That
     * leaves only the listener that updates the current indicator adapter.
     */
    public void attachScrollListener(final RecyclerView recyclerView, final FishIndicatorAdapter indicatorAdapter) {
        Object previous = recyclerView.getTag(R.id.rv_fish_show);
        if (previous instanceof RecyclerView.OnScrollListener) {
            recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) previous);
        }
        // 为RecyclerView添加滚动监听器
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the idle state is handled, so the indicator moves once a scroll or snap
                // settles, not while it is in progress.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (layoutManager != null) {
                        // The position is NO_POSITION (-1) when no ticket is fully visible, and
                        // that value is passed to setSelectedIndex as it is.
                        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        Log.i("gwdsdada", firstCompletelyVisibleItemPosition + "");
                        indicatorAdapter.setSelectedIndex(firstCompletelyVisibleItemPosition);
                        indicatorAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(listener);
        recyclerView.setTag(R.id.rv_fish_show, listener);
    }


}
