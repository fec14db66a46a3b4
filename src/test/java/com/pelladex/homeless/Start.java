package com.pelladex.homeless;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelladex.homeless.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's start (README): launches the game as a phone's launcher would, through the
 * manifest's App and MainActivity's launcher intent, and prints what the main screen shows.
 * Run it alone with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The launcher's part: the manifest's launch intent, and the activity that it names. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        return follow(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
    }

    /** Starts the activity that an intent names, as the system would. */
    public static ActivityController<? extends Activity> follow(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The view of one page of the main screen's ViewPager, as FragmentPagerAdapter tags it. */
    public static android.view.View page(MainActivity main, int position) {
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + position).getView();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = (MainActivity) launch().get();
        System.out.println("Money: " + ((TextView) main.findViewById(R.id.money)).getText());
        Menu tabs = ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav)).getMenu();
        ViewPager pager = main.findViewById(R.id.vp_main);
        for (int i = 0; i < tabs.size(); i++) {
            System.out.println("Tab: " + tabs.getItem(i).getTitle() + (i == pager.getCurrentItem() ? " (shown)" : ""));
        }
        android.view.View page = page(main, pager.getCurrentItem());
        for (int id : new int[]{R.id.entry1, R.id.entry2}) {
            System.out.println("Offers: " + ((TextView) page.findViewById(id)).getText());
        }
    }
}
