/*
 * Lists food items at fixed prices, with no luck scaling. Tapping an affordable item costs the
 * hero some health through a death callback, adds hunger, takes the price, redraws a
 * HungerActivity host's bars and labels, caps hunger at its maximum and saves. Unaffordable items
 * only show a toast. HealthupAdapter runs the same flow with health and hunger swapped.
 */
package com.pelladex.homeless.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.Eatables;
import com.pelladex.homeless.data.models.isDead;
import com.pelladex.homeless.ui.activities.GameOverActivity;
import com.pelladex.homeless.ui.activities.HungerActivity;
import com.pelladex.homeless.ui.activities.MainActivity;

import java.util.List;

import static com.pelladex.homeless.ui.activities.MainActivity.hero;

public class EatablesAdapter extends BaseAdapter {
    private List<Eatables> eatablesList;
    private LayoutInflater userInflater;
    /**
     * Hosting activity, used for toasts, for starting GameOverActivity and for reaching the
     * HungerActivity widgets.
     */
    Context context;
    /**
     * Filled in by the death callback just before the game-over screen is started.
     */
    Intent intent;

    public EatablesAdapter(Activity activity, List<Eatables> eatablesList) {
        this.userInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.eatablesList = eatablesList;
        context =  activity;
    }

    @Override
    public int getCount() {
        return eatablesList.size();
    }

    @Override
    public Object getItem(int position) {
        return eatablesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row per call, so each listener captures the item at this position.
        View view = userInflater.inflate(R.layout.custom_layout, null);
        final TextView itemText = view.findViewById(R.id.itemid);
        final TextView costText = view.findViewById(R.id.costid);
        final LinearLayout bt_action = view.findViewById(R.id.bt_action);

        final Eatables eatables = eatablesList.get(position);

        itemText.setText(eatables.getName());
        // The shown price is the raw cost, the same value compared and charged below.
        costText.setText("$" + Constants.format(Math.round(eatables.getCost())));

        bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal counts as affordable: cost 50 with 50 money goes ahead and leaves 0.
                if (eatables.getCost() <= hero.getMoney()) {
                    // Health is lowered first through its own callback, which starts
                    // GameOverActivity on death; the rest of the handler still runs afterwards.
                    hero.minusHp(eatables.getMinusHp(), new isDead() {
                        @Override
                        public void isDead(boolean result) {
                            if (result) {
                                intent = new Intent(context.getApplicationContext(), GameOverActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Hunger is added without a limit here; the cap is applied further down.
                    hero.addHunger(eatables.getPlusHunger());
                    hero.minusMoney(eatables.getCost());
                    // The redraw happens before the cap, so the values drawn here can exceed the
                    // maximum.
                    if (context instanceof HungerActivity){
                        ((HungerActivity) context).moneyText.setText("$" + Constants.format(Math.round(hero.getMoney())));
                        ((HungerActivity) context).healthBar.setProgress(hero.getHealth());
                        ((HungerActivity) context).hungerBar.setProgress(hero.getHunger());
                        ((HungerActivity) context).hpText.setText("Health:" + hero.getHealth() + "/" + hero.getMaxHP());
                        ((HungerActivity) context).dpText.setText("Hunger:" + hero.getHunger() + "/" + hero.getMaxDP());
                        ((HungerActivity) context).luckText.setText("Luck: " + hero.getLuck());
                    }

                    // Caps hunger and rewrites its label: hunger 90 with max 100 plus 30 gives
                    // 120, reset to 100.
                    if (hero.getHunger() >= hero.getMaxDP()){
                        hero.setHunger(hero.getMaxDP());
                        ((HungerActivity)context).dpText.setText("Hunger:"+hero.getHunger()+"/"+hero.getMaxDP());
                    }
                    // The warning threshold here is 15, lower than the 20 used after jobs.
                    if (hero.getHealth() <= 15) {
                        Toast.makeText(context, "Health Critical", Toast.LENGTH_SHORT).show();
                    }
                    // Saved after capping, so the stored hunger from this path is at most the
                    // maximum.
                    MainActivity.save();
                } else {
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }
}
