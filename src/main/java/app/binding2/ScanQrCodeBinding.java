/*
 * Wraps the views of the scan_qr_code_activity layout. inflate builds the view tree, and bind
 * looks up the back image, the light container, the tip text and the ZXingView by id. bind stops
 * at the first id it cannot find and throws, so a binding exists only when all four views are
 * present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llLight;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final ZXingView scanView;

    private ScanQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
                              @NonNull LinearLayout lightLayout,
                              @NonNull TextView tipView, @NonNull ZXingView scanView) {
        this.rootView = rootView;
        this.ivBack = backView;
        this.llLight = lightLayout;
        this.tipView = tipView;
        this.scanView = scanView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated with attachToRoot false, so inflate returns the new root
        // itself rather than parent; attaching happens on the next line. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.scan_qr_code_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps out of this labeled block, past the return, to the error path.
        // id still holds the id that was being searched for. Lookups run in a fixed order, so the
        // first absent view is the one reported.
        missingId:
        {
            id = R.id.iv_back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.ll_light;
            LinearLayout lightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lightLayout == null) {
                break missingId;
            }

            id = R.id.tv_flash_light_tip;
            TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.zxingview;
            ZXingView scanView = (ZXingView) ViewBindings.findChildViewById(rootView, id);
            if (scanView == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ScanQrCodeBinding((ConstraintLayout) rootView, backView, lightLayout, tipView,
                    scanView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // If the scanner view is absent, the name ends in zxingview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
