/*
 * A four-function calculator with two input fields, four operation buttons, one result line, and a
 * button that opens the text-size screen. Each operation handler reads both fields afresh, parses
 * them as doubles and writes an equation or an error message into the result view. The result
 * view's size comes from the preference that Main2Activity stores, read once in onCreate. A new
 * size therefore shows only when this activity is created again, which happens when
 * Main2Activity's back handler starts it.
 */
package com.dormenix.fisher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    Button buttonAddition;
    Button buttonSubtraction;
    Button buttonMultiplication;
    Button buttonDivision;
    TextView textViewResult;
    Button buttonGoToParameter;
    EditText editTextA;
    EditText editTextB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        buttonAddition = (Button) findViewById(R.id.buttonAddition);
        buttonSubtraction = (Button) findViewById(R.id.buttonSubtraction);
        buttonMultiplication = (Button) findViewById(R.id.buttonMultiplication);
        buttonDivision = (Button) findViewById(R.id.buttonDivision);
        buttonGoToParameter = (Button) findViewById(R.id.buttonGoToParameter);
        textViewResult = (TextView) findViewById(R.id.textViewResult);
        editTextA = (EditText) findViewById(R.id.editTextA);
        editTextB = (EditText) findViewById(R.id.editTextB);

        // The fields are reset to 1 and 2 on every creation, including each return from the
        // text-size screen, so earlier input is not kept.
        editTextA.setText("1");
        editTextB.setText("2");

        final Intent intent = getIntent();
        final int savedValue = intent.getIntExtra("savedValue", 20);
        textViewResult.setTextSize(savedValue);
        final SharedPreferences sharedPreferencesTextSize = getSharedPreferences("selectedTextSize", MODE_PRIVATE);
        // This uses the same file, key and default as Main2Activity, so before any choice both
        // screens use 30; this is the size the result view keeps.
        int selectedTextSize = sharedPreferencesTextSize.getInt("value", 30);
        textViewResult.setTextSize(selectedTextSize);

        buttonAddition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String stringA = editTextA.getText().toString();
                final String stringB = editTextB.getText().toString();
                // An empty or non-numeric field makes Double.valueOf throw, which each button
                // shows as a message. Values print as doubles, so 1 and 2 show "1.0 + 2.0 = 3.0".
                try {
                    // Double.valueOf trims surrounding spaces and accepts forms like "1e3", which
                    // shows as 1000.0.
                    double valueA = Double.valueOf(stringA);
                    double valueB = Double.valueOf(stringB);
                    textViewResult.setText(valueA + " + " + valueB + " = " + (valueA + valueB));
                } catch (NumberFormatException e) {
                    textViewResult.setText("Enter a number in both fields");
                }
            }
        });

        buttonSubtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String stringA = editTextA.getText().toString();
                final String stringB = editTextB.getText().toString();
                try {
                    double valueA = Double.valueOf(stringA);
                    double valueB = Double.valueOf(stringB);
                    // With the default inputs this shows "1.0 - 2.0 = -1.0". The operands are
                    // re-read on each press, so edits apply at once.
                    textViewResult.setText(valueA + " - " + valueB + " = " + (valueA - valueB));
                } catch (NumberFormatException e) {
                    textViewResult.setText("Enter a number in both fields");
                }

            }
        });

        buttonMultiplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String stringA = editTextA.getText().toString();
                final String stringB = editTextB.getText().toString();
                try {
                    double valueA = Double.valueOf(stringA);
                    double valueB = Double.valueOf(stringB);
                    // Large products do not fail: they overflow to Infinity, which is printed as
                    // text like any other result.
                    textViewResult.setText(valueA + " * " + valueB + " = " + (valueA * valueB));
                } catch (NumberFormatException e) {
                    textViewResult.setText("Enter a number in both fields");
                }

            }
        });

        buttonDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String stringA = editTextA.getText().toString();
                final String stringB = editTextB.getText().toString();
                try {
                    double valueA = Double.valueOf(stringA);
                    double valueB = Double.valueOf(stringB);
                    // Double division does not throw on zero, so no message appears: 1 / 0 shows
                    // "1.0 / 0.0 = Infinity" and 0 / 0 shows "0.0 / 0.0 = NaN".
                    textViewResult.setText(valueA + " / " + valueB + " = " + (valueA / valueB));
                } catch (NumberFormatException e) {
                    textViewResult.setText("Enter a number in both fields");
                }

            }
        });

        buttonGoToParameter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is finished rather than kept beneath the settings screen;
                // Main2Activity's back handler creates a new one in its place.
                openMain2Activity();
                finish();
            }
        });
    }

    /**
     * Starts Main2Activity with no extras and finishes this instance, so the back stack holds only
     * the settings screen.
     */
    public void openMain2Activity() {
        Intent intent = new Intent(this, Main2Activity.class);
        startActivity(intent);
        finish();
    }
}
