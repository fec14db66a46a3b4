/*
 * Builds one page of the main screen's pager with two tappable entries. newInstance stores the
 * page position in the fragment's arguments. onCreateView reads it back and uses it as the row of
 * two parallel tables, which give each entry its title and the activity its click starts.
 */
package com.pelladex.homeless.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelladex.homeless.R;
import com.pelladex.homeless.ui.activities.CriminalJobsActivity;
import com.pelladex.homeless.ui.activities.CriminalSkillsActivity;
import com.pelladex.homeless.ui.activities.HealthActivity;
import com.pelladex.homeless.ui.activities.HungerActivity;
import com.pelladex.homeless.ui.activities.LegalJobsActivity;
import com.pelladex.homeless.ui.activities.LodgingActivity;
import com.pelladex.homeless.ui.activities.SchoolActivity;
import com.pelladex.homeless.ui.activities.SpecialSkillsActivity;
import com.pelladex.homeless.ui.activities.TransportActivity;
import com.pelladex.homeless.ui.activities.WeaponActivity;

/**
 * One page of the main screen: two entries, each opening the screen of its tab.
 */
public class TabFragment extends Fragment {

    /**
     * Rows are pages and columns are entries, matching SCREENS cell for cell; for example,
     * position 1, entry 1 shows "Health" and opens SCREENS[1][1], HealthActivity.
     */
    static final String[][] TITLES = {
            {"Legal Jobs", "Criminal Jobs"},
            {"Food", "Health"},
            {"Lodging", "Transport"},
            {"School", "Special Skills"},
            {"Criminal Skills", "Weapons"}};
    static final Class<?>[][] SCREENS = {
            {LegalJobsActivity.class, CriminalJobsActivity.class},
            {HungerActivity.class, HealthActivity.class},
            {LodgingActivity.class, TransportActivity.class},
            {SchoolActivity.class, SpecialSkillsActivity.class},
            {CriminalSkillsActivity.class, WeaponActivity.class}};

    /**
     * The position goes in the arguments bundle rather than a field, so a fragment the system
     * recreates from its arguments still finds its page.
     */
    public static TabFragment newInstance(int position) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // Only newInstance sets these arguments, and the position must be 0 to 4 to index the five
        // rows of both tables.
        int position = getArguments().getInt("position");
        // The order of this array ties entry1 to column 0 and entry2 to column 1.
        int[] entries = {R.id.entry1, R.id.entry2};
        for (int e = 0; e < entries.length; e++) {
            // A final local for each pass, so each anonymous listener keeps its own screen class.
            final Class<?> screen = SCREENS[position][e];
            TextView entry = view.findViewById(entries[e]);
            entry.setText(TITLES[position][e]);
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), screen));
                }
            });
        }
        return view;
    }
}
