/*
 * Binds a ConstraintLayout-rooted layout that holds three required TextViews and gives callers a
 * final reference to each. Inflation is done unattached and the view may then be added to a
 * parent. Both paths hand it to bind, which looks up the three children in a fixed order and
 * either returns the holder or fails naming the first absent child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlelor.merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FishProtecItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView namesText;

    @NonNull
    public final TextView numsText;

    @NonNull
    public final TextView titlesText;

    private FishProtecItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView namesText, @NonNull TextView numsText, @NonNull TextView titlesText) {
        this.rootView = rootView;
        this.namesText = namesText;
        this.numsText = numsText;
        this.titlesText = titlesText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FishProtecItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FishProtecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching separately keeps the
        // inflated view as the returned root, and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_fishprotec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FishProtecItemBinding bind(@NonNull View rootView) {
        // resId is reassigned before each lookup, so when a lookup returns null the nested checks
        // fall through with resId still holding that id. For example, if names and nums are found
        // but titles is not, resId is R.id.titles when the message below is built.
        int resId = R.id.names;
        TextView namesText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (namesText != null) {
            resId = R.id.nums;
            TextView numsText = (TextView) ViewBindings.findChildViewById(rootView, resId);
            if (numsText != null) {
                resId = R.id.titles;
                TextView titlesText = (TextView) ViewBindings.findChildViewById(rootView, resId);
                if (titlesText != null) {
                    // Reached only when all three lookups succeeded, and the root itself must be a
                    // ConstraintLayout for this cast.
                    return new FishProtecItemBinding((ConstraintLayout) rootView, namesText, numsText, titlesText);
                }
            }
        }

        // Only a failed lookup gets here, and only the first missing id in lookup order is named,
        // even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
