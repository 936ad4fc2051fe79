/*
 * Clicks each launcher button in turn and checks that the next Intent Robolectric recorded targets
 * the matching calculator class.
 */
package in.alsadex.cms.dateandtimecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsCalculator() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.age_calculator, R.id.date_calculator, R.id.service_calculator, R.id.time_calculator};
        Class<?>[] screens = {AgeActivity.class, DateActivity.class, ServiceActivity.class, TimeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the one
            // its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
