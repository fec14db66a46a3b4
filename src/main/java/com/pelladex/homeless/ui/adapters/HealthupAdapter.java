/*
 * Lists health items at fixed prices, with no luck scaling. Tapping an affordable item costs the
 * hero some hunger through a death callback, adds health, takes the price, redraws a
 * HealthActivity host's bars and labels, caps health at its maximum and saves. Unaffordable items
 * only show a toast. EatablesAdapter runs the same flow with health and hunger swapped.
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
import com.pelladex.homeless.data.models.Healthup;
import com.pelladex.homeless.data.models.isDead;
import com.pelladex.homeless.ui.activities.GameOverActivity;
import com.pelladex.homeless.ui.activities.HealthActivity;
import com.pelladex.homeless.ui.activities.MainActivity;

import java.util.List;

import static com.pelladex.homeless.ui.activities.MainActivity.hero;

public class HealthupAdapter extends BaseAdapter {
    private List<Healthup> healthuplist;
    private LayoutInflater userInflater;
    /**
     * Hosting activity, used for toasts, for starting GameOverActivity and for reaching the
     * HealthActivity widgets.
     */
    Context context;

    public HealthupAdapter(Activity activity, List<Healthup> healthuplist) {
        this.userInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.healthuplist = healthuplist;
        context = activity;
    }

    @Override
    public int getCount() {
        return healthuplist.size();
    }

    @Override
    public Object getItem(int position) {
        return healthuplist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row per call, so each listener captures the item at this position.
        View view = userInflater.inflate(R.layout.custom_layout, null);
        final TextView itemText = view.findViewById(R.id.itemid);
        final TextView costText = view.findViewById(R.id.costid);
        final LinearLayout bt_action = view.findViewById(R.id.bt_action);

        final Healthup healthup = healthuplist.get(position);

        itemText.setText(healthup.getName());
        // The shown price is the raw cost, the same value compared and charged below.
        costText.setText("$" + Constants.format(Math.round(healthup.getCost())));

        bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Equal counts as affordable: cost 40 with 40 money goes ahead and leaves 0.
                if (healthup.getCost() <= hero.getMoney()) {
                    // Hunger is lowered first through its own callback, which starts
                    // GameOverActivity on death; the rest of the handler still runs afterwards.
                    hero.minusDp(healthup.getMinusDp(), new isDead() {
                        @Override
                        public void isDead(boolean result) {
                            if (result) {
                                Intent intent = new Intent(context.getApplicationContext(), GameOverActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });
                    // Health is added without a limit here; the cap is applied further down.
                    hero.addHp(healthup.getPlusHealth());
                    hero.minusMoney(healthup.getCost());
                    // The redraw happens before the cap, so the values drawn here can exceed the
                    // maximum.
                    if (context instanceof HealthActivity){
                        ((HealthActivity) context).moneyText.setText("$" + Constants.format(Math.round(hero.getMoney())));
                        ((HealthActivity) context).healthBar.setProgress(hero.getHealth());
                        ((HealthActivity) context).hungerBar.setProgress(hero.getHunger());
                        ((HealthActivity) context).hpText.setText("Health:" + hero.getHealth() + "/" + hero.getMaxHP());
                        ((HealthActivity) context).dpText.setText("Hunger:" + hero.getHunger() + "/" + hero.getMaxDP());
                        ((HealthActivity) context).luckText.setText("Luck: " + hero.getLuck());
                    }
                    // Caps health and rewrites its label: health 80 with max 100 plus 50 gives
                    // 130, reset to 100.
                    if (hero.getHealth()>=hero.getMaxHP()){
                        hero.setHealth(hero.getMaxHP());
                        ((HealthActivity)context).hpText.setText("Health:" + hero.getHealth() + "/" + hero.getMaxHP());
                    }
                    // The hunger warning uses 15, lower than the 20 used after jobs.
                    if (hero.getHunger() <= 15) {
                        Toast.makeText(context, "Hunger Critical", Toast.LENGTH_SHORT).show();
                    }
                    // Saved after capping, so the stored health from this path is at most the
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
