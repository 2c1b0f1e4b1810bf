/*
 * Displays one student's record. newInstance stores the school number in the arguments, and
 * handleBundle reads it back and asks the presenter to load the record. The presenter answers
 * through showStudentInfo or showStudentInfoError. initViews binds the text views that the result
 * is written into.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;

/**
 * description:查询学生兴信息的Fragment
 */

public class StudentInfoFragment extends BaseFragment<StudentInfoPresenter> implements StudentInfoContract.View{

    private TextView mTvSchoolRoll;//学号
    private TextView mTvGender;//性别
    private TextView mTvBirthday;//出生日期
    private TextView mTvIdNumber;//身份证号码
    private TextView mTvNational;//民族
    private TextView mTvClassName;//班级
    private TextView mTvCollegeName;//学院
    private TextView mTvHomeAddress;//家庭住址
    private TextView mTvHighSchool;//高中
    private TextView mTvHeight;//身高
    private TextView mTvWeight;//体重

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Uses the same key that newInstance writes; the call needs the presenter to be attached
        // before the arguments are handled.
        String schoolNumber = bundle.getString("schoolNumber");
        presenter.getStudentInfoBySchoolNumber(schoolNumber);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_student_info;
    }

    @Override
    protected void initViews(View view) {
        // These lookups must finish before showStudentInfo runs, since it writes into every field
        // without null checks.
        mTvSchoolRoll = (TextView) view.findViewById(R.id.tv_school_roll);
        mTvGender = (TextView) view.findViewById(R.id.tv_gender);
        mTvBirthday = (TextView) view.findViewById(R.id.tv_birthday);
        mTvIdNumber = (TextView) view.findViewById(R.id.tv_id_number);
        mTvNational = (TextView) view.findViewById(R.id.tv_national);
        mTvClassName = (TextView) view.findViewById(R.id.tv_class_name);
        mTvCollegeName = (TextView) view.findViewById(R.id.tv_college_name);
        mTvHomeAddress = (TextView) view.findViewById(R.id.tv_home_address);
        mTvHighSchool = (TextView) view.findViewById(R.id.tv_high_school);
        mTvHeight = (TextView) view.findViewById(R.id.tv_height);
        mTvWeight = (TextView) view.findViewById(R.id.tv_weight);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showStudentInfo(StudentInfoEntity entity) {
        // A null record is ignored, leaving whatever the views showed before.
        if (entity != null) {
            mTvSchoolRoll.setText(entity.getSchoolNumber());
            // Gender code "1" shows 男; any other value, null included, shows 女.
            if ("1".equals(entity.getGender())) {
                mTvGender.setText("男");
            } else {
                mTvGender.setText("女");
            }
            mTvBirthday.setText(entity.getBirthday());
            mTvIdNumber.setText(entity.getIdNumber());
            mTvNational.setText(entity.getNation());
            mTvClassName.setText(entity.getClassName());
            mTvCollegeName.setText(entity.getInstituteName());
            mTvHomeAddress.setText(entity.getHomeAddr());
            mTvHighSchool.setText(entity.getHighSchoolName());
            // Height and weight are filled through format resources only when present; a null
            // value leaves the view's earlier text instead of formatting null into it.
            if (entity.getHeight() != null) {
                mTvHeight.setText(String.format(getResources().getString(R.string.student_height), entity.getHeight()));
            }
            if (entity.getWeight() != null) {
                mTvWeight.setText(String.format(getResources().getString(R.string.student_weight), entity.getWeight()));
            }
        }
    }

    @Override
    public void showStudentInfoError(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * The school number, null included, travels in the arguments bundle under "schoolNumber", so
     * it is available again when the fragment is recreated.
     */
    public static StudentInfoFragment newInstance(String schoolNumber) {

        Bundle bundle = new Bundle();
        bundle.putString("schoolNumber", schoolNumber);
        StudentInfoFragment fragment = new StudentInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
