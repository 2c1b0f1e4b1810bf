/*
 * Shows a swipeable detail page for each email in a list passed in a Bundle, opening at the chosen
 * position. handleBundle() reads the list, position and type flags, picks the toolbar title and
 * builds one EmailDetailFragment per email. initViews() then attaches that adapter to the
 * ViewPager. Page changes retitle the toolbar. The toolbar navigation icon first lets the current
 * fragment's WebView step back, and only then finishes with RESULT_CODE_DETAIL_BACK_LIST.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.belsario.main.R;
import com.belsario.main.entity.Email;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮件详情
 */
public class EmailDetailActivity extends BaseActivity{
    private ArrayList<Email> list;
    /**
     * Index of the email opened first; also the starting page of the pager.
     */
    private int position;
    private int type;
    private int email_type;
    private int type_in_oa;
    //发件人名称，为空时取发件人地址
    private String name;
    //当前邮件对象
    private Email email;

    private ViewPager viewPager;

    private EmailDetailAdapter adapter;

    /**
     * 邮件详情页返回邮件列表的标识
     */
    public final static int RESULT_CODE_DETAIL_BACK_LIST = 2;

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        if(savedInstanceState != null){
            list = savedInstanceState.getParcelableArrayList("list");
            position = savedInstanceState.getInt("position");
            type = savedInstanceState.getInt("type");
            email_type = savedInstanceState.getInt("email_type");
            type_in_oa = savedInstanceState.getInt("type_in_oa");

            // Guards list.get(position); otherwise adapter and name stay null, and initViews()
            // sets a null adapter and a null title.
            if(list != null && list.size() > position){
                this.email = list.get(position);
                name = email.getSenderName();
                if(TextUtils.isEmpty(name)){
                    name = email.getSendderAddress();
                }
                // Every fragment gets the whole list and the same starting position rather than
                // its own index; only the first argument differs per page.
                List<EmailDetailFragment> fragments = new ArrayList<>();
                for(int i =0,size = list.size();i < size;i++){
                    fragments.add(EmailDetailFragment.newInstance(list.get(i),list,type,email_type,type_in_oa,position));
                }
                adapter = new EmailDetailAdapter(getSupportFragmentManager(),fragments);
            }

        }


    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_email_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses the title chosen in handleBundle(), which must run before this.
        setToolbarTitle(name);
        setDisplayHomeAsUpEnabled(true);

        viewPager= (ViewPager) findViewById(R.id.detail_email_view_pager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new OnPageChanceViewPager());
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        goBack();
    }

    /**
     * 详情页viewpager的监听
     */
    private class OnPageChanceViewPager implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
                // Repeats the title rule from handleBundle() for the newly shown email, so the
                // toolbar follows swipes.
                String name = list.get(position).getSenderName();
                if(TextUtils.isEmpty(name)){
                    name = list.get(position).getSendderAddress();
                }
                toolbar.setTitle(name);
                viewPager.setCurrentItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * 判断内置的webview是否可以返回上一个页面
     */
    private boolean webViewCanGoBack(EmailDetailFragment fragment){
        if(fragment == null){
            return false;
        }
        return fragment.webViewCanGoBack();
    }

    /**
     * Returns null when no adapter was built or the item is not an EmailDetailFragment, which
     * goBack() treats as nothing to go back in.
     */
    private EmailDetailFragment getFragment(){
        int item = viewPager.getCurrentItem();
        if(adapter != null){
            Fragment fragment = adapter.getItem(item);
            if(fragment != null && fragment instanceof EmailDetailFragment){
                return (EmailDetailFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Back is consumed by the WebView history first; the activity closes only when the WebView
     * cannot go back or there is no fragment.
     */
    private void goBack(){
        EmailDetailFragment fragment = getFragment();
        if(fragment == null){
            destrory();
        }else{
            if(webViewCanGoBack(fragment)){
                fragment.goBack();
            }else{
                destrory();
            }
        }
    }

    /**
     * Sets result code 2 before finishing, so the list screen can tell the user came back from the
     * detail page.
     */
    private void destrory(){
        setResult(RESULT_CODE_DETAIL_BACK_LIST);
        finish();
    }
}
