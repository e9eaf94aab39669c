/*
 * Binds the price item layout's six child views, two images, a plain View and three texts under a
 * ConstraintLayout root, to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. Bind resolves each child by id in turn, and the first one that is absent ends the
 * search and is reported by resource name in a NullPointerException. A holder is built only once
 * all six are found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@code item_price_show.xml}.
 */
public final class ItemPriceShowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView labelImage;
    @NonNull
    public final ImageView stripImage;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Private so instances come only from bind, after every view has been found non-null.
     */
    private ItemPriceShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView labelImage,
                                 @NonNull ImageView stripImage, @NonNull View lineView,
                                 @NonNull TextView numText, @NonNull TextView contentText,
                                 @NonNull TextView titleText) {
        this.rootView = rootView;
        this.labelImage = labelImage;
        this.stripImage = stripImage;
        this.lineView = lineView;
        this.numText = numText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes from XML are not turned into LayoutParams;
        // the caller supplies them when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceShowBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater returns the layout root rather than the parent;
        // attaching happens below, and attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_price_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceShowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_label;
            ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.iv_strip;
            ImageView stripImage = ViewBindings.findChildViewById(rootView, id);
            if (stripImage == null) {
                break missingId;
            }

            id = R.id.line_one;
            // Looked up as a plain View, so a widget of any type with id line_one satisfies this
            // step.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_tit;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemPriceShowBinding((ConstraintLayout) rootView, labelImage, stripImage,
                    lineView, numText, contentText, titleText);
        }
        // Reached only through a break, with id still holding the lookup that failed; for example,
        // if the first three views are found and tv_num is not, the message names tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
