/*
 * Flattens the category list into one row list, where a String is a category header and a FoodInfo
 * is a food, and draws each kind with its own layout. Counts are stored on the FoodInfo objects
 * themselves, so getChosen reads them straight from the rows. The list it returns shares those
 * same objects. Each +/- tap updates a count, redraws that row and runs the callback given at
 * construction.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.FoodCataListInfo;
import com.belsario.main.entity.FoodInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu: each category's name, then its foods, each with its price and the count chosen, which
 * "-" and "+" change.
 */
public class EateryFoodAdapter extends RecyclerView.Adapter<EateryFoodAdapter.Holder> {

    private static final int CATEGORY = 0;
    private static final int FOOD = 1;

    private final Context context;
    /**
     * Rows in menu order; e.g. category A with two foods and B with one give [A, f1, f2, B, f3],
     * five rows.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Run after every count change so the owner can refresh its total.
     */
    private final Runnable onCountChanged;

    EateryFoodAdapter(Context context, Runnable onCountChanged) {
        this.context = context;
        this.onCountChanged = onCountChanged;
    }

    void setData(List<FoodCataListInfo> categories) {
        // Clearing first makes each load replace the menu instead of appending to it.
        rows.clear();
        for (FoodCataListInfo category : categories) {
            rows.add(category.getCataName());
            // A category with an empty food list leaves only its header row; a null food list
            // would throw here.
            rows.addAll(category.getFoodlist());
        }
        notifyDataSetChanged();
    }

    /** The foods whose count is above nought. */
    ArrayList<FoodInfo> getChosen() {
        ArrayList<FoodInfo> chosen = new ArrayList<>();
        for (Object row : rows) {
            // Keeps only counts above zero, in menu order.
            if (row instanceof FoodInfo && ((FoodInfo) row).getCount() > 0) chosen.add((FoodInfo) row);
        }
        return chosen;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a FoodInfo is treated as a header, and onBindViewHolder casts it to
        // String.
        return rows.get(position) instanceof FoodInfo ? FOOD : CATEGORY;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == FOOD ? R.layout.item_eatery_food : R.layout.item_eatery_food_category;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object row = rows.get(position);
        if (!(row instanceof FoodInfo)) {
            // Header rows set only the name view of the holder.
            holder.tvName.setText((String) row);
            return;
        }
        final FoodInfo food = (FoodInfo) row;
        holder.tvName.setText(food.getFoodName());
        holder.tvPrice.setText("￥" + food.getPrice());
        holder.tvCount.setText(String.valueOf(food.getCount()));
        // INVISIBLE hides the minus at zero but keeps its space, so the row does not shift.
        holder.tvMinus.setVisibility(food.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Listeners are set again on every bind because holders are recycled and must act on the
        // food now shown.
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(food, -1);
            }
        });
        holder.tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change(food, 1);
            }
        });
    }

    private void change(FoodInfo food, int by) {
        // Clamped at zero: 2 - 1 gives 1, and 0 - 1 stays 0.
        food.setCount(Math.max(0, food.getCount() + by));
        // Redraws only this row, so the count and the minus button's visibility follow the new
        // value.
        notifyItemChanged(rows.indexOf(food));
        onCountChanged.run();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * One holder class serves both layouts; headers use tvName only.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvCount;
        TextView tvMinus;
        TextView tvPlus;

        Holder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.eatery_food_name);
            tvPrice = (TextView) view.findViewById(R.id.eatery_food_price);
            tvCount = (TextView) view.findViewById(R.id.eatery_food_count);
            tvMinus = (TextView) view.findViewById(R.id.eatery_food_minus);
            tvPlus = (TextView) view.findViewById(R.id.eatery_food_plus);
        }
    }
}
