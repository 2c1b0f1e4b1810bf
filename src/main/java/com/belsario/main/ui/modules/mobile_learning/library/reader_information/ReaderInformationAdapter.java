/*
 * RecyclerView adapter for the reader's details, one title and content pair per row, using the
 * item_library_reader layout rather than the shared record row. setData replaces the adapter's own
 * copy of the entries and redraws every row.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.ReaderInformationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of the reader's record a row: its title, and its content on the right.
 */
public class ReaderInformationAdapter extends RecyclerView.Adapter<ReaderInformationAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter's private list: setData copies the elements in, so the caller's list can change
     * afterward without effect.
     */
    private final List<ReaderInformationInfo> list = new ArrayList<>();

    public ReaderInformationAdapter(Context context) {
        this.context = context;
    }

    /** Shows these records in place of those shown. */
    public void setData(List<ReaderInformationInfo> data) {
        list.clear();
        // A null list leaves zero rows instead of throwing.
        if (data != null) {
            list.addAll(data);
        }
        // Redraws everything, because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_library_reader, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReaderInformationInfo info = list.get(position);
        holder.title.setText(info.getTitle());
        // Title and content are bound from the same entry, so a row always pairs a label with its
        // own value.
        holder.content.setText(info.getContent());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.library_reader_title);
            content = itemView.findViewById(R.id.library_reader_content);
        }
    }
}
