/*
 * Screen where the user types an opinion and sends a pending matter back a step. The button hides
 * the keyboard and asks the injected presenter to send the matter. The presenter reads the opinion
 * back from this activity through getWithDrawContent and reports through doBackFlowSuccess or
 * doBackFlowerr. affairId is read only in handleBundle, from the extras.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;

import javax.inject.Inject;

/**
 * 功能：待办事项提交撤回申请: sends the matter "affairId" back to the step before, with an opinion
 */
public class WithDrawMattersActivity extends BaseActivity implements WithDrawMattersContract.View {

    /** Whether the matter then counts among the user's done matters. */
    private static final String IS_DID = "1";

    /**
     * Filled by the component in setUpInject, and also through setPresenter, which the presenter's
     * constructor calls with itself.
     */
    @Inject
    WithDrawMattersPresenter presenter;
    private String affairId;
    private EditText et_content;
    private TextView tv_submit;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_withdraw_matters;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // Null when the extra is missing, and that null is then sent as the matter id.
        affairId = extras.getString("affairId");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.withdraw_matters);
        setDisplayHomeAsUpEnabled(true);
        et_content = (EditText) findViewById(R.id.withdraw_content);
        tv_submit = (TextView) findViewById(R.id.withdraw_submit);
    }

    @Override
    protected void setUpInject() {
        // The module gets this activity as the view, so the presenter built here calls back into
        // it.
        DaggerWithDrawMattersComponent.builder()
                .appComponent(getAppComponent())
                .withDrawMattersPresenterModule(new WithDrawMattersPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withDrawMatters();
            }
        });
    }

    @Override
    public void withDrawMatters() {
        hideSoftKeyBoard();
        // The opinion is not passed here; the presenter reads it through getWithDrawContent while
        // it builds the request.
        presenter.doBackFlow(IS_DID, affairId);
    }

    @Override
    public String getWithDrawContent() {
        // Trimmed, so an opinion of only spaces goes out as an empty string.
        return et_content.getText().toString().trim();
    }

    @Override
    public void doBackFlowSuccess() {
        showToastMsgShort(getString(R.string.withdraw_success));
        Intent intent = new Intent(this, AgencyMattersActivity.class);
        // CLEAR_TOP closes every activity above an AgencyMattersActivity already in the task, this
        // one included, so the list is shown again rather than stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void doBackFlowerr(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(WithDrawMattersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // False as soon as finish has been called, even while the activity still exists.
        return !isFinishing();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
