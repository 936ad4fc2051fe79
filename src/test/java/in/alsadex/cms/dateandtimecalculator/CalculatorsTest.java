/*
 * Drives each calculator screen through Robolectric as a user would, by typing into the six shared
 * field ids, pressing Calculate and reading the result view. It checks the prefill and titles, two
 * worked calculations per screen, the refusals for empty or out-of-range fields, Reset, and the up
 * arrow. Every check opens a fresh activity, so no field text or errors carry over between cases.
 */
package in.alsadex.cms.dateandtimecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The order matches the value order in calculate: three "to" fields, then three "from" fields.
     * The time screen reuses these same ids for its six time values.
     */
    private static final int[] FIELDS = {R.id.to_date, R.id.to_month, R.id.to_year,
            R.id.from_date, R.id.from_month, R.id.from_year};
    private static final List<Class<? extends AppCompatActivity>> DATE_SCREENS =
            Arrays.asList(AgeActivity.class, DateActivity.class, ServiceActivity.class);
    private static final List<Class<? extends AppCompatActivity>> ALL_SCREENS =
            Arrays.asList(AgeActivity.class, DateActivity.class, ServiceActivity.class, TimeActivity.class);

    private static AppCompatActivity open(Class<? extends AppCompatActivity> screen) {
        // setup() runs the lifecycle through resume, so the layout, prefill and listeners are in
        // place before any field is touched.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the six fields, "to" then "from", and presses Calculate; returns the result shown. */
    private static String calculate(AppCompatActivity activity, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((TextView) activity.findViewById(FIELDS[i])).setText(values[i]);
        }
        // Every screen uses the calculateAge and age_result ids, so one helper serves all four.
        activity.findViewById(R.id.calculateAge).performClick();
        return text(activity, R.id.age_result);
    }

    @Test
    public void dateScreensPrefillTodayAndShowTheSpan() {
        // The prefill must match this zero-padded day, month and year exactly, once joined with
        // spaces.
        String today = new SimpleDateFormat("dd MM yyyy").format(new Date());
        String[] titles = {"Age Calculator", "Date Calculator", "Service Calculator"};
        for (int i = 0; i < titles.length; i++) {
            AppCompatActivity activity = open(DATE_SCREENS.get(i));
            assertEquals(titles[i], activity.getSupportActionBar().getTitle());
            assertEquals(today, text(activity, R.id.to_date) + " " + text(activity, R.id.to_month)
                    + " " + text(activity, R.id.to_year));
            // From 20 8 2000 to 5 3 2024: 2024-1-2000 gives 23 years, 3-1-8+12 gives 6 months, and
            // 5-20 needs 31 more days, giving 16.
            assertEquals("23 Years 6 Months 16 Days", calculate(activity, "5", "3", "2024", "20", "8", "2000"));
            // From 20 4 2023 to 5 5 2024: 5-1-4 gives 0 months and 1 year, and 5-20 needs 30 more
            // days here, giving 15.
            assertEquals("1 Years 0 Months 15 Days", calculate(activity, "5", "5", "2024", "20", "4", "2023"));
        }
    }

    @Test
    public void timeScreenShowsTheDifference() {
        AppCompatActivity activity = open(TimeActivity.class);
        assertEquals("Time Calculator", activity.getSupportActionBar().getTitle());
        // Only the length is checked, because the time prefill changes with the clock.
        assertEquals(2, text(activity, R.id.to_date).length());
        // 10:00:00 minus 08:30:15: 0-15 borrows a minute, giving 45 seconds; 0-1-30 borrows an
        // hour, giving 29 minutes; and 10-1-8 gives 1 hour.
        assertEquals("1 Hours 29 Minutes 45 Seconds", calculate(activity, "10", "00", "00", "08", "30", "15"));
    }

    @Test
    public void fieldChecksRefuseEmptyAndOutOfRangeFields() {
        for (Class<? extends AppCompatActivity> screen : DATE_SCREENS) {
            // In order, the rows are: an empty day, day 32, month 13 and month 0. Each row must
            // flag the field that holds the bad value.
            assertRefused(open(screen), R.id.from_date, "5", "3", "2024", "", "8", "2000");
            assertRefused(open(screen), R.id.from_date, "5", "3", "2024", "32", "8", "2000");
            assertRefused(open(screen), R.id.to_month, "5", "13", "2024", "20", "8", "2000");
            assertRefused(open(screen), R.id.from_month, "5", "3", "2024", "20", "0", "2000");
        }
        // On the time screen, an empty third field is refused, and so is 60 in the first "from"
        // field or the second "to" field.
        assertRefused(open(TimeActivity.class), R.id.to_year, "10", "00", "", "08", "30", "15");
        assertRefused(open(TimeActivity.class), R.id.from_date, "10", "00", "00", "60", "30", "15");
        assertRefused(open(TimeActivity.class), R.id.to_month, "10", "60", "00", "08", "30", "15");
    }

    /** Calculate with these values shows no result, the toast, and an error mark on markedField. */
    private static void assertRefused(AppCompatActivity activity, int markedField, String... values) {
        // Clearing toasts first makes the toast check below prove that this click raised the
        // message.
        ShadowToast.reset();
        // The inputs are the failure message, so a broken row names itself. An empty result means
        // nothing was calculated.
        assertEquals(Arrays.toString(values), "", calculate(activity, values));
        assertEquals("Please Fill All Details", ShadowToast.getTextOfLatestToast());
        assertNotNull(((TextView) activity.findViewById(markedField)).getError());
    }

    @Test
    public void resetRestoresTheOpeningValuesAndClearsTheRest() {
        for (Class<? extends AppCompatActivity> screen : ALL_SCREENS) {
            AppCompatActivity activity = open(screen);
            String[] opening = {text(activity, R.id.to_date), text(activity, R.id.to_month), text(activity, R.id.to_year)};
            // The values only need to fill the fields; the result is ignored.
            calculate(activity, "5", "3", "24", "1", "2", "3");
            activity.findViewById(R.id.reset).performClick();
            // Reset must bring back the prefill, not blank the "to" fields.
            assertEquals(Arrays.asList(opening), Arrays.asList(text(activity, R.id.to_date),
                    text(activity, R.id.to_month), text(activity, R.id.to_year)));
            for (int id : new int[]{R.id.from_date, R.id.from_month, R.id.from_year, R.id.age_result}) {
                assertEquals("", text(activity, id));
            }
        }
    }

    @Test
    public void upArrowLeavesTheScreen() {
        for (Class<? extends AppCompatActivity> screen : ALL_SCREENS) {
            AppCompatActivity activity = open(screen);
            // The item with id android.R.id.home stands for the up arrow; the handler must consume
            // it and finish the activity.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(activity.isFinishing());
        }
    }
}
