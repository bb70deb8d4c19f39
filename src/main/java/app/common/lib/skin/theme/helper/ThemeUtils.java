/*
 * Returns the given BaseActivity's current theme by asking the activity directly.
 */
package app.common.lib.skin.theme.helper;

import android.content.res.Resources;

import app.main.base.BaseActivity;

public class ThemeUtils {

    public static Resources.Theme getActivityTheme(BaseActivity activity) {
        return activity.getTheme();
    }
}
