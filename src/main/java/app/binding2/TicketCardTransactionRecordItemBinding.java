/*
 * Finds the three required TextViews of the ticket_card_transaction_record_item_layout layout
 * under its ConstraintLayout root and keeps them in final fields. inflate creates the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind searches the ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketCardTransactionRecordItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView moneys;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTransaction;

    private TicketCardTransactionRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moneys,
            @NonNull TextView tvTime, @NonNull TextView tvTransaction) {
        this.rootView = rootView;
        this.moneys = moneys;
        this.tvTime = tvTime;
        this.tvTransaction = tvTransaction;
    }

    @NonNull
    public static TicketCardTransactionRecordItemBinding bind(@NonNull View view) {
        int id;
        // A null lookup breaks out with id left on the id that failed. If tv_time is missing,
        // tv_transaction is never searched and the message names tv_time.
        missingId: {
            id = R.id.moneys;
            TextView moneys = ViewBindings.findChildViewById(view, id);
            if (moneys == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_transaction;
            TextView tvTransaction = ViewBindings.findChildViewById(view, id);
            if (tvTransaction == null) {
                break missingId;
            }

            // The bound view is cast to ConstraintLayout, so bind must receive the layout root
            // itself.
            return new TicketCardTransactionRecordItemBinding((ConstraintLayout) view, moneys, tvTime,
                    tvTransaction);
        }
        // getResourceName gives the readable name for the id that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TicketCardTransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketCardTransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item root that bind expects. The root is added
        // to the parent only when asked, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.ticket_card_transaction_record_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
