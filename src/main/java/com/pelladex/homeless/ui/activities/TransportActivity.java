/*
 * Shows the transport shop. onCreate builds a fixed list of seven TransportModel entries, each
 * with a name, price and Item_ids constant, and hands it to TransportAdapter to fill the ListView.
 * The money label is set once from the hero. The store card opens StoreActivity. The back button
 * shows an interstitial if one has loaded, then closes the screen.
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
import com.pelladex.homeless.data.models.TransportModel;
import com.pelladex.homeless.ui.adapters.TransportAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransportActivity extends AppCompatActivity {

    public TextView moneyText;
    public TextView storeCard;
    /**
     * Filled only in onCreate, and all entries are added before the adapter is built from this
     * same list.
     */
    final List<TransportModel> transportmodel = new ArrayList<>();
    Intent intent;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The interstitial starts loading as soon as the screen opens, so it may be ready by the
        // time back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        moneyText = findViewById(R.id.money);
        moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
        storeCard = findViewById(R.id.store);



        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs in both branches, so an ad that has not loaded never keeps the
                // user here; that case is only logged.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });
        // Prices rise with each tier, from 0 for Barefoot to 200000 for Helicopter, and the
        // adapter receives the entries in this order.
        transportmodel.add(new TransportModel("Barefoot", 0, Item_ids.T_BAREFOOT));
        transportmodel.add(new TransportModel("Shoes", 40, Item_ids.T_SHOES));
        transportmodel.add(new TransportModel("Bicycle", 400, Item_ids.T_BICYCLE));
        transportmodel.add(new TransportModel("Car", 5000, Item_ids.T_CAR));
        transportmodel.add(new TransportModel("Truck", 20000, Item_ids.T_TRUCK));
        transportmodel.add(new TransportModel("Town Car", 70000, Item_ids.T_TOWN_CAR));
        transportmodel.add(new TransportModel("Helicopter", 200000, Item_ids.T_HELICOPTER));


        ListView listview = findViewById(R.id.listview);
        TransportAdapter adapter = new TransportAdapter(this, transportmodel);
        listview.setAdapter(adapter);

        // Opens the store above this screen; the money label here was set once in onCreate and is
        // not redrawn on return.
        storeCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                intent = new Intent(getApplicationContext(), StoreActivity.class);
                startActivity(intent);
            }
        });
    }

}
