/*
 * Screen where the user enters a reason and submits a live-room application through
 * ApplyPresenter, then sees the audit status returned by the server.
 */
package com.belsario.main.ui.modules.live.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.ui.base.BaseFragment;

public class ApplyFragment extends BaseFragment<ApplyPresenter> implements ApplyContract.View {
    private EditText et_reason;
    private TextView tv_submit;

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_apply;
    }

    @Override
    protected void initViews(View view) {
        et_reason = view.findViewById(R.id.et_apply_room_name);
        tv_submit = view.findViewById(R.id.tv_apply_subimt);

    }

    @Override
    protected void initListener() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is stopped here with a toast, and only a non-empty reason reaches
                // presenter.applicton. A reason of only spaces is not empty to TextUtils.isEmpty,
                // so it is sent.
                String  reason = et_reason.getText().toString();
                if (!TextUtils.isEmpty(reason)) {
                    presenter.applicton(reason);
                } else {
                    showToastMsgShort("请填写申请理由！");
                }

            }
        });
    }

    @Override
    public void applicationSucess(ApplicationInfo info) {
        // The toast text depends on isaudit: null gives the bare success message, "0" adds a note
        // to wait for review, "1" adds approved, and any other value adds not approved.
        String isaudit = info.getIsaudit();
        if (isaudit == null) {
            showToastMsgShort("您的申请已经提交成功");
        } else if (isaudit.equals("0")) {
            showToastMsgShort("您的申请已经提交成功" + "请等待审核通过");
        } else if (isaudit.equals("1")){
            showToastMsgShort("您的申请已经提交成功" + "审核已通过");
        }else {
            showToastMsgShort("您的申请已经提交成功" + "审核未通过");
        }
        // The activity closes after every success outcome, whatever the audit status is.
        getActivity().finish();
    }

    @Override
    public void applicationErr(String error) {
        // Errors only show a toast and leave the screen open, so the user can submit again.
        showToastMsgShort(error);
    }
}
