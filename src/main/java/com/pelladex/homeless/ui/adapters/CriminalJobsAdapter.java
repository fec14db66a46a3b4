/*
 * Feeds a list of criminal jobs into a list view, one row per job showing its name and its payout
 * scaled by the hero's luck. Tapping a row asks the shared static hero from MainActivity whether
 * the job's requirements are met. On success the hero gains experience and money and loses health
 * and hunger, the hosting CriminalJobsActivity's widgets are redrawn when it is the context, and
 * the game is saved. A failed check shows the message the check hands back. LegalJobsAdapter
 * follows the same path for legal jobs.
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
import com.pelladex.homeless.data.models.CriminalJobsModel;
import com.pelladex.homeless.data.models.isDead;
import com.pelladex.homeless.data.models.isEnoughInterface;
import com.pelladex.homeless.ui.activities.CriminalJobsActivity;
import com.pelladex.homeless.ui.activities.GameOverActivity;
import com.pelladex.homeless.ui.activities.MainActivity;

import java.util.List;

import static com.pelladex.homeless.ui.activities.MainActivity.hero;

public class CriminalJobsAdapter extends BaseAdapter {
    private List<CriminalJobsModel> criminaljobslist;
    private LayoutInflater userInflater;
    /**
     * The activity passed in, used for toasts, for starting GameOverActivity and, when it is a
     * CriminalJobsActivity, for reaching its public widgets.
     */
    Context context;
    /**
     * Shared by both death callbacks, each of which assigns a fresh intent before starting the
     * game-over screen.
     */
    Intent intent;

    public CriminalJobsAdapter(Activity activity, List<CriminalJobsModel> criminaljobslist) {
        this.userInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.criminaljobslist = criminaljobslist;
        context = activity;
    }

    @Override
    public int getCount() {
        return criminaljobslist.size();
    }

    @Override
    public Object getItem(int position) {
        return criminaljobslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each click listener below captures the job at
        // this exact position.
        View lView = userInflater.inflate(R.layout.item_jobs_green, null);
        final TextView itemText = lView.findViewById(R.id.itemid);
        final TextView costText = lView.findViewById(R.id.costid);
        LinearLayout bt_action = lView.findViewById(R.id.bt_action);

        final CriminalJobsModel criminaljobs = criminaljobslist.get(position);

        itemText.setText(criminaljobs.getName());
        // Payout is cost times luck, rounded: with cost 100 and luck 2 the row reads "$" plus the
        // formatted 200. The click handler pays with the same formula, so shown and paid amounts
        // match while luck is unchanged.
        costText.setText("$" + Constants.format(Math.round(criminaljobs.getCost() * hero.getLuck())));

        bt_action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The requirement check answers through a callback: result says whether the job
                // may be done, and msg carries the reason shown when it may not.
                hero.isEnough(criminaljobs.getRequirements(), new isEnoughInterface() {
                    @Override
                    public void result(boolean result, String msg) {
                        if (result) {
                            // Experience is added before the widgets are redrawn, so the level,
                            // stat-point and experience labels below read the updated values.
                            hero.addExp(criminaljobs.getExp());
                            hero.addMoney((int) Math.round(criminaljobs.getCost() * hero.getLuck()));
                            // Health and hunger are lowered through separate callbacks, so either
                            // one reporting death starts GameOverActivity; the handler still goes
                            // on to redraw and save afterwards.
                            hero.minusHp(criminaljobs.getMinusHp(), new isDead() {
                                @Override
                                public void isDead(boolean result) {
                                    if (result) {
                                        intent = new Intent(context.getApplicationContext(), GameOverActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                            hero.minusDp(criminaljobs.getMinusDp(), new isDead() {
                                @Override
                                public void isDead(boolean result) {
                                    if (result) {
                                        intent = new Intent(context.getApplicationContext(), GameOverActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });

                            // Only a CriminalJobsActivity host has these widgets; in any other
                            // context the redraw is skipped and the changes show up only in the
                            // saved state.
                            if (context instanceof CriminalJobsActivity) {
                                ((CriminalJobsActivity) context).moneyText.setText("$" + Constants.format(Math.round(hero.getMoney())));
                                ((CriminalJobsActivity) context).healthBar.setProgress(hero.getHealth());
                                ((CriminalJobsActivity) context).hungerBar.setProgress(hero.getHunger());
                                ((CriminalJobsActivity) context).expBar.setProgress(hero.getExp());
                                ((CriminalJobsActivity) context).expBar.setMax(hero.getLevel() * 100);
                                ((CriminalJobsActivity) context).statText.setText("Stat Point:" + hero.getStatpoints());
                                ((CriminalJobsActivity) context).levelText.setText("Level:" + hero.getLevel());
                                ((CriminalJobsActivity) context).hpText.setText("Health:" + hero.getHealth() + "/" + hero.getMaxHP());
                                ((CriminalJobsActivity) context).dpText.setText("Hunger:" + hero.getHunger() + "/" + hero.getMaxDP());
                                ((CriminalJobsActivity) context).luckText.setText("Luck: " + hero.getLuck());
                            }
                            // Saved after every successful job so the gained money and experience
                            // and the lost health and hunger persist.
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
        return lView;
    }

}
