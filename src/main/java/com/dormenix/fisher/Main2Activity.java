/*
 * Lets the user pick the text size for the calculator screen, from 10 to 70, and shows a sample
 * line at that size. The size is kept in the private preferences file "selectedTextSize" under
 * "value", which MainActivity reads when it is created. Each button press changes the textSize
 * field and writes it there at once. Leaving with the back button starts a fresh MainActivity, so
 * the new size takes effect.
 */
package com.dormenix.fisher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

public class Main2Activity extends AppCompatActivity {


    Button buttonIncrease;
    Button buttonDecrease;
    TextView textViewExample;
    ConstraintLayout background2;
    TextView textViewDefault;
    int textSize = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        buttonIncrease = (Button) findViewById(R.id.buttonIncrease);
        buttonDecrease = (Button) findViewById(R.id.buttonDecrease);
        textViewExample = (TextView) findViewById(R.id.textViewExample);
        textViewDefault = (TextView) findViewById(R.id.textViewDefault);
        background2 =(ConstraintLayout) findViewById(R.id.background2);

        final SharedPreferences sharedPreferencesTextSize = getSharedPreferences("selectedTextSize", MODE_PRIVATE);
        // Only sizes from 10 to 70 are written here, so a stored value stays in that range. 30,
        // the calculator's own default, applies until one exists.
        textSize = sharedPreferencesTextSize.getInt("value", 30);
        textViewExample.setTextSize(textSize);
        textViewExample.setText("Example Text Size " + textSize);
        textViewDefault.setText("Default Text Size 30");


        buttonIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = textSize + 1;
                // The step is applied first and checked afterwards. At 70 a press gives 71, fails
                // this test, and is set back to 70 with nothing saved or redrawn.
                if (textSize <= 70) {
                    // commit() writes synchronously, so the value is stored before the next press
                    // or a return to MainActivity.
                    Main2Activity.this.getSharedPreferences("selectedTextSize", MODE_PRIVATE).edit().putInt("value", textSize).commit();
                    textViewExample.setTextSize(textSize);
                    textViewExample.setText("Example Text Size " + textSize);
                } else { textSize = 70; }
            }
        });
        buttonDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = textSize - 1;
                // This mirrors the increase check: at 10 a press gives 9, which is reset to 10 and
                // not saved.
                if (textSize >= 10) {
                    Main2Activity.this.getSharedPreferences("selectedTextSize", MODE_PRIVATE).edit().putInt("value", textSize).commit();
                    textViewExample.setTextSize(textSize);
                    textViewExample.setText("Example Text Size " + textSize);
                } else { textSize = 10; }
            }
        });
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
