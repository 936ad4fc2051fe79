/*
 * Computes the span between two times of day, each entered as hour, minute and second fields, and
 * shows banner and interstitial ads around it. onCreate captures the current time once, prefills
 * the "to" fields with it, and wires the reset and calculate buttons. Calculate first runs
 * checkValid, which parses the field text into the int fields and sets per-field errors. Only then
 * does it build two parseable strings and split their millisecond difference into hours, minutes
 * and seconds. The interstitial loaded in onCreate is shown from the action bar's up button before
 * the screen is left.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeActivity extends AppCompatActivity {


    /**
     * Captured once in onCreate as two-digit strings; reset restores these, so it brings back the
     * time the screen opened, not the time of the click.
     */
    String strDate;
    String strMOnth;
    String strYear;

    Button calculateAge;
    EditText from_day;
    EditText tilldate;
    Button reset;
    TextView resultAge;
    EditText dob;

    EditText toDay;
    EditText toMonth;
    EditText toYear;
    EditText  fromMonth;
    EditText  fromYear;

    /**
     * Shared result flag; checkValid sets it back to true on every call and clears it for any
     * failing field.
     */
    Boolean isValid =false;

    /**
     * Filled by checkValid from the field text; a field left empty keeps the value from the last
     * successful parse.
     */
    int current_date,current_month,current_year,birth_date,birth_month,birth_year;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);


        // Loaded here so it can arrive before the user presses up; onOptionsItemSelected shows it
        // only if loading has finished.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // The "date" fields of this screen hold hours, minutes and seconds of the current time
        Calendar calendar = Calendar.getInstance();
        strDate = new SimpleDateFormat("HH").format(calendar.getTime());

        strMOnth = new SimpleDateFormat("mm").format(calendar.getTime());


        strYear = new SimpleDateFormat("ss").format(calendar.getTime());


       from_day = findViewById(R.id.from_date);
       fromMonth  = findViewById(R.id.from_month);
       fromYear  = findViewById(R.id.from_year);
         toDay   = findViewById(R.id.to_date);
          toDay.setText(strDate);
         toMonth  = findViewById(R.id.to_month);
          toMonth.setText(strMOnth);
         toYear  = findViewById(R.id.to_year);
         toYear.setText(strYear);
        calculateAge   = findViewById(R.id.calculateAge);
        resultAge =findViewById(R.id.age_result);
        reset =findViewById(R.id.reset);

        reset.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Clears the entered start time and the result, and refills the end fields with
                // the captured strings.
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
            public void onClick(View v) {


                // checkValid marks every bad field with an error, so all problems show at once
                // rather than only the first.
                if(checkValid()){

                    // Fixed placeholder date; only the time parts are compared
                    String validDate = "11/03/14";
                     String today = validDate + " "+toDay.getText().toString()+":"+toMonth.getText().toString()+":"+toYear.getText().toString();
                     String dob = validDate + " "+from_day.getText().toString()+":"+fromMonth.getText().toString()+":"+fromYear.getText().toString();
                     // Both strings carry the same date, so it cancels out in the subtraction and
                     // only the clock parts remain.
                     SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd HH:mm:ss");
                     try {

                         Date todayDate = format.parse(today);
                         Date birthDate = format.parse(dob);
                         // The sign depends on which time is later; Java's / and % truncate toward
                         // zero, so all three parts share that sign and Math.abs below yields the
                         // magnitude. Example: to 10:30:15 and from 08:45:20 give -6295000 ms,
                         // hence -1 hour; the remainder -2695000 gives -44 minutes; the remainder
                         // -55000 gives -55 seconds, shown as 1 Hours 44 Minutes 55 Seconds.
                         long different = birthDate.getTime() - todayDate.getTime();
                         long secondsInMilli = 1000;
                         long minutesInMilli = secondsInMilli * 60;
                         long hoursInMilli = minutesInMilli * 60;

                         long elapsedHours = different / hoursInMilli;
                         different = different % hoursInMilli;

                         long elapsedMinutes = different / minutesInMilli;
                         different = different % minutesInMilli;

                         long elapsedSeconds = different / secondsInMilli;
                         resultAge.setText(Math.abs(elapsedHours)+" Hours "+Math.abs(elapsedMinutes)+" Minutes "+ Math.abs(elapsedSeconds)+" Seconds");
                     } catch (ParseException e) {
                         // A string that does not parse leaves the previous result text on screen.
                         e.printStackTrace();
                     }

                }else{
                    Toast.makeText(TimeActivity.this, "Please Fill All Details", Toast.LENGTH_SHORT).show();
                }






            }
        });
        // Sets the title and the up arrow, whose click reaches onOptionsItemSelected as
        // android.R.id.home.
        ActionBar actionbar =getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Time Calculator");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Whether or not an ad was ready, the screen is then closed through onBackPressed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    /**
     * Checks all six fields without stopping at the first failure, parsing the filled ones into
     * the int fields. It then rejects hour or minute values above 59 and returns true only when no
     * check failed.
     */
    public boolean checkValid(){

        isValid =true;
        if(toDay.getText().toString().isEmpty()){
                toDay.setError("Please fill Correct Date");
                isValid =false;
        }else{
             current_date = Integer.parseInt(toDay.getText().toString());
        }
        if(toMonth.getText().toString().isEmpty()){
            toMonth.setError("Please fill Correct Month");
            isValid =false;
        }else{
            current_month =Integer.parseInt(toMonth.getText().toString());
        }

        if(toYear.getText().toString().isEmpty()){
            toYear.setError("Please fill Correct Year");
            isValid =false;
        }else {
            current_year = Integer.parseInt(toYear.getText().toString());
        }
        if(from_day.getText().toString().isEmpty()){
            from_day.setError("Please fill Correct Date");
            isValid =false;
        }else{
            birth_date  =Integer.parseInt(from_day.getText().toString());
        }

        if(fromMonth.getText().toString().isEmpty()){
                fromMonth.setError("Please fill Correct Month");
                isValid =false;
        }else{
            birth_month =Integer.parseInt(fromMonth.getText().toString());
        }

        if(fromYear.getText().toString().isEmpty()){

            fromYear.setError("Please fill Correct Year");
            isValid =false;
        }else{
            birth_year =Integer.parseInt(fromYear.getText().toString());
        }


        if(birth_date>59){
            from_day.setError("Please fill Correct Date");
            isValid =false;
        }
        if(current_date>59){
            toDay.setError("Please fill Correct Date");
            isValid =false;
        }

        if(birth_month>59){
            fromMonth.setError("Please fill Correct Month");
            isValid =false;
        }

        if(current_month>59){
            toMonth.setError("Please fill Correct Month");
            isValid =false;
        }

        return isValid;

    }
}
