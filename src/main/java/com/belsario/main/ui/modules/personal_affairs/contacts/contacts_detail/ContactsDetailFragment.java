/*
 * The arguments carry a contact id, a parceled local contact, or both. initViews gives a local
 * contact to dealLocalData, and otherwise asks getAddressInfo by id. Rows are drawn only when the
 * presenter calls getContactDetailSucess. A long press on a phone row sends the signed-in user's
 * id and the trimmed number to testGetPhoneInfo, and its answer arrives in showPhoneInfo as a
 * toast.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.ContactDetail;
import com.belsario.main.entity.ContactsDetailInfo;
import com.belsario.main.entity.ContactsItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfo;

import java.util.List;

/**
 * 联系人详情: 一行一项 (姓名, 部门, 各个电话, 邮件)。点电话行拨号, 长按电话行查看该号码来电时显示的联系人。
 */
public class ContactsDetailFragment extends BaseFragment<ContactsDetailPresenter> implements ContactsDetailContract.View {

    private String yhid;
    private ContactsItemInfo info;
    private LinearLayout ll_rows;

    /**
     * @param yhid 联系人id, 按id取详情
     * @param info 本地联系人, 给出时不再请求
     */
    public static ContactsDetailFragment newInstance(String yhid, ContactsItemInfo info) {
        ContactsDetailFragment fragment = new ContactsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("yhid", yhid);
        bundle.putParcelable("info", info);
        // These keys must match the ones read back in handleBundle.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_contacts_detail;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        yhid = bundle.getString("yhid");
        // This is null when newInstance got no local contact, and that null selects the
        // fetch-by-id path in initViews.
        info = bundle.getParcelable("info");
    }

    @Override
    protected void initViews(View view) {
        ll_rows = (LinearLayout) view.findViewById(R.id.contacts_detail_rows);
        // A local contact takes precedence; when one is present, yhid is not used.
        if (info != null) {
            presenter.dealLocalData(info);
        } else {
            presenter.getAddressInfo(yhid);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void showErr(String err) {
        showToastMsgShort(err);
    }

    @Override
    public void getContactItemInfo(ContactDetail detail) {
    }

    @Override
    public void getContactDetailSucess(List<ContactsDetailInfo> list) {
        // The rows are cleared first, so a second delivery replaces them instead of adding a
        // duplicate set.
        ll_rows.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (final ContactsDetailInfo row : list) {
            // The parent is passed so the row's layout params resolve, but it is not attached
            // here, because addView below attaches it.
            View item = inflater.inflate(R.layout.item_contacts_detail, ll_rows, false);
            ((TextView) item.findViewById(R.id.item_contacts_detail_key)).setText(row.getKey());
            ((TextView) item.findViewById(R.id.item_contacts_detail_value)).setText(row.getValue());
            ImageView call = (ImageView) item.findViewById(R.id.item_contacts_detail_call);
            // Only phone rows show the call icon and get click handlers; all other rows are plain
            // text.
            call.setVisibility(row.isPhone() ? View.VISIBLE : View.GONE);
            if (row.isPhone()) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call. Trimming keeps surrounding spaces out of the URI, so "
                        // 0571 " becomes "tel:0571".
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + row.getValue().trim())));
                    }
                });
                item.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        presenter.testGetPhoneInfo(getUserId(), row.getValue().trim());
                        // Returning true consumes the long press, so the click listener does not
                        // also fire and open the dialer.
                        return true;
                    }
                });
            }
            ll_rows.addView(item);
        }
    }

    @Override
    public void showPhoneInfo(PhoneInfo phoneInfo) {
        // The name and the department fill the two placeholders of contacts_caller_info.
        showToastMsgShort(getString(R.string.contacts_caller_info, phoneInfo.getXm(), phoneInfo.getDepname()));
    }
}
