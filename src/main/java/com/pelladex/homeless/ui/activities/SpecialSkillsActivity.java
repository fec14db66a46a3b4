/*
 * Shows the special-skills screen. onCreate shows the player's money from MainActivity.hero,
 * builds six SpecialSkillsModel entries and gives them to SpecialSkillsAdapter for the ListView.
 * An interstitial is requested on open and shown on back only if it has loaded. The store text
 * view opens StoreActivity. Here the money text is filled before the back listener is set, and it
 * is not updated again by this class.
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
import com.pelladex.homeless.data.models.SpecialSkillsModel;
import com.pelladex.homeless.ui.adapters.SpecialSkillsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SpecialSkillsActivity extends AppCompatActivity {
    final List<SpecialSkillsModel> specialskillsmodel=new ArrayList<>();
    public TextView moneyText,storeCard;
    Intent i;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_skills);
        // Nothing waits for the empty completion listener; the ad request follows at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // One request per onCreate; a back press before it loads skips the ad for this visit.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        moneyText=findViewById(R.id.money);
        // Rounding before formatting drops cents, so a balance of 300.49 shows as 300.
        moneyText.setText("$"+Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard=findViewById(R.id.store);
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always ends with finish(); without a loaded ad, only a debug log entry is
                // written.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });
        // Each entry takes a display name, a price and an Item_ids constant. The list keeps
        // insertion order, which is not sorted by price: Learn Accounting at 1300 follows Learn
        // Laws at 12000.
        specialskillsmodel.add(new SpecialSkillsModel("Driving License",300, Item_ids.SS_DRIVING_LICENSE));
        specialskillsmodel.add(new SpecialSkillsModel("Liquor License",800, Item_ids.SS_LIQUOR_LICENSE));
        specialskillsmodel.add(new SpecialSkillsModel("Learn Bussiness",7000, Item_ids.SS_LEARN_BUSINESS));
        specialskillsmodel.add(new SpecialSkillsModel("Learn Laws",12000, Item_ids.SS_LEARN_LAWS));
        specialskillsmodel.add(new SpecialSkillsModel("Learn Accounting",1300, Item_ids.SS_LEARN_ACCOUNTING));
        specialskillsmodel.add(new SpecialSkillsModel("Learn Management",25000, Item_ids.SS_LEARN_MANAGEMENT));
        ListView listView = findViewById(R.id.listview);
        // SpecialSkillsAdapter receives the list in the order built above.
        listView.setAdapter(new SpecialSkillsAdapter(this,specialskillsmodel));
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click replaces the Intent in field i and opens StoreActivity; this screen's
                // money text is not refreshed on return.
                i = new Intent(getApplicationContext(), StoreActivity.class);
                startActivity(i);
            }
        });
    }
}
