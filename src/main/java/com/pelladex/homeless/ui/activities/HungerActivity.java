/*
 * Shows the hunger screen: a header of hero stats read once from MainActivity.hero in onCreate,
 * and a list of six Eatables handed to an EatablesAdapter. No ads are loaded, so the back button
 * only finishes the activity. The header does not refresh while the screen stays open. The store
 * card opens StoreActivity.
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
import com.pelladex.homeless.data.models.Eatables;
import com.pelladex.homeless.ui.adapters.EatablesAdapter;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class HungerActivity extends AppCompatActivity {

    public TextView statText;
    public TextView levelText,hpText, dpText, luckText, moneyText;
    public ZzHorizontalProgressBar hungerBar, healthBar, expBar;
    public TextView storeCard;

    /**
     * Filled in onCreate with six entries: across them the first number goes from 0 to 140, the
     * second stays 5 and the third rises by 10, from 10 to 60.
     */
    final List<Eatables> eatables = new ArrayList<>();
    Intent i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunger);

        storeCard = findViewById(R.id.store);
        statText  = findViewById(R.id.stattext);
        moneyText = findViewById(R.id.money);
        hungerBar = findViewById(R.id.hungerbar);
        healthBar = findViewById(R.id.healthbar);
        levelText = findViewById(R.id.leveltext);

        // Each bar's full value is one of the hero's caps: hunger uses max DP and health uses max
        // HP.
        hungerBar.setMax(MainActivity.hero.getMaxDP());
        healthBar.setMax(MainActivity.hero.getMaxHP());
        hungerBar.setProgress(MainActivity.hero.getHunger());
        healthBar.setProgress(MainActivity.hero.getHealth());
        expBar = findViewById(R.id.expbar);
        // The experience bar fills at level × 100, so a level 4 hero's bar is full at 400 exp.
        expBar.setMax(MainActivity.hero.getLevel() * 100);
        expBar.setProgress(MainActivity.hero.getExp());

        hpText  = findViewById(R.id.hptext);
        dpText = findViewById(R.id.dptext);
        luckText = findViewById(R.id.lucktext);
        levelText.setText("Level:" + MainActivity.hero.getLevel());
        statText.setText("Stat Point:" + MainActivity.hero.getStatpoints());
        // Math.round drops the fraction of the hero's money before Constants.format, so 19.4 is
        // shown as 19.
        moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
        luckText.setText("Luck: " + MainActivity.hero.getLuck());
        hpText.setText("Health:" + MainActivity.hero.getHealth() + "/" + MainActivity.hero.getMaxHP());
        dpText.setText("Hunger:" + MainActivity.hero.getHunger() + "/" + MainActivity.hero.getMaxDP());

        findViewById(R.id.backbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No ad is involved here, so back just finishes.
                HungerActivity.this.finish();
            }
        });

        // The add calls set the list order; the first number grows steadily down the list: 0, 2,
        // 5, 20, 70, 140.
        eatables.add(new Eatables("Eat from garbage", 0, 5, 10));
        eatables.add(new Eatables("Eat pastry", 2, 5, 20));
        eatables.add(new Eatables("Eat hotdog", 5, 5, 30));
        eatables.add(new Eatables("Eat fastfood", 20, 5, 40));
        eatables.add(new Eatables("Supermarket groceries", 70, 5, 50));
        eatables.add(new Eatables("Eat in restaurant", 140, 5, 60));

        ListView listView = findViewById(R.id.listview);
        EatablesAdapter adapter = new EatablesAdapter(this, eatables);
        listView.setAdapter(adapter);
        storeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new Intent from the application context, stores it in i and
                // starts StoreActivity.
                i = new Intent(getApplicationContext(), StoreActivity.class);
                HungerActivity.this.startActivity(i);
            }
        });
    }
}
