/*
 * Runs the app once as a printable walkthrough. It starts MainActivity, reads the section names by
 * building the options menu, then replays each step of the go property and prints the list after
 * it. settle, row, text and favImage are static so the tests reuse them. The toasts field lets
 * print report only the toasts shown since its last call.
 */
package com.obbevan.kathegalu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevan.kathegalu.module.kathedetails.KatheDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric and prints its screen after each step of -Dgo: a section's name
 * picks it from the options menu, fav:N taps the favourite icon of row N, open:N opens row N.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {

    private int toasts = 0;

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle(activity);
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++)
            sections.add(menu.getItem(i).getTitle().toString());
        System.out.println("Menu: " + sections);
        print(activity, "start");
        // An unset or blank go splits to one empty step, which changes nothing but prints the list
        // again. With go set to fav:2 open:1, row 2's icon is tapped, since substring(4) gives 2,
        // and then row 1's story is printed.
        for (String step : System.getProperty("go", "").trim().split("\\s+")) {
            if (step.startsWith("fav:")) {
                row(activity, Integer.parseInt(step.substring(4))).findViewById(R.id.iv_fav).performClick();
            } else if (step.startsWith("open:")) {
                row(activity, Integer.parseInt(step.substring(5))).performClick();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                Activity details = Robolectric.buildActivity(KatheDetailsActivity.class, intent).setup().get();
                View screen = details.getWindow().getDecorView();
                System.out.println("== " + step + ": " + details.getTitle() + "\n" + text(screen, R.id.tv_title) + "\n" + text(screen, R.id.tv_kathe));
                // The details screen is printed instead of the list, so the settle and print below
                // are skipped.
                continue;
            } else if (!step.isEmpty()) {
                // A section step must match a menu title exactly, because its index in the
                // collected names selects the item.
                activity.onOptionsItemSelected(menu.getItem(sections.indexOf(step)));
            }
            settle(activity);
            print(activity, step);
        }
    }

    private void print(Activity activity, String step) {
        System.out.println("== " + step);
        RecyclerView list = activity.findViewById(R.id.rv_items);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView type = row.findViewById(R.id.tv_type);
            System.out.println(text(row, R.id.tv_id) + ". " + text(row, R.id.tv_title)
                    + (type.getVisibility() == View.VISIBLE ? " [" + type.getText() + "]" : "")
                    + (favImage(row) == R.drawable.ic_fav ? " (saved)" : ""));
        }
        if (ShadowToast.shownToastCount() > toasts)
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        // The AdView class given here extends TextView, so its text shows whether loadAd ran.
        System.out.println("Banner: " + ((TextView) activity.findViewById(R.id.adView)).getText());
    }

    static void settle(Activity activity) throws InterruptedException {
        // Runs up to 100 rounds. Each round idles the main looper by 20 ms of virtual time, then
        // sleeps 50 ms of real time so the network thread can answer. It returns once the progress
        // bar is gone, and otherwise simply stops after about five seconds of sleeping.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (activity.findViewById(R.id.progress).getVisibility() == View.GONE)
                return;
            Thread.sleep(50);
        }
    }

    static View row(Activity activity, int number) {
        // number is 1-based, so row 1 is child 0.
        return ((RecyclerView) activity.findViewById(R.id.rv_items)).getChildAt(number - 1);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int favImage(View row) {
        // Reads which resource the icon's drawable was created from, ic_fav or ic_not_fav for a
        // row.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_fav)).getDrawable()).getCreatedFromResId();
    }
}
