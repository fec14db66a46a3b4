/*
 * Lists special skills as shop rows and lets the player buy each one once. Every row shows the
 * skill name and a price equal to its cost divided by the hero's luck, rounded, plus a button that
 * is green when the hero already owns the skill's id and yellow otherwise. Tapping a yellow button
 * checks the price against the hero's money, takes it, records the id on the shared
 * MainActivity.hero, turns the button green, updates a hosting SpecialSkillsActivity's money label
 * and saves.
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
import com.pelladex.homeless.data.models.SpecialSkillsModel;
import com.pelladex.homeless.ui.activities.MainActivity;
import com.pelladex.homeless.ui.activities.SpecialSkillsActivity;

import java.util.List;

public class SpecialSkillsAdapter extends BaseAdapter {

    /**
     * Rows are shown in this list's order; getCount, getItem and getView each index it by
     * position.
     */
    private List<SpecialSkillsModel> specialskillslist;
    private LayoutInflater userInflater;

    /**
     * Used for drawables and toasts, and tested against SpecialSkillsActivity to reach its money
     * label after a purchase.
     */
    Context context;

    public SpecialSkillsAdapter(Activity context, List<SpecialSkillsModel> specialskillslist) {
        userInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.specialskillslist = specialskillslist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return specialskillslist.size();
    }

    @Override
    public Object getItem(int position) {
        return specialskillslist.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // The position is the id, so ids are not the skills' own getId values.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = userInflater.inflate(R.layout.custom_layout, null);
        TextView itemText = row.findViewById(R.id.itemid);
        TextView costText = row.findViewById(R.id.costid);
        LinearLayout bt_action = row.findViewById(R.id.bt_action);
        final SpecialSkillsModel specialSkill = specialskillslist.get(position);
        itemText.setText(specialSkill.getName());
        // For a cost of 1200 and luck 3 the row shows 400 before Constants.format; the click
        // handler uses the same expression, so the shown price is the charged one.
        costText.setText("$" + Constants.format(Math.round(specialSkill.getCost() / MainActivity.hero.getLuck())));

        if (MainActivity.hero.isBought(specialSkill.getId())) {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
        } else {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.yellowbutton));
        }
        bt_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An owned (green) item is not sold again.
                if (MainActivity.hero.isBought(specialSkill.getId())) return;
                // Buy the item if the hero can afford the luck-adjusted price
                if (Math.round(specialSkill.getCost() / MainActivity.hero.getLuck()) <= MainActivity.hero.getMoney()) {
                    // Deducting before recording the id and saving after both keeps the charge and
                    // ownership in one saved state; with money exactly equal to the price, say 400
                    // and 400, the buy goes through and leaves 0.
                    MainActivity.hero.minusMoney((int) Math.round(specialSkill.getCost() / MainActivity.hero.getLuck()));
                    MainActivity.hero.addBoughtItem(specialSkill.getId());
                    bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
                    // The label refresh depends on the host being SpecialSkillsActivity; any other
                    // host is left unchanged here.
                    if (context instanceof SpecialSkillsActivity)
                        ((SpecialSkillsActivity) context).moneyText.setText("$" + Constants.format(Math.round(MainActivity.hero.getMoney())));
                    MainActivity.save();
                } else {
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return row;
    }
}
