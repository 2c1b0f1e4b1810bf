/*
 * Collects a new delivery address (receiver, phone, school and detail) and sends it through the
 * injected presenter once all four are filled. On success it shows a toast and finishes. The
 * address list behind it then reloads in its own onResume. On failure the message is shown and the
 * form stays as it was.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A new delivery address, from my addresses.
 */
public class AddAddressActivity extends BaseActivity implements AddAddressContract.View {

    @Inject
    AddAddressPresenter presenter;
    private EditText etName;
    private EditText etPhone;
    private EditText etSchool;
    private EditText etSpecific;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.school_eatery_add_address);
        setDisplayHomeAsUpEnabled(true);
        etName = (EditText) findViewById(R.id.add_address_name);
        etPhone = (EditText) findViewById(R.id.add_address_phone);
        etSchool = (EditText) findViewById(R.id.add_address_school);
        etSpecific = (EditText) findViewById(R.id.add_address_specific);
    }

    @Override
    protected void setUpInject() {
        DaggerAddAddressComponent.builder()
                .appComponent(getAppComponent())
                .addAddressModule(new AddAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.add_address_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Map<String, String> params = new LinkedHashMap<>();
        // Values are trimmed, so input made only of spaces counts as empty in the check below.
        params.put("name", etName.getText().toString().trim());
        params.put("mobilePhone", etPhone.getText().toString().trim());
        params.put("schoolName", etSchool.getText().toString().trim());
        params.put("specificAddress", etSpecific.getText().toString().trim());
        // Any empty field stops the save with a single toast, and no request is sent.
        for (String value : params.values()) {
            if (TextUtils.isEmpty(value)) {
                showToastMsgShort(getString(R.string.school_eatery_address_incomplete));
                return;
            }
        }
        presenter.addAddress(params);
    }

    @Override
    public void addSuccess() {
        showToastMsgShort(getString(R.string.school_eatery_address_saved));
        // Finishing returns to the address list, which reloads in onResume and shows the new
        // entry.
        finish();
    }

    @Override
    public void addFail(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the window is torn down, because a dialog still
        // showing would leak the window.
        hideProgressDialog();
        super.onDestroy();
        // Cancels an add that is still in flight when the screen closes.
        presenter.cancelRequest();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
