// Stand-in for the Tencent map SDK's TencentMap (com.tencent.tencentmap.mapsdk.maps), whose map
// engine runs only natively. The map is a renderer not rebuilt here: this keeps the camera
// position and tells the camera listener of every move (of a moveCamera, as the SDK does, after
// the call has returned). Only the members the app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    private static final float MAX_ZOOM = 20f;

    private final MapView view;
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 10f);
    private float minZoom = 3f;
    private OnCameraChangeListener cameraListener;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void setMinZoomLevel(int level) {
        minZoom = Math.min(level, MAX_ZOOM);
        if (position.zoom < minZoom) {
            moveTo(position.target, minZoom, true);
        }
    }

    public void moveCamera(CameraUpdate update) {
        place(update.target, position.zoom);
        new Handler(Looper.getMainLooper()).post(() -> report(true));
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    /** Sets the camera and tells the listener; a finished move also fires the end of the move. */
    void moveTo(LatLng target, float zoom, boolean finished) {
        place(target, zoom);
        report(finished);
    }

    private void place(LatLng target, float zoom) {
        position = new CameraPosition(target, Math.max(minZoom, Math.min(zoom, MAX_ZOOM)));
        view.invalidate();
    }

    private void report(boolean finished) {
        if (cameraListener != null) {
            cameraListener.onCameraChange(position);
            if (finished) {
                cameraListener.onCameraChangeFinished(position);
            }
        }
    }

    /** Tells the listener that a drag has ended where the camera now is. */
    void finishMove() {
        if (cameraListener != null) {
            cameraListener.onCameraChangeFinished(position);
        }
    }

    void clearListener() {
        cameraListener = null;
    }
}
