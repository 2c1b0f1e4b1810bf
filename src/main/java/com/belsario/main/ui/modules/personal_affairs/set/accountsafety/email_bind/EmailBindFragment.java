/*
 * Email-binding form: the user types an email address and a verification code, and the input is
 * checked locally before the presenter is asked to send a code or to bind. The presenter reports
 * back through the View methods. It hides the progress dialog, then shows an error toast, starts a
 * 60-second resend countdown after a code is sent, or opens a success dialog after binding. The
 * countdown keeps the resend text unclickable until it ends. It is cancelled in onDestroyView so
 * its ticks stop touching the views once they are torn down.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.AccountCheckUtil;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.EmailAutoCompleteTextView;
import com.belsario.main.ui.widget.OnceClickListener;

public class EmailBindFragment extends BaseFragment<EmailBindPresenter> implements EmailBindContract.View {

    private EmailAutoCompleteTextView email_account_et;//邮箱帐号
    private EditText message_auth_et; //验证码
    private TextView second_hint_tv; //重新发送
    private Button email_bind_bt; //绑定邮箱帐号

    /**
     * Created in initViews and started only from getCodeSuccess, so a code request must not finish
     * before the views exist.
     */
    private TimeCount time;


    public static EmailBindFragment newInstance(){
        return new EmailBindFragment();
    }


    @Override
    protected void initVariables() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_email_bind;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View view) {
        // 60000 ms in total with a tick every 1000 ms, so the resend text counts down about sixty
        // times before onFinish.
        time= new TimeCount(60000, 1000);  //构造CountDownTimer对象
        email_account_et = view.findViewById(R.id.email_account_et);
        message_auth_et = view.findViewById(R.id.message_auth_et);
        second_hint_tv = view.findViewById(R.id.second_hint_tv);
        email_bind_bt = view.findViewById(R.id.email_bind_bt);
    }

    @Override
    protected void initListener() {
        second_hint_tv.setOnClickListener(onceClickListener);
        email_bind_bt.setOnClickListener(onceClickListener);
    }


    /**
     * One listener serves both clickable views and picks the action by view id.
     */
    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View view) {
            int id = view.getId();
            // Resend path: the field must be non-empty and pass AccountCheckUtil.isEmail before a
            // code is requested; each failure shows its own toast and sends nothing.
            if (id == R.id.second_hint_tv) {
                String account = email_account_et.getText().toString();
                if (!TextUtils.isEmpty(account)){
                    if (AccountCheckUtil.isEmail(account)){//如果邮箱帐号验证成功 才可以发送请求
                        presenter.getActiveCodeForBindingEmail(account);
                    }else {
                        showToastMsgLong("邮箱格式不正确！");
                    }
                }else {
                    showToastMsgLong("请输入邮箱帐号！");
                }
            } else if (id == R.id.email_bind_bt) {
                // Binding checks the address and the code, but only the code goes to the
                // presenter. The address is used here for checking and later for the success
                // dialog.
                String account1 = email_account_et.getText().toString();
                String code = message_auth_et.getText().toString();

                if (!TextUtils.isEmpty(account1)){
                    if (AccountCheckUtil.isEmail(account1)){//如果邮箱帐号验证成功 才可以发送请求
                        if (!TextUtils.isEmpty(code)){
                            presenter.bindingEmail(code);
                        }else {
                            showToastMsgLong("请输入验证码！");
                        }
                    }else {
                        showToastMsgLong("邮箱格式不正确！");
                    }
                }else {
                    showToastMsgLong("请输入邮箱帐号！");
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
    public void loadFailure(String message) {
        showToastMsgLong(message);
    }


    /**
     * 绑定邮箱成功后展示的弹出框
     */
    @Override
    public void showBindSuccessDialog(){
        // 先得到构造器
        final AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).create();
        // Outside touches do not dismiss the dialog; its button dismisses it and also finishes the
        // activity.
        dialog.setCanceledOnTouchOutside(false);
        // The window is sized and given custom content only after show(), once AlertDialog has set
        // up its own window, so these settings replace its default layout.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // 设置根布局的视
        window.setContentView(R.layout.success_dialog_view);
        TextView phone_title = window.findViewById(R.id.phone_title);
        String msg = "恭喜！您已成功绑定的邮箱帐号为";
        // The address is read from the field when the dialog opens, so it shows whatever the field
        // holds at that moment.
        String account = email_account_et.getText().toString();
        phone_title.setText(msg);

        TextView phone_tv = window.findViewById(R.id.phone_tv);
        phone_tv.setText(account);


        Button dialog_fourth_bt = window.findViewById(R.id.dialog_fourth_bt);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//解决AlertDialog无法弹出软键盘的问题
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog_fourth_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        showToastMsgLong("验证邮件发送成功!");
        // Until onFinish runs, onTick keeps the resend text unclickable, so another code cannot be
        // requested during the countdown.
        time.start();//开启倒计时
    }

    @Override
    public void bindSuccess() {
        showBindSuccessDialog();
    }

    @Override
    public void onDestroyView() {
        // time is null only if initViews never ran; cancelling stops pending ticks from writing to
        // views that are being destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Inner, not static, because its callbacks write straight to the fragment's second_hint_tv.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            second_hint_tv.setText("重新获取验证码");
            second_hint_tv.setTextColor(Color.parseColor("#00A0E9"));
            // Makes resend clickable again and restores the highlight color after the greyed
            // countdown.
            second_hint_tv.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            second_hint_tv.setClickable(false);
            // Remaining time uses integer division, so 42999 ms left shows 42 seconds.
            second_hint_tv.setText(millisUntilFinished /1000+"秒后可重新发送");
            second_hint_tv.setTextColor(Color.parseColor("#DCDCDC"));
        }
    }
}
