/*
 * Runs MainActivity end to end: clicking the cover step opens the picker, choosing a swatch checks
 * that step, and opening the picker again shows the kept colour as checked.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorSwatchAdapter;
import app.colorpicker.ForumUpdateViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ColorSwatchAdapter.SwatchViewHolder swatch(AlertDialog dialog, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        // Reaches the grid through the dialog's custom frame: its first child is the picker
        // container, and the container's first child is the grid.
        ViewGroup container = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        RecyclerView grid = (RecyclerView) container.getChildAt(0);
        return (ColorSwatchAdapter.SwatchViewHolder) grid.findViewHolderForAdapterPosition(index);
    }

    @Test
    public void theCoverStepPicksAColourAndIsChecked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ForumUpdateViewHolder card = (ForumUpdateViewHolder) activity.feedView.findViewHolderForAdapterPosition(0);
        card.updateViews[1].performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // MainActivity opens the picker with true as the second argument, so Cancel is shown.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        swatch(dialog, 3).itemView.performClick();
        // OK goes through onColorChosen, which stores the hex and checks the step at
        // updateViews[1].
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.updateViews[1].checked);
        assertEquals(View.VISIBLE, card.updateViews[1].checkIcon.getVisibility());

        card.updateViews[1].performClick();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Each click builds a new dialog. It comes up with swatch 3 checked because MainActivity
        // passes the stored coverColor back into showPicker.
        assertTrue(again != dialog && again.isShowing());
        assertEquals(View.VISIBLE, swatch(again, 3).checkView.getVisibility());
        assertEquals(View.GONE, swatch(again, 0).checkView.getVisibility());
    }
}
