/*
 * RecyclerView adapter for borrowed books that binds each record to the shared library record row.
 * The second line combines author and call number in one format string, and the third combines the
 * lend and return dates. The flag shows a mark only for overdue books. setData replaces the
 * adapter's own copy of the list and redraws every row.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.BorrowInformationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The books the reader has out, a row each: the book, its author and call number, when it was lent and when it is due; an overdue book says so in red.
 */
public class BorrowInformationAdapter extends RecyclerView.Adapter<BorrowInformationAdapter.ViewHolder> {

    private final Context context;
    /**
     * Owned by the adapter: setData copies the elements in, so the caller's list can change later
     * without affecting the rows.
     */
    private final List<BorrowInformationInfo> list = new ArrayList<>();

    public BorrowInformationAdapter(Context context) {
        this.context = context;
    }

    /** Shows these records in place of those shown. */
    public void setData(List<BorrowInformationInfo> data) {
        list.clear();
        // Null is treated as no records, which leaves zero rows.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_library_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BorrowInformationInfo info = list.get(position);
        holder.title.setText(info.getTitle());
        // The library_author_call_number format takes two arguments, author then call number, in
        // that order.
        holder.line1.setText(context.getString(R.string.library_author_call_number, info.getAuthor(), info.getCallNumber()));
        // The lend date fills the first argument of library_borrow_dates and the return date fills
        // the second.
        holder.line2.setText(context.getString(R.string.library_borrow_dates, info.getBorrowDate(), info.getReturnDate()));
        // Sets an empty string rather than skipping the call, so a recycled row that showed the
        // overdue mark for an earlier book is cleared.
        holder.flag.setText(info.isOverdue() ? context.getString(R.string.library_overdue) : "");
        // The color is always the alert color; a book that is not overdue shows no flag text at
        // all.
        holder.flag.setTextColor(context.getResources().getColor(R.color.library_alert));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView line1;
        final TextView line2;
        final TextView flag;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.library_record_title);
            line1 = itemView.findViewById(R.id.library_record_line1);
            line2 = itemView.findViewById(R.id.library_record_line2);
            flag = itemView.findViewById(R.id.library_record_flag);
        }
    }
}
