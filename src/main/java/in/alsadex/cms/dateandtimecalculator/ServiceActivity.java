/*
 * Finds the years, months and days between a start date and an end date, each typed as separate
 * day, month and year fields, and shows the span as text. onCreate loads a banner and an
 * interstitial ad, prefills the end fields with today's date and wires the reset and calculate
 * buttons. On calculate, checkValid parses the six fields into shared int fields and marks bad
 * ones. Only if it returns true does findAge turn those ints into the displayed result. The up
 * button shows the interstitial when ready and closes the screen.
 */
package in.alsadex.cms.dateandtimecalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ServiceActivity extends AppCompatActivity {
    /**
     * The to fields are the end date, set to today on creation; the from fields are the start date
     * and begin blank.
     */
    EditText toDay,toMonth,toYear;
    EditText from_day,fromMonth,fromYear;
    TextView resultAge;
    Button calculateAge,reset;
    /**
     * checkValid stores the parsed values here; the calculate listener hands them to findAge only
     * when checkValid succeeds.
     */
    int current_date,current_month,current_year,birth_date,birth_month,birth_year;
    Boolean isValid=false;
    /**
     * Today's day, month and year as zero-padded text, captured once in onCreate and reused by
     * reset, so reset shows the opening date rather than the current one.
     */
    String strDate;
    String strMOnth;
    String strYear;
    String resultAgeString;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());


        // The interstitial is requested up front so it may be loaded by the time
        // onOptionsItemSelected checks isLoaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        Calendar calendar = Calendar.getInstance();
        // SimpleDateFormat in the default locale and time zone turns the current time into "dd",
        // "MM" and "yyyy" text, e.g. "05", "03", "2024"; parseInt later reads "05" as 5.
        strDate = new SimpleDateFormat("dd").format(calendar.getTime());
        strMOnth = new SimpleDateFormat("MM").format(calendar.getTime());
        strYear = new SimpleDateFormat("yyyy").format(calendar.getTime());


        from_day=findViewById(R.id.from_date);
        fromMonth=findViewById(R.id.from_month);
        fromYear=findViewById(R.id.from_year);
        toDay=findViewById(R.id.to_date);
        toDay.setText(strDate);
        toMonth=findViewById(R.id.to_month);
        toMonth.setText(strMOnth);
        toYear=findViewById(R.id.to_year);
        toYear.setText(strYear);
        calculateAge=findViewById(R.id.calculateAge);
        resultAge=findViewById(R.id.age_result);
        reset=findViewById(R.id.reset);

        // Writes the stored date back into the end fields and clears the start fields and the
        // result text.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDay.setText(strDate);
                toMonth.setText(strMOnth);
                toYear.setText(strYear);

                from_day.setText("");
                fromMonth.setText("");
                fromYear.setText("");
                resultAge.setText("");
            }
        });

        calculateAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkValid must come first, since it fills the shared fields and tells whether
                // all six are present and in range before findAge uses them.
                if(checkValid()) {
                    resultAge.setText(findAge(current_date, current_month, current_year, birth_date, birth_month, birth_year));
                }else{
                    Toast.makeText(ServiceActivity.this, "Please Fill All Details", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows the up arrow; tapping it reaches onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Service Calculator");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The interstitial is shown only if loaded. onBackPressed then closes the screen in
            // either case, and true tells the framework the item was handled.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            onBackPressed();
            return true;
        }

        // Any other item is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Takes the six values as copies and borrows on those locals only. The result has the form "23
     * Years 6 Months 16 Days".
     */
    public  String findAge( int current_day,int current_month, int current_year,int  birth_day,int  birth_month, int  birth_year)
    {
        // Days of each month, added when the birth month is borrowed
        int month[] = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        // if birth date is greater then current birth
        // month then do not count this month and add its days
        // to the date so as to subtract the date and get
        // the remaining days
        if (birth_day > current_day) {
            // A borrowed month adds the days of birth_month. Example: current 5/3/2024 and
            // start 20/8/2000 (August, 31 days) give current_day 36 and current_month 2.
            current_day = current_day + month[birth_month - 1];
            current_month = current_month - 1;
        }

        // if birth month exceeds current month, then do not count this year and add 12 to the month so that we can subtract and find out the difference
        if (birth_month > current_month) {
            // Continuing the example: start month 8 exceeds the reduced current_month 2, so the
            // year becomes 2024 - 1 = 2023 and the month 2 + 12 = 14.
            current_year =  current_year- 1;
            current_month = current_month + 12;
        }

        // calculate date, month, year
        int calculated_day = current_day - birth_day;
        int calculated_month = current_month - birth_month;
        int calculated_year = current_year - birth_year;
        // The differences are then 36 - 20 = 16 days, 14 - 8 = 6 months and 2023 - 2000 = 23
        // years. A case with no borrowing, 25/12/2024 back to 10/3/2000, gives 24 Years 9 Months
        // 15 Days.
        StringBuilder sb = new StringBuilder();
        sb.append(calculated_year).append(" Years ");
        sb.append(calculated_month).append(" Months ");
        sb.append(calculated_day).append(" Days");
        return sb.toString();
    }
    /**
     * Parses the six fields into current_* and birth_*, putting an error on each empty field. Any
     * empty field makes it return false.
     */
    public boolean checkValid(){
        // isValid is reset to true on every call and only set false below, so one press marks
        // every empty or out-of-range field at once.
        isValid=true;
        if(toDay.getText().toString().isEmpty()){
            toDay.setError("Please fill Correct Date");
            isValid=false;
        }else {
            current_date = Integer.parseInt(toDay.getText().toString());
        }

        if(toMonth.getText().toString().isEmpty()){
            toMonth.setError("Please fill Correct Month");
            isValid=false;
        }else {
            current_month = Integer.parseInt(toMonth.getText().toString());
        }
        if(toYear.getText().toString().isEmpty()){
            toYear.setError("Please fill Correct Year");
            isValid=false;
        }else {
            current_year = Integer.parseInt(toYear.getText().toString());
        }

        if(from_day.getText().toString().isEmpty()){
            from_day.setError("Please fill Correct Date");
            isValid=false;
        }else {
            birth_date = Integer.parseInt(from_day.getText().toString());
        }
        if(fromMonth.getText().toString().isEmpty()){
            fromMonth.setError("Please fill Correct Month");
            isValid=false;
        }else {
            birth_month = Integer.parseInt(fromMonth.getText().toString());
        }
        if(fromYear.getText().toString().isEmpty()){
            fromYear.setError("Please fill Correct Year");
            isValid=false;
        }else {
            birth_year = Integer.parseInt(fromYear.getText().toString());
        }

        // These range checks run after all parsing. A day above 31 or a month outside 1 to 12
        // also gives false.
        if (birth_date > 31) {
            from_day.setError("Please fill Correct Date");
            isValid=false;

        }if (current_date > 31) {
            toDay.setError("Please fill Correct Date");
            isValid=false;
        }

        // findAge indexes month[birth_month - 1], so keeping birth_month within 1 to 12 keeps that
        // lookup inside the twelve-entry table.
        if(birth_month<1 || birth_month>12) {
            fromMonth.setError("Please fill Correct Month");
            isValid=false;
        }
        if(current_month<1 || current_month>12) {
            toMonth.setError("Please fill Correct Month");
            isValid=false;
        }


        return isValid;
    }

}
