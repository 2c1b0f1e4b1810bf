/*
 * Supplies rows for the operator list. Each row shows a name and a check box whose icon reflects a
 * 0/1 state stored at the same index in a parallel list. The fragment passes both lists in through
 * addItem, then reads and writes states by position. Tapping either the row or the check box flips
 * the state and refreshes the list.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsario.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件描述: 选择操作人数据适配器
 */

public class OperatorListAdapter extends BaseAdapter {
    /**
     * operatorList and stateList must stay the same length. getCount uses the name list, so a
     * shorter state list would throw in getView.
     */
    private List<String> operatorList;
    private List<Integer> stateList;
    private Context context;

    public OperatorListAdapter(Context context) {
        this.context = context;
        operatorList = new ArrayList<>();
        stateList = new ArrayList<>();
    }

    /**
     * Both lists are stored by reference, so the caller and the adapter share every later state
     * change.
     */
    public void addItem(List<String> operatorList, List<Integer> stateList) {
        this.stateList = stateList;
        this.operatorList = operatorList;
    }

    /**
     * pos must be a valid index of the state list; otherwise set throws IndexOutOfBoundsException.
     */
    public void setOperatorState(int pos, int state) {
        stateList.set(pos, state);
    }

    public int getOperatorState(int pos) {
        return stateList.get(pos);
    }

    @Override
    public int getCount() {
        return operatorList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses its tagged ViewHolder, so findViewById runs only when a row view
        // is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_operatorlist, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_operator);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_checkbox_operator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(operatorList.get(position));
        holder.checkBox.setTag(position);
        // A new listener is set on every bind, so a recycled check box always toggles the position
        // it currently shows. Example: position 2 with state 0 becomes 1, notifyDataSetChanged
        // redraws the list, and row 2 gets the selected icon.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateList.get(position) == 0) {
                    stateList.set(position, 1);
                } else {
                    stateList.set(position, 0);
                }
                notifyDataSetChanged();
            }
        });
        // Any state other than 0 shows the selected icon.
        if (stateList.get(position) == 0) {
            holder.checkBox.setButtonDrawable(R.mipmap.operator_ico_nomal);
        } else {
            holder.checkBox.setButtonDrawable(R.mipmap.operator_ico_sel);
        }

        return convertView;
    }

    class ViewHolder {
        TextView name;
        CheckBox checkBox;
    }
}
