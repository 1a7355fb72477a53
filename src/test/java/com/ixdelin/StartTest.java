/*
 * Launches the app through its launcher intent, prints the described first screen and checks it.
 * The checks cover the activity type, the visited flag saved in preferences, the header text and
 * images, nine category rows after a header row, and the bottom tabs with Chercher checked.
 */
package com.ixdelin;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.ixdelin.Utils.Constants;
import com.ixdelin.insectes.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way the README's start command does and prints its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheNineCategories() throws Exception {
        Activity activity = Screen.launch();
        String screen = Screen.describe(activity);
        System.out.println(screen);

        assertTrue(activity instanceof CategoryActivity);
        // The flag is read with a default of false, so a flag that was never stored fails the
        // check.
        assertTrue(activity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(Constants.VISITED_PREF_NAME, false));
        assertTrue(screen, screen.startsWith("CategoryActivity\n  image find_white\n  Chercher\n"
                + "  Identification des insectes\n  image profile_white\n  Profil\n  row 0:\n    image header_id_phone\n"));
        String[] titles = {"FOURMIS", "RONGEURS", "GUÊPE", "ARAIGNÉES", "PUNAISES DE LIT", "AUTRES INSECTES", "MOUCHE", "BLATTE", "ANIMAUX SAUVAGES"};
        for (int i = 0; i < titles.length; i++) {
            // Rows 1 to 9 follow header row 0, each a 160x160 image and then its title; for
            // example, row 3 is GUÊPE.
            assertTrue(titles[i], screen.contains("  row " + (i + 1) + ":\n    image 160x160\n    " + titles[i] + "\n"));
        }
        assertTrue(screen.endsWith("  tabs: Identification [Chercher] Contact Clavardage\n"));
    }
}
