package com.belmerel.emoji.sms.common.widget.choosercolor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour chooser's hex field and alpha section. */
@RunWith(RobolectricTestRunner.class)
public class ControlViewTest {
    @Test
    public void theHexFieldShowsTheColourAndAFullEntrySetsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControlView control = new ControlView(activity);
        EditText hex = control.getBinding().hexText;

        control.applyColor(0xFF336699);
        assertEquals("FF336699", hex.getText().toString());

        // Without alpha: six digits, the section hidden, the colour opaque.
        control.setWithAlpha(false);
        assertEquals("336699", hex.getText().toString());
        assertEquals(View.GONE, control.getBinding().sectionAlpha.getVisibility());

        hex.setText("00ff");
        assertEquals(0xFF336699, control.getColor());
        hex.setText("00ff00");
        assertEquals(0xFF00FF00, control.getColor());
        assertEquals("00FF00", hex.getText().toString());
    }
}
