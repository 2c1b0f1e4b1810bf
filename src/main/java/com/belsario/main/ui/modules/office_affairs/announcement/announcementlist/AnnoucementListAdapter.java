/*
 * Feeds NoticeListInfo items into a RecyclerView using the item_notice_list row layout; each view
 * holder finds its title, department and time views once, and setData fills them for whichever
 * item the row is currently showing.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.NoticeListInfo;

public class AnnoucementListAdapter extends RecyclerArrayAdapter<NoticeListInfo> {

    public AnnoucementListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHodler OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHodler(parent, R.layout.item_notice_list);
    }


    class ViewHodler extends BaseViewHolder<NoticeListInfo> {

        TextView title, department, time;

        public ViewHodler(ViewGroup parent, @LayoutRes int resId) {
            super(parent, resId);
            // Views are looked up once per holder and reused whenever the row is recycled for
            // another item.
            title = $(R.id.notice_list_title);
            department = $(R.id.notice_list_department);
            time = $(R.id.notice_list_time);

        }

        @Override
        public void setData(NoticeListInfo dataBean) {
            super.setData(dataBean);
            String content;
            String title1 = dataBean.getTitle();
            // Only the exact string "1" marks an item as pinned; equals is called on getIstop(),
            // so that value must be non-null.
            if (dataBean.getIstop().equals("1")) {
                // For title "Meeting" with istop "1" the row shows the fixed prefix followed by
                // "Meeting"; any other istop shows "Meeting" alone.
                content = "[置顶]" + title1;
            } else {
                content = title1;
            }
            title.setText(content);
            time.setText(dataBean.getTime());
            // String concatenation turns a null department into the text "null" after the label.
            department.setText("来源部门：" + dataBean.getLybm());

        }
    }
}
