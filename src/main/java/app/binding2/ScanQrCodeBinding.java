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

import app.annotation.b0_2;
import app.annotation.c0_2;

import w1.b_2;
import w1.c_2;

/**
 * Holds the views of the scan_qr_code_activity layout. Every field is set once, in the private
 * constructor, and only bind creates instances.
 */
public final class ScanQrCodeBinding implements b_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final ImageView backView;

    @b0_2
    public final LinearLayout lightLayout;

    @b0_2
    public final TextView tipView;

    @b0_2
    public final ZXingView scanView;

    private ScanQrCodeBinding(@b0_2 ConstraintLayout rootView, @b0_2 ImageView backView,
                              @b0_2 LinearLayout lightLayout,
                              @b0_2 TextView tipView, @b0_2 ZXingView scanView) {
        this.rootView = rootView;
        this.backView = backView;
        this.lightLayout = lightLayout;
        this.tipView = tipView;
        this.scanView = scanView;
    }

    @Override
    @b0_2
    public ConstraintLayout l() {
        return rootView;
    }

    @b0_2
    public static ScanQrCodeBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ScanQrCodeBinding inflate(@b0_2 LayoutInflater inflater,
                                            @c0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attaching
        // happens separately. This keeps the inflated layout, not the parent, as the root that
        // bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.scan_qr_code_activity, parent, false);
        // parent is used only here, so a null parent works only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ScanQrCodeBinding bind(@b0_2 View rootView) {
        int id;
        // Each step stores its ID in id before the null check. After a break, id names the first
        // view that came back null, and the later views are not checked.
        missingId:
        {
            id = R.id.iv_back;
            ImageView backView = (ImageView) c_2.a(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.ll_light;
            LinearLayout lightLayout = (LinearLayout) c_2.a(rootView, id);
            if (lightLayout == null) {
                break missingId;
            }

            id = R.id.tv_flash_light_tip;
            TextView tipView = (TextView) c_2.a(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.zxingview;
            ZXingView scanView = (ZXingView) c_2.a(rootView, id);
            if (scanView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ScanQrCodeBinding((ConstraintLayout) rootView, backView, lightLayout, tipView,
                    scanView);
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry, so the
        // NullPointerException below is only reached for known IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
