/*
 * Robolectric tests for the colour picker dialog, driven through a listener that logs each
 * callback as text in calls. They open the picker, click swatches or dialog buttons, and then
 * check the dialog state, which swatch shows a check, and the order of logged callbacks.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tapatalk.forumimmigrercom.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerHelperTest {
    Activity activity;
    ArrayList<String> calls = new ArrayList<>();
    ColorPickerHelper picker;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.picker = new ColorPickerHelper(this.activity, new ColorPickerHelper.ColorPickerListener() {
            public void onColorClicked(int index, Integer color, String hexColor) {
                // Logged with Integer.toHexString, which keeps the alpha byte, next to the
                // six-digit hex string from the picker.
                calls.add("clicked " + index + " " + Integer.toHexString(color) + " " + hexColor);
            }

            public void onColorChosen(Integer color, String hexColor) {
                calls.add("chosen " + Integer.toHexString(color) + " " + hexColor);
            }
        });
    }

    String hexOf(int colorRes) {
        // Masking with 0xffffff drops alpha, so 0xff123456 becomes "#123456" in lowercase.
        return String.format("#%06x", this.activity.getColor(colorRes) & 0xffffff);
    }

    void press(int button) {
        this.picker.dialog.getButton(button).performClick();
        // Runs pending main-looper tasks so the button's posted dismissal and callbacks finish
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    ColorSwatchAdapter.SwatchViewHolder swatch(int index) {
        // Idles first so the grid lays out; findViewHolderForAdapterPosition returns null for
        // positions with no view holder yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the grid is the first child of the picker's container.
        RecyclerView grid = (RecyclerView) this.picker.container.getChildAt(0);
        return (ColorSwatchAdapter.SwatchViewHolder) grid.findViewHolderForAdapterPosition(index);
    }

    boolean checked(int index) {
        return swatch(index).checkView.getVisibility() == View.VISIBLE;
    }

    int checkImage(int index) {
        // Reads back the resource the check drawable was created from, which tells the white and
        // black check images apart.
        return shadowOf(swatch(index).checkView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showPickerOpensTheGridWithTheGivenColourChecked() {
        // create_color6 is swatch index 5, which is why index 5 is expected to be checked and its
        // neighbours 0 and 6 are not.
        this.picker.showPicker(hexOf(R.color.create_color6), true);
        assertTrue(this.picker.dialog.isShowing());
        assertEquals("Select a color", shadowOf(this.picker.dialog).getTitle().toString());
        RecyclerView grid = (RecyclerView) this.picker.container.getChildAt(0);
        // The picker is expected to lay out 48 swatches in 4 columns, so 12 rows.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(48, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, this.picker.dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, this.picker.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(checked(5));
        assertEquals(R.drawable.color_select_white, checkImage(5));
        assertFalse(checked(0));
        assertFalse(checked(6));
    }

    @Test
    public void theFirstSwatchTakesTheBlackCheck() {
        // The lowercase form matches swatch 0, while the uppercase form in the next test matches
        // none.
        this.picker.showPicker("#f8f8f8", true);
        assertTrue(checked(0));
        assertEquals(R.drawable.color_select_black, checkImage(0));
    }

    @Test
    public void anUnmatchedColourChecksNoneAndOkChoosesNothing() {
        // Passing false as the second argument is expected to hide the Cancel button.
        this.picker.showPicker("#F8F8F8", false);
        for (int i = 0; i < 8; i++) {
            assertFalse(checked(i));
        }
        assertEquals(View.GONE, this.picker.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // With no swatch checked, selectedIndex stays below zero, so OK closes the dialog without
        // calling onColorChosen.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(this.picker.dialog.isShowing());
        assertTrue(this.calls.isEmpty());
    }

    @Test
    public void tappingASwatchMovesTheCheckAndOkChoosesIt() {
        this.picker.showPicker(hexOf(R.color.create_color6), true);
        String hex = hexOf(R.color.create_color3);
        // Swatch 2 holds create_color3. Tapping it moves the check from 5 to 2 and logs
        // onColorClicked straight away, before OK is pressed.
        swatch(2).itemView.performClick();
        assertTrue(checked(2));
        assertFalse(checked(5));
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(this.picker.dialog.isShowing());
        String color = Integer.toHexString(this.activity.getColor(R.color.create_color3));
        // The expected order is the click first and then the choice, each logging the same colour.
        assertEquals("[clicked 2 " + color + " " + hex + ", chosen " + color + " " + hex + "]", this.calls.toString());
    }

    @Test
    public void cancelClosesAndChoosesNothing() {
        this.picker.showPicker(hexOf(R.color.create_color6), true);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(this.picker.dialog.isShowing());
        assertTrue(this.calls.isEmpty());
    }
}
