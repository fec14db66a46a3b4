/*
 * Lists transport options as shop rows and lets the player buy each one once. Each row shows the
 * option's name and its cost divided by the hero's luck, rounded, with a green button when the
 * hero already owns the id and yellow otherwise. A tap on a yellow button compares that price with
 * the hero's money, deducts it, records the id on the shared MainActivity.hero, turns the button
 * green, refreshes a hosting TransportActivity's money label and saves.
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
import com.pelladex.homeless.data.models.TransportModel;
import com.pelladex.homeless.ui.activities.MainActivity;
import com.pelladex.homeless.ui.activities.TransportActivity;

import java.util.List;

public class TransportAdapter extends BaseAdapter {

    /**
     * This list sets the row order; getCount, getItem and getView all read it by position.
     */
    private List<TransportModel> transportlist;
    private LayoutInflater userInflater;

    Context context;

    public TransportAdapter(Activity context, List<TransportModel> transportlist) {
        userInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.transportlist = transportlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return transportlist.size();
    }

    @Override
    public Object getItem(int position) {
        return transportlist.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are row positions rather than the transport's getId, so they change if the list is
        // reordered.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = userInflater.inflate(R.layout.custom_layout, null);
        TextView itemText = row.findViewById(R.id.itemid);
        TextView costText = row.findViewById(R.id.costid);
        LinearLayout bt_action = row.findViewById(R.id.bt_action);
        final TransportModel transport = transportlist.get(position);
        itemText.setText(transport.getName());
        // A cost of 2000 with luck 4 shows 500 before Constants.format; the click handler repeats
        // this expression, so display and charge stay the same number.
        costText.setText("$" + Constants.format(Math.round(transport.getCost() / MainActivity.hero.getLuck())));

        if (MainActivity.hero.isBought(transport.getId())) {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
        } else {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.yellowbutton));
        }
        bt_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An owned (green) item is not sold again.
                if (MainActivity.hero.isBought(transport.getId())) return;
                // Buy the item if the hero can afford the luck-adjusted price
                if (Math.round(transport.getCost() / MainActivity.hero.getLuck()) <= MainActivity.hero.getMoney()) {
                    // Money leaves before the id is recorded, and save runs after both, so the
                    // saved state has the charge together with the ownership; money of 500 against
                    // a price of 500 still buys and leaves 0.
                    MainActivity.hero.minusMoney((int) Math.round(transport.getCost() / MainActivity.hero.getLuck()));
                    MainActivity.hero.addBoughtItem(transport.getId());
                    bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
                    // Only a TransportActivity host gets its money label updated; under another
                    // host the label is not changed here.
                    if (context instanceof TransportActivity)
                        ((TransportActivity) context).moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
                    MainActivity.save();
                } else {
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return row;
    }
}
