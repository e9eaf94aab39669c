package titlebar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * The title bar of a page: the page inflates its layout above the content, gives it the
 * background, then hands it to bindTitleBar before the page's initViews runs.
 */
public interface TitleBarDelegate {

    @LayoutRes
    int getLayoutId();

    Drawable getBackgroundDrawable();

    void bindTitleBar(View titleBarLayout);
}
