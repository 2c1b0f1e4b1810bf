/*
 * Adapts a list of FleaSort entries to an AdapterView, with one TextView per row that holds the
 * entry's name. The adapter reads the list it was given directly, so the count and rows follow
 * that list's current content.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.FleaSort;

import java.util.List;

/**
 * Description : 商品分类的下拉框适配器
 */
public class FleaSpinnerAdapter extends BaseAdapter {

  private List<FleaSort> lists;
  private Context mContext;

  public FleaSpinnerAdapter(List<FleaSort> lists, Context context) {
    this.lists = lists;
    this.mContext = context;
  }

  @Override
  public int getCount() {
    return lists.size();
  }

  @Override
  public Object getItem(int position) {
    return lists.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position itself, so an item's id changes when items shift.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A new row is inflated only when no view is offered for reuse. The holder stored as the row's
    // tag saves repeated findViewById calls when the row is reused.
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(mContext)
          .inflate(R.layout.flea_item_listview_popwin, parent, false);
      holder.tvName = (TextView) convertView.findViewById(R.id.listview_popwind_tv);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.tvName.setText(lists.get(position).getName());
    return convertView;
  }

  class ViewHolder {

    TextView tvName;
  }
}
