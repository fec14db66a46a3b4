/*
 * Lists school entries as shop rows and lets the player buy each one once. Each row shows the name
 * and a price of cost divided by the hero's luck, rounded, with a green button for ids the hero
 * owns and yellow for the rest. A tap on a yellow button compares that price with the hero's
 * money, deducts it, records the id on the shared MainActivity.hero, turns the button green,
 * refreshes a hosting SchoolActivity's money label and saves.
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
import com.pelladex.homeless.data.models.SchooolModel;
import com.pelladex.homeless.ui.activities.MainActivity;
import com.pelladex.homeless.ui.activities.SchoolActivity;

import java.util.List;

public class SchooolAdapter extends BaseAdapter {

    /**
     * getCount, getItem and getView all index this list by position, so its order is the row
     * order.
     */
    private List<SchooolModel> schooollist;
    private LayoutInflater userInflater;

    Context context;

    public SchooolAdapter(Activity context, List<SchooolModel> schooollist) {
        userInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.schooollist = schooollist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return schooollist.size();
    }

    @Override
    public Object getItem(int position) {
        return schooollist.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // Row ids are positions, not the model's getId, and shift if the list order changes.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = userInflater.inflate(R.layout.custom_layout, null);
        TextView itemText = row.findViewById(R.id.itemid);
        TextView costText = row.findViewById(R.id.costid);
        LinearLayout bt_action = row.findViewById(R.id.bt_action);
        final SchooolModel schoool = schooollist.get(position);
        itemText.setText(schoool.getName());
        // With a cost of 800 and luck 2 the row shows 400 before Constants.format; the click
        // handler recomputes the same expression, so display and charge match.
        costText.setText("$" + Constants.format(Math.round(schoool.getCost() / MainActivity.hero.getLuck())));

        if (MainActivity.hero.isBought(schoool.getId())) {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
        } else {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.yellowbutton));
        }
        bt_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An owned (green) item is not sold again.
                if (MainActivity.hero.isBought(schoool.getId())) return;
                // Buy the item if the hero can afford the luck-adjusted price
                if (Math.round(schoool.getCost() / MainActivity.hero.getLuck()) <= MainActivity.hero.getMoney()) {
                    // The charge comes first, then the ownership record, then the green button,
                    // and save last, so the saved state has both changes; money of 400 against a
                    // price of 400 still buys and leaves 0.
                    MainActivity.hero.minusMoney((int) Math.round(schoool.getCost() / MainActivity.hero.getLuck()));
                    MainActivity.hero.addBoughtItem(schoool.getId());
                    bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
                    // Only a SchoolActivity host gets its money label refreshed; other hosts keep
                    // whatever the label showed before.
                    if (context instanceof SchoolActivity)
                        ((SchoolActivity) context).moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
                    MainActivity.save();
                } else {
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return row;
    }
}
