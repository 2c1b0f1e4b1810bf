/*
 * Shows the email account that a recovery mail was sent to and offers two actions: finish and go
 * back to login, or send the mail again. It acts as the contract View, so the presenter calls back
 * into the dialog, toast and success methods below while a resend request is running. The account
 * arrives through the arguments bundle set in newInstance.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.login.LoginActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password.ForgetPasswordActivity;
import com.belsario.main.ui.widget.OnceClickListener;

public class FindPasswordByEmailFragment extends BaseFragment<FindPasswordByEmailPresenter> implements FindPasswordByEmailContract.View{

    private String account;      //帐号

    private TextView email_account_tv;           //邮箱帐号

    private Button complete_bt, again_send_bt;  //完成、重新发送验证码

    /**
     * Stores the account under the "account" key, which is the same key handleBundle reads back.
     */
    public static FindPasswordByEmailFragment newInstance(String account){
        FindPasswordByEmailFragment fragment = new FindPasswordByEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        account = bundle.getString("account");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find_password_email;
    }

    @Override
    protected void initViews(View view) {
        email_account_tv = (TextView) view.findViewById(R.id.email_account_tv);
        complete_bt = (Button) view.findViewById(R.id.complete_bt);
        again_send_bt = (Button) view.findViewById(R.id.again_send_bt);
        // An empty or null account leaves the layout's own text in place.
        if (!TextUtils.isEmpty(account)){
            email_account_tv.setText(account);
        }
    }

    @Override
    protected void initListener() {
        complete_bt.setOnClickListener(onceClickListener);
        again_send_bt.setOnClickListener(onceClickListener);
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
        showToastMsgShort(msg);
    }

    @Override
    public void getCodeSuccess() {
        showToastMsgShort("邮件发送成功，请查看邮件内容进行密码修改!");
    }

    //点击事件
    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            int id = v.getId();
            if (id == R.id.complete_bt) {        //完成
                //点击完成按钮，跳转到登录页面
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the whole current task, so pressing
                // back on the login screen does not return to this flow; finishing the host
                // activity afterwards also ends it explicitly.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("from", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().finish();
            } else if (id == R.id.again_send_bt) {      //重新发送验证码
                if (!TextUtils.isEmpty(account) ){
                    // Base64.DEFAULT wraps long output and appends a newline, so the encoded
                    // values end in "\n"; for example "findpwd" becomes "ZmluZHB3ZA==\n". The
                    // presenter passes these strings on unchanged.
                    String account_b64 = Base64.encodeToString(account.getBytes(),Base64.DEFAULT);     //帐号
                    final String from_b64 = Base64.encodeToString("findpwd".getBytes(),Base64.DEFAULT);     //模块
                    presenter.getActiveCodeByEmail(account_b64, from_b64);
                }else {
                    // With no account to resend to, the user is sent to ForgetPasswordActivity to
                    // enter one, and this screen stays open underneath.
                    showToastMsgLong("邮箱帐号为空，请重新输入！");
                    startActivity(ForgetPasswordActivity.class);
                }
            }

        }
    };


}
