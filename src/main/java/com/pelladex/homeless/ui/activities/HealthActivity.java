/*
 * Shows the health screen: a header of hero stats read once from MainActivity.hero in onCreate,
 * and a list of six Healthup options handed to a HealthupAdapter. Unlike the criminal screens it
 * loads no ads, so the back button only finishes the activity. The header does not refresh while
 * the screen stays open. The store card opens StoreActivity.
 */
package com.pelladex.homeless.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.Healthup;
import com.pelladex.homeless.ui.adapters.HealthupAdapter;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class HealthActivity extends AppCompatActivity {


    public TextView statText;
    public TextView moneyText;
    public TextView levelText, hpText, dpText, luckText;
    public ZzHorizontalProgressBar hungerBar, healthBar, expBar;
    public TextView storeCard;
    /**
     * Filled in onCreate with six entries: across them the first number goes from 0 to 80, the
     * second stays 5 and the third rises by 10, from 10 to 60.
     */
    final List<Healthup> healthup = new ArrayList<>();
    Intent i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);

        moneyText = findViewById(R.id.money);
        statText = findViewById(R.id.stattext);
        levelText = findViewById(R.id.leveltext);
        hungerBar = findViewById(R.id.hungerbar);
        healthBar = findViewById(R.id.healthbar);
        storeCard = findViewById(R.id.store);

        // Each bar's full value is one of the hero's caps: hunger uses max DP and health uses max
        // HP.
        hungerBar.setMax(MainActivity.hero.getMaxDP());
        healthBar.setMax(MainActivity.hero.getMaxHP());

        hungerBar.setProgress(MainActivity.hero.getHunger());
        healthBar.setProgress(MainActivity.hero.getHealth());
        expBar = findViewById(R.id.expbar);
        // The experience bar fills at level × 100, so a level 2 hero with 150 exp shows 150 of
        // 200.
        expBar.setMax(MainActivity.hero.getLevel() * 100);
        expBar.setProgress(MainActivity.hero.getExp());

        hpText  = findViewById(R.id.hptext);
        dpText = findViewById(R.id.dptext);
        luckText = findViewById(R.id.lucktext);

        levelText.setText("Level:" + MainActivity.hero.getLevel());
        statText.setText("Stat Point:" + MainActivity.hero.getStatpoints());
        // Math.round drops the fraction of the hero's money before Constants.format, so 7.5 is
        // shown as 8.
        moneyText.setText( "$" + Constants.format(Math.round(MainActivity.hero.getMoney())));

        luckText.setText("Luck: " + MainActivity.hero.getLuck());
        hpText.setText("Health:" + MainActivity.hero.getHealth() + "/" + MainActivity.hero.getMaxHP());
        dpText.setText("Hunger:" + MainActivity.hero.getHunger() + "/" + MainActivity.hero.getMaxDP());

        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No ad is involved here, so back just finishes.
                HealthActivity.this.finish();
            }
        });

        healthup.add(new Healthup("Sleep", 0, 5, 10));
        healthup.add(new Healthup( "Paracetamol 500mg", 3, 5, 20));
        healthup.add(new Healthup("Clinic", 15, 5, 30));
        healthup.add(new Healthup("Polyclinic", 25, 5, 40));
        healthup.add(new Healthup("Doctor Consultation", 50, 5, 50));
        healthup.add(new Healthup("Hospital", 80, 5, 60));

        ListView listView = findViewById(R.id.listview);
        HealthupAdapter adapter = new HealthupAdapter(this, healthup);
        listView.setAdapter(adapter);
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new Intent from the application context and starts
                // StoreActivity.
                i = new Intent(getApplicationContext(), StoreActivity.class);
                HealthActivity.this.startActivity(i);
            }
        });
    }

    /**
     * Only hands off to the default behaviour, which finishes the activity just as the back button
     * does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
