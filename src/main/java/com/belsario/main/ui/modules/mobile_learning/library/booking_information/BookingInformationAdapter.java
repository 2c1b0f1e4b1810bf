/*
 * RecyclerView adapter that keeps its own list of booking records and binds each one to the shared
 * library record row: title, author, a formatted booking date and a status flag. setData replaces
 * the whole list and redraws every row. The list is private, so rows change only through setData.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.BookingInformationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's bookings, a row each: the book, its author, when it was booked and where the booking stands.
 */
public class BookingInformationAdapter extends RecyclerView.Adapter<BookingInformationAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter's own list: setData copies the elements in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final List<BookingInformationInfo> list = new ArrayList<>();

    public BookingInformationAdapter(Context context) {
        this.context = context;
    }

    /** Shows these records in place of those shown. */
    public void setData(List<BookingInformationInfo> data) {
        list.clear();
        // A null list leaves the adapter empty, with zero items, instead of failing.
        if (data != null) {
            list.addAll(data);
        }
        // A full refresh, because the old and new lists are never compared item by item.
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
        BookingInformationInfo info = list.get(position);
        holder.title.setText(info.getTitle());
        holder.line1.setText(info.getAuthor());
        // The booking date fills the single argument of the library_booking_date format string.
        holder.line2.setText(context.getString(R.string.library_booking_date, info.getBookingDate()));
        holder.flag.setText(info.getStatus());
        // Every status gets the same color, whatever its text says.
        holder.flag.setTextColor(context.getResources().getColor(R.color.library_status));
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
