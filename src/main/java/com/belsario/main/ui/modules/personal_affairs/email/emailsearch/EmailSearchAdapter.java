/*
 * Shows EmailInfo items as item_email rows. Each row fills the name, subject and time text, shows
 * or hides the unread, attachment and star markers from flag strings, and draws a round one-letter
 * icon coloured from the name. The RecyclerArrayAdapter base holds the data; this class only
 * creates the holders and binds them.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

public class EmailSearchAdapter extends RecyclerArrayAdapter<EmailInfo> {
    /**
     * Colour source for the row icons, keyed by the name value in setData.
     */
    private ColorGenerator colorGenerator = ColorGenerator.MATERIAL;

    public EmailSearchAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_email);
    }
    class ViewHolder extends BaseViewHolder<EmailInfo> {

        private ImageView iv_icon;
        private ImageView iv_is_not_read;
        private TextView tv_name;
        private TextView tv_time;
        private ImageView iv_has_attachment;
        private TextView tv_subject;
        private ImageView iv_star;

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            iv_icon=(ImageView)itemView.findViewById(R.id.item_email_iv);
            iv_is_not_read=(ImageView)itemView.findViewById(R.id.item_email_is_not_read);
            tv_name=(TextView)itemView.findViewById(R.id.item_email_name);
            tv_time=(TextView)itemView.findViewById(R.id.item_email_time);
            iv_has_attachment=(ImageView)itemView.findViewById(R.id.item_email_is_has_attachment);
            tv_subject=(TextView)itemView.findViewById(R.id.item_email_subject);
            iv_star=(ImageView)itemView.findViewById(R.id.item_email_is_star);
        }

        @Override
        public void setData(EmailInfo data) {
            super.setData(data);
            String name=data.getFsz();
            String title=data.getZt();
            String time=data.getFssj();
            String is_not_read=data.getSfyd();
            String is_has_attachment=data.getSffj();
            String is_star=data.getSfxb();
            tv_name.setText(name);
            tv_subject.setText(title);
            tv_time.setText(time);

            // The unread marker shows only for the exact string "0"; null or any other value hides
            // it.
            if (is_not_read!=null&&(is_not_read.equals("0"))){
                iv_is_not_read.setVisibility(View.VISIBLE);
            }else iv_is_not_read.setVisibility(View.GONE);

            // The attachment and star markers use the opposite default: they hide only for "0", so
            // null or an unknown value shows them.
            if (is_has_attachment!=null&&(is_has_attachment.equals("0"))){
                iv_has_attachment.setVisibility(View.GONE);
            }else iv_has_attachment.setVisibility(View.VISIBLE);

            if (is_star!=null&&(is_star.equals("0"))){
                iv_star.setVisibility(View.GONE);
            }else iv_star.setVisibility(View.VISIBLE);

            // The icon text is the last character of the name. For "Alice", pos is 4 and
            // substring(4,5) gives "e". A null or empty name gives pos -1, which is clamped to 0,
            // so the icon text is empty.
            String str=name==null?"":name;
            int pos=str.length()-1;
            if (pos<0){
                pos=0;
            }
            str=str.substring(pos,str.length());
            TextDrawable drawable = TextDrawable.builder()
                    .buildRound(str, colorGenerator.getColor(name));
            iv_icon.setImageDrawable(drawable);
        }
    }
}
