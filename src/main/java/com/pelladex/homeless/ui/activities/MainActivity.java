/*
 * Hosts the main screen. onCreate loads or creates the Player in the static hero field and sets up
 * a five-page ViewPager linked to the bottom navigation bar. It then shows money and calls
 * hero.minusHp with 10, starting GameOverActivity when the callback receives true. save and
 * loadFromJson convert hero to and from JSON in shared preferences under Constants.save.
 * onPostResume refreshes the money text each time the screen comes back.
 */
package com.pelladex.homeless.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.pelladex.homeless.App;
import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.Player;
import com.pelladex.homeless.data.models.isDead;
import com.pelladex.homeless.ui.adapters.TabsAdapter;

public class MainActivity extends AppCompatActivity {
	ViewPager viewPager ;
	BottomNavigationViewEx nav ;
	/**
	 * Shared player state. App loads it when the process starts, and MainActivity reloads it.
	 */
	public static Player hero;
	Intent i;
	public TextView moneyText,storeCard;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run before fillViews and minusHp, which both dereference hero.
		loadFromJson();
		moneyText=findViewById(R.id.money);
		viewPager=findViewById(R.id.vp_main);
		// A limit of 5 with five tabs keeps every page alive while swiping.
		viewPager.setOffscreenPageLimit(5);
		TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), 5);
		viewPager.setAdapter(adapter);
		nav = findViewById(R.id.nav);
		fillViews();
		nav.enableItemShiftingMode(false);
		nav.setupWithViewPager(viewPager);
		storeCard=findViewById(R.id.store);
		storeCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				i = new Intent(getApplicationContext(), StoreActivity.class);
				startActivity(i);
			}
		});
		// Runs on every onCreate, including recreation after a configuration change.
		MainActivity.hero.minusHp(10,new isDead() {
			@Override
			public void isDead(boolean is) {
				if(is){Intent i=new Intent(getApplicationContext(), GameOverActivity.class);startActivity(i);}
			}
		});
	}

	public static void save(){
		String json = new Gson().toJson(hero);
		// apply() writes asynchronously, and the JSON replaces any earlier save under the same
		// key.
		App.getSharedPreferences().edit().putString(Constants.save,json).apply();
	}
	public static void loadFromJson(){
		//Check if there is a save
		if (!App.getSharedPreferences().getString(Constants.save, "a").equals("a")){
			Gson gson = new Gson();
			hero = gson.fromJson(App.getSharedPreferences().getString(Constants.save, "a"), Player.class);
		}
		else
		{
			hero = new Player(0.0, 100, 100, 1.0, 30,30, 1, 0, 0);
		}
		// Both calls run after either branch, so a new Player and a loaded one go through the same
		// steps.
		MainActivity.hero.getBoughtItems();
		MainActivity.hero.addItems();

	}
	private void fillViews(){
		// Guards against a call before moneyText has been found in onCreate.
		if (moneyText!=null){
			moneyText.setText("$"+Constants.format(Math.round(hero.getMoney())));
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		fillViews();
	}
}
