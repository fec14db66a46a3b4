/*
 * Shows the lodging screen. onCreate shows the player's money from MainActivity.hero, builds six
 * LodgingModel entries and gives them to LodgingAdapter for the ListView. An interstitial is
 * requested on open and shown on back only if it has loaded. The store text view opens
 * StoreActivity. The money text is set once in onCreate and is not refreshed by this class.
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
import com.pelladex.homeless.data.models.LodgingModel;
import com.pelladex.homeless.ui.adapters.LodgingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing lodging. It reads money from MainActivity.hero, which App loads.
 */
public class LodgingActivity extends AppCompatActivity {
    final List<LodgingModel> lodgingmodel=new ArrayList<>();
    public TextView moneyText,storeCard;
    Intent i;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lodging);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad request starts right after initialization is requested, without waiting on the
        // empty completion listener.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always finishes the screen; when the ad is not yet loaded, only a debug log
                // entry is written.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });
        moneyText=findViewById(R.id.money);
        // Money is rounded to a whole number before formatting, so a balance of 70.4 is formatted
        // as 70.
        moneyText.setText("$"+Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard=findViewById(R.id.store);
        // The fourth argument is null for every entry except Rent Basement, whose array holds
        // L_CARDBOARD_BOX, so LodgingAdapter receives both null and non-null values. Prices run
        // from 0 for Cardboard Box to 500000 for Buy Mansion.
        lodgingmodel.add(new LodgingModel("Cardboard Box", 0, Item_ids.L_CARDBOARD_BOX,null));
        lodgingmodel.add(new LodgingModel("Rent Basement", 70, Item_ids.L_RENT_BASEMENT,new int[]{Item_ids.L_CARDBOARD_BOX}));
        lodgingmodel.add(new LodgingModel("Rent Apartment", 500, Item_ids.L_RENT_APARTMENT,null));
        lodgingmodel.add(new LodgingModel("Buy House", 40000, Item_ids.L_BUY_HOUSE,null));
        lodgingmodel.add(new LodgingModel("Buy Condo", 150000, Item_ids.L_BUY_CONDO,null));
        lodgingmodel.add(new LodgingModel("Buy Mansion", 500000, Item_ids.L_BUY_MANSION,null));
        ListView listView = findViewById(R.id.listview);
        // Rows reach the adapter in the order they were added above.
        listView.setAdapter(new LodgingAdapter(this,lodgingmodel));
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i = new Intent(getApplicationContext(), StoreActivity.class);
                startActivity(i);
            }
        });
    }
}
