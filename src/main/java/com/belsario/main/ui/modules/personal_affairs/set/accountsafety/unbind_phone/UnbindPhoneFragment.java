/*
 * Shows the bound phone number, lets the user request an unbind verification code and submit it,
 * and displays the presenter's results. Clicks go through a OnceClickListener to
 * sendUnbindVerificationCode or unbindingMobile. The presenter then calls back getCodeSuccess,
 * which starts a 60-second countdown that locks the resend label, or unbindSuccess, which opens a
 * full-width dialog whose button finishes the activity. The phone number is set only from the
 * arguments that newInstance writes.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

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
 * Fragment
 */
public class UnbindPhoneFragment extends BaseFragment<UnbindPhonePresenter> implements UnbindPhoneContract.View {

    private String phone;

    private TextView phone_bind_account_tv;

    // 60秒验证码定时器
    private TimeCount time;

    private TextView second_hint_tv;

    private EditText message_auth_et;

    private Button phone_unbind_bt;

    /**
     * One listener serves both views and dispatches on the view id; code requests always send the
     * fixed state "unbinding".
     */
    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View view) {
            int id = view.getId();
            if (id == R.id.second_hint_tv) {
                presenter.sendUnbindVerificationCode(phone,"unbinding");
            } else if (id == R.id.phone_unbind_bt) {
                String code = message_auth_et.getText().toString();
                // An empty code is stopped here with a toast and no request is sent; nothing else
                // about the code is checked before sending.
                if (!TextUtils.isEmpty(code)){
                    presenter.unbindingMobile( phone,code);
                }else {
                    showToastMsgLong("请输入验证码！");
                }
            }
        }
    };

    /**
     * The phone travels in the fragment arguments so that it is still present when the fragment is
     * recreated and handleBundle reads it back.
     */
    public static UnbindPhoneFragment newInstance(String phone) {
        UnbindPhoneFragment fragment = new UnbindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone",phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle arguments) {
        phone = arguments.getString("phone");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_unbind_phone;
    }

    @Override
    protected void initViews(View view) {
        // 60000 ms in total with 1000 ms ticks; each tick shows the whole seconds left.
        time = new TimeCount(60000, 1000);

        phone_bind_account_tv = (TextView)view.findViewById(R.id.phone_bind_account_tv);
        second_hint_tv = (TextView)view.findViewById(R.id.second_hint_tv);
        message_auth_et = (EditText)view.findViewById(R.id.message_auth_et);
        phone_unbind_bt = (Button) view.findViewById(R.id.phone_unbind_bt);

        message_auth_et.setHint("短信验证码");

        if (!TextUtils.isEmpty(phone)){
            phone_bind_account_tv.setText(phone);
        }

    }

    @Override
    protected void initListener() {
        second_hint_tv.setOnClickListener(onceClickListener);
        phone_unbind_bt.setOnClickListener(onceClickListener);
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

    @Override
    public void showBindSuccessDialog() {
        // The window is configured after show(), and the custom layout set on the window replaces
        // the dialog's default content, so the views are looked up on that window.
        final AlertDialog dialog = new AlertDialog.Builder(context,AlertDialog.THEME_HOLO_LIGHT).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width= WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.success_dialog_view);

        Button dialog_fourth_bt = (Button) window.findViewById(R.id.dialog_fourth_bt);
        TextView phone_title = (TextView)window.findViewById(R.id.phone_title);
        TextView phone_tv = (TextView)window.findViewById(R.id.phone_tv);

        phone_title.setText("你已成功解绑");
        phone_tv.setText(phone);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window work with the soft keyboard, and
        // the soft input mode asks for the keyboard to be visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog_fourth_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        showToastMsgLong("短信发送成功");
        // The countdown starts only after the server confirms the send, so a failed request leaves
        // the label as it was.
        time.start();
    }

    @Override
    public void onDestroyView() {
        // Stops pending ticks that would otherwise update the label of a destroyed view.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void unbindSuccess() {
        showBindSuccessDialog();
    }

    // 时间计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // When the countdown ends, the label becomes clickable again so that another code can
            // be requested.
            second_hint_tv.setText("重新获取验证码");
            second_hint_tv.setTextColor(Color.parseColor("#00A0E9"));
            second_hint_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // The label is made unclickable on every tick. For example, 45300 ms left shows 45,
            // because integer division drops the remainder.
            second_hint_tv.setClickable(false);
            second_hint_tv.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            second_hint_tv.setTextColor(Color.parseColor("#DCDCDC"));
        }
    }
}
