/*
 * Shows a list of strings in a RecyclerView, one item_task_file row per entry with the string as
 * its text. A tap on a row is reported to the listener as that row's position.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;

import java.util.ArrayList;
import java.util.List;

public class AgencyTaskAdapter extends RecyclerView.Adapter<AgencyTaskAdapter.ViewHolder>{
	Context context;
	List<String> list;
	onMyClickListen listener;


	public AgencyTaskAdapter(Context context,onMyClickListen listener) {
		this.context = context;
		list = new ArrayList<>();
		this.listener=listener;
	}

	/**
	 * Keeps the given list object itself, so a later clearList empties that same object. Neither
	 * method notifies the RecyclerView, so the caller must do so for the change to show.
	 */
	public void addList(List<String> list){
		this.list=list;
	}

	public void clearList(){
		list.clear();
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View itemView = inflater.inflate(R.layout.item_task_file, parent, false);
		ViewHolder vh = new ViewHolder(itemView);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.task.setText(list.get(position));

	}

	@Override
	public int getItemCount() {
		return list.size();
	}


	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView task;
		LinearLayout item_task_file_ll;

		public ViewHolder(View itemView) {
			super(itemView);
			task = (TextView) itemView.findViewById(R.id.task_file_name);
			item_task_file_ll=(LinearLayout) itemView.findViewById(R.id.item_task_file_ll);
			// The click handler is set on the row's LinearLayout, so a tap anywhere on that layout
			// reaches onClick.
			item_task_file_ll.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			listener.onMyClickListener(getLayoutPosition());
		}
	}

	interface onMyClickListen{
		void onMyClickListener(int position);
	}


}
