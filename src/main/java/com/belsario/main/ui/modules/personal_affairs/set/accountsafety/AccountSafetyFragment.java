/*
 * Shows the account-safety screen: the account id, the bound phone and email, and whether QQ,
 * WeChat and Sina are bound. The presenter loads this state when the view is built and again on
 * each resume. Results come back through the contract view methods, which update the labels and
 * cache the phone, the email and the three third-party ids, with "" meaning not bound. Row clicks
 * read those caches. Phone and email rows open a bind screen, or a shared bottom menu that leads
 * to an unbind screen. Third-party rows pass the cached id to the hosting activity's listener,
 * which calls showUnBind for bound rows.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.AccountCheckUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.ThirdPartyBindInfo;
import com.belsario.main.entity.ThirdPartyStateItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind.EmailBindActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind.PhoneBindActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email.UnbindEmailActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone.UnbindPhoneActivity;
import com.belsario.main.ui.widget.OnceClickListener;

import java.util.List;

public class AccountSafetyFragment extends BaseFragment<AccountSafetyPresenter> implements AccountSafetyContract.View {

    private TextView account_safety_phone;
    private TextView account_safety_email;
    private TextView account_safety_accounts;

    // 手机绑定
    private RelativeLayout account_safety_phone_layout;
    // 电子邮箱绑定
    private RelativeLayout account_safety_email_layout;

    /**
     * Cached bound values, where "" means not bound; the click handler chooses between the bind
     * and unbind paths from them.
     */
    private String phone = "";
    private String email = "";
    private String userName = "";

    private BottomMenu menuWindow;
    /**
     * Set to 1 for phone or 2 for email just before menuWindow is shown, so the unbind_tv click
     * knows which row opened the shared menu; it stays 0 until a bound row is clicked.
     */
    private int tag; // 点击了哪一个

    private RelativeLayout qq_layout, we_chat_layout, tweet_layout;
    private TextView qq_state, we_chat_state, tweet_state;
    /**
     * Holds the bound id for each platform; "" marks a platform as unbound, which the activity's
     * click handlers treat as a request to bind.
     */
    private ThirdPartyStateItemInfo partyStateItemInfo;

    /**
     * Set by the hosting activity; while it is null, third-party row clicks are ignored.
     */
    private OnViewClickListener listener;

    public static AccountSafetyFragment newInstance() {
        return new AccountSafetyFragment();
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables() {
        // Read here and shown in the accounts row by initViews.
        userName = DbHelper.getUserId(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_account_safety;
    }

    interface OnViewClickListener {
        void onQQClick(String qqId);
        void onWeiXinClick(String weixinId);
        void onSinaClick(String sinaId);
    }
    @Override
    protected void initViews(View root) {
        account_safety_phone = (TextView) root.findViewById(R.id.account_safety_phone);
        account_safety_email = (TextView) root.findViewById(R.id.account_safety_email);
        account_safety_accounts = (TextView) root.findViewById(R.id.account_safety_accounts);

        account_safety_phone_layout = (RelativeLayout) root.findViewById(R.id.account_safety_phone_layout);
        account_safety_email_layout = (RelativeLayout) root.findViewById(R.id.account_safety_email_layout);

        account_safety_accounts.setText(userName);

        // One menu serves both phone and email; onceClickListener receives its unbind_tv click
        // alongside the row clicks.
        menuWindow = new BottomMenu(getActivity() , onceClickListener);

        qq_layout = (RelativeLayout) root.findViewById(R.id.qq_layout);
        we_chat_layout = (RelativeLayout) root.findViewById(R.id.we_chat_layout);
        tweet_layout = (RelativeLayout) root.findViewById(R.id.tweet_layout);
        qq_state = (TextView) root.findViewById(R.id.qq_state);
        we_chat_state = (TextView) root.findViewById(R.id.we_chat_state);
        tweet_state = (TextView) root.findViewById(R.id.tweet_state);
        // Both requests are sent on the first build and again in onResume.
        presenter.checkBindState();
        presenter.checkThirdPartyState();
        partyStateItemInfo = new ThirdPartyStateItemInfo();
    }

    @Override
    protected void initListener() {
        account_safety_phone_layout.setOnClickListener(onceClickListener);
        account_safety_email_layout.setOnClickListener(onceClickListener);
        qq_layout.setOnClickListener( onceClickListener );
        we_chat_layout.setOnClickListener( onceClickListener );
        tweet_layout.setOnClickListener( onceClickListener );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume brings back state changed in the bind and unbind screens this
        // fragment starts.
        presenter.checkBindState();
        presenter.checkThirdPartyState();
    }

    @Override
    public void createLoadingDialog(final String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void hideUpLoadingDialog() {
        hideProgressDialog();
    }

    @Override
    public void loadFailure(String msg) {
        showToastMsgLong(msg);
    }

    @Override
    public void checkBindStateSuccess(AccountSafetyInfo securitySafetyInfo) {
        // A null response is treated as nothing bound.
        if (securitySafetyInfo != null) {
            phone = securitySafetyInfo.sjhm;
            email = securitySafetyInfo.email;
            // Whenever AccountCheckUtil reports a value empty, the field is reset to "", so the
            // TextUtils.isEmpty checks made before unbinding agree with the label.
            if (!AccountCheckUtil.isEmpty(phone)) {
                account_safety_phone.setText(phone);
            } else {
                phone = "";
                account_safety_phone.setText("未绑定");
            }
            if (!AccountCheckUtil.isEmpty(email)) {
                account_safety_email.setText(email);
            } else {
                email = "";
                account_safety_email.setText("未绑定");
            }
        } else {
            phone = "";
            email = "";
            account_safety_phone.setText("未绑定");
            account_safety_email.setText("未绑定");
        }
    }

    /**
     * 获取第三方绑定状态成功
     * @param thirdPartyBindInfos
     */
    @Override
    public void getThirdPartyStateSuccess(List<ThirdPartyBindInfo> thirdPartyBindInfos) {
        // A null list resets all three rows. A non-null list also resets them first, then marks
        // the listed types as bound, so rows absent from it show as not bound.
        if(thirdPartyBindInfos != null){
            resetState();
            for(ThirdPartyBindInfo info : thirdPartyBindInfos){
                setThirdPartyState(info);
            }
        }else{
            resetState();
        }
    }

    @Override
    public void resetState() {
        qq_state.setText("未绑定");
        we_chat_state.setText("未绑定");
        tweet_state.setText("未绑定");
        partyStateItemInfo.setQQId("");
        partyStateItemInfo.setWeChatId("");
        partyStateItemInfo.setSinaId("");
    }

    @Override
    public void setThirdPartyState(ThirdPartyBindInfo info) {
        // A null type, or any type other than "1", "2" or "3", is ignored. Example: opentype "2"
        // with openid "x" marks WeChat bound and stores "x" as its id.
        String opentype = info.opentype;
        if(opentype != null) {
            if (opentype.equals("1")) {
                qq_state.setText("已绑定");
                partyStateItemInfo.setQQId(info.openid);
            } else if (opentype.equals("2")) {
                we_chat_state.setText("已绑定");
                partyStateItemInfo.setWeChatId(info.openid);
            } else if (opentype.equals("3")) {
                tweet_state.setText("已绑定");
                partyStateItemInfo.setSinaId(info.openid);
            }
        }
    }

    @Override
    public void bindThirdPartySuccess(String openId, String openType) {
        // openType comes from the activity's auth listener, which only sends "1", "2" or "3"; the
        // id stored here makes the next click on that row offer unbinding.
        if (openType.equals("1")) {
            qq_state.setText("已绑定");
            partyStateItemInfo.setQQId(openId);
        } else if (openType.equals("2")) {
            we_chat_state.setText("已绑定");
            partyStateItemInfo.setWeChatId(openId);
        } else if (openType.equals("3")) {
            tweet_state.setText("已绑定");
            partyStateItemInfo.setSinaId(openId);
        }
    }

    @Override
    public void unBindThirdPartySuccess(String openType) {
        // Clearing the stored id makes the next click on that row start binding again.
        if (openType.equals("1")) {
            qq_state.setText("未绑定");
            partyStateItemInfo.setQQId("");
        } else if (openType.equals("2")) {
            we_chat_state.setText("未绑定");
            partyStateItemInfo.setWeChatId("");
        } else if (openType.equals("3")) {
            tweet_state.setText("未绑定");
            partyStateItemInfo.setSinaId("");
        }
    }

    /**
     * Builds a new menu on each call, labeled with the platform name for openType "1", "2" or "3".
     * Its unbind_tv click asks the presenter to unbind, and success comes back through
     * unBindThirdPartySuccess.
     */
    public void showUnBind(final String openType) {
        String platform = null;
        switch (openType) {
            case "1":
                platform = "QQ";
                break;
            case "2":
                platform = "微信";
                break;
            case "3":
                platform = "新浪微博";
                break;
        }
        String bindText = "解除" + platform + "帐号的绑定";
        new BottomMenu(getActivity(), new OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                if (v.getId() == R.id.unbind_tv) {// 解绑第三方登录
                    presenter.unBindThirdPartyState(openType);
                }
            }
        }).setUnbindText(bindText)
                .show();
    }

    /**
     * 点击监听
     */
    OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            // Example: with a phone bound, clicking its row sets tag to 1 and shows the menu;
            // choosing unbind_tv then opens UnbindPhoneActivity with the number under the "phone"
            // extra.
            int id = v.getId();
            if (id == R.id.account_safety_phone_layout) {// 绑定手机
                if (AccountCheckUtil.isEmpty(phone)) {// 未绑定
                    startActivity(PhoneBindActivity.class);
                } else {// 已绑定
                    tag = 1;
                    menuWindow.show();
                }
            } else if (id == R.id.account_safety_email_layout) {// 绑定邮箱
                if (AccountCheckUtil.isEmpty(email)) {// 未绑定
                    startActivity(EmailBindActivity.class);
                } else {// 已绑定
                    tag = 2;
                    menuWindow.show();
                }
            } else if (id == R.id.unbind_tv) {// 解绑
                if (tag == 1) {// 点击的是手机
                    if (!TextUtils.isEmpty(phone)) {
                        Intent intent = new Intent(getActivity(), UnbindPhoneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        showToastMsgLong("没有绑定手机！");
                    }
                } else if (tag == 2) {// 点击的是邮箱
                    if (!TextUtils.isEmpty(email)) {
                        Intent intent = new Intent(getActivity(), UnbindEmailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("email", email);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        showToastMsgLong("没有绑定邮箱！");
                    }
                }
            }else if (id == R.id.qq_layout){
                // The activity decides bind or unbind from the id passed here.
                if(listener == null) return;
                listener.onQQClick(partyStateItemInfo.getQQId());
            }else if (id == R.id.we_chat_layout){
                if(listener == null) return;
                listener.onWeiXinClick(partyStateItemInfo.getWeChatId());
            }else if (id == R.id.tweet_layout){
                if(listener == null) return;
                listener.onSinaClick(partyStateItemInfo.getSinaId());
            }
        }
    };

    /**
     * Third-party clicks do nothing until this is called; the activity calls it in initViews for
     * both a new and a restored fragment.
     */
    public void setOnViewClickListener(OnViewClickListener listener){
        this.listener = listener;
    }
}
