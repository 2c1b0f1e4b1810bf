/*
 * Drives a two-type RecyclerView for the app center. Title rows and app rows share one list of
 * AppCenterItemInfo, and isTitle picks the layout for each. App rows load their icon and show an
 * unread badge read from shared preferences. In edit state they also show an add button, whose tap
 * reports the row's current adapter position to the listener. setEditState and setSelectItemList
 * redraw every row, while a partial update carrying the "unread" payload redraws only the badge.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.listener.OnItemTopRightClickListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 应用中心: the categories' title rows and their apps. Mail (302) and matters to do (306) show
 * their unread counts from the "unreadCount" preferences; while editing, an app not yet among the
 * selected ones shows its add button.
 */
public class NormalAppAdapter extends MultiItemTypeAdapter<AppCenterItemInfo> {

    private static final int TYPE_APP = 0;
    private static final int TYPE_TITLE = 1;

    /**
     * May be null; isSelected then treats every app as not selected, so all add buttons show while
     * editing.
     */
    private List<AppCenterItemInfo> selectItemList;
    private boolean editState;
    private OnItemTopRightClickListener onItemAddClickListener;

    public NormalAppAdapter(Context context, List<AppCenterItemInfo> data, List<AppCenterItemInfo> selectItemList) {
        super(context, data);
        this.selectItemList = selectItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item: title rows get TYPE_TITLE and every other
        // row gets TYPE_APP, which onCreateViewHolder maps to a layout.
        return mDatas.get(position).isTitle() ? TYPE_TITLE : TYPE_APP;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                viewType == TYPE_TITLE ? R.layout.item_app_center_title : R.layout.item_app_center_app);
        // The base adapter's listeners are attached once, when a holder is made, not on each bind.
        setListener(holder);
        return holder;
    }

    @Override
    protected void convert(final ViewHolder holder, AppCenterItemInfo item, int position) {
        if (item.isTitle()) {
            ((TextView) holder.getView(R.id.tv_title)).setText(item.getName());
            // Title rows have no icon, badge or add button, so binding stops after the text.
            return;
        }
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        ImageLoaderHelper.loadImage(mContext, (ImageView) holder.getView(R.id.iv_icon), item.getIcon());
        bindUnread(holder, item);
        View add = holder.getView(R.id.tv_top_right);
        // The add button shows only when both hold. With editState true and the app not selected
        // it is VISIBLE; outside edit state it is GONE on every app.
        add.setVisibility(editState && !isSelected(item) ? View.VISIBLE : View.GONE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so rows
                // moved since binding still report correctly. A negative value (no position, as
                // while the row is being removed) is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemAddClickListener != null && adapterPosition >= 0) {
                    onItemAddClickListener.onItemTopRightClick(adapterPosition);
                }
            }
        });
    }

    /**
     * An "unread" payload rebinds only the count.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A call such as notifyItemChanged(position, "unread") lands here and rebinds only the
        // badge. Any other payload, or none, goes to a full bind.
        if (payloads.contains("unread")) {
            bindUnread(holder, mDatas.get(position));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void bindUnread(ViewHolder holder, AppCenterItemInfo item) {
        TextView unread = holder.getView(R.id.tv_unread);
        // Only service codes "302" and "306" map to a preference key. For every other app the
        // count stays null and the badge is hidden.
        String key = "302".equals(item.getServiceCode()) ? "emailCount"
                : "306".equals(item.getServiceCode()) ? "taskCount" : null;
        String count = key == null ? null : SharedPreferenceUtils.readString(mContext, "unreadCount", key);
        // A missing, empty or "0" count hides the badge. Any other string, such as "12", is shown
        // as it is.
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            unread.setVisibility(View.GONE);
        } else {
            unread.setText(count);
            unread.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected apps came from another list (Home's), so they are matched by service code.
     */
    private boolean isSelected(AppCenterItemInfo item) {
        if (selectItemList == null) {
            return false;
        }
        for (AppCenterItemInfo selected : selectItemList) {
            // Null entries are skipped. TextUtils.equals counts two null codes as equal, so an app
            // with no code matches a selected item that also has no code.
            if (selected != null && TextUtils.equals(selected.getServiceCode(), item.getServiceCode())) {
                return true;
            }
        }
        return false;
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
        // A full redraw is needed because the add button on every app row depends on this flag.
        notifyDataSetChanged();
    }

    public void setSelectItemList(List<AppCenterItemInfo> selectItemList) {
        this.selectItemList = selectItemList;
        notifyDataSetChanged();
    }

    public void setOnItemAddClickListener(OnItemTopRightClickListener onItemAddClickListener) {
        // No redraw is needed, since the listener is read only when a button is tapped.
        this.onItemAddClickListener = onItemAddClickListener;
    }
}
