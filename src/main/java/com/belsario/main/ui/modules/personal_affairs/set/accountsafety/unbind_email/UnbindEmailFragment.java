/*
 * Shows the email being unbound and lets the user request a verification code and submit it.
 * Clicks go through one OnceClickListener to the presenter, which reports back through the
 * loading, failure, getCodeSuccess and unbindSuccess callbacks. A successful code request starts a
 * 60-second TimeCount that keeps the resend text unclickable until it finishes, and onDestroyView
 * cancels that timer. The email comes from the arguments set by newInstance and is shared by the
 * display, both requests and the success dialog.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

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
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.widget.OnceClickListener;

/**
 * 邮箱解绑界面
 */
public class UnbindEmailFragment extends BaseFragment<UnbindEmailPresenter> implements UnbindEmailContract.View{
    private TextView second_hint_tv;
    private TextView bind_hint_title;
    private TextView phone_bind_account_tv;
    private EditText message_auth_et;
    private Button phone_unbind_bt;
    private TimeCount time;
    private String email;


    public static UnbindEmailFragment newInstance(String email) {
        UnbindEmailFragment fragment = new UnbindEmailFragment();
        Bundle bundle = new Bundle();
        // The email is stored under the same "email" key that handleBundle reads. A fragment
        // recreated by the system therefore still finds it in its arguments.
        bundle.putString("email", email);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        email = bundle.getString("email");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_unbind_phone;
    }

    @Override
    protected void initViews(View view) {
        // A total of 60 * 1000 ms with a 1000 ms interval gives about one tick per second for a
        // minute. The timer is created here, before any click can start it.
        time = new TimeCount(60 * 1000, 1000);
        bind_hint_title = (TextView) view.findViewById(R.id.bind_hint_title);
        phone_bind_account_tv = (TextView)view.findViewById(R.id.phone_bind_account_tv);
        message_auth_et = (EditText) view.findViewById(R.id.message_auth_et);
        second_hint_tv = (TextView) view.findViewById(R.id.second_hint_tv);
        phone_unbind_bt = (Button) view.findViewById(R.id.phone_unbind_bt);
        bind_hint_title.setText("您要解绑的邮箱帐号为");
        // An empty or null email leaves the account text as the layout defines it.
        if(!TextUtils.isEmpty(email)){
            phone_bind_account_tv.setText(email);
        }

    }

    @Override
    protected void initListener() {
        second_hint_tv.setOnClickListener(onceClickListener);
        phone_unbind_bt.setOnClickListener(onceClickListener);
    }
    /**
     * 将点击事件处理包装为OnceClickListener，防止重复点击
     */
    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            int id = v.getId();
            if (id == R.id.second_hint_tv) {     //获取验证码
                presenter.getActiveCodeUnbindEmail(email,"unbinding");
            } else if (id == R.id.phone_unbind_bt) {    //解绑邮箱
                String message = message_auth_et.getText().toString();
                // An empty code field sends no request and shows a toast instead, so the unbind
                // call only ever receives a non-empty code.
                if(!TextUtils.isEmpty(message)){
                    presenter.unbindingEmail(email,message);
                }else {
                    showToastMsgLong("请输入验证码！");
                }
            }
        }
    };

    /**
     * 加载等待
     *
     * @param message
     */
    @Override
    public void createLoadingDialog(String message) {
        showProgressDialog(message);
    }

    /**
     * 隐藏等待
     */
    @Override
    public void hideLoadingDialog() {
        hideProgressDialog();
    }

    /**
     * On failure the presenter hides the loading dialog and the reason is shown here.
     */
    @Override
    public void loadFailure(String message) {
        showToastMsgLong(message);
    }

    @Override
    public void showBindSuccessDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT).create();
        // Outside touches cannot dismiss the dialog, so its button is the only way out, and that
        // button also finishes the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //设置宽高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        // setContentView replaces the dialog's default content. The title, text and button are
        // therefore looked up in this layout through the window.
        window.setContentView(R.layout.success_dialog_view);
        TextView phone_title = (TextView) window.findViewById(R.id.phone_title);
        TextView phone_tv = (TextView) window.findViewById(R.id.phone_tv);
        phone_title.setText("恭喜！您已成功解绑的邮箱帐号为");
        if (email != null) {     //设置邮箱
            phone_tv.setText(email);
        }
        Button dialog_fourth_bt = (Button) window.findViewById(R.id.dialog_fourth_bt);

        // Clearing FLAG_ALT_FOCUSABLE_IM and asking for a visible soft input state lets this
        // window take input method focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog_fourth_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the host activity is finished.
                dialog.dismiss();
                getActivity().finish();
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        showToastMsgLong("验证邮件发送成功!");
        // The countdown starts only after the code request succeeds, so a failed request leaves
        // the resend text clickable.
        time.start();
    }

    @Override
    public void unbindSuccess() {
        showBindSuccessDialog();
    }

    @Override
    public void onDestroyView() {
        // time is null if initViews never ran. Cancelling stops ticks from updating second_hint_tv
        // after the view is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }



    /**  定义一个内部类，继承CountDownTimer，复写对应的方法  **/
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override   //在倒计时过程中回调该方法
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the text unclickable and shows the whole seconds left. For example,
            // 59400 ms / 1000 gives 59 by integer division.
            second_hint_tv.setClickable(false);
            second_hint_tv.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            second_hint_tv.setTextColor(Color.parseColor("#DCDCDC"));
        }

        @Override  //在倒计时结束后回调该方法
        public void onFinish() {
            second_hint_tv.setText("重新获取验证码");
            second_hint_tv.setTextColor(Color.parseColor("#00A0E9"));
            // Clickability is restored at the end so a new code can be requested.
            second_hint_tv.setClickable(true);
        }
    }

}
