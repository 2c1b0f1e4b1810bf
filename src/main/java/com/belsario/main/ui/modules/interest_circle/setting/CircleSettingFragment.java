/*
 * Shows a circle's settings with the current values as hints, and lets a permitted user send
 * changed fields to the server. The bean and permission flag come from the arguments written by
 * newInstance and read in handleBundle. initViews fills the screen, and initListener attaches the
 * edit handlers only when editing is allowed. buildUpdateParams collects the non-empty edits, plus
 * the type when it has changed, into a map for the presenter. Type choices and admin changes come
 * back through onActivityResult, and the presenter reports the outcome through updateSuccess or
 * updateFailure.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.create_circle.choose_type.ChooseTypeActivity;
import com.belsario.main.ui.modules.interest_circle.member_list.MemberListActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 圈子设置的主界面, 根据权限决定能否编辑圈子的名字、简介和类型等信息
 */

public class CircleSettingFragment extends BaseFragment<CircleSettingPresenter> implements View.OnClickListener,
        CircleSettingContract.View{

    // 传递过来的圈子整体信息的bean
    private WholeInterestBean mWholeInterestBean;

    private RelativeLayout mRlBack;
    private TextView mTvUpdate;
    private EditText mEtCircleName, mEtCircleContent;
    private EditText mEtMemberTitle, mEtPostTitle;
    private TextView mTvCircleType;
    private ImageView mIvChooseType;

    private TextView mTvAdministratorName, mTvAdministratorInfo, mBtnChangeCircle;
    private TextView mTvCircleMember, mTvBlackNumber;
    private ImageView mIvCircleMember, mIvBlackNumber;

    // 判断是否拥有编辑权限
    private boolean hasPermission;
    // 圈子类型的名称, 下标为类型编号减一
    private List<String> mData;
    // 当前选择的类型编号
    private int mTypePosition;

    /**
     * These bundle keys must match the ones read in handleBundle; the bean travels as a
     * Parcelable.
     */
    public static CircleSettingFragment newInstance(WholeInterestBean bean, boolean permission) {
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        args.putBoolean("permission", permission);
        CircleSettingFragment fragment = new CircleSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        // Order matters here. Position i holds the name for type number i + 1, so type "1" maps to
        // the first entry and type "8" to the last. A type outside 1 to 8 makes the lookup in
        // initViews throw.
        mData = new ArrayList<>();
        mData.add("涨姿势");
        mData.add("段子手");
        mData.add("我最美");
        mData.add("娱乐八卦");
        mData.add("悦读");
        mData.add("吃喝玩乐");
        mData.add("交友");
        mData.add("学生社团");
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mWholeInterestBean = (WholeInterestBean) bundle.getParcelable("bean");
        hasPermission = bundle.getBoolean("permission");
        // The type arrives as a string. Parsing it here gives the baseline that buildUpdateParams
        // compares against to detect a type change. A non-numeric type throws
        // NumberFormatException.
        mTypePosition = Integer.valueOf(mWholeInterestBean.getType());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_circle_setting;
    }

    @Override
    protected void initViews(View rootView) {
        mRlBack = (RelativeLayout) rootView.findViewById(R.id.rl_back_container);
        mTvUpdate = (TextView) rootView.findViewById(R.id.tv_submit_circle);

        mEtCircleName = (EditText) rootView.findViewById(R.id.et_circle_name);
        mEtCircleContent = (EditText) rootView.findViewById(R.id.et_circle_introduce);
        mEtMemberTitle = (EditText) rootView.findViewById(R.id.et_member_title);
        mEtPostTitle = (EditText) rootView.findViewById(R.id.et_post_title);
        mTvCircleType = (TextView) rootView.findViewById(R.id.tv_circle_type);
        mIvChooseType = (ImageView) rootView.findViewById(R.id.iv_choose_type);

        mTvAdministratorName = (TextView) rootView.findViewById(R.id.tv_administrator_name);
        mTvAdministratorInfo = (TextView) rootView.findViewById(R.id.tv_administrator_info);
        mBtnChangeCircle = (TextView) rootView.findViewById(R.id.btn_change_circle);

        mTvCircleMember = (TextView) rootView.findViewById(R.id.tv_circle_member);
        mIvCircleMember = (ImageView) rootView.findViewById(R.id.iv_member);
        mTvBlackNumber = (TextView) rootView.findViewById(R.id.tv_black_member);
        mIvBlackNumber = (ImageView) rootView.findViewById(R.id.iv_black_member);

        // Current values go in as hints, not text, so an untouched field reads as empty.
        // buildUpdateParams treats an empty field as unchanged.
        mEtCircleName.setHint(mWholeInterestBean.getName());
        mEtCircleContent.setHint(mWholeInterestBean.getContent());
        mEtMemberTitle.setHint(mWholeInterestBean.getTitle());
        mEtPostTitle.setHint(mWholeInterestBean.getPostName());
        // For type "3" this gives index 2, the third name in mData.
        mTvCircleType.setText(mData.get(Integer.valueOf(mWholeInterestBean.getType()) - 1));

        // 没有编辑权限时, 不能够编辑圈子的信息
        if(!hasPermission) {
            setViewUnClickable(mEtCircleName);
            setViewUnClickable(mEtCircleContent);
            setViewUnClickable(mEtMemberTitle);
            setViewUnClickable(mEtPostTitle);

            // Besides locking the fields, this hides the admin change button, the type chooser and
            // submit. A user without permission can only view the screen and open the member
            // lists.
            mBtnChangeCircle.setVisibility(View.GONE);
            mIvChooseType.setVisibility(View.INVISIBLE);
            mTvUpdate.setVisibility(View.GONE);
        }

        mTvAdministratorName.setText(mWholeInterestBean.getAdminisName());
        // Calendar months start at zero, so a creation date in March gives 2, and the +1 below
        // shows 3.
        Date date = TimeUtils.string2Date(mWholeInterestBean.getCreateTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mTvAdministratorInfo.setText(String.format(getResources().getString(R.string.admin_join_time), year, month, day));

        // The follower count and the blacklist count are each shown with the unit "人" appended.
        mTvCircleMember.setText(mWholeInterestBean.getFollow() + "人");
        mTvBlackNumber.setText(mWholeInterestBean.getBlackNum() + "人");
    }

    // 设置输入框不可点击
    private void setViewUnClickable(EditText editText) {
        // Turning off focus in both normal and touch mode stops the keyboard from opening on a
        // tap, so the hint stays read-only.
        editText.setClickable(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    @Override
    protected void initListener() {
        mTvCircleMember.setOnClickListener(this);
        mIvCircleMember.setOnClickListener(this);

        mTvBlackNumber.setOnClickListener(this);
        mIvBlackNumber.setOnClickListener(this);

        // 只有拥有编辑权限时才可以修改类型
        if(hasPermission) {
            mTvCircleType.setOnClickListener(this);
            mIvChooseType.setOnClickListener(this);
        }

        mRlBack.setOnClickListener(this);
        // This listener is always attached, but the button is hidden without permission, so only
        // permitted users can reach it.
        mBtnChangeCircle.setOnClickListener(this);

        // Submit uses its own listener rather than onClick, and it is hidden when the user has no
        // permission.
        mTvUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                buildUpdateParams();
            }
        });
    }

    /**
     * Builds the update request from only what changed. A non-empty text field counts as a new
     * value, since the fields start empty with hints. The type is sent only when mTypePosition
     * differs from the bean's type. For example, typing only a new name with the type unchanged
     * yields a map of name and id. The id is always added so the server knows which circle to
     * update.
     */
    private void buildUpdateParams() {
        String name = mEtCircleName.getText().toString();
        String content = mEtCircleContent.getText().toString();
        String title = mEtMemberTitle.getText().toString();
        String postName = mEtPostTitle.getText().toString();
        boolean isChangeType = false;
        if(mTypePosition != Integer.valueOf(mWholeInterestBean.getType())) {
            isChangeType = true;
        }

        // 如果圈子信息都没有改变，保存时则不作任何改变,并给用户一个提示
        if(name.equals("") && content.equals("") && title.equals("") && postName.equals("") && !isChangeType) {
            showToastMsgShort("圈子信息没有改变，不需要更新");
        } else {
            Map<String, String> params = new HashMap<>();
            if(!name.equals("")) {
                params.put("name", name);
            }
            if(!content.equals("")) {
                params.put("content", content);
            }
            if(!title.equals("")) {
                params.put("title", title);
            }
            if(!postName.equals("")) {
                params.put("postName", postName);
            }
            if(isChangeType) {
                params.put("type", String.valueOf(mTypePosition));
            }
            params.put("id", mWholeInterestBean.getId());

            // 更改圈子的信息,即创建圈子的信息
            presenter.updateCreateCircle(params);
        }
    }

    @Override
    public void onClick(View v) {
        // The text and the icon of each row route to the same action.
        int id = v.getId();
        if (id == R.id.rl_back_container) {
            getActivity().finish();
        } else if (id == R.id.tv_circle_member || id == R.id.iv_member) {
            Intent intent = new Intent(getActivity(), MemberListActivity.class);
            // Type "1" opens the member list and "2" opens the blacklist. change is false because
            // these entries only view the lists.
            intent.putExtra("type", "1");
            intent.putExtra("interestId", mWholeInterestBean.getId());
            intent.putExtra("permission", hasPermission);
            intent.putExtra("change", false);
            startActivity(intent);
        } else if (id == R.id.tv_black_member || id == R.id.iv_black_member) {
            Intent intent = new Intent(getActivity(), MemberListActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("interestId", mWholeInterestBean.getId());
            intent.putExtra("permission", hasPermission);
            intent.putExtra("change", false);
            startActivity(intent);
        } else if (id == R.id.btn_change_circle) {
            Intent intent = new Intent(getActivity(), MemberListActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("interestId", mWholeInterestBean.getId());
            intent.putExtra("change", true);
            intent.putExtra("permission", hasPermission);
            // Request code 1000 marks the admin change flow, which opens the member list with
            // change set to true. When that flow returns OK, onActivityResult finishes this
            // screen.
            startActivityForResult(intent, 1000);
        } else if (id == R.id.tv_circle_type || id == R.id.iv_choose_type) {
            // 选择圈子的类型修改
            Intent intent = new Intent(getContext(), ChooseTypeActivity.class);
            // onActivityResult matches request code 100 to read the chosen type.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result leaves the screen as it was. data is read only after this
        // check passes.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == 100) {
            String typeName = data.getStringExtra("typeName");
            // The chosen number replaces mTypePosition and defaults to 1 when absent.
            // buildUpdateParams compares this value with the bean's type.
            mTypePosition = data.getIntExtra("typePosition", 1);
            mTvCircleType.setText(typeName);
            mIvChooseType.setVisibility(View.INVISIBLE);
        }
        // 成员变更返回后关闭当前界面
        if(requestCode == 1000) {
            getActivity().finish();
        }
    }

    @Override
    public void updateSuccess(String message) {
        // On success the server message is shown and the screen closes. On failure the screen
        // stays open so the user can retry.
        showToastMsgShort(message);
        getActivity().finish();
    }

    @Override
    public void updateFailure(String message) {
        showToastMsgShort(message);
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base class may leave immersionBar null, and in that case the styling is skipped.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        // Dark icons on a white status bar stay readable, and fitsSystemWindows keeps the layout
        // below the bar.
        immersionBar.statusBarColor(R.color.colorWhite).fitsSystemWindows(true).init();
    }
}
