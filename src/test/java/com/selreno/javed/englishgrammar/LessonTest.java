/*
 * Launches each variant and clicks b1, b3 … b23 in turn. Each click's queued intent is started
 * through Variants.start, and the test checks that a shown view in the new screen holds exactly
 * that lesson's string.
 */
package com.selreno.javed.englishgrammar;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each odd button of each main screen opens its lesson, which shows the lesson's text. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /**
     * These are ordered like Variants.LESSONS, so TEXTS[k] belongs to the lesson opened by
     * BUTTONS[2 * k]; reordering one array alone breaks the match.
     */
    private static final int[] TEXTS = {
            R.string.articles_text, R.string.noun_text, R.string.silent_text, R.string.comp_text,
            R.string.digraph_text, R.string.pronoun_text, R.string.tenses_text,
            R.string.plural_text, R.string.prep_text, R.string.capt_text, R.string.punc_text,
            R.string.adj_text,
    };

    @Test
    public void everyLessonOpensFromItsButtonAndShowsItsText() throws Exception {
        for (String variant : Variants.PACKAGES) {
            Activity objective = Variants.launch(variant);
            for (int k = 0; k < 12; k++) {
                // Index 2 * k picks the odd-numbered ids; for example, k = 3 clicks b7, which
                // should open Comp and show comp_text.
                objective.findViewById(ObjectiveTest.BUTTONS[2 * k]).performClick();
                Activity lesson =
                        Variants.start(shadowOf(objective).getNextStartedActivity());
                String text = lesson.getString(TEXTS[k]);
                assertNotNull(variant + " lesson " + k,
                        Variants.find(lesson.getWindow().getDecorView(), text));
            }
        }
    }
}
