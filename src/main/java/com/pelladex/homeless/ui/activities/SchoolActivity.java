/*
 * Shows the school screen. onCreate shows the player's money from MainActivity.hero, builds five
 * SchooolModel entries and gives them to SchooolAdapter for the ListView. An interstitial ad is
 * requested when the screen opens and shown on back only if it has loaded. The store text view
 * opens StoreActivity. The money text is set once in onCreate, so it keeps that value after
 * returning from the store.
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
import com.pelladex.homeless.data.models.SchooolModel;
import com.pelladex.homeless.ui.adapters.SchooolAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends AppCompatActivity {
    final List<SchooolModel> schooolmodel=new ArrayList<>();
    public TextView moneyText,storeCard;
    private InterstitialAd mInterstitialAd;
    Intent i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        // The empty completion listener means the ad load below is not held back until
        // initialization ends.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // A single load request per visit; if it is still pending when back is pressed, no ad
        // appears.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs in both branches, so back always closes the screen; an unloaded ad
                // only produces a debug log entry.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });
        moneyText=findViewById(R.id.money);
        // Math.round turns the double balance into a whole number before Constants.format, so 99.5
        // becomes 100.
        moneyText.setText("$"+Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard=findViewById(R.id.store);
        // Each entry takes a display name, a price and an Item_ids constant. Prices rise from 100
        // to 5000 in the order added, which is the order SchooolAdapter receives.
        schooolmodel.add(new SchooolModel("Basic Mathematics",100, Item_ids.E_BASIC_MATHEMATICS));
        schooolmodel.add(new SchooolModel("Study at School",200, Item_ids.E_STUDY_AT_SCHOOL));
        schooolmodel.add(new SchooolModel("Masonry Training",250, Item_ids.E_MASONRY_TRAINING));
        schooolmodel.add(new SchooolModel("Study at Collage",1000, Item_ids.E_STUDY_AT_COLLEGE));
        schooolmodel.add(new SchooolModel("Study at University",5000, Item_ids.E_STUDY_AT_UNIVERSITY));
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new SchooolAdapter(this,schooolmodel));
        // Each click builds a fresh Intent in field i and starts StoreActivity.
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i = new Intent(getApplicationContext(), StoreActivity.class);
                startActivity(i);
            }
        });
    }
}
