/*
 * Feeds a list of legal jobs into a list view, one row per job showing its name and its payout
 * scaled by the hero's luck. Tapping a row runs the shared static hero's requirement check. On
 * success the hero gains experience and money and loses health and hunger, a LegalJobsActivity
 * host's widgets are redrawn and the game is saved. On failure the check's message is shown. The
 * flow is the same as in CriminalJobsAdapter.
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
import com.pelladex.homeless.data.models.LegalJobsModel;
import com.pelladex.homeless.data.models.isDead;
import com.pelladex.homeless.data.models.isEnoughInterface;
import com.pelladex.homeless.ui.activities.GameOverActivity;
import com.pelladex.homeless.ui.activities.LegalJobsActivity;
import com.pelladex.homeless.ui.activities.MainActivity;

import java.util.List;

import static com.pelladex.homeless.ui.activities.MainActivity.hero;

public class LegalJobsAdapter extends BaseAdapter{
    private List<LegalJobsModel> legaljobslist;
    private LayoutInflater userInflater;
    /**
     * The activity passed in, used for toasts, for starting GameOverActivity and, when it is a
     * LegalJobsActivity, for reaching its public widgets.
     */
    Context context;
    /**
     * Shared by both death callbacks, each of which assigns a fresh intent before starting the
     * game-over screen.
     */
    Intent intent;

    public LegalJobsAdapter(Activity activity, List<LegalJobsModel> legaljobslist) {
        this.userInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.legaljobslist = legaljobslist;
        context = activity;
    }

    @Override
    public int getCount() {
        return legaljobslist.size();
    }

    @Override
    public Object getItem(int position) {
        return legaljobslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each click listener captures the job at this
        // exact position.
        View view = userInflater.inflate(R.layout.item_jobs_green, null);
        final TextView itemText = view.findViewById(R.id.itemid);
        final TextView costText = view.findViewById(R.id.costid);
        final LinearLayout bt_action = view.findViewById(R.id.bt_action);

        final LegalJobsModel legaljobs = legaljobslist.get(position);

        itemText.setText(legaljobs.getName());
        // Payout is cost times luck, rounded: with cost 80 and luck 2 the row shows 160. The click
        // handler pays with the same formula, so shown and paid amounts match while luck is
        // unchanged.
        costText.setText("$" + Constants.format(Math.round(legaljobs.getCost() * hero.getLuck())));
        bt_action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The requirement check answers through a callback whose result allows the job and
                // whose msg explains a refusal.
                hero.isEnough(legaljobs.getRequirements(), new isEnoughInterface() {
                    @Override
                    public void result(boolean result, String msg) {
                        if (result) {
                            // Experience is added before the redraw below, so the level,
                            // stat-point and experience widgets read the updated values.
                            hero.addExp(legaljobs.getExp());
                            hero.addMoney((int) Math.round(legaljobs.getCost() * hero.getLuck()));
                            // Health and hunger are lowered through separate callbacks, so either
                            // one reporting death starts GameOverActivity; the handler still goes
                            // on to redraw and save afterwards.
                            hero.minusHp(legaljobs.getMinusHp(), new isDead() {
                                @Override
                                public void isDead(boolean result) {
                                    if (result) {
                                        intent = new Intent(context.getApplicationContext(), GameOverActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                            hero.minusDp(legaljobs.getMinusDp(), new isDead() {
                                @Override
                                public void isDead(boolean result) {
                                    if (result) {
                                        intent = new Intent(context.getApplicationContext(), GameOverActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });

                            // Only a LegalJobsActivity host has these widgets; in any other
                            // context the redraw is skipped and the changes show up only in the
                            // saved state.
                            if (context instanceof LegalJobsActivity) {
                                ((LegalJobsActivity) context).moneyText.setText("$" + Constants.format(Math.round(hero.getMoney())));
                                ((LegalJobsActivity) context).healthBar.setProgress(hero.getHealth());
                                ((LegalJobsActivity) context).hungerBar.setProgress(hero.getHunger());
                                ((LegalJobsActivity) context).expBar.setProgress(hero.getExp());
                                ((LegalJobsActivity) context).expBar.setMax(hero.getLevel() * 100);
                                ((LegalJobsActivity) context).statText.setText("Stat Point:" + hero.getStatpoints());
                                ((LegalJobsActivity) context).levelText.setText("Level:" + hero.getLevel());
                                ((LegalJobsActivity) context).hpText.setText("Health:" + hero.getHealth() + "/" + hero.getMaxHP());
                                ((LegalJobsActivity) context).dpText.setText("Hunger:" + hero.getHunger() + "/" + hero.getMaxDP());
                                ((LegalJobsActivity) context).luckText.setText("Luck: " + hero.getLuck());
                            }
                            // Saved after every successful job so the gains and losses persist.
                            MainActivity.save();

                            // Both warnings use a threshold of 20 and are checked after the losses
                            // have been applied.
                            if (hero.getHunger() <= 20) {
                                Toast.makeText(context, "Hunger Critical", Toast.LENGTH_SHORT).show();
                            }
                            if (hero.getHealth() <= 20) {
                                Toast.makeText(context, "Health Critical", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // Shows the reason from the requirement check; the hero is left
                            // unchanged.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            }

        });
        return view;
    }

}
