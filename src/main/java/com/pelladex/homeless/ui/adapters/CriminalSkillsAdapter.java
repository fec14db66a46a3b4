/*
 * Lists buyable criminal skills, each row priced at the skill's cost divided by the hero's luck. A
 * row is green when the shared hero already owns the skill by id and yellow otherwise. Tapping a
 * yellow row with enough money deducts the price, records the skill as bought, turns the row
 * green, updates the money label on a CriminalSkillsActivity host and saves. Too little money only
 * shows a toast.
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
import com.pelladex.homeless.data.models.CriminalSkillsModel;
import com.pelladex.homeless.ui.activities.CriminalSkillsActivity;
import com.pelladex.homeless.ui.activities.MainActivity;

import java.util.List;

import static com.pelladex.homeless.ui.activities.MainActivity.hero;

public class CriminalSkillsAdapter extends BaseAdapter {
    private List<CriminalSkillsModel> criminalskillslist;
    private LayoutInflater userInflater;
    /**
     * Hosting activity, used for loading drawables, showing toasts and reaching the money label.
     */
    Context context;
    public CriminalSkillsAdapter(Activity activity, List<CriminalSkillsModel> criminalskillslist) {
        this.userInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.criminalskillslist = criminalskillslist;
        context = activity;
    }

    @Override
    public int getCount() {
        return criminalskillslist.size();
    }

    @Override
    public Object getItem(int position) {
        return criminalskillslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row per call; its colour is set below from the hero's owned list, so it is right
        // however often rows are rebuilt.
        View view = userInflater.inflate(R.layout.custom_layout, null);
        final TextView itemText = view.findViewById(R.id.itemid);
        final TextView costText = view.findViewById(R.id.costid);
        final LinearLayout bt_action = view.findViewById(R.id.bt_action);

        final CriminalSkillsModel criminalSkill = criminalskillslist.get(position);

        itemText.setText(criminalSkill.getName());
        // With cost 300 and luck 2 the price is 150: higher luck makes skills cheaper, the inverse
        // of how luck scales job pay.
        costText.setText("$" + Constants.format(Math.round(criminalSkill.getCost() / hero.getLuck())));

        // Ownership is looked up by the skill's id, so two entries sharing an id would show and
        // behave as one purchase.
        if (hero.isBought(criminalSkill.getId())) {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
        } else {
            bt_action.setBackground(context.getResources().getDrawable(R.drawable.yellowbutton));
        }
        bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An owned (green) item is not sold again.
                if (hero.isBought(criminalSkill.getId())) return;
                // the price shown and charged is the cost divided by luck
                if (Math.round(criminalSkill.getCost() / hero.getLuck()) <= hero.getMoney()) {
                    // The charge is recomputed from current luck, matching both the affordability
                    // check just above and the label.
                    hero.minusMoney((int) Math.round(criminalSkill.getCost() / hero.getLuck()));
                    // Recording the id is what makes the early return above ignore later taps and
                    // what colours the row green when it is rebuilt.
                    hero.addBoughtItem(criminalSkill.getId());
                    bt_action.setBackground(context.getResources().getDrawable(R.drawable.greenbutton));
                    if (context instanceof CriminalSkillsActivity)
                        ((CriminalSkillsActivity) context).moneyText.setText("$" + Constants.format(Math.round(hero.getMoney())));

                    MainActivity.save();
                } else {
                    // Nothing is bought, recoloured or saved in this branch.
                    Toast.makeText(context, "Not enough money", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

}
