/*
 * Each test launches the variants through Variants.launch, the way a launcher does, and checks the
 * main screen. The checks cover its class and title, the Info item, the ad view and every button
 * being reachable by scrolling. They also cover the pairing of buttons to lesson and test screens,
 * the Info dialog, and back finishing the screen both before and after the delayed ad task has
 * run.
 */
package com.selreno.javed.englishgrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main screen of each variant, started from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class ObjectiveTest {

    /**
     * The 24 ids are in layout order: even indexes open lessons and odd ones open tests, which is
     * what the 2 * k and 2 * k + 1 lookups here and in LessonTest depend on.
     */
    static final int[] BUTTONS = {
            R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8,
            R.id.b9, R.id.b10, R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15, R.id.b16,
            R.id.b17, R.id.b18, R.id.b19, R.id.b20, R.id.b21, R.id.b22, R.id.b23, R.id.b24,
    };

    @Test
    public void startShowsTitleBannerAndAllButtons() throws Exception {
        // These labels are indexed like Variants.PACKAGES, so labels[v] is the expected action bar
        // title of PACKAGES[v].
        String[] labels = {"English Grammar", "PEC 5 English", "Learn English Grammar"};
        for (int v = 0; v < 3; v++) {
            AppCompatActivity objective = (AppCompatActivity) Variants.launch(Variants.PACKAGES[v]);
            assertEquals(Variants.PACKAGES[v] + ".Objective", objective.getClass().getName());
            assertEquals(labels[v], objective.getSupportActionBar().getTitle().toString());
            assertNotNull(Variants.find(objective.getWindow().getDecorView(), "Info"));
            // getGlobalVisibleRect returns false when no part of the view is on screen, so this
            // checks that the ad view is actually shown, not only present.
            assertTrue(objective.findViewById(R.id.adView).getGlobalVisibleRect(new Rect()));
            // The scroll view is taken as b1's grandparent, so the layout must keep the buttons
            // inside one container directly inside a ScrollView; otherwise this cast throws.
            ScrollView scroll = (ScrollView) objective.findViewById(R.id.b1).getParent().getParent();
            for (int id : BUTTONS) {
                View button = objective.findViewById(id);
                // Buttons below the fold have no visible area until scrolled to, so each one is
                // brought to the top before its own visibility check.
                scroll.scrollTo(0, button.getTop());
                assertTrue(button.getGlobalVisibleRect(new Rect()));
            }
        }
    }

    @Test
    public void everyButtonStartsItsScreen() throws Exception {
        for (String variant : Variants.PACKAGES) {
            Activity objective = Variants.launch(variant);
            for (int k = 0; k < 12; k++) {
                objective.findViewById(BUTTONS[2 * k]).performClick();
                assertEquals(variant + "." + Variants.LESSONS[k],
                        shadowOf(objective).getNextStartedActivity().getComponent().getClassName());

                // englishgrammar has no Test8 and Test9 of its own: it opens pec5english's.
                String testPackage = variant.endsWith("englishgrammar") && (k == 7 || k == 8)
                        ? "com.selreno.javed.pec5english" : variant;
                // Index 2 * k + 1 opens test k + 1; for example, k = 7 clicks b16 and expects
                // Test8, taken from pec5english when the variant is englishgrammar.
                objective.findViewById(BUTTONS[2 * k + 1]).performClick();
                assertEquals(testPackage + ".Test" + (k + 1),
                        shadowOf(objective).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void infoOpensTheDialogAboutTheApp() throws Exception {
        for (String variant : Variants.PACKAGES) {
            Activity objective = Variants.launch(variant);
            // The menu click only queues the fragment transaction that shows the dialog; without
            // executePendingTransactions the tag lookup below would find nothing.
            shadowOf(objective).clickMenuItem(R.id.info);
            objective.getFragmentManager().executePendingTransactions();

            DialogFragment info =
                    (DialogFragment) objective.getFragmentManager().findFragmentByTag("info");
            // The class name check proves that each variant shows its own subclass, not only the
            // shared base class.
            assertEquals(variant + ".InfoDialogFragment", info.getClass().getName());
            Dialog dialog = info.getDialog();
            assertTrue(dialog.isShowing());
            // android.R.id.message is the message view of the alert dialog, so this compares the
            // shown text with the string resource.
            TextView message = dialog.findViewById(android.R.id.message);
            assertEquals(objective.getString(R.string.info_message), message.getText().toString());
        }
    }

    @Test
    public void backClosesTheMainScreenBeforeAndAfterTheDelayedAd() throws Exception {
        for (String variant : Variants.PACKAGES) {
            Activity early = Variants.launch(variant);
            early.onBackPressed();
            assertTrue(early.isFinishing());
            // The system then destroys it: its delayed ad may not stay queued after it is gone.
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(early);
            // Robolectric reports Duration.ZERO when nothing is queued on the main looper, so this
            // asserts that destroying the screen removed its pending ad task.
            assertEquals(variant, Duration.ZERO,
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

            Activity late = Variants.launch(variant);
            // Idling 11 seconds lets the delayed ad task run first; the screen must still be open
            // afterwards and close on back as before.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertFalse(late.isFinishing());
            late.onBackPressed();
            assertTrue(late.isFinishing());
        }
    }
}
