/*
 * Loads every test screen class that exists in the three variants and drives each one only through
 * its own views. It answers some questions, presses the results button, then presses the reset and
 * show-answers buttons. The toasts, scroll position and checked radio buttons are asserted after
 * each press. A second test destroys each screen at once and checks that nothing stays queued on
 * the main looper.
 */
package com.selreno.javed.englishgrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Every test screen of the three variants, worked through the buttons of its layout. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    /**
     * GROUPS[n] and ANSWERS[n] belong together: ANSWERS[n] is the right radio button inside the
     * group for question n + 1.
     */
    private static final int[] GROUPS = {
            R.id.group1, R.id.group2, R.id.group3, R.id.group4, R.id.group5,
            R.id.group6, R.id.group7, R.id.group8, R.id.group9, R.id.group10,
    };
    /**
     * Both arrays hold ten entries, matching the "out of 10" in the expected toasts.
     */
    private static final int[] ANSWERS = {
            R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4, R.id.answer5,
            R.id.answer6, R.id.answer7, R.id.answer8, R.id.answer9, R.id.answer10,
    };

    @Test
    public void resultsCountOnlyRightAnswersAndTheButtonsMarkAndClearThem() throws Exception {
        // The user taps, so the screen is in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        for (Class<? extends Activity> type : testScreens()) {
            String name = type.getName();
            // setup runs the screen through create, start and resume and makes it visible before
            // the test touches it.
            Activity test = Robolectric.buildActivity(type).setup().get();
            // The delayed interstitial code runs against the ad stand-in, which loads nothing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ((Spinner) test.findViewById(R.id.listOfHouses)).setSelection(2);

            // Right answers to questions 1 to 3, wrong ones to 4 to 6, none to 7 to 10.
            for (int n = 0; n < 6; n++) {
                // If a group has no matching child, nothing is clicked for that question, and the
                // score assertion below is what would catch it.
                RadioGroup group = test.findViewById(GROUPS[n]);
                for (int i = 0; i < group.getChildCount(); i++) {
                    // The expression is true on the right button when n < 3 and on the first wrong
                    // button otherwise; for example, n = 4 clicks the first child of group5 whose
                    // id is not answer5.
                    if ((group.getChildAt(i).getId() == ANSWERS[n]) == (n < 3)) {
                        group.getChildAt(i).performClick();
                        // Breaking after one click keeps a single answer per question, so the
                        // score counts questions and not clicks.
                        break;
                    }
                }
            }
            press(test, R.string.get_results);
            // Three right answers score 3. The house name in the toast follows from the spinner
            // selection 2 made above.
            assertEquals(name, "Ravenclaw: you scored 3 out of 10.", ShadowToast.getTextOfLatestToast());

            ScrollView scroll = test.findViewById(R.id.mainScrollView);
            // Robolectric draws no animation frames: the scroll to the top jumps instead of gliding.
            scroll.setSmoothScrollingEnabled(false);
            // Scrolling down first gives the reset something to undo, so the scrollY of 0 checked
            // after the press shows that the button scrolled back to the top.
            scroll.scrollTo(0, 800);
            press(test, R.string.reset_test);
            assertEquals(name, "Your answers have been cleared.", ShadowToast.getTextOfLatestToast());
            assertEquals(name, 0, scroll.getScrollY());
            for (int group : GROUPS) {
                // RadioGroup reports -1 when no button in it is checked.
                assertEquals(name, -1, ((RadioGroup) test.findViewById(group)).getCheckedRadioButtonId());
            }
            press(test, R.string.get_results);
            // After clearing, no answer is right, so the score drops from 3 to 0.
            assertEquals(name, "Ravenclaw: you scored 0 out of 10.", ShadowToast.getTextOfLatestToast());

            scroll.scrollTo(0, 800);
            press(test, R.string.show_answers);
            assertEquals(name, "The right answers are now marked.", ShadowToast.getTextOfLatestToast());
            assertEquals(name, 0, scroll.getScrollY());
            for (int answer : ANSWERS) {
                assertTrue(name, ((RadioButton) test.findViewById(answer)).isChecked());
            }
            press(test, R.string.get_results);
            // Every right button is now checked, so all ten questions count.
            assertEquals(name, "Ravenclaw: you scored 10 out of 10.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void leavingATestScreenEarlyDropsItsDelayedAd() throws Exception {
        for (Class<? extends Activity> type : testScreens()) {
            // The screen is built and torn down at once, before any delay elapses, so its ad task
            // is still pending when it is destroyed.
            Robolectric.buildActivity(type).setup().pause().stop().destroy();
            // Run what is due now: the delayed ad may not stay queued for a screen that is gone.
            shadowOf(Looper.getMainLooper()).idle();
            // Duration.ZERO means nothing is left on the looper, so the destroyed screen left no
            // ad task behind.
            assertEquals(type.getName(), Duration.ZERO,
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }

    /** Clicks the layout's button that carries the given label, as the user does. */
    private static void press(Activity test, int label) {
        // Variants.find returns null when no shown view carries the label, so a missing or hidden
        // button fails the test with a NullPointerException.
        Variants.find(test.findViewById(R.id.mainScrollView), test.getString(label)).performClick();
    }

    @SuppressWarnings("unchecked")
    private static List<Class<? extends Activity>> testScreens() throws ClassNotFoundException {
        List<Class<? extends Activity>> screens = new ArrayList<>();
        for (String variant : Variants.PACKAGES) {
            for (int k = 1; k <= 12; k++) {
                try {
                    screens.add((Class<? extends Activity>) Class.forName(variant + ".Test" + k));
                } catch (ClassNotFoundException absent) {
                    // englishgrammar opens pec5english's Test8 and Test9.
                }
            }
        }
        // This pins the count, so a test screen that is added or removed without updating this
        // number fails here instead of going untested.
        assertEquals(34, screens.size());
        return screens;
    }
}
