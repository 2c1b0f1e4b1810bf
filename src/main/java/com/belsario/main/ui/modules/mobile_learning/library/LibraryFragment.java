/*
 * Library home: initVariables builds four LibraryInfo entries, each with a name, icon and target
 * activity, and initViews shows them in a two-column grid. The inner adapter reads the entries
 * through getDataSource, so the cells follow the list's insertion order. A tap on a cell starts
 * that entry's activity through openActivity.
 */
package com.belsario.main.ui.modules.mobile_learning.library;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.LibraryInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.mobile_learning.library.arrears_information.ArrearsInformationActivity;
import com.belsario.main.ui.modules.mobile_learning.library.booking_information.BookingInformationActivity;
import com.belsario.main.ui.modules.mobile_learning.library.borrow_information.BorrowInformationActivity;
import com.belsario.main.ui.modules.mobile_learning.library.reader_information.ReaderInformationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's home: its four screens in a grid, each opened by a tap.
 */
public class LibraryFragment extends BaseFragment implements LibraryContract.View {

    /**
     * Null until initVariables runs; the grid adapter reads it through getDataSource.
     */
    private List<LibraryInfo> dataSource;

    public static LibraryFragment newInstance() {
        return new LibraryFragment();
    }

    @Override
    protected void initVariables() {
        // getString needs the fragment attached to its context at this point.
        dataSource = new ArrayList<>();
        dataSource.add(new LibraryInfo(getString(R.string.library_reader), R.drawable.library_ic_reader, ReaderInformationActivity.class));
        dataSource.add(new LibraryInfo(getString(R.string.library_borrow), R.drawable.library_ic_borrow, BorrowInformationActivity.class));
        dataSource.add(new LibraryInfo(getString(R.string.library_booking), R.drawable.library_ic_booking, BookingInformationActivity.class));
        dataSource.add(new LibraryInfo(getString(R.string.library_arrears), R.drawable.library_ic_arrears, ArrearsInformationActivity.class));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_library;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.library_recycler_view);
        // Two columns, so the four entries fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(new Adapter());
    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns the list itself, not a copy.
     */
    @Override
    public List<LibraryInfo> getDataSource() {
        return dataSource;
    }

    /**
     * Non-static, so it reaches the fragment's context, getDataSource and openActivity.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return getDataSource().size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it holds no
            // view fields, so each bind looks its views up again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_library, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Final so the click listener below can capture it.
            final LibraryInfo info = getDataSource().get(position);
            ((ImageView) holder.itemView.findViewById(R.id.item_library_icon)).setImageResource(info.getIcon());
            ((TextView) holder.itemView.findViewById(R.id.item_library_name)).setText(info.getName());
            // The listener is replaced on every bind, so a recycled cell opens the activity of the
            // entry it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(new Intent(context, info.getActivity()));
                }
            });
        }
    }
}
