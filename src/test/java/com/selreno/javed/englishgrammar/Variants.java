/*
 * Holds the variant package names and the lesson order, and starts screens the way the system
 * would. launch resolves the manifest's launcher activity for a variant and hands it to start,
 * which builds the named activity with Robolectric; find locates shown text in a view tree.
 */
package com.selreno.javed.englishgrammar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The three variants, and the start of one the way a launcher does it: the MAIN/LAUNCHER activity
 * that the manifest declares in the variant's package.
 */
final class Variants {

    /**
     * The order matters: ObjectiveTest indexes its expected titles by position in this array.
     */
    static final String[] PACKAGES = {
            "com.selreno.javed.englishgrammar",
            "com.selreno.javed.pec5english",
            "com.torleria.javed.learnenggrammar",
    };

    /** The lesson classes that b1, b3 … b23 open, in order. */
    static final String[] LESSONS = {
            "Articles", "Noun", "Silent", "Comp", "Digraph", "Pronoun",
            "Tenses", "Plural", "Prep", "Capt", "Punc", "Adj",
    };

    private Variants() {
    }

    static Activity launch(String variant) throws ClassNotFoundException {
        // All variants live in one application, so the query is limited to that package, and the
        // variant is picked by class name below.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            // The trailing dot keeps one package from matching another that merely starts with the
            // same characters.
            if (info.activityInfo.name.startsWith(variant + ".")) {
                // Copying main keeps the MAIN action and LAUNCHER category. The explicit class and
                // NEW_TASK flag make the intent look like one sent by a launcher.
                Intent intent = new Intent(main)
                        .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return start(intent);
            }
        }
        // This is reached when no launcher activity's class lies in the variant's package.
        throw new IllegalArgumentException("No launcher activity in " + variant);
    }

    /** Starts the activity that an intent names, as the system does with a started intent. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; an implicit intent has none, and getComponent would
        // then return null and throw here.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown TextView (a Button is one too) in the view's tree that holds exactly the text. */
    static TextView find(View view, String text) {
        // The search is depth first in child order and stops at the first match. A TextView that
        // matches but is not shown yields null, so the search goes on with its siblings.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The match is exact, with no trimming or case folding, so "Info " would not match
            // "Info".
            return view.isShown() && text.equals(textView.getText().toString()) ? textView : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Views that are neither TextViews nor groups end here, as does a group with no matching
        // child.
        return null;
    }
}
