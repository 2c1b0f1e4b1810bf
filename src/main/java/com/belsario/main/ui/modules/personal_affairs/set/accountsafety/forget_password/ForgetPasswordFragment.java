/*
 * Lets the user enter a phone number or email, checks its form, and asks the presenter to send a
 * phone code or an email. The presenter reports back through the loading, failure and success
 * callbacks here. The typed account is kept in a field between the click and the success callback.
 * That callback shows a toast, opens the matching phone or email follow-up activity with the plain
 * account under the key "account", and finishes the host activity.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.belsario.main.R;
import com.belsario.main.common.utils.AccountCheckUtil;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.EmailAutoCompleteTextView;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email.FindPasswordByEmailActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone.FindPasswordByPhoneActivity;
import com.belsario.main.ui.widget.OnceClickListener;

public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    private EmailAutoCompleteTextView forget_account_et;
    private Button forget_password_bt;

    /**
     * Plain, unencoded text read from the input on each button click and read again by the success
     * callbacks, so they send whichever value the latest click stored.
     */
    private String account;

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    public static ForgetPasswordFragment newInstance() {
        return new ForgetPasswordFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_forget_password;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View view) {
        forget_account_et = view.findViewById(R.id.forget_account_et);
        forget_password_bt = view.findViewById(R.id.forget_password_bt);
    }

    @Override
    protected void initListener() {
        // Only this button is registered, and the switch below handles only its id; initViews must
        // have run first or the button is still null.
        forget_password_bt.setOnClickListener(onceClickListener);
    }

    @Override
    public void createLoadingDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void hideLoadingDialog() {
        hideProgressDialog();
    }

    @Override
    public void loadFailure(String msg) {
        showToastMsgLong(msg);
    }

    /**
     * 发送短信验证码成功
     */
    @Override
    public void getCodeForMobileSuccess() {
        showToastMsgLong("短信发送成功！");
        Intent intent = new Intent(getActivity(), FindPasswordByPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("account",account);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing the host activity after starting the next one removes the forget-password
        // screen from the back stack; the email callback below does the same.
        getActivity().finish();
    }

    /**
     * 发送邮箱验证码成功
     */
    @Override
    public void getCodeForEmailSuccess() {
        showToastMsgShort("邮件发送成功，请查看邮件内容进行密码修改！");
        Intent intent = new Intent(getActivity(), FindPasswordByEmailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("account",account);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().finish();
    }

    OnceClickListener onceClickListener = new OnceClickListener() {

        @Override
        public void onOnceClick(View v) {
            switch (v.getId()){
                case R.id.forget_password_bt:
                    account = forget_account_et.getText().toString();
                    // The account and the fixed request type "findpwd" are both Base64-encoded
                    // before they reach the presenter; this happens before the emptiness check, so
                    // empty input is encoded too but never sent.
                    String accountEncrypt = Base64.encodeToString(account.getBytes(), Base64.DEFAULT);
                    String paramsTypeEncrypt = Base64.encodeToString("findpwd".getBytes(), Base64.DEFAULT);
                    // TextUtils.isEmpty treats an empty field as no input, so the user is prompted
                    // and no request is made.
                    if (!TextUtils.isEmpty(account)){
                        // All-digit input must pass the mobile check. Other input is sent only if
                        // it is an email; input that is neither is refused with a message.
                        if (AccountCheckUtil.isNumeric(account)){
                            if (AccountCheckUtil.isMobileNO(account)){
                                presenter.getVerificationCodeForMobile(accountEncrypt,paramsTypeEncrypt);
                            }else {
                                showToastMsgLong("手机格式不正确！");
                            }
                        }else if (AccountCheckUtil.isEmail(account)){
                            presenter.getActiveCodeForEmail(accountEncrypt,paramsTypeEncrypt);
                        }else {
                            showToastMsgLong("请输入正确的手机号或邮箱！");
                        }
                    }else {
                        showToastMsgLong("请输入手机号或邮箱！");
                    }
                    break;
            }
        }
    };

 }
