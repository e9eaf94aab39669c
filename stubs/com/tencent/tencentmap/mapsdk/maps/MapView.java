// Stand-in for the Tencent map SDK's MapView (com.tencent.tencentmap.mapsdk.maps), whose map
// engine runs only natively. The map is a renderer not rebuilt here: this plain view keeps the
// camera (TencentMap), pans it when dragged and draws the target's coordinates. Only the members
// the app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MapView extends View {

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;
    private boolean destroyed;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        map.clearListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed || !resumed) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                pan(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                map.finishMove();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                map.finishMove();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Drags the map by the given pixels: the target moves the other way, at the zoom's scale. */
    private void pan(float dx, float dy) {
        CameraPosition position = map.getCameraPosition();
        // The world is 256 dp wide at zoom 0 and doubles with every zoom level.
        double worldPx = 256 * getResources().getDisplayMetrics().density * Math.pow(2, position.zoom);
        double degreesPerPx = 360 / worldPx;
        double lat = position.target.latitude + dy * degreesPerPx * Math.cos(Math.toRadians(position.target.latitude));
        double lng = position.target.longitude - dx * degreesPerPx;
        lat = Math.max(-85, Math.min(85, lat));
        lng = ((lng + 540) % 360) - 180;
        map.moveTo(new LatLng(lat, lng), position.zoom, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng target = map.getCameraPosition().target;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, paint.getTextSize() / 3, paint);
        canvas.drawText(String.format(java.util.Locale.US, "%.6f, %.6f", target.latitude, target.longitude),
                cx, cy + paint.getTextSize() * 2, paint);
    }
}
