package app.common.lib.view;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The day colour, or the night colour when the context is in night mode. */
    public static int getThemedColor(Context context, int dayColorRes, int nightColorRes) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return ContextCompat.getColor(context, nightMode == Configuration.UI_MODE_NIGHT_YES ? nightColorRes : dayColorRes);
    }
}
