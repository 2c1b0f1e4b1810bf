/*
 * Lists EmailInfo rows with sender, subject, time, three status icons and a round avatar. The
 * avatar shows the sender name's last character, coloured by ColorGenerator from the full name.
 * Pages arrive through setDataSource, which appends to one list, and refreshUI empties that list
 * in place. getItemViewType derives a code from the mailbox type and the read and star flags, but
 * onCreateViewHolder inflates the same layout for every code.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

import java.util.List;

class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.ItemViewHolder> {

    /**
     * Stays null until the first setDataSource, and getItemCount reports 0 until then.
     */
    private List<EmailInfo> list;
    private LayoutInflater inflater;
    /**
     * Default 1 is the inbox. setInboxType doesn't notify, so rows already on screen keep their
     * view type until the next change notification.
     */
    private int inboxType = 1;
    private ColorGenerator colorGenerator;

    EmailAdapter(Context context) {
        // With a null context, inflater and colorGenerator stay null and onCreateViewHolder
        // returns null.
        if (context != null) {
            inflater = LayoutInflater.from(context);
            colorGenerator = ColorGenerator.MATERIAL;
        }
    }

    /**
     * Each page is appended to the current list; an empty page leaves it as it is. The first call
     * takes the list by reference.
     */
    public void setDataSource(List<EmailInfo> list) {
        // Once a list is held, a null page makes addAll throw. A null first page keeps the list
        // null.
        if (this.list != null) {
            this.list.addAll(list);
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    void setInboxType(int inboxType) {
        this.inboxType = inboxType;
    }

    public String getEmailId(int position) {
        // Throws if no data was set or if position is outside the list.
        return list.get(position).getYjid();
    }

    public String getEmailReadState(int position) {
        return list.get(position).getSfyd();
    }

    public List<EmailInfo> getDataList() {
        return list;
    }

    /**
     * 刷新UI页面
     */
    public void refreshUI() {
        // Since the first page was taken by reference, clearing here empties the caller's list
        // too. Later pages are appended to that same object.
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_icon;
        private ImageView iv_is_not_read;
        private ImageView iv_has_attachment;
        private ImageView iv_star;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_subject;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.item_email_iv);
            iv_is_not_read = (ImageView) itemView.findViewById(R.id.item_email_is_not_read);
            tv_name = (TextView) itemView.findViewById(R.id.item_email_name);
            tv_time = (TextView) itemView.findViewById(R.id.item_email_time);
            iv_has_attachment = (ImageView) itemView.findViewById(R.id.item_email_is_has_attachment);
            tv_subject = (TextView) itemView.findViewById(R.id.item_email_subject);
            iv_star = (ImageView) itemView.findViewById(R.id.item_email_is_star);
        }
    }

    @Override
    public EmailAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null) return null;
        View view = inflater.inflate(R.layout.item_email, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmailAdapter.ItemViewHolder holder, int position) {

        // Binding is skipped for a missing holder, a position past the end or a null item, so the
        // row keeps whatever it showed before.
        if (holder != null && list != null && list.size() > position && list.get(position) != null) {

            EmailInfo item = list.get(position);
            String name = item.getFsz();
            String subject = item.getZt();
            String time = item.getFssj();
            String is_not_read = item.getSfyd();
            String is_has_attachment = item.getSffj();
            String is_star = item.getSfxb();

            holder.tv_name.setText(name);
            holder.tv_subject.setText(subject);
            holder.tv_time.setText(time);

            //设置已读未读状态、是否有附件、是否标星
            if (is_not_read != null && is_not_read.equals("0")){
                holder.iv_is_not_read.setVisibility(View.VISIBLE);
            }else {
                holder.iv_is_not_read.setVisibility(View.GONE);
            }

            if (is_has_attachment != null && is_has_attachment.equals("0")){
                holder.iv_has_attachment.setVisibility(View.GONE);
            }else {
                holder.iv_has_attachment.setVisibility(View.VISIBLE);
            }

            if (is_star != null && is_star.equals("1")){
                holder.iv_star.setVisibility(View.VISIBLE);
            }else {
                holder.iv_star.setVisibility(View.GONE);
            }
            //以发送者名字的最后一个字生成圆形头像
            if (name == null) {
                name = "";
            }
            // Worked case: name "Alice" gives lastIndex 4 and the text "e". A null or empty name
            // becomes "", the index is clamped to 0, and the avatar gets empty text.
            int lastIndex = name.length() - 1;
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            TextDrawable drawable = TextDrawable.builder().buildRound(name.substring(lastIndex, name.length()),
                    colorGenerator.getColor(name));
            holder.iv_icon.setImageDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 根据邮件的已读和标星状态返回不同的类型
     *
     * @param position the item position of the RecyclerView.
     * @return 1, 2, 3, 4, 5, 6
     * 1：已读，未标星
     * 2：未读，未标星
     * 3：已读，已标星
     * 4：未读，已标星
     * 5：未读邮件列表或其他情况
     * 6：已删除邮件列表
     */
    @Override
    public int getItemViewType(int position) {

        // Mailbox 4 always gives 5 and mailbox 6 always gives 6, whatever the flags. Otherwise
        // Sfyd "1" with Sfxb "0" gives 1, and so on as listed above. A null or unexpected flag, or
        // a position past the end, gives 5.
        if (list != null && list.size() > position) {
            if (inboxType == 4) {
                return 5;
            }else if (inboxType == 6){
                return 6;
            }else {
               String is_not_read = list.get(position).getSfyd();
               String is_star = list.get(position).getSfxb();
                if (is_not_read != null && is_not_read.equals("1") && is_star != null && is_star.equals("0")){
                    return 1;
                }else if (is_not_read != null && is_not_read.equals("0") && is_star != null && is_star.equals("0")){
                    return 2;
                }else if (is_not_read != null && is_not_read.equals("1") && is_star != null && is_star.equals("1")){
                    return 3;
                }else if (is_not_read != null && is_not_read.equals("0") && is_star != null && is_star.equals("1")){
                    return 4;
                }else {
                    return 5;
                }
            }
        }
        return 5;
    }

}
