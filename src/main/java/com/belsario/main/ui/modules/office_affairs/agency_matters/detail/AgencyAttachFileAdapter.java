/*
 * Binds a list of file names to rows that each show the name and an icon that FileManager looks up
 * from that name. A tap on a row's container passes the row's layout position to the
 * OnMyclickListen given to the constructor. The caller uses that index to read its own lists. The
 * adapter keeps the caller's name list itself rather than a copy, so those indices line up with
 * the caller's lists. Changes the caller makes to that list appear only after the adapter is
 * notified.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.FileManager;

import java.util.ArrayList;

public class AgencyAttachFileAdapter extends RecyclerView.Adapter<AgencyAttachFileAdapter.ViewHolder> {
    Context context;
    ArrayList<String> nameList;
    ArrayList<String> idList;
    //标记是任务
    boolean isTask = false;

    OnMyclickListen listener;

    /**
     * Callback for a row tap; the int is the tapped row's layout position, meant to index the
     * caller's name list and any parallel id list.
     */
    interface OnMyclickListen {
        void setOnMyclickLisener(int i);
    }

    /**
     * The name list is stored as given and must not be null, since getItemCount and
     * onBindViewHolder read it directly.
     */
    public AgencyAttachFileAdapter(Context context, ArrayList<String> nameList, OnMyclickListen listener) {
        this.context = context;
        this.nameList = nameList;
        this.listener = listener;
    }


    @Override
    public AgencyAttachFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AgencyAttachFileAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attach_file, parent, false));
    }

    @Override
    public void onBindViewHolder(AgencyAttachFileAdapter.ViewHolder holder, int position) {
        String filename = nameList.get(position);
        holder.tv_name.setText(filename);
        // The icon is set as the view background, using the resource id that FileManager returns
        // for this file name.
        holder.iv_ico.setBackgroundResource(FileManager.getPostfixIcon(context, filename));
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }




    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout item_attach_file_ll;
        ImageView iv_ico;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_attach_file_ll = (LinearLayout) itemView.findViewById(R.id.item_attach_file_ll);
            iv_ico = (ImageView) itemView.findViewById(R.id.attach_file_pic);
            tv_name = (TextView) itemView.findViewById(R.id.attach_file_name);
            // Only the row's container layout takes clicks, so the listener fires for taps
            // anywhere in the row that reach that container.
            item_attach_file_ll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition reports the row's place in the current layout, so with a list that
            // has not changed, row 0 maps to nameList index 0.
            listener.setOnMyclickLisener(getLayoutPosition());
        }
    }
}
