/*
 * Lets the player raise the shared MainActivity.hero's stats and money in two ways: rewarded video
 * ads and in-app purchases through BillingProcessor. onCreate starts billing and the ad, fills the
 * stat labels and wires the buttons. Each of the three ad buttons records the wanted reward in
 * rewardType before showing the video, and each of the three buy buttons starts a purchase by
 * product id. The callbacks onRewarded and onProductPurchased then apply the gain to the hero and
 * call MainActivity.save().
 */
package com.pelladex.homeless.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;

/**
 * Acts as its own listener for both the ad and billing libraries, so every result callback runs on
 * this instance and can reach its label fields.
 */
public class StoreActivity extends AppCompatActivity implements RewardedVideoAdListener, BillingProcessor.IBillingHandler
{
    public TextView moneyText;
    public TextView maxHpText;
    public TextView maxDPText;
    public TextView luckText;
    private RewardedVideoAd mRewardedVideoAd;

    BillingProcessor bp;
    LinearLayout buyOne;
    LinearLayout buyTwo;
    LinearLayout buyThree;
    /**
     * Written by an ad button just before show() and read later in onRewarded; any value without a
     * case there grants nothing but still saves.
     */
    int rewardType = 0; //0= money, 1=maxhp, 2 = maxdp
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // This activity is passed as the billing handler, so purchase results come back to
        // onProductPurchased; initialize() starts the connection before any buy button can be
        // tapped.
        bp = new BillingProcessor(this, null, this);
        bp.initialize();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Registers this activity as the video listener and starts the first load, so the ad
        // buttons have a video to show.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();



        earnAd = findViewById(R.id.earnad);
        hpAd = findViewById(R.id.hpad);
        dpAd = findViewById(R.id.dpad);
        buyOne = findViewById(R.id.buy1);
        buyTwo = findViewById(R.id.buy2);
        buyThree = findViewById(R.id.buy3);

        moneyText = findViewById(R.id.money);
        maxHpText = findViewById(R.id.maxhptext);
        maxDPText = findViewById(R.id.maxdptext);
        luckText = findViewById(R.id.lucktext);

        // Labels are filled once here; afterwards only onRewarded redraws the single label its
        // reward changed.
        maxHpText.setText("Max Health:" + MainActivity.hero.getMaxHP());
        maxDPText.setText("Max Hunger:" + MainActivity.hero.getMaxDP());
        luckText.setText("Luck:"+MainActivity.hero.getLuck());
        moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        earnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored while no video is loaded, so rewardType only changes when a
                // video is really shown.
                if(mRewardedVideoAd.isLoaded()) {
                    rewardType = 0;
                    mRewardedVideoAd.show();
                }
            }
        });
        hpAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRewardedVideoAd.isLoaded()) {
                    rewardType = 1;
                    mRewardedVideoAd.show();
                }
            }
        });
        dpAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRewardedVideoAd.isLoaded()) {
                    rewardType = 2;
                    mRewardedVideoAd.show();
                }
            }
        });
        buyOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // purchase() only starts the billing flow and money is added later in
                // onProductPurchased, so this refresh shows the balance at the moment of the tap.
                bp.purchase(StoreActivity.this,"1kmoney");
                moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
            }
        });
        buyTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bp.purchase(StoreActivity.this,"10kmoney");
                moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
            }
        });
        buyThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bp.purchase(StoreActivity.this,"100kmoney");
                moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
            }
        });
    }

    LinearLayout earnAd;
    LinearLayout hpAd;
    LinearLayout dpAd;



    /**
     * Requests a new video for the fixed ad unit; it is called at start, after a reward and when
     * the video closes, so a loaded video is ready for the next tap.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }


    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();


    }

    /**
     * Applies the reward picked by the last tap: with rewardType 1 and max HP 100, max HP becomes
     * 110 and only the health label is redrawn. The hero is saved and a new video requested in
     * every case.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this, "onRewarded! currency: " + rewardItem.getType() + "  amount: " +
                rewardItem.getAmount(), Toast.LENGTH_SHORT).show();

        switch(rewardType){
            case 0:
                MainActivity.hero.addMoney(10);
                moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
                break;
            case 1:
                MainActivity.hero.setMaxHP(MainActivity.hero.getMaxHP() + 10);
                maxHpText.setText("Max Health:" + MainActivity.hero.getMaxHP());
                break;
            case 2:
                MainActivity.hero.setMaxDP(MainActivity.hero.getMaxDP() + 10);
                maxDPText.setText("Max Hunger:" + MainActivity.hero.getMaxDP());
                break;
        }
        MainActivity.save();
        loadRewardedVideoAd();

    }

    /**
     * These ad callbacks do nothing; after a failed load isLoaded stays false, so the ad buttons
     * simply ignore taps.
     */
    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    /**
     * Lifecycle events are forwarded to the rewarded video so it pauses, resumes and is released
     * along with this screen.
     */
    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Maps the product id to an amount, e.g. "10kmoney" adds 10000; an unknown id adds nothing but
     * still saves. The money label is not redrawn here.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails transactionDetails) {
        switch (productId){
            case "1kmoney":
                MainActivity.hero.addMoney(1000);
                break;
            case "10kmoney":
                MainActivity.hero.addMoney(10000);
                break;
            case "100kmoney":
                MainActivity.hero.addMoney(100000);
                break;
        }
        MainActivity.save();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int i, Throwable throwable) {

    }

    @Override
    public void onBillingInitialized() {

    }

    /**
     * The billing purchase screen returns its result here; only results that handleActivityResult
     * reports as not its own go on to the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }
}
