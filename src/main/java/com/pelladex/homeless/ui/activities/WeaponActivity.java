/*
 * Shows the weapon shop. onCreate builds a fixed list of four WeaponModel entries, each with a
 * name, price and Item_ids constant, and hands it to WeaponAdapter to fill the ListView. The money
 * label is set once from the hero. The back button shows an interstitial if it has loaded, then
 * closes the screen. The store card opens StoreActivity.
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
import com.pelladex.homeless.data.models.WeaponModel;
import com.pelladex.homeless.ui.adapters.WeaponAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeaponActivity extends AppCompatActivity {


    public TextView moneyText;
    public TextView storeCard;
    /**
     * Filled only in onCreate, before the adapter is built from this same list.
     */
    final List<WeaponModel> weaponmodel = new ArrayList<>();
    Intent intent;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Loading starts at creation so the ad may be ready when back is pressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() runs either way; when no ad has loaded, the case is only logged.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                finish();
            }
        });

        moneyText = findViewById(R.id.money);
        moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));

        storeCard = findViewById(R.id.store);

        // Prices rise from 20 for Knife to 5000 for Explosives, in the order the adapter receives
        // them.
        weaponmodel.add(new WeaponModel("Knife", 20, Item_ids.W_KNIFE));
        weaponmodel.add(new WeaponModel("Gun", 300, Item_ids.W_GUN));
        weaponmodel.add(new WeaponModel("Rifle", 2000, Item_ids.W_RIFLE));
        weaponmodel.add(new WeaponModel("Explosives", 5000, Item_ids.W_EXPLOSIVES));



        ListView listview = findViewById(R.id.listview);
        WeaponAdapter adapter = new WeaponAdapter(this, weaponmodel);
        listview.setAdapter(adapter);

        // The money label is not redrawn after returning from the store.
        storeCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                intent = new Intent(getApplicationContext(), StoreActivity.class);
                startActivity(intent);
            }
        });

    }


}
