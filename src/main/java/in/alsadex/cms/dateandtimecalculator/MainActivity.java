/*
 * Builds the launcher: after inflating activity_main, onCreate finds the four buttons by id and
 * gives each a click listener that starts one calculator screen with an explicit Intent. Nothing
 * else is stored or shared, and the screens get no extras, so each calculator opens in its own
 * starting state.
 */
package in.alsadex.cms.dateandtimecalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: one button for each calculator. Each calculator's up arrow comes back here.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept as fields only so onCreate can attach listeners; nothing reads them after that.
     */
    Button ageCalculator,dateCalculator,serviceCalculator,timeCalculator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main);

        ageCalculator=findViewById(R.id.age_calculator);
        dateCalculator=findViewById(R.id.date_calculator);
        serviceCalculator=findViewById(R.id.service_calculator);
        timeCalculator=findViewById(R.id.time_calculator);

        ageCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed because inside the anonymous listener "this" is the
                // listener, not a Context.
                startActivity(new Intent(MainActivity.this, AgeActivity.class));
            }
        });
        dateCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DateActivity.class));
            }
        });
        serviceCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ServiceActivity.class));
            }
        });
        timeCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, TimeActivity.class));
            }
        });
    }
}
