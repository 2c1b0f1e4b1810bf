/*
 * Shows one notice from a list. initViews asks the presenter for the notice at the given index,
 * and getNoticeInfoSuccess fills the title, department and time, renders the HTML body in a
 * WebView and, when there are attachments, fills a popup list of their names. Tapping the attach
 * label opens the popup. Tapping a name either opens an already downloaded file or asks the
 * presenter for the file's URL, which getFileSuccess passes to DownLoadFileService.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.FileManager;
import com.belsario.main.entity.NoticeDetailInfo;
import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.service.DownLoadFileService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AnnouncementDetailFragment extends BaseFragment<AnnouncementDetailPresenter> implements View.OnClickListener, AdapterView.OnItemClickListener, AnnouncementDetailContract.View {

    private ArrayList<NoticeListInfo> list;
    private int position;

    private TextView tv_title, tv_time, tv_department, tv_attach;
    private WebView webView;
    private View line;

    private PopupWindow attachWindows;
    private ListView listView;
    private ArrayList<String> attachName;
    private AnnouncementAttachAdapter attachAdapter;
    /**
     * This list is parallel to attachName: entry i is the id of the file named at entry i. Both
     * lists are replaced on each successful load and read by onItemClick.
     */
    private ArrayList<String> attachId;
    /**
     * Holds the name of the most recently tapped attachment. getFileSuccess reads it when the URL
     * arrives, since that callback receives only the URL.
     */
    private String filedownloadName;

    @Override
    protected void initVariables() {
        list = getArguments().getParcelableArrayList("list");
        position = getArguments().getInt("position");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_announcement_detail;
    }

    @Override
    protected void initViews(View root) {
        tv_title = (TextView) root.findViewById(R.id.announce_detail_title);
        tv_time = (TextView) root.findViewById(R.id.announce_detail_time);
        tv_department = (TextView) root.findViewById(R.id.announce_detail_department);
        tv_attach = (TextView) root.findViewById(R.id.notice_attach);
        webView = (WebView) root.findViewById(R.id.announce_detail_webview);
        line = root.findViewById(R.id.announce_line);

        initWebSetting();
        initPopupWindow();

        // Without a list, nothing is requested and no progress dialog is shown. With one, position
        // must be a valid index into it.
        if (null != list) {
            showProgressDialog("正在加载...");
            presenter.getNoticeInfo(list.get(position).getId());
        }
    }

    @Override
    protected void initListener() {
        tv_attach.setOnClickListener(this);
    }

    @Override
    public void initWebSetting() {
        //设置Webview参数
        WebSettings webSettings = webView.getSettings();
        // JavaScript, file access and app cache are turned off, while DOM storage and content
        // access are on. The plain WebViewClient keeps link navigation inside this WebView.
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void getNoticeInfoSuccess(NoticeDetailInfo info) {
        line.setVisibility(View.VISIBLE);
        hideProgressDialog();

        tv_department.setText(getResources().getString(R.string.ly_department) + info.getFbbm());
        tv_time.setText(getResources().getString(R.string.notice_time) + info.getTime());
        tv_title.setText(info.getZt());

        // Attachments need both the comma-separated ids and the pipe-separated names, and the
        // label is shown only when the two split lists are non-empty and of equal length. For
        // example, ids 'a1,a2' with names 'x.doc|y.pdf' give two rows, while 'a1,a2' with 'x.doc'
        // give none.
        if (!TextUtils.isEmpty(info.getFjid()) && !TextUtils.isEmpty(info.getFjlb())) {

            attachId = presenter.getAttachIdList(info.getFjid());
            attachName = presenter.getAttachNameList(info.getFjlb());

            if (attachId.size() == attachName.size() && attachId.size() > 0) {
                attachAdapter.addData(attachName);
                attachAdapter.notifyDataSetChanged();
                tv_attach.setVisibility(View.VISIBLE);
            }
        }

        webView.loadDataWithBaseURL(null, info.getZw(), "text/html", "utf-8", null);
    }

    @Override
    public void showErr(String error) {
        hideProgressDialog();
        showToastMsgShort(error);
    }

    @Override
    public void initPopupWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.announcement_detail_popupwindow, null);
        listView = (ListView) view.findViewById(R.id.announce_popupwindow_list);

        attachAdapter = new AnnouncementAttachAdapter(context);
        listView.setAdapter(attachAdapter);
        listView.setOnItemClickListener(this);

        attachWindows = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void showPopupWindow() {
        // The width is recomputed on each show as 87% of the window's decor view, truncated. For
        // example, a 1080-pixel window gives 939.6, so the width is 939 pixels.
        int width = (int) (0.87f * getActivity().getWindow().getDecorView().getWidth());
        attachWindows.setWidth(width);

        attachWindows.showAsDropDown(tv_attach, 5, 0);
    }

    @Override
    public void getFileSuccess(String url) {
        showToastMsgShort(getString(R.string.downloading));
        Intent intent = new Intent(getActivity(), DownLoadFileService.class);
        intent.putExtra("download_url", url);
        intent.putExtra("file_name", filedownloadName);
        getActivity().startService(intent);
    }

    @Override
    public void getFileErr(String error) {
        showToastMsgShort(error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_attach:
                showPopupWindow();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Here position is the tapped popup row, which shadows the notice index field. It indexes
        // both attachName and attachId.
        File file = new File(Config.DOWNLOAD.file_path, attachName.get(position));
        // A name that resolves outside the download folder, such as '../x', is ignored with no
        // feedback.
        if (!isInDownloadFolder(file)) {
            return;
        }

        filedownloadName = attachName.get(position);

        // An existing local copy is opened directly, and errors while opening are only logged.
        // Otherwise the presenter fetches the file's URL, and getFileSuccess starts the download.
        if (file.exists()){
            try {
                FileManager.openFile(context, Config.DOWNLOAD.file_path, attachName.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            presenter.getAttach(attachId.get(position));
        }
    }

    /**
     * Compares canonical paths, which resolve '..' and symbolic links. The base gets a trailing
     * separator, so with base 'dl' the path 'dl/a' passes but the sibling 'dl2/a' does not. Any
     * IOException while resolving either path counts as outside.
     */
    private static boolean isInDownloadFolder(File file) {
        try {
            String base = new File(Config.DOWNLOAD.file_path).getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    /**
     * The keys 'list' and 'position' must match those read in initVariables.
     */
    public static AnnouncementDetailFragment newInstance(ArrayList<NoticeListInfo> list, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putInt("position", position);
        AnnouncementDetailFragment fragment = new AnnouncementDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
