/*
 * Shows a modal dialog with a four-column grid of 48 fixed color swatches, read from color
 * resources, and keeps a parallel list of "#rrggbb" strings for them. The picker's colors list is
 * handed to ColorSwatchAdapter by reference, so the adapter and the hex list stay index-aligned
 * with it. The adapter reaches back into this object through a PickerCallback, reading colors,
 * hexColors and listener to report each tap as onColorClicked. showPicker must run before a tap
 * can happen, since it fills both lists and creates the adapter.
 */
package app.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.lib.view.ViewUtils;
import app.main.ui.decoration.SpacingItemDecoration;

import com.tapatalk.iap.R;

import java.util.ArrayList;
import java.util.Iterator;

public class ColorPickerHelper {
    public Context context;
    public ColorPickerListener listener;
    /**
     * Root view handed to the dialog as its content, created fresh on every showPicker call.
     */
    public RelativeLayout container;
    /**
     * ARGB color ints in swatch order; the same list instance is shared with the adapter, so index
     * i here is grid position i there.
     */
    public ArrayList<Integer> colors = new ArrayList<>();
    public ColorSwatchAdapter adapter;
    /**
     * Hex strings matching colors by index. Each showPicker call appends to this list rather than
     * replacing it, so a repeat call adds a second copy. indexOf then still returns the first
     * copy, whose index lines up with colors.
     */
    public ArrayList<String> hexColors = new ArrayList<>();
    /**
     * Holds the dialog returned by builder.show(), set only after showPicker has run.
     */
    public AlertDialog dialog;

    public interface ColorPickerListener {
        /**
         * Called from the adapter's click handler with the tapped position, the color at that
         * position and its hex string, before the check mark moves.
         */
        void onColorClicked(int index, Integer color, String hexColor);

        void onColorChosen(Integer color, String hexColor);
    }

    public ColorPickerHelper(Context context, ColorPickerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Builds the color and hex lists, the grid, and the dialog, in that order, then pre-selects
     * the swatch whose hex string equals the color argument. If no entry matches, including when
     * the argument is null, no swatch is pre-selected.
     */
    public void showPicker(String color, boolean showCancelButton) {
        ArrayList<Integer> tempColors = new ArrayList<>();
        // The first swatch comes from a different resource class than the 47 that follow. The
        // adapter treats position 0 specially by drawing a black check mark on it.
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, R.color.background_gray_f8)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color2)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color3)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color4)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color5)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color6)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color7)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color8)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color9)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color10)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color11)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color12)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color13)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color14)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color15)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color16)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color17)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color18)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color19)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color20)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color21)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color22)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color23)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color24)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color25)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color26)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color27)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color28)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color29)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color30)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color31)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color32)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color33)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color34)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color35)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color36)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color37)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color38)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color39)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color40)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color41)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color42)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color43)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color44)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color45)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color46)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color47)));
        tempColors.add(Integer.valueOf(ContextCompat.getColor(this.context, com.tapatalk.forumimmigrercom.R.color.create_color48)));
        // The list reference is replaced, not filled in place, so the adapter built below must be
        // created after this assignment to share it.
        this.colors = tempColors;
        Iterator<Integer> it = tempColors.iterator();
        while (it.hasNext()) {
            StringBuilder sb = new StringBuilder();
            sb.append("#");
            // toHexString prints the int as unsigned lowercase hex without leading zeros. For
            // example, 0xFF336699 gives "ff336699", which the step below trims to "336699" and
            // then prefixes to "#336699". A value whose alpha is below 0x10 prints fewer than
            // eight digits, so it is not trimmed.
            String hex = Integer.toHexString(it.next());
            // drop the alpha byte
            if (hex.length() == 8) {
                hex = hex.substring(2);
            }
            sb.append(hex);
            this.hexColors.add(sb.toString());
        }
        // A RelativeLayout wraps the grid so it can be centered inside whatever space the dialog
        // gives its custom view.
        this.container = new RelativeLayout(this.context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.container.setLayoutParams(containerParams);
        RecyclerView colorRecyclerView = new RecyclerView(this.context, null);
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        this.container.addView(colorRecyclerView, para);
        // Passing this.colors, not tempColors, makes the adapter's list the same one the click
        // handler reads through the callback.
        this.adapter = new ColorSwatchAdapter(this.context, this.colors, new PickerCallback(this));
        // Four spans make the 48 swatches fill 12 rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 4);
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration();
        spacingDecoration.itemSpacing = ViewUtils.dpToPx(this.context, 5.0f);
        int outerSpacing = ViewUtils.dpToPx(this.context, 12.0f);
        // Must equal the GridLayoutManager span count above, so that the decoration's spacing
        // follows the same columns as the layout.
        spacingDecoration.spanCount = 4;
        spacingDecoration.setOuterSpacing(outerSpacing);
        colorRecyclerView.setLayoutManager(layoutManager);
        colorRecyclerView.setAdapter(this.adapter);
        // An index of -1 adds the decoration after any existing ones.
        colorRecyclerView.addItemDecoration(spacingDecoration, -1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(this.context.getResources().getString(R.string.select_a_color));
        builder.setView(this.container);
        builder.setPositiveButton(R.string.ok, new ConfirmClickListener(this));
        // Back presses and outside touches do not dismiss the dialog, so only its buttons can
        // close it.
        builder.setCancelable(false);
        // Without a negative button, OK is the only way out of the dialog.
        if (showCancelButton) {
            builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
        }
        // show() both builds and displays the dialog. The selection below is applied to an adapter
        // that is already attached.
        this.dialog = builder.show();
        // The match is exact and case-sensitive, so callers must pass a lowercase "#rrggbb" string
        // like the ones built above.
        if (this.hexColors.contains(color)) {
            int index = this.hexColors.indexOf(color);
            // Setting selectedIndex and then calling notifyDataSetChanged rebinds every cell,
            // which shows the check mark only on the matching position.
            this.adapter.selectedIndex = index;
            this.adapter.notifyDataSetChanged();
        }
    }
}
