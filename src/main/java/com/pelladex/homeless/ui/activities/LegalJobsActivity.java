/*
 * Shows the legal-jobs screen. onCreate copies the player's stats from the static
 * MainActivity.hero into three progress bars and several text views. It then builds a fixed list
 * of seven LegalJobsModel entries and hands it to LegalJobsAdapter for the ListView. An
 * interstitial ad is requested when the screen opens, and it is shown on back only if it has
 * finished loading. The store text view opens StoreActivity. Every view here is filled once in
 * onCreate, and nothing in this class refreshes them later.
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
import com.pelladex.homeless.data.models.Item_ids;
import com.pelladex.homeless.data.models.LegalJobsModel;
import com.pelladex.homeless.data.models.Requirements;
import com.pelladex.homeless.ui.adapters.LegalJobsAdapter;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Screen listing legal jobs and the hero's stats. Every value is read from the static
 * MainActivity.hero, which App loads when the process starts.
 */
public class LegalJobsActivity extends AppCompatActivity {
    /**
     * Filled only in onCreate, and each activity instance starts with an empty list, so recreating
     * the screen does not duplicate rows.
     */
    final List<LegalJobsModel> legaljobsmodel=new ArrayList<>();
    public TextView moneyText,storeCard,statText,levelText;
    public TextView hpText, dpText, luckText;
    public ZzHorizontalProgressBar healthBar,hungerBar,expBar;
    private InterstitialAd mInterstitialAd;
    Intent i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_jobs);
        // The completion listener does nothing, so the ad load below starts without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // One load request is made per onCreate; if it has not finished by the time back is
        // pressed, no ad is shown for this visit.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        statText=findViewById(R.id.stattext);
        moneyText=findViewById(R.id.money);
        levelText=findViewById(R.id.leveltext);
        hungerBar=findViewById(R.id.hungerbar);
        healthBar=findViewById(R.id.healthbar);
        // Both bars take their maxima from getMaxHP and getMaxDP and their progress from getHealth
        // and getHunger, so the bar fill matches the Health:x/y and Hunger:x/y texts set below.
        healthBar.setMax(MainActivity.hero.getMaxHP());
        hungerBar.setMax(MainActivity.hero.getMaxDP());
        hungerBar.setProgress(MainActivity.hero.getHunger());
        expBar=findViewById(R.id.expbar);
        // The experience bar's maximum grows with level: at level 3 it is 300, and getExp is its
        // progress against that.
        expBar.setMax(MainActivity.hero.getLevel()*100);
        expBar.setProgress(MainActivity.hero.getExp());
        healthBar.setProgress(MainActivity.hero.getHealth());
        hpText=findViewById(R.id.hptext);
        dpText =findViewById(R.id.dptext);
        luckText=findViewById(R.id.lucktext);
        levelText.setText("Level:"+MainActivity.hero.getLevel());
        statText.setText("Stat Point:"+MainActivity.hero.getStatpoints());
        // Money is rounded to a whole number before Constants.format, so 12.6 becomes 13.
        moneyText.setText("$"+Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard=findViewById(R.id.store);

        luckText.setText("Luck: " + MainActivity.hero.getLuck());
        hpText.setText("Health:" + MainActivity.hero.getHealth() + "/" + MainActivity.hero.getMaxHP());
        dpText.setText("Hunger:" + MainActivity.hero.getHunger() + "/" + MainActivity.hero.getMaxDP());
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs whether or not the ad was loaded, so back always closes the
                // screen; when the ad is not loaded, only a debug log entry is written.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });
        // Each entry takes a name, a double, three ints and a Requirements built from an int and
        // an array of Item_ids constants. The list reaches the adapter in this order, from Beg to
        // CEO.
        legaljobsmodel.add(new LegalJobsModel("Beg",1.0, 10, 5, 1,new Requirements(1,new int[]{Item_ids.T_BAREFOOT})));
        legaljobsmodel.add(new LegalJobsModel("Wash Car", 5.0, 20, 20, 2,new Requirements(1,new int[]{Item_ids.L_CARDBOARD_BOX,Item_ids.T_SHOES})));
        legaljobsmodel.add(new LegalJobsModel("Deliveryman", 30.0, 25, 25,5,new Requirements(2,new int[]{Item_ids.T_BICYCLE,Item_ids.E_BASIC_MATHEMATICS,Item_ids.L_RENT_BASEMENT})));
        legaljobsmodel.add(new LegalJobsModel("Taxi Driver", 80.0, 40, 30,10,new Requirements(3,new int[]{Item_ids.T_CAR,Item_ids.E_STUDY_AT_SCHOOL,Item_ids.L_RENT_APARTMENT,Item_ids.SS_DRIVING_LICENSE})));
        legaljobsmodel.add(new LegalJobsModel("Office Manager", 800.0, 45, 40, 15,new Requirements(4,new int[]{Item_ids.T_CAR,Item_ids.E_MASONRY_TRAINING,Item_ids.L_BUY_HOUSE,Item_ids.SS_DRIVING_LICENSE,Item_ids.SS_LEARN_ACCOUNTING})));
        legaljobsmodel.add(new LegalJobsModel("Supermarket Owner", 4000.0, 60, 60, 20,new Requirements(5,new int[]{Item_ids.T_TRUCK,Item_ids.E_STUDY_AT_COLLEGE,Item_ids.L_BUY_CONDO,Item_ids.SS_DRIVING_LICENSE,Item_ids.SS_LIQUOR_LICENSE,Item_ids.SS_LEARN_BUSINESS,Item_ids.SS_LEARN_ACCOUNTING})));
        legaljobsmodel.add(new LegalJobsModel("CEO", 50000.0, 70, 70, 50,new Requirements(6,new int[]{Item_ids.T_TOWN_CAR,Item_ids.L_BUY_MANSION,Item_ids.SS_LEARN_BUSINESS,Item_ids.SS_LEARN_LAWS,Item_ids.SS_LEARN_ACCOUNTING,Item_ids.SS_LEARN_MANAGEMENT,Item_ids.E_STUDY_AT_UNIVERSITY})));
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new LegalJobsAdapter(this,legaljobsmodel));
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click replaces the Intent in field i and starts StoreActivity; on return,
                // this screen still shows the values read in onCreate.
                i = new Intent(getApplicationContext(), StoreActivity.class);
                startActivity(i);
            }
        });
    }
}
