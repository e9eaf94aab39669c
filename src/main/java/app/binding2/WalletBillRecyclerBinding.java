/*
 * Wraps wallet_bill_recycler, a layout whose only view is a RecyclerView, so root, recyclerView
 * and getRvList all refer to one object. WalletBillBinding calls bind on its rv_container child.
 * The inflate overloads call it on a freshly inflated root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlelor.merchant.R;

/**
 * View Binding 类 - wallet_bill_recycler
 */
public final class WalletBillRecyclerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private WalletBillRecyclerBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

  /** The view recyclerView under the name the screen reads. */
  @NonNull
  public RecyclerView getRvList() {
    return recyclerView;
  }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static WalletBillRecyclerBinding bind(@NonNull View rootView) {
        // The explicit check is needed because the @NonNull annotation is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here. This also applies when
        // the view comes from WalletBillBinding's rv_container lookup.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new WalletBillRecyclerBinding((RecyclerView) rootView, recyclerView);
    }

    @NonNull
    public static WalletBillRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBillRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated detached so bind receives the RecyclerView itself. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.wallet_bill_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
