package com.pelladex.homeless.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelladex.homeless.ui.fragments.TabFragment;

/**
 * Pages of the main screen's ViewPager, one TabFragment for each bottom navigation tab.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private int count;

    public TabsAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return TabFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
