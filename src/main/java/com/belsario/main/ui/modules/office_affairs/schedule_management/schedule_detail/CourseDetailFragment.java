/*
 * Shows one course's details in a fragment. newInstance puts the course into the arguments, and
 * handleBundle reads it back and copies five of its values into string fields. initViews then
 * finds five text views and fills them from those fields through setData. Those fields are the
 * state shared between the bundle step and the view step.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.ui.base.BaseFragment;

public class CourseDetailFragment extends BaseFragment {
    private HomePageCourse mHomePageCourse;

    private String mCourseName;   //课程名称
    private String mCourseLocation;   //课程地点
    private String mCourseTime;   //课程时间
    private String mCourseTeacher;    //课程教师
    private String mCourseNature; //课程性质

    private TextView mCourseNameView; //课程名称
    private TextView mCourseLocationView; //课程地点
    private TextView mCourseTimeView; //课程时间
    private TextView mCourseTeacherView;  //课程教师
    private TextView mCourseNatureView;   //课程性质

    public static CourseDetailFragment newInstance(HomePageCourse homePageCourse) {
        CourseDetailFragment fragment = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in handleBundle, or the course is not found there.
        bundle.putParcelable("homePageCourse", homePageCourse);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // A bundle without this key gives null here, and the next line then throws
        // NullPointerException.
        mHomePageCourse = bundle.getParcelable("homePageCourse");
        mCourseName = mHomePageCourse.getKcmc();
        mCourseLocation = mHomePageCourse.getSkjs();
        // Wraps the value in a label, so a value of 3 becomes 第3节.
        mCourseTime = "第" + mHomePageCourse.getJs() + "节";
        mCourseTeacher = mHomePageCourse.getRkjs();
        mCourseNature = mHomePageCourse.getKcxz();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_course_detail;
    }

    @Override
    protected void initViews(View view) {
        mCourseNameView = (TextView) view.findViewById(R.id.tv_course_detail_name);
        mCourseLocationView = (TextView) view.findViewById(R.id.tv_course_detail_location);
        mCourseTimeView = (TextView) view.findViewById(R.id.tv_course_detail_time);
        mCourseTeacherView = (TextView) view.findViewById(R.id.tv_course_teacher_name);
        mCourseNatureView = (TextView) view.findViewById(R.id.tv_course_nature);
        // The fields must already hold the values copied in handleBundle, or each view is given
        // null.
        setData();
    }

    private void setData() {
        mCourseNameView.setText(mCourseName);
        mCourseLocationView.setText(mCourseLocation);
        mCourseTimeView.setText(mCourseTime);
        mCourseTeacherView.setText(mCourseTeacher);
        mCourseNatureView.setText(mCourseNature);
    }

    /**
     * Left empty: the fragment only displays data and registers no listeners.
     */
    @Override
    protected void initListener() {

    }
}
