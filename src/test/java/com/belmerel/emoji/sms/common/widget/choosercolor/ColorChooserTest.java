/*
 * Drives the colour chooser's views inside a themed Robolectric activity. ControlView's hex field
 * is checked against applyColor, setWithAlpha and typed text. A DialogView inflated from its
 * layout is given a PaletteView; a tapped swatch must become the dialog's colour, and OK must run
 * the callback.
 */
package com.belmerel.emoji.sms.common.widget.choosercolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.belmerel.emoji.sms.R;

import colorpicker.PaletteAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour chooser of the bubble settings: its hex field, and a palette pick reaching it. */
@RunWith(RobolectricTestRunner.class)
public class ColorChooserTest {
    private static Activity themedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any chooser view is built from this activity, so those views are
        // made with the app theme.
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void theHexFieldShowsTheColourAndAFullEntrySetsIt() {
        ControlView control = new ControlView(themedActivity());
        EditText hex = control.getBinding().hexText;

        control.applyColor(0xFF336699);
        assertEquals("FF336699", hex.getText().toString());

        // Without alpha: six digits, the section hidden, the colour opaque.
        control.setWithAlpha(false);
        assertEquals("336699", hex.getText().toString());
        assertEquals(View.GONE, control.getBinding().sectionAlpha.getVisibility());

        // Four digits are not a full colour when alpha is off, so the colour stays 0xFF336699.
        hex.setText("00ff");
        assertEquals(0xFF336699, control.getColor());
        hex.setText("00ff00");
        assertEquals(0xFF00FF00, control.getColor());
        // After a full entry the field is written back in upper case, so 00ff00 shows as 00FF00.
        assertEquals("00FF00", hex.getText().toString());

        // With alpha: eight digits set the colour, its preview and the alpha slider.
        control.setWithAlpha(true);
        hex.setText("80FF0000");
        assertEquals(0x80FF0000, control.getColor());
        assertEquals(0x80FF0000, control.getBinding().colorPreview.getColor());
        // The slider holds the alpha byte: the leading 80 of the entry is 0x80, which is 128.
        assertEquals(0x80, control.getBinding().alphaSlider.getValue());
    }

    @Test
    public void aTappedSwatchBecomesTheDialogsColourAndOkHandsItOn() {
        Activity activity = themedActivity();
        DialogView dialog = (DialogView) LayoutInflater.from(activity).inflate(R.layout.dialog_color_chooser, null);
        PaletteView palette = new PaletteView(dialog.getContext());
        dialog.addView(palette);
        // A fixed 1080 by 1920 measure and layout makes the palette's RecyclerView bind its rows.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        dialog.layout(0, 0, 1080, 1920);
        AtomicBoolean ok = new AtomicBoolean();
        dialog.setOnClickOk(() -> {
            ok.set(true);
            // The callback is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });

        // Any position that the laid-out palette shows will do. The expected colour is read back
        // from the adapter's own list, not written here.
        int swatch = 14;
        palette.findViewHolderForAdapterPosition(swatch).itemView.performClick();
        int picked = ((PaletteAdapter) palette.getAdapter()).getColors().get(swatch);
        assertEquals(picked, dialog.getColor());
        dialog.getBinding().okButton.performClick();
        assertTrue(ok.get());
    }
}
