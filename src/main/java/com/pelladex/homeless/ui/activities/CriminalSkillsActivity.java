/*
 * Shows the criminal-skills screen: it loads an interstitial ad, shows the hero's money, and lists
 * six CriminalSkillsModel entries through a CriminalSkillsAdapter. Each entry pairs a label and a
 * number with one of the CS_ Item_ids constants that also appear in the requirement arrays on the
 * criminal jobs screen. The back button shows the ad when it has loaded and finishes the activity.
 * The store card opens StoreActivity.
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
import com.pelladex.homeless.data.models.CriminalSkillsModel;
import com.pelladex.homeless.data.models.Item_ids;
import com.pelladex.homeless.ui.adapters.CriminalSkillsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CriminalSkillsActivity extends AppCompatActivity {
    public TextView moneyText;
    public TextView storeCard;
    /**
     * Filled once in onCreate: three entries labelled weapon- and then three labelled thief-, in
     * that order.
     */
    final List<CriminalSkillsModel> criminalskillsmodel = new ArrayList<>();
    Intent i;
    /**
     * Loaded once in onCreate and read only by the back button.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_criminal_skills);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        moneyText = findViewById(R.id.money);
        // Only money is shown on this screen; Math.round drops its fraction before
        // Constants.format.
        moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard = findViewById(R.id.store);

        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs whether or not the ad was shown, so an ad that has not loaded just
                // logs and the screen still closes.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                CriminalSkillsActivity.this.finish();
            }
        });

        // Within each branch the number rises with each step, e.g. 100, 600 and 2200 for the
        // weapon- entries.
        criminalskillsmodel.add(new CriminalSkillsModel("weapon-Gangster", 100, Item_ids.CS_WGANGSTER));
        criminalskillsmodel.add(new CriminalSkillsModel("weapon-Killer", 600, Item_ids.CS_WKILLER));
        criminalskillsmodel.add(new CriminalSkillsModel("weapon-Hitman", 2200, Item_ids.CS_WHITMAN));
        criminalskillsmodel.add(new CriminalSkillsModel("thief-Pickpocket", 75, Item_ids.CS_TPICKPOCKET));
        criminalskillsmodel.add(new CriminalSkillsModel("thief-Burglar", 500, Item_ids.CS_TBURGLAR));
        criminalskillsmodel.add(new CriminalSkillsModel("thief-Master Thief", 2000, Item_ids.CS_TMASTERTHIEF));
        ListView listView = findViewById(R.id.listview);
        CriminalSkillsAdapter adapter = new CriminalSkillsAdapter(this, criminalskillsmodel);
        listView.setAdapter(adapter);
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new Intent, stores it in i and starts StoreActivity.
                i = new Intent(getApplicationContext(), StoreActivity.class);
                CriminalSkillsActivity.this.startActivity(i);
            }
        });
    }
}
