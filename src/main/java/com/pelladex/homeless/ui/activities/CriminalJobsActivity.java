/*
 * Shows the criminal-jobs screen: it loads an interstitial ad, fills a header of hero stats from
 * the shared MainActivity.hero, builds a fixed list of five CriminalJobsModel entries and hands
 * that list to a CriminalJobsAdapter for the ListView. Every value is read once in onCreate, so
 * the header shows the hero as it stood when the screen opened and does not refresh while it stays
 * open. The back button shows the ad if it has loaded, then finishes the activity. The store card
 * opens StoreActivity.
 */
package com.pelladex.homeless.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.CriminalJobsModel;
import com.pelladex.homeless.data.models.Item_ids;
import com.pelladex.homeless.data.models.Requirements;
import com.pelladex.homeless.ui.adapters.CriminalJobsAdapter;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CriminalJobsActivity extends AppCompatActivity{
    /**
     * Reused by the store-card listener, which stores a new Intent here on each click before
     * starting it.
     */
    Intent i;
    public TextView statText;
    public TextView moneyText;
    public TextView levelText,hpText, dpText, luckText;
    public ZzHorizontalProgressBar hungerBar, healthBar, expBar;
    public TextView storeCard;

    /**
     * Job entries in the order they are added in onCreate, filled once after the header is set up
     * and then passed to the adapter.
     */
    final List<CriminalJobsModel> criminaljobsmodel = new ArrayList<>();
    /**
     * Loaded once per activity instance in onCreate; only the back-button listener reads it.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criminal_jobs);

        // The completion callback is empty, so nothing waits on it and the ad load below starts
        // right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        statText  = findViewById(R.id.stattext);
        moneyText  = findViewById(R.id.money);
        levelText = findViewById(R.id.leveltext);
        hungerBar = findViewById(R.id.hungerbar);
        healthBar = findViewById(R.id.healthbar);
        // Each bar's full value is one of the hero's caps: health uses max HP and hunger uses max
        // DP.
        healthBar.setMax(MainActivity.hero.getMaxHP());
        hungerBar.setMax(MainActivity.hero.getMaxDP());
        hungerBar.setProgress(MainActivity.hero.getHunger());
        healthBar.setProgress(MainActivity.hero.getHealth());
        expBar = findViewById(R.id.expbar);
        // The experience bar fills at level × 100, so a level 3 hero's bar is full at 300 exp.
        expBar.setMax(MainActivity.hero.getLevel() * 100);
        expBar.setProgress(MainActivity.hero.getExp());
        hpText  = findViewById(R.id.hptext);
        dpText = findViewById(R.id.dptext);
        luckText = findViewById(R.id.lucktext);
        levelText.setText("Level:" + MainActivity.hero.getLevel());
        statText.setText("Stat Point:" + MainActivity.hero.getStatpoints());
        // Math.round drops the fraction of the hero's money before Constants.format, so 12.6 is
        // shown as 13.
        moneyText.setText( "$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard = findViewById(R.id.store);
        luckText.setText("Luck: " + MainActivity.hero.getLuck());
        hpText.setText("Health:" + MainActivity.hero.getHealth() + "/" + MainActivity.hero.getMaxHP());
        dpText.setText("Hunger:" + MainActivity.hero.getHunger() + "/" + MainActivity.hero.getMaxDP());

        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs in both branches right after this check, so an ad that has not
                // loaded only logs and the screen still closes.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                CriminalJobsActivity.this.finish();
            }
        });

        // Each job is built from a label, four numbers and a Requirements made of a number (1 to 5
        // down the list) and an array of Item_ids constants.
        criminaljobsmodel.add(new CriminalJobsModel("Steal Bicycle", 30, 15, 15, 5,
                new Requirements(1, new int[]{Item_ids.L_CARDBOARD_BOX, Item_ids.T_SHOES, Item_ids.CS_WGANGSTER, Item_ids.W_KNIFE})));

        criminaljobsmodel.add(new CriminalJobsModel("Rob People", 75, 25, 25, 10,
                new Requirements(2, new int[]{Item_ids.L_RENT_BASEMENT, Item_ids.T_BICYCLE, Item_ids.W_KNIFE, Item_ids.CS_TPICKPOCKET})));

        criminaljobsmodel.add(new CriminalJobsModel("Steal Car", 200, 30, 30, 15,
                new Requirements(3, new int[]{Item_ids.L_RENT_BASEMENT, Item_ids.T_BICYCLE, Item_ids.W_GUN, Item_ids.SS_DRIVING_LICENSE, Item_ids.CS_WKILLER, Item_ids.CS_TBURGLAR})));

        criminaljobsmodel.add(new CriminalJobsModel("Kidnap", 2000, 50, 50, 20,
                new Requirements(4, new int[]{Item_ids.L_RENT_APARTMENT, Item_ids.T_CAR, Item_ids.SS_DRIVING_LICENSE, Item_ids.W_RIFLE, Item_ids.CS_WKILLER, Item_ids.CS_TBURGLAR})));

        // The last job lists nine Item_ids, the most of any entry; the earlier ones list four,
        // four, six and six.
        criminaljobsmodel.add(new CriminalJobsModel("Rob Bank", 15000, 70, 70, 50,
                new Requirements(5, new int[]{Item_ids.L_BUY_HOUSE, Item_ids.T_TRUCK,  Item_ids.T_HELICOPTER, Item_ids.W_RIFLE, Item_ids.W_EXPLOSIVES, Item_ids.CS_WHITMAN, Item_ids.CS_TMASTERTHIEF,
                        Item_ids.E_BASIC_MATHEMATICS, Item_ids.SS_DRIVING_LICENSE})));

        ListView listView = findViewById(R.id.listview);
        CriminalJobsAdapter adapter = new CriminalJobsAdapter(this, criminaljobsmodel);
        listView.setAdapter(adapter);
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the Intent from the application context rather than this activity.
                i = new Intent(getApplicationContext(), StoreActivity.class);
                CriminalJobsActivity.this.startActivity(i);
            }
        });
    }
}
