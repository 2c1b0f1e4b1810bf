/*
 * Runs the phone-based password-reset form. It takes the account from its arguments and lets the
 * user request an SMS code, then submit that code with a new password. Each value is
 * Base64-encoded and handed to the presenter. A 60-second TimeCount blocks the resend link while
 * it runs; it starts when the views are built and again after each successful code request.
 * Presenter callbacks become toasts, the loading dialog, or a success dialog whose button restarts
 * at the login screen.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.login.LoginActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password.ForgetPasswordActivity;
import com.belsario.main.ui.widget.OnceClickListener;

public class FindPasswordByPhoneFragment extends BaseFragment<FindPasswordByPhonePresenter> implements FindPasswordByPhoneContract.View {

    private EditText message_auth_et;
    private EditText new_password_et;
    private ImageView show_password_iv;
    private TextView second_hint_tv;
    private Button revise_password_bt;
    private String account;
    private TimeCount time;
    /**
     * Toggled by the eye icon. At 0, the next click applies PasswordTransformationMethod and moves
     * to 1; at 1, it applies HideReturnsTransformationMethod and moves back to 0.
     */
    private int status = 0; //0:显示 1:隐藏
    /**
     * Stores the account under "account" so handleBundle can read it back, and passing null leaves
     * account null, which both click paths treat as empty.
     */
    public static FindPasswordByPhoneFragment newInstance(String account){
        FindPasswordByPhoneFragment fragment = new FindPasswordByPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("account",account);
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
        return R.layout.fragment_find_password_phone;
    }

    @Override
    protected void initViews(View view) {
        message_auth_et = (EditText) view.findViewById(R.id.message_auth_et);
        new_password_et = (EditText) view.findViewById(R.id.new_password_et);
        show_password_iv = (ImageView) view.findViewById(R.id.show_password_iv);
        second_hint_tv = (TextView) view.findViewById(R.id.second_hint_tv);
        revise_password_bt = (Button) view.findViewById(R.id.revise_password_bt);
        // The timer runs 60000 ms in total with 1000 ms ticks, so the resend link counts down from
        // about 59 seconds and reopens after one minute. It starts as soon as the views exist,
        // before any request from this screen.
        time = new TimeCount(60000,1000);
        time.start();//自动开启
    }

    @Override
    protected void initListener() {
        show_password_iv.setOnClickListener(onceClickListener);
        second_hint_tv.setOnClickListener(onceClickListener);
        revise_password_bt.setOnClickListener(onceClickListener);
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops further ticks from touching second_hint_tv once the view hierarchy is
        // gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }
    /**
     * One listener serves all three views and branches on the clicked view's id.
     */
    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View view) {
            int id = view.getId();
            if (id == R.id.show_password_iv) {
                if(status == 0){
                    new_password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    status = 1;
                }else if (status == 1){
                    new_password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    status = 0;
                }
                // Places the cursor after the last character, and the cast is guarded because only
                // Spannable text carries a selection.
                CharSequence text = new_password_et.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable)text;
                    Selection.setSelection(spanText, text.length());
                }
            } else if (id == R.id.second_hint_tv) {
                // An empty or null account cannot be sent, so the user is told the phone number is
                // empty and sent to ForgetPasswordActivity to enter it again.
                if (!TextUtils.isEmpty(account)){
                    //获取验证码
                    String username = Base64.encodeToString(account.getBytes(),Base64.DEFAULT);
                    // Both the account and the fixed type value are Base64-encoded with
                    // Base64.DEFAULT before going to the presenter. The countdown restarts only in
                    // getCodeSuccess, after the request succeeds.
                    String type = Base64.encodeToString("findpwd".getBytes(),Base64.DEFAULT);
                    presenter.getVerificationCodeForMobile(username,type);
                }else {
                    showToastMsgLong("手机号为空，请重新输入！");
                    startActivity(ForgetPasswordActivity.class);
                }
            } else if (id == R.id.revise_password_bt) {
                String code = message_auth_et.getText().toString();
                String password = new_password_et.getText().toString();
                // Checks run in order: account, then code, then password, and only the first
                // failure is reported. For example, an empty code with an empty password shows
                // only the code prompt.
                if (TextUtils.isEmpty(account)){
                    showToastMsgLong("手机号为空，请重新输入！");
                    startActivity(ForgetPasswordActivity.class);
                }else if (!TextUtils.isEmpty(code)){
                    if (!TextUtils.isEmpty(password)){
                        //修改密码
                        String accountBASE64 = Base64.encodeToString(account.getBytes(),Base64.DEFAULT);
                        String codeBASE64 = Base64.encodeToString(code.getBytes(),Base64.DEFAULT);
                        String passwordBASE64 = Base64.encodeToString(password.getBytes(),Base64.DEFAULT);
                        // All three values are Base64-encoded the same way as in the code request
                        // before changePassword sends them.
                        presenter.changePassword(accountBASE64,codeBASE64,passwordBASE64);

                    }else {
                        showToastMsgLong("请输入新密码！");
                    }
                }else {
                    showToastMsgLong("请输入验证码！");
                }
            }
        }
    };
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

    @Override
    public void getCodeSuccess() {
        showToastMsgLong("短信发送成功");
        // Restarting the same timer after each sent SMS blocks the resend link for another minute.
        time.start();//自动开启
    }

    @Override
    public void changePasswordSuccess() {
        showSuccessDialog();//显示成功
    }

    @Override
    public void showSuccessDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(),3).create();
        // Touches outside the dialog do not close it, so the user leaves through its button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full screen width while its height follows the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.success_dialog_view);
        TextView title = (TextView) window.findViewById(R.id.phone_title);
        title.setText("恭喜！您已成功修改密码!");
        TextView phone_tv = (TextView) window.findViewById(R.id.phone_tv);
        // The success layout's phone line is hidden, leaving only the title for this message.
        if (phone_tv.getVisibility() == View.VISIBLE){
            phone_tv.setVisibility(View.GONE);
        }
        Button bt = (Button) window.findViewById(R.id.dialog_fourth_bt);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the login
                // screen starts alone, with "from" set to 0 in its extras.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Bundle bundle = new Bundle();
                bundle.putInt("from",0);
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }
    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture,countDownInterval);//millisInFuture总计时长,countDownInterval 时间间隔
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // While counting, the link is unclickable and greyed out. For example, 42300 ms left
            // shows 42, because integer division drops the fraction.
            second_hint_tv.setClickable(false);
            second_hint_tv.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            second_hint_tv.setTextColor(Color.parseColor("#DCDCDC"));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            second_hint_tv.setText("重新获取验证码");
            second_hint_tv.setTextColor(Color.parseColor("#00A0E9"));
            // Clickability comes back only here, so a new code can be requested once the countdown
            // has run out.
            second_hint_tv.setClickable(true);
        }
    }
}
