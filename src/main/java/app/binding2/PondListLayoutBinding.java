/*
 * Binds the pond list screen, a FrameLayout root holding one RecyclerView, to typed fields.
 * Inflate creates the view tree, and bind finds the list by id, throwing a NullPointerException
 * naming rv_pond_list when it is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixlelor.merchant.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for {@code pond_list_layout.xml}.
 */
public final class PondListLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView listView;

    /**
     * Private so the only way to get an instance is bind, which has already checked that listView
     * is non-null.
     */
    private PondListLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PondListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PondListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the view is done separately below,
        // so a true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.pond_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PondListLayoutBinding bind(@NonNull View rootView) {
        RecyclerView listView;

        listView = ViewBindings.findChildViewById(rootView, R.id.rv_pond_list);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.rv_pond_list)));
        }

        // A root of any type other than FrameLayout makes this cast throw ClassCastException.
        return new PondListLayoutBinding((FrameLayout) rootView, listView);
    }
}
