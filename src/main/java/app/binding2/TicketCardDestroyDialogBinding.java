/*
 * Binds the ticket_card_destroy_dialog layout: a RelativeLayout root holding an ImageView kept as
 * close, a ShapeTextView kept as submit, and a TextView kept as title. Both inflate overloads lead
 * to bind. bind needs iv_close, stv_submit and tv_title under the root and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketCardDestroyDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShapeTextView submit;

    @NonNull
    public final TextView title;

    private TicketCardDestroyDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView close, @NonNull ShapeTextView submit, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.submit = submit;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketCardDestroyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketCardDestroyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the call returns this layout's root. A true flag
        // then adds the root by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.ticket_card_destroy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketCardDestroyDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first null lookup, which skips construction entirely.
        missingId: {
            id = R.id.iv_close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.stv_submit;
            ShapeTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout. Any other root type throws ClassCastException
            // from this cast.
            return new TicketCardDestroyDialogBinding((RelativeLayout) rootView, close, submit,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the package-qualified resource name of the missing view's id, for
        // example the name of iv_close when that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
