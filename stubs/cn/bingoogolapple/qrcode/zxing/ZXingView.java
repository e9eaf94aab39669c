// Stand-in for BGA QRCode's ZXingView (cn.bingoogolapple.qrcode.zxing), which no registry here
// serves: the ZXing-decoding scanner view; everything it does is in QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
