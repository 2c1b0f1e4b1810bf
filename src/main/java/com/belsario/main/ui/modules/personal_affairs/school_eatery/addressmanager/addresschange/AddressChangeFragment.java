/*
 * Shows the currently chosen address, read from shared preferences, above a paged list of the
 * user's addresses loaded through the presenter. Tapping a list item saves that address into the
 * same preferences and closes the host activity. initViews reads the stored address once, while
 * onResume resets paging to page 1 and requests data, and results come back through
 * loadDataSuccess. The "address" preference group is the shared state: storage writes four keys,
 * getAddress reads them back, and the "id" key decides whether the address block is shown.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.UserAddressInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressAdapter;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerContract;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

public class AddressChangeFragment extends BaseListFragment<AddressManagerPresenter, UserAddressInfo> implements AddressManagerContract.View {

    AddressAdapter adapter;

    TextView tv_address;
    TextView tv_purchaser_address;
    TextView tv_purchaser;
    TextView tv_purchaser_phone;
    TextView tv_myaddress;

    /**
     * Id of the stored address; null or empty means nothing has been chosen, and the address block
     * stays hidden.
     */
    String addressId;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        tv_address = view.findViewById(R.id.change_now_address);
        tv_purchaser_address = view.findViewById(R.id.change_purchaser_address);
        tv_purchaser = view.findViewById(R.id.change_purchaser);
        tv_purchaser_phone = view.findViewById(R.id.change_purchaser_phone);

        tv_myaddress = view.findViewById(R.id.change_my_address);
        // Called only after every view lookup above, because getAddress writes to those views.
        getAddress();

        tv_myaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddressManagerActivity.class);
            }
        });

    }

    private void getAddress(){
        // Keys first, second and third hold the joined school and specific address, the recipient
        // name and the phone, in the form storage writes them.
        String first = SharedPreferenceUtils.readString(getContext(), "address", "first");
        String second = SharedPreferenceUtils.readString(getContext(), "address", "second");
        String third = SharedPreferenceUtils.readString(getContext(), "address", "third");

        addressId = SharedPreferenceUtils.readString(getContext(), "address", "id");

        // Only the id decides visibility; the other three values are shown exactly as read, with
        // no check of their own.
        if(addressId != null && !addressId.isEmpty()){
            tv_purchaser_phone.setVisibility(View.VISIBLE);
            tv_purchaser.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            tv_purchaser_address.setVisibility(View.VISIBLE);

            tv_purchaser_address.setText(first);
            tv_purchaser.setText(second);
            tv_purchaser_phone.setText(third);
        }else {
            tv_purchaser_phone.setVisibility(View.GONE);
            tv_purchaser.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
            tv_purchaser_address.setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerArrayAdapter<UserAddressInfo> getAdapter() {
        adapter = new AddressAdapter(getContext());
        adapter.setIschoice(false);
        return adapter;
    }

    @Override
    protected void loadData() {
        getAddressList(start_page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes loadDataSuccess clear the old rows, so coming back to this
        // screen reloads the list from the start.
        start_page = 1;
        loadData();
    }

    @Override
    public void onItemClick(int position) {
        // The tapped address is saved before the activity finishes, and the result code is
        // RESULT_CANCELED even though an item was chosen.
        storage(adapter.getItem(position));
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    private void storage(UserAddressInfo info){
        // School name and specific address are joined with no separator, e.g. "North Campus" and
        // "Room 3" give "North CampusRoom 3".
        SharedPreferenceUtils.write(getContext(), "address", "first",
                info.getSchoolName() + info.getSpecificAddress());
        SharedPreferenceUtils.write(getContext(), "address", "second",info.getName());
        SharedPreferenceUtils.write(getContext(), "address", "third",info.getMobilePhone());
        SharedPreferenceUtils.write(getContext(), "address", "id",info.getAddressId());

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_addresschange;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void loadDataSuccess(ResponseListInfo<UserAddressInfo> result) {
        // A null result is ignored; on page 1 the adapter is emptied first, so a reload replaces
        // rows instead of appending them.
        if (result != null) {
            if (start_page == 1) {
                adapter.clear();
                loadSuccess(result);
            } else {
                loadSuccess(result);
            }
        }
    }

    @Override
    public void loadDataErr(String message) {

    }

    @Override
    public void deleteSucess() {

    }

    @Override
    public void deleteErr(String message) {

    }

    /**
     * 获取地址
     */
    private void getAddressList(int start) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("start", String.valueOf(start));
        // The page size is fixed at 10, and start carries the page number, which onResume sets to
        // 1.
        params.put("size", String.valueOf(10));
        presenter.loadData(params);
    }
}
