/*
 * Shows one agency matter's details and lets the user open its files, run its tasks, submit it or
 * withdraw it. Loading asks the presenter for tab info. On success it starts the submit pre-check,
 * then builds the detail adapter and wraps it with collapsible footers for attachments and main
 * text. The wrapper is attached to the RecyclerView only when the pre-check answers, on its first
 * success (which may add a task footer) or on an error. A tapped file opens from the download
 * folder if it is already there; otherwise its URL is requested and handed to DownLoadFileService.
 * A successful task reruns the pre-check so the task list refreshes.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.FileManager;
import com.belsario.main.entity.AffairTask;
import com.belsario.main.entity.AgencyAttachFileInfo;
import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.AgencyMattersDetailInfo;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.AgencyTaskInfo;
import com.belsario.main.entity.WithDrawInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.submit.SubmitMattersActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw.WithDrawMattersActivity;
import com.belsario.main.ui.service.DownLoadFileService;
import com.belsario.main.ui.widget.divider.HeaderAndFooterWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe     : 代办事宜 详细
 */
public class AgencyMattersDetailFragment extends BaseFragment<AgencyMattersDetailPresenter> implements
        View.OnClickListener ,AgencyMattersDetailContract.View{

    private TextView tv_submit, tv_back;
    private RecyclerView agency_recyclerView;
    // 选当前在第几页	
    private int currentItem;

    /**
     * The matter passed in the arguments; its id feeds every presenter request and its table name
     * the tab-info request.
     */
    private AgencyMattersItemInfo agencyMattersInfo;
    AgencyMattersDetailAdapter agencyMattersAdapter;
    /**
     * Holds the detail adapter plus footers; built in AddAttachView and later given the task
     * footer by AddTask.
     */
    HeaderAndFooterWrapper wrapper;
    //保存附件和正文文件名
    private ArrayList<String> attachFileName;
    /**
     * Parallel to attachFileName: index i in both lists refers to the same file, which the
     * attachment tap callback relies on.
     */
    private ArrayList<String> attachId;
    /**
     * Holds at most one name, the last split name containing 正文, to match the single zwId.
     */
    private ArrayList<String>zwName;
    private String zwId;

    /**
     * Name of the last tapped file that is not yet on disk; getFileSuccess uses it as the download
     * file name, so it must be set before getFileModel is called.
     */
    private String filedownloadName;


    @Override
    protected void handleBundle(Bundle arguments) {
        // Keys match those written by newInstance.
        currentItem = arguments.getInt("currentItem");
        agencyMattersInfo = arguments.getParcelable("data");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_agency_matters_detail;
    }

    @Override
    protected void initVariables() {
    }

    private LinearLayout ll_button;


    @Override
    protected void initViews(View view) {
        tv_submit = (TextView) view.findViewById(R.id.matters_submit);
        tv_back = (TextView) view.findViewById(R.id.matters_back);
        agency_recyclerView = (RecyclerView) view.findViewById(R.id.recycler_agency_detail);
        agency_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ll_button = (LinearLayout) view.findViewById(R.id.ll_agency_detail_button);
        // The submit and back buttons show only on page 0; every other page is view-only.
        if (currentItem != 0) {
            ll_button.setVisibility(View.GONE);
        }
        // The dialog is hidden by the pre-check callbacks or by getTabInfoErr, not when tab info
        // succeeds.
        showProgressDialog("正在加载...");
        presenter.getTabInfo(agencyMattersInfo.getId(),agencyMattersInfo.getTablename());
    }

    @Override
    protected void initListener() {
        tv_submit.setOnClickListener(this);
        tv_back.setOnClickListener(this);
    }

    public static AgencyMattersDetailFragment newInstance(int position, AgencyMattersItemInfo agencyMattersInfo) {
        AgencyMattersDetailFragment f = new AgencyMattersDetailFragment();
        Bundle args = new Bundle();
        args.putInt("currentItem", position);
        args.putParcelable("data", agencyMattersInfo);
        f.setArguments(args);
        return f;
    }



    /**
     * True until AddTask first attaches the wrapper; it decides whether the task footer is built
     * or only refilled.
     */
    private boolean isFirstDoSubimtBefore = true;
    /**
     * Collapsed-state flags for the attachment and main text footers; true means the list is GONE
     * and the down arrow shows.
     */
    private boolean fjisdown = true;
    private boolean zwisddown = true;

    @Override
    public void getTabInfoSuccess(AgencyMattersDetailInfo agencyMattersDetailInfo) {
        /*初始化一些值*/
        doSubmitBefore();
        // Kept for the submit button, which passes it to SubmitMattersActivity.
        task = agencyMattersDetailInfo.getTask();
        attachFileName = new ArrayList<String>();
        attachId = new ArrayList<String>();
        agencyMattersAdapter = new AgencyMattersDetailAdapter(context);
        // The pre-check callbacks use the adapter and wrapper built in the rest of this method, so
        // their results must arrive after this method returns.
        agencyMattersAdapter.addData(agencyMattersDetailInfo.getInfo());
        final AgencyAttachFileInfo fjinfo = agencyMattersDetailInfo.getFjinfo();
        // A name that is empty after trimming yields no attachments, and zwId stays null, so
        // neither file footer is added.
        if (!TextUtils.isEmpty(fjinfo.getName().trim())) {
            // Several files arrive as names joined by "|" and ids joined by ","; index i pairs
            // them. For example, names "a.doc|正文b.doc" with ids "1,2" give attachment a.doc with
            // id 1 and main text 正文b.doc with id 2.
            if (fjinfo.getName().contains("|")) {
                String[] stringName = fjinfo.getName().split("\\|");
                String[] stringId = fjinfo.getId().split(",");
                // An empty first name, as when the string starts with "|", is replaced by the
                // second name.
                if (TextUtils.isEmpty(stringName[0].trim())) {
                    stringName[0] = stringName[1];
                }
                // The loop runs once per id, so the split name array must have at least as many
                // entries as the id array.
                for (int i = 0; i < stringId.length; i++) {
                    // Any name containing 正文 goes to the main text footer; a later match
                    // overwrites zwId and zwName, so only the last one is kept.
                    if (stringName[i].contains("正文")) {
                        zwId = stringId[i];
                        zwName = new ArrayList<>();
                        zwName.add(stringName[i]);
                    } else {
                        attachFileName.add(stringName[i]);
                        attachId.add(stringId[i]);
                    }
                }
            } else {
                // A lone file is always treated as an attachment, even if its name contains 正文.
                attachFileName.add(fjinfo.getName());
                attachId.add(fjinfo.getId());
            }
        }
        AddAttachView();
    }

    @Override
    public void getTabInfoErr(String err) {
        hideProgressDialog();
        showToastMsgShort(err);
        // A failed load closes the host activity, since the page has nothing to show.
        getActivity().finish();
    }

    View rwView;




    @Override
    public void AddAttachView() {
        // Footers appear in the order added: attachments, then main text, then the task footer
        // that AddTask adds later.
        wrapper = new HeaderAndFooterWrapper(agencyMattersAdapter);
        if (attachFileName.size() > 0) {
            View footView = LayoutInflater.from(context).inflate(R.layout.item_matters_detail_foot, null);
            TextView tv_name = (TextView) footView.findViewById(R.id.attach_tv);
            tv_name.setText("附件");
            final ImageView iv_ic = (ImageView) footView.findViewById(R.id.attach_iv);
            final RecyclerView recyclerView = (RecyclerView) footView.findViewById(R.id.attach_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The callback index selects both the name and the id of the tapped attachment.
            AgencyAttachFileAdapter attachfileAdapter = new AgencyAttachFileAdapter(context, attachFileName, new AgencyAttachFileAdapter.OnMyclickListen() {
                @Override
                public void setOnMyclickLisener(int i) {
                    filedownloadName = attachFileName.get(i);
                    // A file is judged already downloaded if a file of the same name exists in the
                    // download folder; otherwise its URL is requested.
                    if (new File(Config.DOWNLOAD.file_path, attachFileName.get(i)).exists()) {
                        try {
                            FileManager.openFile(context, Config.DOWNLOAD.file_path, attachFileName.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastMsgShort("文件打开失败，请去系统的下载处查看该文件");
                        }
                    } else {
                        presenter.getFileModel(attachId.get(i));
                    }
                }

            });
            // Starts collapsed, matching fjisdown's initial true.
            recyclerView.setVisibility(View.GONE);
            iv_ic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips between expanded (list visible, up arrow) and collapsed (list
                    // gone, down arrow).
                    if (fjisdown) {
                        fjisdown = false;
                        recyclerView.setVisibility(View.VISIBLE);
                        iv_ic.setBackgroundResource(R.mipmap.ic_arrow_up);
                    } else {
                        fjisdown = true;
                        recyclerView.setVisibility(View.GONE);
                        iv_ic.setBackgroundResource(R.mipmap.ic_arrow_down);
                    }
                }
            });
            recyclerView.setAdapter(attachfileAdapter);
            wrapper.addFootView(footView);
        }
        // zwId is set only by the "|" split path when a name contains 正文.
        if (!TextUtils.isEmpty(zwId)) {
            View footView = LayoutInflater.from(context).inflate(R.layout.item_matters_detail_foot, null);
            final TextView tv_name = (TextView) footView.findViewById(R.id.attach_tv);
            tv_name.setText("正文");
            final ImageView iv_ic_zw = (ImageView) footView.findViewById(R.id.attach_iv);
            final RecyclerView recyclerView_zw = (RecyclerView) footView.findViewById(R.id.attach_recycler);
            recyclerView_zw.setLayoutManager(new LinearLayoutManager(context));
            AgencyAttachFileAdapter adapter = new AgencyAttachFileAdapter(context, zwName, new AgencyAttachFileAdapter.OnMyclickListen() {
                @Override
                public void setOnMyclickLisener(int i) {
                    filedownloadName = zwName.get(i);
                    if (new File(Config.DOWNLOAD.file_path, zwName.get(i)).exists()) {
                        try {
                            FileManager.openFile(context, Config.DOWNLOAD.file_path, filedownloadName);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastMsgShort("文件打开失败，请去系统的下载处查看该文件");
                        }
                    } else {
                        // The main text list holds one name, so its single id is requested
                        // whatever row was tapped.
                        presenter.getFileModel(zwId);
                    }
                }

            });
            recyclerView_zw.setVisibility(View.GONE);
            iv_ic_zw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (zwisddown) {
                        zwisddown = false;
                        recyclerView_zw.setVisibility(View.VISIBLE);
                        iv_ic_zw.setBackgroundResource(R.mipmap.ic_arrow_up);
                    } else {
                        zwisddown = true;
                        recyclerView_zw.setVisibility(View.GONE);
                        iv_ic_zw.setBackgroundResource(R.mipmap.ic_arrow_down);
                    }

                }
            });
            recyclerView_zw.setAdapter(adapter);
            wrapper.addFootView(footView);
        }
    }

    @Override
    public void doSubmitBefore() {
        presenter.doSubmitBefore(agencyMattersInfo.getId());

    }

    @Override
    public void doBackBefore() {
        presenter.doBackBefore(agencyMattersInfo.getId());
    }

    /**
     * Null until the pre-check succeeds; the submit button checks it before opening the submit
     * screen.
     */
    AgencyDoSubimtInfo info;
    /**
     * The last pre-check error, shown when submit is tapped without a successful pre-check.
     */
    String doSubmitBeforeErr;

    @Override
    public void doSubmitBeforeSucess(AgencyDoSubimtInfo info) {
        hideProgressDialog();
        this.info = info;
        // The task list from the pre-check result fills or refreshes the task footer.
        AddTask(info.getTasks().getTask());
    }

    @Override
    public void doSubmitBeforeErr(String errInfo) {
        hideProgressDialog();
        doSubmitBeforeErr = errInfo;
        // On error the wrapper is shown without a task footer; isFirstDoSubimtBefore stays true,
        // so a later successful pre-check still builds that footer and attaches the wrapper.
        agency_recyclerView.setAdapter(wrapper);
    }

    @Override
    public void doBackBeforeScucess(WithDrawInfo info) {
        // A num of "0" opens the withdraw screen for this matter; any other value shows the
        // returned info text instead.
        if (info.getNum().equals("0")) {
            Intent intent = new Intent(getActivity(), WithDrawMattersActivity.class);
            intent.putExtra("affairId", agencyMattersInfo.getId());
            startActivity(intent);
        } else {
            showToastMsgShort(info.getInfo());
        }
    }

    @Override
    public void doBackBeforeErr(String errInfo) {
        showToastMsgShort(errInfo);
    }

    /**
     * Task footer views and adapter are built once, on the first AddTask call that has tasks, and
     * reused on later calls.
     */
    TextView tv_name_rw;

    ImageView iv_ic_zw;
    RecyclerView recyclerView_zw ;
    AgencyTaskAdapter adapter_zw ;
    boolean isRwDown = true;

    // The tasks last shown: a tapped row runs the code of this list, not of the first one.
    private List<AgencyTaskInfo> shownTasks;

    @Override
    public void AddTask(final List<AgencyTaskInfo> tasksList) {
        shownTasks = tasksList;
        // A list that is empty, or whose first task has an empty code, clears any task rows
        // already shown.
        if (tasksList.size() > 0 && !TextUtils.isEmpty(tasksList.get(0).getTaskCode())) {
            // A single task with code "007" shows only its description as a toast and leaves the
            // task list empty.
            if (tasksList.size() == 1 && tasksList.get(0).getTaskCode().equals("007")) {
                showToastMsgShort(tasksList.get(0).getTaskCodeDec());
                if (adapter_zw != null) {
                    adapter_zw.clearList();
                    adapter_zw.notifyDataSetChanged();
                }
            } else {
                // Rows show each task's description in list order. For example, codes "001" and
                // "002" with descriptions X and Y give rows X and Y, and tapping row 1 runs doTask
                // with "002".
                List<String> names = new ArrayList<>();
                for (int i = 0; i < tasksList.size(); i++) {
                    names.add(tasksList.get(i).getTaskCodeDec());
                }
                if (isFirstDoSubimtBefore) {
                    rwView = LayoutInflater.from(context).inflate(R.layout.item_matters_detail_foot, null);
                    tv_name_rw = (TextView) rwView.findViewById(R.id.attach_tv);
                    tv_name_rw.setText("任务");
                    iv_ic_zw = (ImageView) rwView.findViewById(R.id.attach_iv);
                    recyclerView_zw = (RecyclerView) rwView.findViewById(R.id.attach_recycler);
                    recyclerView_zw.setLayoutManager(new LinearLayoutManager(context));
                    adapter_zw = new AgencyTaskAdapter(context, new AgencyTaskAdapter.onMyClickListen() {
                        @Override
                        public void onMyClickListener(int i) {
                            presenter.doTask(agencyMattersInfo.getId(),shownTasks.get(i).getTaskCode() );
                        }
                    });
                    recyclerView_zw.setVisibility(View.GONE);
                    iv_ic_zw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same expand and collapse toggle as the file footers, with its own
                            // isRwDown flag.
                            if (isRwDown) {
                                isRwDown = false;
                                iv_ic_zw.setBackgroundResource(R.mipmap.ic_arrow_up);
                                recyclerView_zw.setVisibility(View.VISIBLE);
                            } else {
                                isRwDown = true;
                                iv_ic_zw.setBackgroundResource(R.mipmap.ic_arrow_down);
                                recyclerView_zw.setVisibility(View.GONE);
                            }

                        }
                    });
                    adapter_zw.addList(names);
                    recyclerView_zw.setAdapter(adapter_zw); //recyclerView_zw要去更新数据
                    // Added after the attachment and main text footers, so it appears last.
                    wrapper.addFootView(rwView);
                } else {
                    // Later pre-checks refill the existing task adapter instead of adding another
                    // footer.
                    adapter_zw.clearList();
                    adapter_zw.addList(names);
                    adapter_zw.notifyDataSetChanged();
                }
            }
        } else {
            // adapter_zw is null when no task footer was ever built, so there is nothing to clear.
            if(adapter_zw!=null){
                adapter_zw.clearList();
                adapter_zw.notifyDataSetChanged();
            }
        }
        // The wrapper is attached only once, after any task footer has been added, so the first
        // display already includes it.
        if (isFirstDoSubimtBefore) {
            agency_recyclerView.setAdapter(wrapper);
            isFirstDoSubimtBefore = false;
        }
    }

    @Override
    public void doTaskSuccess() {
        showToastMsgShort("任务执行成功！");
        // Rerunning the pre-check sends the updated tasks back through doSubmitBeforeSucess to
        // AddTask.
        presenter.doSubmitBefore(agencyMattersInfo.getId());
    }

    @Override
    public void doTaskErr(String errInfo) {
        showToastMsgShort(errInfo);
    }

    @Override
    public void getFileSuccess(String url) {
        // The service gets the URL and the tapped file's name, so the download uses the same name
        // that the open-file check looks for.
        Intent service = new Intent(getActivity(), DownLoadFileService.class);
        service.putExtra("download_url", url);
        service.putExtra("file_name", filedownloadName);
        getActivity().startService(service);
    }

    @Override
    public void getFileErr(String err) {
        showToastMsgShort(err);
    }

    /**
     * Task info from the tab-info result, passed to SubmitMattersActivity.
     */
    AffairTask task;
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.matters_submit) {
            // Submitting needs a successful pre-check whose lxs list is not empty; with an empty
            // list the tap does nothing.
            if (info != null) {
                if(info.getLxs().size()>0){
                    Intent toSubmit = new Intent(getActivity(), SubmitMattersActivity.class);
                    toSubmit.putExtra("task",task);
                    startActivity(toSubmit);
                }
            } else {
                showToastMsgShort(doSubmitBeforeErr);
            }
        } else if (id == R.id.matters_back) {
            // Withdrawal first asks the presenter to check; doBackBeforeScucess decides whether
            // the withdraw screen opens.
            doBackBefore();
        }
    }
}
