/*
 * Shows notice categories as tabs over a ViewPager. initViews binds the views, links the tabs to
 * the pager, shows a loading dialog and asks the presenter for the categories. The presenter's
 * callbacks then either fill the pager or show a toast, and both callbacks hide the dialog first.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.NoticeTypeData;
import com.belsario.main.entity.NoticeTypeInfo;
import com.belsario.main.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragment extends BaseFragment<AnnouncementPresenter>
        implements AnnouncementContract.View {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View line;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_common_viewpager;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.fragment_common_viewpager_tab);
        viewPager = (ViewPager) view.findViewById(R.id.fragment_common_viewpager_pager);
        line = view.findViewById(R.id.fragment_common_viewpager_line);

        // Linked before any adapter exists; tabs appear only once getNoticeTypeSucess sets one.
        tabLayout.setupWithViewPager(viewPager);

        showProgressDialog(getResources().getString(R.string.loading));
        presenter.getNoticeType();
    }

    private void test(){
        List<String> list=new ArrayList<>();
        for(int i=0;i<5;i++){
            list.add("我的通知公告"+i);
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void getNoticeTypeSucess(NoticeTypeData data) {
        hideProgressDialog();
        // The divider is shown even when the list is null; in that case the pager keeps no adapter
        // and shows no pages.
        line.setVisibility(View.VISIBLE);
        List<NoticeTypeInfo> list=data.getType();
        if(list!=null){
            viewPager.setAdapter(new AnnouncementPagerAdapter(getChildFragmentManager(),list));
        }
    }

    @Override
    public void showErr(String msg) {
        hideProgressDialog();
        // An error leaves the divider hidden and the pager empty.
        showToastMsgShort(msg);
    }
}
