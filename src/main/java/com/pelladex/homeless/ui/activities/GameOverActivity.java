/*
 * Shows the end-of-game summary and offers two ways out: restart, which clears App's shared
 * preferences and relaunches MainActivity in a fresh task, or a rewarded video, which revives the
 * hero. The activity is its own RewardedVideoAdListener, so the SDK's callbacks arrive in the
 * methods below, and rewardType tells onRewarded which button led to the ad. The video is
 * requested in onCreate, again after each reward or close, and the ad instance receives the
 * activity's resume, pause and destroy calls. Back is ignored, so the player has to choose one of
 * the two.
 */
package com.pelladex.homeless.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pelladex.homeless.App;
import com.pelladex.homeless.R;

public class GameOverActivity extends AppCompatActivity implements
        RewardedVideoAdListener{

    public TextView levelRes, moneyRes, maxDpRes, maxHpRes, luckRes, restart;
    public TextView watchAds;
    /**
     * Stays 0 until the watch-ads button sets it to 7; onRewarded revives the hero only when it is
     * 7.
     */
    int rewardType = 0;
    /**
     * Obtained in onCreate; onResume, onPause and onDestroy all use it afterwards.
     */
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before the first load, so callbacks from that load reach this
        // activity.
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        loadRewardedVideoAd();
        watchAds = findViewById(R.id.ads);
        restart = findViewById(R.id.restart);
        levelRes = findViewById(R.id.levelresult);
        moneyRes = findViewById(R.id.moneyresult);
        maxDpRes = findViewById(R.id.maxdpresult);
        maxHpRes = findViewById(R.id.maxhpresult);
        luckRes = findViewById(R.id.luckresult);
        levelRes.setText("Level: " + MainActivity.hero.getLevel());
        // Money appears here as the raw getMoney() value, without the rounding and
        // Constants.format used on the other screens.
        moneyRes.setText("Money: $" + MainActivity.hero.getMoney());
        maxDpRes.setText("Max Hunger: " + MainActivity.hero.getMaxDP());
        maxHpRes.setText("Max Health: " + MainActivity.hero.getMaxHP());
        luckRes.setText("Luck: " + MainActivity.hero.getLuck());
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes every key in App's shared preferences; NEW_TASK together with CLEAR_TASK
                // then removes this screen and everything beneath it, so MainActivity starts on
                // its own.
                App.getSharedPreferences().edit().clear().apply();
                Intent intent = new Intent(GameOverActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        watchAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until a video has loaded, and rewardType is set only just
                // before show().
                if (mRewardedVideoAd.isLoaded()) {
                    rewardType = 7;
                    mRewardedVideoAd.show();
                }
            }
        });
    }

    /**
     * Requests a new rewarded video. It runs on start, after each reward and after each close, so
     * a video can be ready for the next tap.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/1111111111",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Toast.makeText(this, "onRewarded! currency: " + reward.getType() + "  amount: " +
                reward.getAmount(), Toast.LENGTH_SHORT).show();
        // Reward for watching an ad on the game over screen: revive the hero
        if (rewardType == 7){
            // Both stats are set to a fixed 50, then MainActivity starts and this screen finishes.
            MainActivity.hero.setHealth(50);
            MainActivity.hero.setHunger(50);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        // finish() does not return from this method, so save() and the reload below run in every
        // case, including right after a revive, which stores the 50/50 values.
        MainActivity.save();
        loadRewardedVideoAd();
    }

    /**
     * Empty, so back does nothing here; the screen is left only through restart or a reward.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests another video whenever one is dismissed, whether or not it paid a reward.
        loadRewardedVideoAd();
    }

    @Override
    public void onResume() {
        // The ad instance follows the activity lifecycle: resume here, pause and destroy below,
        // each handed on before or after the superclass call.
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
}
