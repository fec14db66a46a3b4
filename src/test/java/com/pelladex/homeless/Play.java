package com.pelladex.homeless;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelladex.homeless.ui.activities.MainActivity;

/** Test helper: plays the game as a player taps it. */
public class Play {

    public static MainActivity main() throws Exception {
        return (MainActivity) Start.launch().get();
    }

    /** Starts the screen that the last tap asked for. */
    public static Activity next(Activity from) throws Exception {
        return Start.follow(shadowOf(from).getNextStartedActivity()).get();
    }

    /** Taps a tab of the bottom navigation, then one of the two entries of its page. */
    public static Activity open(MainActivity main, int tab, int entry) throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.nav);
        nav.setSelectedItemId(nav.getMenu().getItem(tab).getItemId());
        Start.page(main, tab).findViewById(entry == 0 ? R.id.entry1 : R.id.entry2).performClick();
        return next(main);
    }

    /** The list row at a position, as the screen's ListView shows it. */
    public static View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.listview);
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps a row's action button and returns the row. */
    public static View tap(Activity screen, int position) {
        View row = row(screen, position);
        row.findViewById(R.id.bt_action).performClick();
        return row;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String saved(String key) {
        return App.getSharedPreferences().getString(key, null);
    }
}
