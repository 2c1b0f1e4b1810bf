/*
 * Lists the user's delivery addresses ten per page, with an add button and, while ischoice is set,
 * a delete action on each row. A delete sends the address id and remembers it in deletingId. On
 * success, if that id is the one stored under "address"/"id" in shared preferences, the four
 * stored address keys are blanked, and the list reloads. After the first load, each onResume also
 * reloads, so an address added in AddAddressActivity shows up on return.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import android.os.Bundle;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.UserAddressInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress.AddAddressActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * My delivery addresses: add one, or (while managing) delete one. Deleting the address chosen for
 * orders forgets the choice.
 */
public class AddressManagerFragment extends BaseListFragment<AddressManagerPresenter, UserAddressInfo>
        implements AddressManagerContract.View {

    private AddressAdapter adapter;
    private boolean ischoice;
    /**
     * Set by the first loadData, so that onResume only refreshes after that load and the first
     * showing is not loaded twice.
     */
    private boolean loaded;
    /**
     * Holds only the latest delete request; a second delete sent before the first returns
     * overwrites it.
     */
    private String deletingId;

    public static AddressManagerFragment newInstance(boolean ischoice) {
        AddressManagerFragment fragment = new AddressManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ischoice", ischoice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
        // Missing arguments count as not managing.
        ischoice = getArguments() != null && getArguments().getBoolean("ischoice");
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_address_manager;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        view.findViewById(R.id.address_manager_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddAddressActivity.class);
            }
        });
    }

    @Override
    protected RecyclerArrayAdapter<UserAddressInfo> getAdapter() {
        adapter = new AddressAdapter(context);
        // The adapter only exists from here on, so setIschoice below must not be called before
        // getAdapter has run.
        adapter.setIschoice(ischoice);
        adapter.setOnDeleteListener(new AddressAdapter.OnDeleteListener() {
            @Override
            public void onDelete(UserAddressInfo info) {
                deletingId = info.getAddressId();
                Map<String, String> params = new LinkedHashMap<>();
                params.put("addressId", deletingId);
                presenter.deleteAddress(params);
            }
        });
        return adapter;
    }

    /**
     * Updates the rows at once through the adapter, which rebinds them.
     */
    public void setIschoice(boolean ischoice) {
        this.ischoice = ischoice;
        adapter.setIschoice(ischoice);
    }

    @Override
    protected void loadData() {
        loaded = true;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("start", String.valueOf(start_page));
        params.put("size", String.valueOf(10));
        presenter.loadData(params);
    }

    /** Back from adding an address: the list again. */
    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void loadDataSuccess(ResponseListInfo<UserAddressInfo> listInfo) {
        loadSuccess(listInfo);
    }

    @Override
    public void loadDataErr(String msg) {
        loadFailure(msg);
    }

    @Override
    public void deleteSucess() {
        // Forgets the stored choice only when the deleted address was the chosen one. A null
        // deletingId, or no stored id, leaves the choice alone.
        if (deletingId != null && deletingId.equals(SharedPreferenceUtils.readString(context, "address", "id"))) {
            // All four keys are written as empty strings, not removed.
            for (String key : new String[]{"first", "second", "third", "id"}) {
                SharedPreferenceUtils.write(context, "address", key, "");
            }
        }
        showToastMsgShort(getString(R.string.school_eatery_address_deleted));
        // Reloads so the deleted row goes away.
        onRefresh();
    }

    @Override
    public void deleteErr(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
