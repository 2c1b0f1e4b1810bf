/*
 * Shows an affair's details as a list whose first row is a title header and whose other rows each
 * read "name: value". addData pulls the entry whose column name is 标题 out of the data, keeps its
 * value as the header text and removes it from the list. getItemCount adds one row for the header,
 * and onBindViewHolder shifts every later position back by one. For example, [标题=X, 日期=Y] gives
 * two rows: header X, then "日期:Y".
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.AffairInfo;

import java.util.ArrayList;
import java.util.List;

public class AgencyMattersDetailAdapter extends RecyclerView.Adapter<AgencyMattersDetailAdapter.ViewHolder> {

    private Context context;

    private List<AffairInfo> list;

    /**
     * Starts with an empty list, so before addData there is a single row, the header, with no
     * title text.
     */
    public AgencyMattersDetailAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    //默认标题
    private String title;

    /*添加数据*/
    public void addData(List<AffairInfo> Info) {
        // The adapter keeps the caller's list and removes the title entry from that same object,
        // so the caller's list loses it too.
        this.list = Info;
        for (int i = 0; i < Info.size(); i++) {
            // Calling equals on the column name means every entry must have a non-null column
            // name.
            if (Info.get(i).getColoumName().equals("标题")) {
                title = Info.get(i).getColoumValue();
                Info.remove(i);
            }
        }
    }

    @Override
    public AgencyMattersDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 (any position but 0) gets the field layout; anything else, in practice
        // position 0, gets the title layout.
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_agency_matter_detail, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_matters_detail_title, parent, false));
    }

    @Override
    public void onBindViewHolder(AgencyMattersDetailAdapter.ViewHolder holder, int position) {
        // The header binds the value taken from the 标题 column; if there was none, title is still
        // null here.
        if (position == 0) {
            holder.title.setText(title);
        } else {
            holder.type.setText(list.get(position - 1).getColoumName() + ":");
            holder.value.setText(list.get(position - 1).getColoumValue());

        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header on top of the remaining field entries.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    /**
     * A single holder type serves both layouts; findViewById returns null for ids missing from the
     * inflated layout, so only title is set in header rows and only type and value in field rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView type;
        TextView value;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.column_type);
            value = (TextView) itemView.findViewById(R.id.column_value);
            title = (TextView) itemView.findViewById(R.id.agency_title);
        }
    }
}
