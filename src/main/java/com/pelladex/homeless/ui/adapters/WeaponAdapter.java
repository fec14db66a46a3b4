/*
 * Lists weapons as shop rows and lets the player buy each one once. Each row shows the weapon's
 * name and a price of cost divided by the hero's luck, rounded, with a button that is green for
 * ids the hero owns and yellow for the rest. Tapping a yellow button checks that price against the
 * hero's money, deducts it, records the id on the shared MainActivity.hero, turns the button
 * green, refreshes a hosting WeaponActivity's money label and saves.
 */
package com.pelladex.homeless.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.WeaponModel;
import com.pelladex.homeless.ui.activities.MainActivity;
import com.pelladex.homeless.ui.activities.WeaponActivity;

import java.util.List;

public class WeaponAdapter extends BaseAdapter {

    /**
     * getCount, getItem and getView index this list by position, so its order is the row order.
     */
    private List<WeaponModel> weaponlist;
    private LayoutInflater userInflater;

    Context context;

    public WeaponAdapter(Activity context, List<WeaponModel> weaponlist) {
        userInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.weaponlist = weaponlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return weaponlist.size();
    }

    @Override
    public Object getItem(int position) {
        return weaponlist.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // The row id is the position, not the weapon's getId, and shifts if the list changes
        // order.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = userInflater.inflate(R.layout.custom_layout, null);
        TextView itemText = row.findViewById(R.id.itemid);
        TextView costText = row.findViewById(R.id.costid);
        LinearLayout bt_action = row.findViewById(R.id.bt_action);
        final WeaponModel weapon = weaponlist.get(position);
        itemText.setText(weapon.getName());
        // With cost 900 and luck 3 the row shows 300 before Constants.format; the click handler
        // recomputes the same value, so the shown and charged prices agree.
        costText.setText("$" + Constants.format(Math.round(weapon.getCost() / MainActivity.hero.getLuck())));

        if (MainActivity.hero.isBought(weapon.getId())) {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
        } else {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.yellowbutton));
        }
        bt_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An owned (green) item is not sold again.
                if (MainActivity.hero.isBought(weapon.getId())) return;
                // Buy the item if the hero can afford the luck-adjusted price
                if (Math.round(weapon.getCost() / MainActivity.hero.getLuck()) <= MainActivity.hero.getMoney()) {
                    // The charge is taken before the id is recorded and save comes after both, so
                    // the saved state holds the two together; money of 300 against a price of 300
                    // still buys and leaves 0.
                    MainActivity.hero.minusMoney((int) Math.round(weapon.getCost() / MainActivity.hero.getLuck()));
                    MainActivity.hero.addBoughtItem(weapon.getId());
                    bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
                    // The money label is updated only under a WeaponActivity host; other hosts are
                    // left as they were.
                    if (context instanceof WeaponActivity)
                        ((WeaponActivity) context).moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
                    MainActivity.save();
                } else {
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return row;
    }
}
