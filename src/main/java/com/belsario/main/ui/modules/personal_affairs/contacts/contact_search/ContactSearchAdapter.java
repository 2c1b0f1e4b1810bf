/*
 * Shows searched departments as a vertical list of rows, each with the name and a round text
 * avatar, and reports a tapped row's Department to one registered listener. The fragment sets the
 * listener and pushes each search result in through addData; rows read the current list when they
 * are bound and when they are clicked.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.Department;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchAdapter extends RecyclerView.Adapter<ContactSearchAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 数据源
     */
    private List<Department> list;

    /**
     * 头像色彩
     * */
    private ColorGenerator generator;

    /**
     * 点击事件
     */
    private OnItemClickListener listener;

    public ContactSearchAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        generator = ColorGenerator.MATERIAL;
    }

    /**
     * 添加数据
     * */
    public void addData(List<Department> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contacts_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_contact_name.setText(list.get(position).getName());
        // The avatar text is the last two characters of the name, coloured by the generator from
        // the full name. For "ABCD" the start index is 4-2=2, giving "CD"; for a one-character "A"
        // it is max(0,-1)=0, giving "A".
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig().fontSize(30).useFont(Typeface.DEFAULT)
                .endConfig()
                .buildRound(list.get(position).getName().substring(Math.max(0, list.get(position).getName().length()-2)),
                        generator.getColor(list.get(position).getName()));
        holder.iv_contact_ico.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_contact_ico;
        TextView tv_contact_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_contact_ico = itemView.findViewById(R.id.item_child_icon);
            tv_contact_name = itemView.findViewById(R.id.item_contacts_child_text);
            // The listener is read when the click happens, so setListener may be called before or
            // after rows exist. getLayoutPosition maps the clicked row to its Department in the
            // list current at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null)
                        listener.OnItemClick(list.get(getLayoutPosition()));
                }
            });
        }
    }

    /**
     * 设置监听事件
     * */
    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void OnItemClick(Department department);
    }
}
