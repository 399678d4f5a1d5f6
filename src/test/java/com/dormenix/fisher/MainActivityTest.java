/*
 * Holds the launch helpers the settings tests also use, and checks the calculator's defaults and
 * its four operations. start turns any started intent into a running activity so navigation can be
 * followed; launch feeds it the package's launcher intent.
 */
package com.dormenix.fisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host does, from the launcher intent, and uses the calculator. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by reflection; asSubclass throws ClassCastException if
        // it is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, and handing over the intent
        // lets it read what its caller put there.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dormenix.fisher");
        // The cast fails unless the launcher entry for the package is MainActivity.
        return (MainActivity) start(intent);
    }

    @Test
    public void calculatesWithEachOperation() throws Exception {
        MainActivity activity = launch();
        assertNotNull(activity.getSupportActionBar());
        EditText a = activity.findViewById(R.id.editTextA);
        EditText b = activity.findViewById(R.id.editTextB);
        TextView result = activity.findViewById(R.id.textViewResult);
        assertEquals("1", a.getText().toString());
        assertEquals("2", b.getText().toString());
        assertEquals(30f, result.getTextSize(), 0.01f);

        a.setText("7.5");
        b.setText("-2");
        int[] buttons = {R.id.buttonAddition, R.id.buttonSubtraction,
                R.id.buttonMultiplication, R.id.buttonDivision};
        // The operands are shown in parsed numeric form, so -2 appears as -2.0; for example 7.5 /
        // -2.0 gives -3.75.
        String[] shown = {"7.5 + -2.0 = 5.5", "7.5 - -2.0 = 9.5",
                "7.5 * -2.0 = -15.0", "7.5 / -2.0 = -3.75"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(shown[i], result.getText().toString());
        }

        // With one field empty, the result shows a prompt instead of a number.
        b.setText("");
        activity.findViewById(R.id.buttonDivision).performClick();
        assertEquals("Enter a number in both fields", result.getText().toString());
    }
}
