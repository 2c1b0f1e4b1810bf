/*
 * Shows one row per delivery address: the receiver, the phone, and the school followed directly by
 * the detail. While ischoice is set, each row shows a delete action that hands its address to the
 * registered OnDeleteListener. Changing ischoice rebinds every row.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.UserAddressInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * One row per delivery address; while managing (ischoice) each row offers to delete it.
 */
public class AddressAdapter extends RecyclerArrayAdapter<UserAddressInfo> {

    public interface OnDeleteListener {
        void onDelete(UserAddressInfo info);
    }

    /**
     * Read on every bind, so rows follow the latest value once they are rebound.
     */
    private boolean ischoice;
    private OnDeleteListener onDeleteListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    public void setIschoice(boolean ischoice) {
        this.ischoice = ischoice;
        // Rebinds the rows that are already shown, so the delete action appears or hides at once.
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressHolder(parent);
    }

    class AddressHolder extends BaseViewHolder<UserAddressInfo> {
        /**
         * These initializers run after the super constructor has inflated item_address, so $ can
         * find the views in it.
         */
        private TextView tvName = $(R.id.address_name);
        private TextView tvPhone = $(R.id.address_phone);
        private TextView tvDetail = $(R.id.address_detail);
        private TextView tvDelete = $(R.id.address_delete);

        AddressHolder(ViewGroup parent) {
            super(parent, R.layout.item_address);
        }

        @Override
        public void setData(final UserAddressInfo data) {
            super.setData(data);
            tvName.setText(data.getName());
            tvPhone.setText(data.getMobilePhone());
            // Joined with no separator. For example, a school "A" with the detail "B-101" shows
            // "AB-101".
            tvDetail.setText(data.getSchoolName() + data.getSpecificAddress());
            // Set on every bind, because holders are recycled and may still carry the visibility
            // from an earlier row.
            tvDelete.setVisibility(ischoice ? View.VISIBLE : View.GONE);
            // A new listener on each bind captures this row's address, so a recycled holder
            // deletes the right one. onDeleteListener is read at click time, so a listener set
            // later still takes effect.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete(data);
                    }
                }
            });
        }
    }
}
