/*
 * Builds shop rows for a list of SchooolModel entries, each showing the entry's name and its cost
 * rounded and prefixed with a dollar sign. The price is not divided by the hero's luck and no
 * ownership colour or purchase step runs here, so these rows read no hero state.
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

import com.pelladex.homeless.R;
import com.pelladex.homeless.data.Constants;
import com.pelladex.homeless.data.models.SchooolModel;

import java.util.List;

public class SchoolAdapter extends BaseAdapter {

    public static final int TYPE_LODGING = 5001;
    public static final int TYPE_TRANSPORT = 5002;

    private int type;
    private List<SchooolModel> userList;
    private LayoutInflater userInflater;

    Context context;

    public SchoolAdapter(Activity context, List<SchooolModel> userList) {
        userInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Row order follows this list; getCount, getItem and getView index into it by position.
        this.userList = userList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are row positions, not model ids.
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = userInflater.inflate(R.layout.custom_layout, null);
        TextView itemText = row.findViewById(R.id.itemid);
        TextView costText = row.findViewById(R.id.costid);
        LinearLayout bt_action = row.findViewById(R.id.bt_action);
        SchooolModel school = userList.get(position);
        itemText.setText(school.getName());
        // Unlike the luck-adjusted adapters, a cost of 1000 shows as 1000 before Constants.format
        // whatever the hero's luck.
        costText.setText("$" + Constants.format(Math.round(school.getCost())));

        bt_action.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });

        return row;
    }
}
