/*
 * Builds a Context or Resources whose configuration copies an existing one with only the font
 * scale changed, using createConfigurationContext. resourcesWithFontScale returns the given
 * Resources unchanged when the scale already matches, which avoids creating a new context.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class FontScaleUtils {
    public static Context contextWithFontScale(Context context, float fontScale) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.fontScale = fontScale;
        return context.createConfigurationContext(config);
    }
    public static Resources resourcesWithFontScale(Context context, Resources resources, float fontScale) {
        Configuration config = new Configuration(resources.getConfiguration());
        // An exact float comparison is used, so a scale that differs only slightly still creates a
        // new context.
        if (config.fontScale == fontScale) {
            return resources;
        }
        config.fontScale = fontScale;
        return context.createConfigurationContext(config).getResources();
    }

    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }

}
