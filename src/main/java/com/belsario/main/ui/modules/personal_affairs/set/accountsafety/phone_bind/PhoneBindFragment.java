/*
 * Shows the phone-binding form: a number field, a code field, a send-code label and a bind button.
 * Clicks are checked locally and passed to the presenter. The presenter reports back through the
 * View callbacks to show progress or toasts, to start a 60-second resend countdown after a code is
 * sent, or to show a success dialog whose button closes the activity. The countdown timer is
 * created in initViews, started in getCodeSuccess and cancelled in onDestroyView.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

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
import com.belsario.main.ui.widget.OnceClickListener;

public class PhoneBindFragment extends BaseFragment<PhoneBindPresenter> implements PhoneBindContract.View {

    private EditText phone_binding_et;
    private EditText message_auth_et;
    private TextView second_hint_tv;
    private Button phone_bind_bt;

    /**
     * Set only in initViews, so getCodeSuccess relies on initViews having run. onDestroyView
     * checks it for null before cancelling.
     */
    private TimeCount time;

    public static PhoneBindFragment newInstance() {
        return new PhoneBindFragment();
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_phone_bind;
    }

    @Override
    protected void initViews(View view) {
        // One timer instance is built here and reused for every successful code send.
        time = new TimeCount(60000, 1000);//60秒，1秒
        phone_binding_et = (EditText) view.findViewById(R.id.phone_binding_et);
        message_auth_et = (EditText) view.findViewById(R.id.message_auth_et);
        second_hint_tv = (TextView) view.findViewById(R.id.second_hint_tv);
        phone_bind_bt = (Button) view.findViewById(R.id.phone_bind_bt);
    }

    @Override
    protected void initListener() {
        // Both views share one listener that branches on the clicked view's id.
        second_hint_tv.setOnClickListener(onceClickListener);
        phone_bind_bt.setOnClickListener(onceClickListener);
    }

    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            int id = v.getId();
            // Checks run in order: empty number first, then the number format through
            // AccountCheckUtil.isMobileNO. Only a number that passes both reaches
            // sendVerificationCode; otherwise a toast is shown and nothing is sent.
            if (id == R.id.second_hint_tv) {
                String phone2 = phone_binding_et.getText().toString();
                if (!TextUtils.isEmpty(phone2)) {//手机号不为空
                    if (AccountCheckUtil.isMobileNO(phone2)) {
                        presenter.sendVerificationCode(phone2);
                    } else {
                        showToastMsgLong("\u624b\u673a\u683c\u5f0f\u4e0d\u6b63\u786e\uff01");
                    }
                } else {
                    showToastMsgLong("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff01");
                }
            } else if (id == R.id.phone_bind_bt) {
                String phone = phone_binding_et.getText().toString();
                String authCode = message_auth_et.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (AccountCheckUtil.isMobileNO(phone)) {
                        if (!TextUtils.isEmpty(authCode)) {
                            presenter.bindingMobile(phone, authCode);
                        } else {
                            showToastMsgLong("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                        }
                    } else {
                        showToastMsgLong("\u624b\u673a\u683c\u5f0f\u4e0d\u6b63\u786e\uff01");
                    }
                } else {
                    showToastMsgLong("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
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
    public void showBindSuccessDialog() {
        // The dialog is shown first. Its window is then widened to full width with wrapped height,
        // and the custom layout is set on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.success_dialog_view);
        // The number displayed is read from the input field when the dialog opens, not taken from
        // the server response.
        String mobile =  phone_binding_et.getText().toString();
        TextView phone_tv = (TextView) window.findViewById(R.id.phone_tv);
        phone_tv.setText(mobile);
        Button dialog_fourth_bt = (Button) window.findViewById(R.id.dialog_fourth_bt);
        // Clearing FLAG_ALT_FOCUSABLE_IM and requesting SOFT_INPUT_STATE_VISIBLE let this dialog
        // window take the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog_fourth_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing the dialog also finishes the host activity, which ends the binding flow.
                getActivity().finish();
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        showToastMsgLong("\u77ed\u4fe1\u53d1\u9001\u6210\u529f\uff01");
        // The countdown starts only after a successful send, so a failed request leaves the
        // send-code label clickable.
        time.start();
    }

    @Override
    public void bindSuccess() {
        showBindSuccessDialog();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick and onFinish from writing to second_hint_tv after the view
        // is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    /******************************
     * 倒计时类
     ****************************************/
    class TimeCount extends CountDownTimer {
        /**
         * On each tick the timer disables clicks on the resend label and shows the seconds left in
         * one color. When it finishes, it restores the text, sets another color and makes the
         * label clickable again.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时
            second_hint_tv.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");
            second_hint_tv.setTextColor(Color.parseColor("#00A0E9"));
            second_hint_tv.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            second_hint_tv.setClickable(false);
            // Integer division drops the remainder, so 45800 ms left shows 45.
            second_hint_tv.setText(millisUntilFinished / 1000 + "\u79d2\u540e\u53ef\u91cd\u65b0\u53d1\u9001");
            second_hint_tv.setTextColor(Color.parseColor("#DCDCDC"));
        }
    }

}
