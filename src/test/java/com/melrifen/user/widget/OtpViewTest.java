/*
 * Puts an OtpView into a Robolectric activity and types one digit into each of its four child
 * fields in turn. Focus must move forward after each digit and back one field when a field is
 * cleared. The listener records one Boolean per call, which the asserts read as whether the code
 * was complete at that moment.
 */
package com.melrifen.user.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtpViewTest {

    @Test
    public void digitsMoveForwardDeletingMovesBackAndTheListenerHearsCompletion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OtpView otp = new OtpView(activity);
        activity.setContentView(otp);
        List<Boolean> heard = new ArrayList<>();
        otp.setOtpListener(heard::add);

        EditText first = (EditText) otp.getChildAt(0);
        first.requestFocus();
        for (int i = 0; i < 4; i++) {
            EditText field = (EditText) otp.getChildAt(i);
            assertSame(field, otp.findFocus());
            field.setText(String.valueOf(i + 1));
        }
        assertEquals("1234", otp.getOtp());
        assertTrue(heard.get(heard.size() - 1));
        // The value at index 2 must be false: that is early in the sequence, when not all four
        // digits were in.
        assertFalse(heard.get(2));

        EditText third = (EditText) otp.getChildAt(2);
        // Focus is put on the third field before clearing it, so the backward move has to land on
        // the second field and the last notification must report the code incomplete.
        third.requestFocus();
        third.setText("");
        assertSame(otp.getChildAt(1), otp.findFocus());
        assertFalse(heard.get(heard.size() - 1));
    }
}
