/*
 * Backs a RecyclerView whose rows are all departments first, then all contacts, both held as
 * Department objects in two lists. Positions below dep_list.size() map to dep_list, and the rest
 * map to contact_list shifted by that size. getItemViewType, onBindViewHolder and the click
 * handler all apply this same split, so the lists should change only through addData, which
 * rebinds the whole list. Clicks are debounced through OneClickerListener and reported to the
 * listener with either the department or the contact filled in and the other argument null.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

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

public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.ViewHolder> {

    private Context context;
    /**
     * Department rows; the size of this list is the offset at which contact rows begin.
     */
    private ArrayList<Department> dep_list;
    private ArrayList<Department> contact_list;
    /**
     * View type codes; onCreateViewHolder treats any type other than TYPE_ORGA as a contact row.
     */
    private static int TYPE_ORGA = 1;
    private static int TYPE_CONTACT = 2;

    private ColorGenerator generator;

    public OnItemClickListener listener;

    public OrganizationAdapter(Context context){

        this.context = context;
        contact_list = new ArrayList<>();
        dep_list = new ArrayList<>();
        generator = ColorGenerator.MATERIAL;

    }

    /**
     * dep_list is replaced as given, while a null contact_list keeps the previous contacts;
     * notifyDataSetChanged then rebinds every row.
     */
    public void addData(ArrayList<Department> dep_list, ArrayList<Department> contact_list) {
        this.dep_list = dep_list;
        if(contact_list != null){
            this.contact_list = contact_list;
        }
        notifyDataSetChanged();
    }


    @Override
    public OrganizationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;

        if(viewType == TYPE_ORGA){
            view = LayoutInflater.from(context).inflate(R.layout.item_parent_header_office_contacts, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_contacts_child, parent, false);
        }
        return new OrganizationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrganizationAdapter.ViewHolder holder, int position) {

        //显示个人信息
        if(getItemViewType(position) == TYPE_CONTACT){
            // Contact index = position minus the department count. Example: with 3 departments,
            // position 5 is contact index 2.
            int p = position - dep_list.size();
            holder.tv_contact_name.setText(contact_list.get(p).getName());
            //设置头像
            TextDrawable drawable;
            // The avatar shows the last two characters of the name (the whole name if shorter), colored by generator.getColor
            // on the full name.
            drawable = TextDrawable.builder()
                    .beginConfig()
                    .fontSize(30)
                    .useFont(Typeface.DEFAULT)
                    .endConfig()
                    .buildRound(contact_list.get(p).getName().
                            substring(Math.max(0, contact_list.get(p).getName().length() - 2)), generator.getColor(contact_list.get(p).getName()));
            holder.iv_contact_ico.setImageDrawable(drawable);

        }else {    //显示部门
            // Label is the name followed by the sum in parentheses, so a department named Sales
            // with sum 12 reads Sales(12).
            holder.tv_organization_name.setText(dep_list.get(position).getName() + "(" + dep_list.get(position).getSum() + ")");

            // The spacer shows only under the last department, and only when contacts follow it,
            // separating the two groups. It is explicitly hidden on all other department rows
            // because holders get recycled.
            if(position == dep_list.size()-1 && contact_list.size()>0 && dep_list.size()>0){
                holder.v.setVisibility(View.VISIBLE);
            }else {
                holder.v.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last department index is a contact; with an empty dep_list, every
        // position is a contact.
        if(position > (dep_list.size()-1)){
            return TYPE_CONTACT;
        }else {
            return TYPE_ORGA;
        }
    }

    @Override
    public int getItemCount() {
        return dep_list.size() + contact_list.size();
    }

    /**
     * findViewById returns null for ids absent from this row's layout, so only the fields
     * belonging to the inflated row type are usable.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_organization_ico;
        ImageView iv_contact_ico;
        TextView tv_organization_name;
        TextView tv_contact_name;

        View v;

        OneClickerListener oneClickerListener;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_contact_ico = (ImageView)itemView.findViewById(R.id.item_child_icon);
            tv_contact_name = (TextView)itemView.findViewById(R.id.item_contacts_child_text);

            tv_organization_name = (TextView)itemView.findViewById(R.id.tv_organization_name);
            iv_organization_ico = (ImageView)itemView.findViewById(R.id.iv_organization);
            v = itemView.findViewById(R.id.office_space);

            // One debounced listener per holder. It reads getLayoutPosition at click time instead
            // of capturing a position, so a recycled holder reports the row it currently shows.
            oneClickerListener = new OneClickerListener() {
                @Override
                public void OneClicker(View v) {

                    if(listener != null){
                        Department child = null;
                        Department contact = null;

                        if(OrganizationAdapter.this.getItemViewType(getLayoutPosition()) == TYPE_ORGA){
                            child = dep_list.get(getLayoutPosition());
                        }else if(OrganizationAdapter.this.getItemViewType(getLayoutPosition()) == TYPE_CONTACT){
                            contact = contact_list.get(getLayoutPosition() - dep_list.size());
                        }

                        listener.OnItemClick(child,contact);
                    }

                }
            };

            itemView.setOnClickListener(oneClickerListener);

        }

    }

    public interface OnItemClickListener{
        void OnItemClick(Department child,Department contact);
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

}
