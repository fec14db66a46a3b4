// Stand-in for the BottomNavigationViewEx library (not served): material's BottomNavigationView
// with the two calls the main screen makes.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With false, every label shows and no item shifts. */
    public void enableItemShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Tapping an item shows its page; changing page selects its item. */
    public void setupWithViewPager(final ViewPager pager) {
        setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                for (int i = 0; i < getMenu().size(); i++) {
                    if (getMenu().getItem(i) == item) pager.setCurrentItem(i);
                }
                return true;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getMenu().getItem(position).setChecked(true);
            }
        });
    }
}
