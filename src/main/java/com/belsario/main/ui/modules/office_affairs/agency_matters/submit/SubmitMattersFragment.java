/*
 * Lets the user send an agency task to its next step. When the views are created it asks the
 * presenter for the common-opinion list and the task's submit options, then fills the flow,
 * operator and opinion pickers from the replies. On submit it validates, asks for a signing
 * password when required, then posts the form through the presenter. One dialog fragment serves
 * all three pickers, and the type field records which list it shows so onItemClick knows what to
 * update. NextLxInfo, nextOperatorList, nextYhId and nextOperatorId are shared state that
 * setNextLx rewrites and submit reads.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.AffairTask;
import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.AgencyMatterLx;
import com.belsario.main.entity.CommonOpinionInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersDialogFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list.OperatorListActivity;
import com.belsario.main.ui.widget.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交事项Fragment
 */

public class SubmitMattersFragment extends BaseFragment<SubmitMattersPresenter> implements View.OnClickListener, AgencyMattersDialogFragment.OnItemClickListener, SubmitMattersContract.View {

    private ArrayList<String> lxList ;
    private TextView tv_lx;
    private TextView tv_operator;
    private TextView tv_comment;
    private TextView tv_submit;
    private EditText et_opinion;
    /**
     * Stays -1 until a picker opens; onItemClick reads it to decide which list the clicked
     * position indexes.
     */
    private int type=-1;  //0:流向  1：意见 2：操作人
    private List<AgencyMatterLx> AllLxInfo;
    private AgencyMatterLx NextLxInfo;
    private List<String> nextOperatorList;
    private List<String> OpinionList;
    /**
     * Kept parallel to nextOperatorList, so the same index gives a name and its id; setNextLx
     * fills both together.
     */
    private List<String> nextYhId;
    /**
     * Set from the doSubmitBefore reply; when true, check goes through the password dialog before
     * submit.
     */
    private boolean isLock=false ;
    private String nextOperatorId;
    private AffairTask task;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_submit_matters;
    }

    @Override
    protected void initVariables() {
        // The fragment must come from newInstance so the arguments hold "task"; its id is used in
        // initViews and submit.
        task = getArguments().getParcelable("task");
        lxList = new ArrayList<>();
        nextOperatorList = new ArrayList<String>();
        OpinionList= new ArrayList<String>();
        nextYhId = new ArrayList<String>();
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View mContentView) {
        tv_lx = mContentView.findViewById(R.id.matters_submit_lv_vlaue);
        tv_operator = mContentView.findViewById(R.id.matters_submit_operator_vlaue);
        tv_comment = mContentView.findViewById(R.id.matters_submit_suggestion_vlaue);
        et_opinion= mContentView.findViewById(R.id.et_opinion);
        tv_submit = mContentView.findViewById(R.id.tv_matters_submit);

        // Both requests go out independently and may reply in either order; each reply fills only
        // its own list.
        presenter.getLdyj();
        presenter.doSubmitBefore(task.getId());


    }

    @Override
    protected void initListener() {
        tv_lx.setOnClickListener(this);
        tv_operator.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    public static SubmitMattersFragment newInstance(AffairTask task) {
        SubmitMattersFragment fragment = new SubmitMattersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("task", task);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void doSubmitBeforeSucess(AgencyDoSubimtInfo info) {

        AllLxInfo = info.getLxs();
        // Only the exact string "1" turns the password step on.
        isLock = info.getSfqyqmValue().getSfqyqm().equals("1");

            for (int i = 0; i < AllLxInfo.size(); i++) {
                lxList.add(AllLxInfo.get(i).getNextname());
            }
            // Zero flows disables all three pickers. One flow is shown and locked. With several
            // flows, the first is preselected through setNextLx but tv_lx stays clickable. For
            // example, three flows make NextLxInfo flow 0 and load its operators.
            if (lxList.size() < 1) {
                showToastMsgShort("下一流程未设定");
                setTextViewEnable(tv_lx, false);
                setTextViewEnable(tv_operator, false);
                setTextViewEnable(tv_comment, false);
            } else if (lxList.size() == 1) {
                tv_lx.setText(lxList.get(0));
                setTextViewEnable(tv_lx, false);
                setNextLx(0);
            } else {
                setNextLx(0);
            }



    }

    /**
     * A new dialog is built on every click; a type outside 0 to 2 shows it with no data set.
     */
    public void showFragment() {
        AgencyMattersDialogFragment fragmentDialog=AgencyMattersDialogFragment.newInstance();
        fragmentDialog.setOnItemClickListener(this);
        if (type==0) {
            fragmentDialog.setData(lxList);
        }else if (type==1){
            fragmentDialog.setData(OpinionList);
        }else if (type==2){
            fragmentDialog.setData(nextOperatorList);
        }
        fragmentDialog.show(getFragmentManager(), "TAG");
    }
    /**
     * Index of the flow last loaded by setNextLx; -1 makes the first call always load.
     */
    int flagPos=-1;
    /**
     * Returns early when the same index is chosen again, so a repeated pick keeps the operator
     * already chosen. Otherwise it resets operator state from flow i. When hjlx is "20" there is
     * no operator and the view is disabled. Otherwise getXm and getYhm are split on commas into
     * matching lists. Example: "A,B" and "u1,u2" give [A,B] and [u1,u2], show the prompt and
     * require a pick. A single entry is selected and locked at once.
     */
    public void setNextLx(int i) {
        if (flagPos !=i){
            NextLxInfo = AllLxInfo.get(i);

            if (NextLxInfo.getHjlx().equals("20")){
                tv_operator.setText("该流向无操作人");
                nextOperatorId = "";
                setTextViewEnable(tv_operator,false);
            }else{
                String xm = NextLxInfo.getXm();

                nextOperatorList.clear();
                nextYhId.clear();
                tv_operator.setText("请选择操作人");
                nextOperatorId = "";
                setTextViewEnable(tv_operator,true);
                // Both strings are split and read with the same j, so getYhm needs at least as
                // many comma parts as getXm.
                if (xm.contains(",")) {
                    String[] split = NextLxInfo.getXm().split(",");
                    String[] split_yhId = NextLxInfo.getYhm().split(",");
                    for (int j = 0; j < split.length; j++) {
                        nextOperatorList.add(split[j]);
                        nextYhId.add(split_yhId[j]);
                    }
                }else {
                    nextOperatorList.add(NextLxInfo.getXm());
                    nextYhId.add(NextLxInfo.getYhm());
                }
                if (nextOperatorList.size() == 1) {
                    tv_operator.setText(nextOperatorList.get(0));
                    setTextViewEnable(tv_operator,false);
                    nextOperatorId = nextYhId.get(0);
                }

            }

            // Recorded only after loading, so the next call with this index returns early.
            flagPos = i;
        }
    }

    @Override
    public void getLdyjSucess(CommonOpinionInfo info) {
            // Appends, so the positions in onItemClick follow the order of getYjs.
            int size = info.getYjs().size();
            for (int i = 0; i < size; i++) {
                OpinionList.add(info.getYjs().get(i).getNr());
            }

    }

    @Override
    public void getLdyjErr(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * Blue marks a view that is enabled and gets clicks; gray marks a disabled one, whose clicks
     * Android does not deliver to onClick.
     */
    public void setTextViewEnable(TextView textView, boolean enable){
        textView.setEnabled(enable);
        if (enable) {
            textView.setTextColor(getResources().getColor(R.color.aliwx_color_blue));
        } else {
            textView.setTextColor(getResources().getColor(R.color.aliwx_color_gray_04));
        }
    }
    /**
     * Refuses when no operator id is held, unless the flow's hjlx is "20". Otherwise it builds the
     * form from the task, the chosen flow, the operator ids and the opinion text, and sends it
     * through doSubmitFlowone. nextuser may be a comma-joined id list from setNextUser.
     */
    public void submit(){
        Map<String, String> map = new HashMap<>();

        //判断是否需要人员
        if (TextUtils.isEmpty(nextOperatorId) && !NextLxInfo.getHjlx().equals("20")) {
            showToastMsgShort("下一环节经办范围未设定，请到pc端处理！");
            return;
        }
        map.put("id", task.getId());

      String opinion =   TextUtils.isEmpty(et_opinion.getText().toString().trim())? et_opinion.getText().toString().trim() : et_opinion.getText().toString().trim();

        map.put("nextid", NextLxInfo.getNextid());
        map.put("nextuser", nextOperatorId);
        map.put("comment", opinion);
        map.put("tablename", task.getTablename());
        map.put("ftzd", task.getFtzd());
        map.put("ftfs", task.getFtfs());
        map.put("zid", task.getZid());
        presenter.doSubmitFlowone(map);

    }
    /**
     * An unchanged prompt text means nothing was picked; setNextLx writes the same operator prompt
     * when it resets. If both checks pass, isLock chooses between the password dialog and a direct
     * submit.
     */
    public void check(){

        if (tv_lx.getText().toString().equals("请选择流向")){
            showToastMsgShort("请选择流向");
            return;
        }
        if (tv_operator.getText().toString().equals("请选择操作人")){
            showToastMsgShort("请选择操作人");
            return;
        }
        if (isLock){
            showDiaolog();
        }else {
            submit();
        }
    }
    CommonDialog passwordDialog;
    /**
     * The negative button does nothing of its own. The positive button rejects empty input locally
     * and otherwise sends the password to the presenter, whose success calls checkPassWordSucess
     * and so submit. Each call stores a new dialog, so the listener reads the one shown.
     */
    public void showDiaolog(){

        passwordDialog = new CommonDialog(context).builder();
        passwordDialog.setTitle("请输入签名密码");
        passwordDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        passwordDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String password = passwordDialog.getText();
                if (TextUtils.isEmpty(password)){
                    showToastMsgShort("请输入签名密码");
                }else {
                    presenter.checkPassword(password);
                }
            }
        });
        passwordDialog.show();
    }

    @Override
    public void checkPassWordSucess() {
        submit();
    }

    @Override
    public void checkPassWordErr(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an AgencyMattersActivity already in the task and closes
     * the activities above it, instead of stacking another copy.
     */
    @Override
    public void SubmitSucess() {
        showToastMsgShort("提交成功");
        Intent intent = new Intent(getActivity(), AgencyMattersActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    public void SubmitErr(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * After a failed options request the flow and operator pickers stay disabled, but the opinion
     * picker remains usable.
     */
    @Override
    public void doSubmitebeforeErr(String msg) {
        showToastMsgShort(msg);
        setTextViewEnable(tv_lx, false);
        setTextViewEnable(tv_operator, false);
    }

    /**
     * The flow and opinion views open the shared dialog. The operator view opens the dialog when
     * getSfdx is "1"; otherwise it opens OperatorListActivity with getXm as "name" and request
     * code 0. The submit view runs check.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        //流向箭头
        if (id == R.id.matters_submit_lv_vlaue) {
            type = 0;
            showFragment();
        //操作人箭头
        } else if (id == R.id.matters_submit_operator_vlaue) {
            // NextLxInfo stays null until a doSubmitBefore reply with at least one flow.
            if (NextLxInfo == null) {
                showToastMsgShort("下一流程未设定");
                return;
            }
            if (NextLxInfo.getSfdx().equals("1")){
                type = 2;
                showFragment();
            }else {
                Intent operatorListIntent=new Intent(getActivity(), OperatorListActivity.class);
                operatorListIntent.putExtra("name",NextLxInfo.getXm());
                startActivityForResult(operatorListIntent,0);
            }
        //拟批建议
        } else if (id == R.id.matters_submit_suggestion_vlaue) {
            type = 1;
            showFragment();
        //提交
        } else if (id == R.id.tv_matters_submit) {
            check();
        }
    }

    /**
     * The position indexes the list chosen when the dialog opened. For operators, the id at the
     * same position in nextYhId becomes nextOperatorId. An opinion fills both the label and
     * et_opinion, and et_opinion is what submit sends.
     */
    @Override
    public void onItemClick(int position) {
        if (type==0) {
            tv_lx.setText(lxList.get(position));
            setNextLx(position);
        }else if (type==1){
            tv_comment.setText(OpinionList.get(position));
            et_opinion.setText(OpinionList.get(position));
        }else if (type==2){
            tv_operator.setText(nextOperatorList.get(position));
            nextOperatorId= nextYhId.get(position);
        }
    }
    /**
     * choosedOperator is a comma-separated list of indices into nextOperatorList and nextYhId.
     * Example: "0,2" with [A,B,C] and [u1,u2,u3] gives the label "A,C" and nextOperatorId "u1,u3".
     * A joined label longer than five characters gets six leading spaces.
     */
    public void setNextUser(String choosedOperator){

        String nextUser = nextOperatorList.get(Integer.parseInt(choosedOperator.split(",")[0]));
        String nextUserIds = nextYhId.get(Integer.parseInt(choosedOperator.split(",")[0]));

        if (choosedOperator.split(",").length>1) {
            for (int i = 1; i < choosedOperator.split(",").length; i++) {
                nextUser = nextUser + "," + nextOperatorList.get(Integer.parseInt(choosedOperator.split(",")[i]));
                nextUserIds = nextUserIds + "," + nextYhId.get(Integer.parseInt(choosedOperator.split(",")[i]));
            }
        }
        nextOperatorId = nextUserIds;
        if (nextUser.length()>5){
            tv_operator.setText("      "+nextUser);
        }else {
            tv_operator.setText(nextUser);
        }
    }
}
