/*
 * Drives the text-size settings screen the way a user reaches it, from the calculator's settings
 * button. Each press is checked against the example text, its size and the stored preference. The
 * preference file is read directly, so a test can seed the size the screen starts from and then
 * check what the screen saved. After back is pressed, the calculator that starts next must show
 * its result at the chosen size.
 */
package com.dormenix.fisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The text-size settings screen, opened from the calculator as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * Same file and key the settings screen writes; committing a value here before openSettings
     * sets its starting size.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("selectedTextSize", Context.MODE_PRIVATE);

    private Main2Activity openSettings() throws Exception {
        MainActivity calculator = MainActivityTest.launch();
        calculator.findViewById(R.id.buttonGoToParameter).performClick();
        // The calculator finishes itself on the way to settings, so the new screen is taken from
        // the intent the calculator started, not by returning to it.
        assertTrue(calculator.isFinishing());
        return (Main2Activity) MainActivityTest.start(shadowOf(calculator).getNextStartedActivity());
    }

    /**
     * One press must leave the label, the actual text size and the saved value all equal to
     * expected.
     */
    private void press(Activity activity, int button, int expected) {
        activity.findViewById(button).performClick();
        TextView example = activity.findViewById(R.id.textViewExample);
        assertEquals("Example Text Size " + expected, example.getText().toString());
        assertEquals(expected, example.getTextSize(), 0.01f);
        assertEquals(expected, preferences.getInt("value", 0));
    }

    @Test
    public void chosenSizeIsStoredAndUsedByCalculator() throws Exception {
        Main2Activity settings = openSettings();
        // Starts at 30, the size the calculator shows on a fresh launch: 30 to 31 to 32, then back
        // to 31.
        press(settings, R.id.buttonIncrease, 31);
        press(settings, R.id.buttonIncrease, 32);
        press(settings, R.id.buttonDecrease, 31);

        // Back starts a fresh calculator rather than resuming one, so its result size proves the
        // saved 31 is read on creation.
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        Activity calculator = MainActivityTest.start(shadowOf(settings).getNextStartedActivity());
        TextView result = calculator.findViewById(R.id.textViewResult);
        assertEquals(31f, result.getTextSize(), 0.01f);
    }

    @Test
    public void sizeStaysWithinTenToSeventy() throws Exception {
        // At the upper bound, increase leaves 70 and decrease gives 69; the lower bound is checked
        // the same way from 10.
        preferences.edit().putInt("value", 70).commit();
        Main2Activity settings = openSettings();
        press(settings, R.id.buttonIncrease, 70);
        press(settings, R.id.buttonDecrease, 69);

        preferences.edit().putInt("value", 10).commit();
        settings = openSettings();
        press(settings, R.id.buttonDecrease, 10);
        press(settings, R.id.buttonIncrease, 11);
    }
}
