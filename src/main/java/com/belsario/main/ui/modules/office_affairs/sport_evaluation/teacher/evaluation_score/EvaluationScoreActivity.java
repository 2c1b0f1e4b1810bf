/*
 * Hosts the score-entry fragment under a toolbar titled with the sport name, and turns the
 * subtitle text into a submit button. Bundle values are read in handleBundle and passed into the
 * fragment when it is first created. findFragmentById reuses an existing fragment, so a recreated
 * activity does not add a second one. On click, the activity asks the fragment whether grades
 * exist and are well formed, and only then calls submit().
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class EvaluationScoreActivity extends BaseActivity {


    private FragmentManager manager;

    @Inject
    EvaluationScorePresenter mPresenter;
    private EvaluationScoreFragment mEvaluationScoreFragment;
    private TextView mTvSubTitle;
    private String mClassId;
    private String mSportName;
    private String mTestType;
    private String mSportType;

    @Override
    protected void initVariables() {
        manager = this.getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mClassId = bundle.getString("classId");
        mTestType = bundle.getString("testType");
        mSportType = bundle.getString("sportType");
        mSportName = bundle.getString("sportName");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvSubTitle = (TextView) findViewById(R.id.common_subtitle);
        mTvSubTitle.setText("提交");
        mTvSubTitle.setVisibility(View.VISIBLE);

        setToolbarTitle(mSportName);
        setDisplayHomeAsUpEnabled(true);
        mEvaluationScoreFragment = (EvaluationScoreFragment) manager.findFragmentById(R.id.common_content);
        // Only a missing fragment is created and added; it receives the classId, testType and
        // sportType read in handleBundle.
        if(mEvaluationScoreFragment == null){
            mEvaluationScoreFragment = EvaluationScoreFragment.newInstance(mClassId,mTestType,mSportType);
            ActivityUtils.addFragmentToActivity(manager,mEvaluationScoreFragment,R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module is built from mEvaluationScoreFragment, so the presenter's view is whatever
        // fragment instance this field holds when this method runs.
        DaggerEvaluationScoreComponent.builder()
                .appComponent(getAppComponent())
                .evaluationScoreModule(new EvaluationScoreModule(mEvaluationScoreFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mTvSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  检查输入框填写状态：0 无数据，1 存在未填写，2 全部已填写
                int size = mEvaluationScoreFragment.checkParams();
                // 检测输入框的数据格式是否符合项目要求
                boolean flag = mEvaluationScoreFragment.checkParaSizeUp();
                // A result of 1 means some grades are blank; those rows are still submitted, as
                // empty strings, as long as checkParaSizeUp passes. A result of 0 means there are
                // no students. A failed format check shows its own toast from the fragment and
                // submits nothing.
                if ((size == 2 || size == 1) && flag){
                    //  提交数据
                    mEvaluationScoreFragment.submit();
                } else if(size == 0){
                    showToastMsgShort("目前暂无学生数据");
                }
            }
        });
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
