/*
 * Helps Robolectric tests act on and read screens. launch starts the manifest's launcher activity.
 * click and await drive the main looper so that posted work runs, and await keeps polling until a
 * condition holds or time runs out. describe walks a view tree depth first and writes one line for
 * each visible view that shows text or an image, with list rows and bottom tabs summarised, giving
 * text that tests match and print.
 */
package com.ixdelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its launcher does and tells what a screen shows, one line a view.
 */
public final class Screen {

    private Screen() {}

    /**
     * Starts the manifest's launcher activity.
     */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher class; it is loaded by name and built with that
        // same intent, so the activity sees what a launcher would send.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Taps the view as a user does. ButterKnife lets one tap through a frame, by a flag that a
     * handler of the first test's main looper resets; each test here has a new looper, so the flag
     * is reset first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so passing null as the target sets it for every listener.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Idling runs what the tap posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds or the time is up; gives the condition.
     */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Polls about every 10 ms and idles the main looper each round so posted callbacks run. A
        // condition that never holds turns this into a pause: 300 ms gives about 30 rounds and
        // then false. A final check after the deadline still counts.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return condition.getAsBoolean();
    }

    public static String describe(Activity activity) {
        // The class name comes first, then the decor view's tree at a two-space indent.
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            out.append(indent).append("tabs:");
            for (int i = 0; i < menu.size(); i++) {
                // The checked tab's title is bracketed, e.g. "tabs: Identification [Chercher]
                // Contact".
                out.append(menu.getItem(i).isChecked() ? " [" : " ").append(menu.getItem(i).getTitle())
                        .append(menu.getItem(i).isChecked() ? "]" : "");
            }
            out.append('\n');
            return;
        }
        if (view instanceof RecyclerView) {
            // Every row of the list, as its adapter binds it.
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A fresh holder is made and bound for each position, so rows off screen are
                // listed too, each under "row i:" and indented two more spaces.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.append(indent).append("row ").append(i).append(":\n");
                describe(holder.itemView, indent + "  ", out);
            }
            return;
        }
        String line = null;
        // EditText and Button are TextViews, so they are checked first; a TextView with empty text
        // gives no line.
        if (view instanceof EditText) {
            line = "field: " + ((EditText) view).getText() + " (" + ((EditText) view).getHint() + ")";
        } else if (view instanceof Button) {
            line = "button: " + ((Button) view).getText();
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof SubsamplingScaleImageView) {
            SubsamplingScaleImageView image = (SubsamplingScaleImageView) view;
            // The source width is 0 until the image has loaded, so it is polled for up to 2
            // seconds before the size is written, e.g. "image 160x160".
            await(() -> image.getSWidth() > 0, 2000);
            line = "image " + image.getSWidth() + "x" + image.getSHeight();
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // A drawable made from a resource is named by its entry name, such as find_white; any
            // other drawable shows as "picture".
            line = "image " + (id > 0 ? view.getResources().getResourceEntryName(id) : "picture");
        }
        if (line != null) {
            // Newlines inside text become spaces so each view stays on one line.
            out.append(indent).append(line.replace('\n', ' ')).append('\n');
        }
        // Children keep their parent's indent; only list rows add depth.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent, out);
            }
        }
    }
}
