/*
 * Lists lodging offers as shop rows and lets the player buy each one once. Each row shows the
 * offer's name and its cost divided by the hero's luck, rounded, with a button drawn green when
 * the hero already owns the id and yellow otherwise. Tapping a yellow button checks that same
 * price against the hero's money, deducts it, records the id on the shared MainActivity.hero,
 * turns the button green, refreshes a hosting LodgingActivity's money label and saves.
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
import com.pelladex.homeless.data.models.LodgingModel;
import com.pelladex.homeless.ui.activities.LodgingActivity;
import com.pelladex.homeless.ui.activities.MainActivity;

import java.util.List;

public class LodgingAdapter extends BaseAdapter {

    /**
     * Row order comes straight from this list: getCount, getItem and getView all index into it by
     * position.
     */
    private List<LodgingModel> lodginglist;
    private LayoutInflater userInflater;

    Context context;

    public LodgingAdapter(Activity context, List<LodgingModel> lodginglist) {
        userInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.lodginglist = lodginglist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return lodginglist.size();
    }

    @Override
    public Object getItem(int position) {
        return lodginglist.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the row id, so it is not the model's getId and changes if the
        // list is reordered.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = userInflater.inflate(R.layout.custom_layout, null);
        TextView itemText = row.findViewById(R.id.itemid);
        TextView costText = row.findViewById(R.id.costid);
        LinearLayout bt_action = row.findViewById(R.id.bt_action);
        final LodgingModel lodgingModel = lodginglist.get(position);
        itemText.setText(lodgingModel.getName());
        // Example: a cost of 1000 with luck 4 shows 250 before Constants.format; the click handler
        // repeats this expression, so the shown and charged prices agree.
        costText.setText("$" + Constants.format(Math.round(lodgingModel.getCost() / MainActivity.hero.getLuck())));

        if (MainActivity.hero.isBought(lodgingModel.getId())) {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
        } else {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.yellowbutton));
        }
        bt_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An owned (green) item is not sold again.
                if (MainActivity.hero.isBought(lodgingModel.getId())) return;
                // Buy the item if the hero can afford the luck-adjusted price
                if (Math.round(lodgingModel.getCost() / MainActivity.hero.getLuck()) <= MainActivity.hero.getMoney()) {
                    // Money is deducted before the id is recorded and save runs after both, so the
                    // stored state holds the charge and the ownership together; a price equal to
                    // the money, such as 250 against 250, still buys and leaves 0.
                    MainActivity.hero.minusMoney((int) Math.round(lodgingModel.getCost() / MainActivity.hero.getLuck()));
                    MainActivity.hero.addBoughtItem(lodgingModel.getId());
                    bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
                    // The money label is updated only when the host is LodgingActivity; under any
                    // other host it is not touched here.
                    if (context instanceof LodgingActivity)
                        ((LodgingActivity) context).moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
                    MainActivity.save();
                } else {
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return row;
    }
}
