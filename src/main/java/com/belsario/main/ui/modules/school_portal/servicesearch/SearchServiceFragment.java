/*
 * Lets the user type a query, runs the search through the presenter when the keyboard's search
 * action fires, and lists the returned AppCenterItemInfo items. Tapping an item opens it by its
 * type: APP_APPLICATION launches an installed app or offers to download it, APP_SERVICE opens the
 * local activity mapped from its service code, and WEB_SERVICE opens WebActivity with the item's
 * URL. The presenter reports back through showQueryServiceResult and queryError.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.config.ServiceCodeConfig;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.web.WebActivity;
import com.belsario.main.ui.service.DownLoadFileService;

import java.util.List;

public class SearchServiceFragment extends BaseFragment<SearchServicePresenter> implements SearchServiceContract.View {

    private EditText mSearch;
    private EasyRecyclerView mEasyRecyclerView;
    private SearchServiceAdapter mAdapter;

    /**
     * Attaches an empty argument bundle; nothing is read from it, since handleBundle is empty.
     */
    public static SearchServiceFragment newInstance() {

        Bundle args = new Bundle();

        SearchServiceFragment fragment = new SearchServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_search_service;
    }

    @Override
    protected void initViews(View view) {
        // initListener uses mSearch and mAdapter, which are assigned here, so it depends on this
        // method having run first.
        mSearch = view.findViewById(R.id.et_search_service);
        mEasyRecyclerView = view.findViewById(R.id.easy_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mEasyRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SearchServiceAdapter(getContext());
        mEasyRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initListener() {

        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // A null item at the tapped position is ignored, and so is an item whose type is
                // null or not one of the three handled values.
                AppCenterItemInfo appCenterItemInfo = mAdapter.getItem(postion);
                if (null == appCenterItemInfo){
                    return;
                }
                String type = appCenterItemInfo.getType();
                if (type != null && type.equals(
                "APP_APPLICATION")){ // 如果是APP的应用，打开应用
                    dealWithAppApplication(appCenterItemInfo);
                }else if (type!=null&&type.equals("APP_SERVICE")){
                    // 如果是APP的服务，打开到相应的界面
                    dealWithLocalService(appCenterItemInfo);
                }else if (type!=null&&type.equals("WEB_SERVICE")){
                    // 如果是Web的服务打开对应的页面
                    dealWithWebService(appCenterItemInfo);
                }
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning true consumes it, while other
                // actions return false and keep their default handling. An empty box still sends
                // an empty string to the presenter.
                if (actionId ==EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hideSoftInput(getActivity()); // 隐藏键盘
                    String s = v.getText().toString();
                    presenter.getQueryService(s);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showQueryServiceResult(List<AppCenterItemInfo> list) {
        // A non-empty result replaces the whole list. An empty one leaves the previous results on
        // screen and only shows a toast.
        if (list.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            showToastMsgShort( "未搜索到相应服务");
        }
    }

    @Override
    public void queryError(String msg) {
        showToastMsgShort( msg);
    }

    /**
     * 打开web页面
     * @param title
     * @param url
     */
    private void openWebActivity(String title, String url){
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        openActivity(intent);
    }
    private void dealWithWebService(AppCenterItemInfo info){
        // An otherFlag of exactly "1" adds the item's procode as the pro_code extra. Any other
        // value, including null, opens the page with only url and title.
        if (checkIsOtherFlag(info.getOtherFlag())) {
            // 需要带上proCode的web服务
            openWebActivity(info.getName(),info.getUrl(),info.getProcode());
        } else {
            // 其他web服务
            openWebActivity(info.getName(),info.getUrl());
        }
    }
    /**
     * 打开web服务界面
     * @param title  标题
     * @param url  地址
     * @param proCode  proCode
     */
    private void openWebActivity(String title, String url, String proCode){
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("pro_code", proCode);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    /**
     * 检测otherFlag是否为"1"
     * @param otherFlag
     * @return
     */
    private boolean checkIsOtherFlag(String otherFlag) {
        if (otherFlag != null && otherFlag.equals("1"))
            return true;
        return false;
    }

    private void dealWithLocalService(AppCenterItemInfo info){
        String serviceCode = info.getServiceCode();
        // A service code with no mapped activity shows the not-known message and opens nothing.
        Class<?>aClass = ServiceCodeConfig.getActivityByServiceCode(serviceCode);
        if (null == aClass){
            showToastMsgShort( getResources().getString(R.string.not_know_activity));
            return;
        }
        Intent intent = new Intent(context, aClass);
        Bundle bundle = new Bundle();
        // Every mapped service receives the whole item as the "info" parcelable.
        bundle.putParcelable("info", info);
        // 如果打开的是办公事务，按服务码选择初始页
        if (aClass.equals(AgencyMattersActivity. class)) {
            // For AgencyMattersActivity, service codes 306, 321 and 324 set currentItem to 0, 1
            // and 2. Any other code adds no currentItem extra.
            if (serviceCode!=null &&serviceCode.equals(String.valueOf(306))) {
                bundle.putInt("currentItem", 0);
            } else if (serviceCode!=null &&serviceCode.equals(String.valueOf(
                    321))) {
                bundle.putInt("currentItem", 1);
            } else if (serviceCode!=null && serviceCode.equals(String.valueOf(
                    324))) {
                bundle.putInt("currentItem", 2);
            }
        }
        intent.putExtras(bundle);
        openActivity(intent);
    }

    private void dealWithAppApplication(AppCenterItemInfo info){
        String apkDownUrl = info.getApkdownUrl();
        String packageName = info.getApkPackage();
        String fileName = info.getApkFileName();
        String text = info.getName();
        // A null or empty download URL or package name ends the tap silently. A null file name is
        // still passed on to the download service.
        if (apkDownUrl == null || packageName == null || "".equals(apkDownUrl) || "".equals(
                packageName)) {
            return;
        }
        // 如果本地安装了该应用，直接打开
        try{
            // Any exception while getting or starting the launch intent, such as when the package
            // is not installed, falls through to the download dialog below.
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            intent = pm.getLaunchIntentForPackage(packageName);
            startActivity(intent);
        } catch (Exception e) {
            // 没有安装过该应用，则下载安装
            DialogInterface.OnClickListener download = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Pressing download starts DownLoadFileService with the download URL and file
                    // name as extras; cancel only closes the dialog.
                    Intent service = new Intent(context, DownLoadFileService.class);
                    service.putExtra("download_url", apkDownUrl);
                    service.putExtra("file_name", fileName);
                    context.startService(service);
                }
            };
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(context)
                    .setTitle(text)
                    .setMessage(R.string.app_download_message)
                    .setPositiveButton(R.string.download_now, download)
                    .setNegativeButton(R.string.cancel, null).create();
            // Taps outside the dialog do not dismiss it, so the user must press download or
            // cancel.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }
}
