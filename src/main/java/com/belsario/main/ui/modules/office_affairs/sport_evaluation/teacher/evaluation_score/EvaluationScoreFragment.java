/*
 * Shows the students of one class with a grade field each, checks the typed grades, and sends them
 * as JSON through the presenter. initViews wires the adapter to mData and mGradeList and
 * immediately asks the presenter for the class's students. showStudentListSuccess refills both
 * lists together so they stay index-aligned. The activity drives submission by calling
 * checkParams, checkParaSizeUp and submit in that order. submit turns each row into a
 * GradeTypeBean whose filled grade field is chosen by mSportType.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.GradeTypeBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info.StudentInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluationScoreFragment extends BaseFragment<EvaluationScorePresenter>
        implements EvaluationScoreContract.View {


    private EvaluationScoreAdapter mAdapter;
    private List<StudentInfoEntity> mData;
    //  班级ID
    private String mClassID;
    //  testType
    private String mTestType;
    //  sportType
    private String mSportType;
    private ImageView mIvEmpty;
    /**
     * Shared by reference with the adapter, which writes typed text into it; index i belongs to
     * mData.get(i).
     */
    private List<String> mGradeList;


    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
        mGradeList = new ArrayList<>();
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {
        // Keys match those written by newInstance.
        mClassID = savedInstanceState.getString("classId");
        mTestType = savedInstanceState.getString("testType");
        mSportType = savedInstanceState.getString("sportType");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_evaluation_score;
    }

    @Override
    protected void initViews(View view) {
        mIvEmpty = (ImageView) view.findViewById(R.id.iv_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_student_list);
        mAdapter = new EvaluationScoreAdapter(mData, getContext(),mGradeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // presenter is dereferenced here, so it has to be set before initViews runs.
        presenter.getStudentListByClassId(mClassID);
    }

    @Override
    protected void initListener() {
        mAdapter.setmEtClickListener(new EvaluationScoreAdapter.onEtClickListener() {
            @Override
            public void onEtClick(EditText editText, int position) {

            }
        });
        mAdapter.setmOnGoDetailListener(new EvaluationScoreAdapter.onGoDetailListener() {
            @Override
            public void onContainerClick(View view, int position) {
                // getAdapterPosition returns NO_POSITION while a row is detached or pending
                // layout, and indexing mData with it would throw.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                StudentInfoEntity studentInfoEntity = mData.get(position);
                // StudentInfoActivity receives the student's school number under the
                // "schoolNumber" extra.
                String name = studentInfoEntity.getSchoolNumber();
                Intent intent = new Intent(getActivity(), StudentInfoActivity.class);
                intent.putExtra("schoolNumber",name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showStudentListSuccess(List<StudentInfoEntity> studentInfoEntityList) {
        // An empty result leaves the previous students, grades and adapter untouched and only
        // shows the empty image.
        if (studentInfoEntityList.size() > 0) {
            mData.clear();
            mData.addAll(studentInfoEntityList);
            // One grade per student, blank until typed in.
            mGradeList.clear();
            for (int i = 0; i < mData.size(); i++) {
                mGradeList.add("");
            }
            // A single full refresh after both lists are rebuilt, so no row binds while mGradeList
            // is shorter than mData.
            mAdapter.notifyDataSetChanged();
        } else {
            mIvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudentListError(String error) {
        showToastMsgShort(error);
    }

    @Override
    public void showSubmitSuccess(String msg) {
        showToastMsgShort("提交成功");
        // Finishing the host activity ends the screen after a successful submit.
        getActivity().finish();
    }

    @Override
    public void showSubmitError(String error) {
        showToastMsgShort(error);
    }


    /**
     * Factory used by the activity. The three values travel as fragment arguments, which Android
     * restores when it recreates the fragment.
     */
    public static EvaluationScoreFragment newInstance(String classId, String testType, String sportType) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("testType", testType);
        bundle.putString("sportType", sportType);
        EvaluationScoreFragment fragment = new EvaluationScoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //  检查学生成绩项是否填写
    public int checkParams() {
        // One grade per student of mData. It returns 1 at the first grade that is blank after
        // trim.
        List<String> gradeList = mAdapter.getGradeList();
        // Example: ["12", " ", ""] returns 1 at index 1, [] returns 0, and ["12", "9"] returns 2.
        if(gradeList.size() == 0){
            return 0;
        }
        for (int i = 0; i < gradeList.size(); i++) {
            String value = gradeList.get(i).trim();
            if ("".equals(value)) {
                return 1;
            }
        }
        return 2;
    }

    /**
     * 检查输入框里面的数据格式是否符合该项目要求
     *
     * @return true 、可以提交
     * false 、不可提交  存在校验问题
     */
    public boolean checkParaSizeUp() {
        List<String> gradeList = mAdapter.getGradeList();
        for (int i = 0; i < gradeList.size(); i++) {
            String value = gradeList.get(i).trim();
            // With no rows, the loop never runs, so an empty list returns true without parsing
            // mSportType.
            Integer type = Integer.valueOf(mSportType);
            if (!"".equals(value)) {
                // Only types 1, 3, 7 and 8 demand an integer; other types accept any non-blank
                // text. Blank values are skipped here. Example: "12.5" with type 3 fails
                // Integer.valueOf, shows the toast and returns false at that row, while "12.5"
                // with type 2 passes.
                switch (type) {
                    // 这些项目的成绩必须为整数
                    case 1:
                    case 3:
                    case 7:
                    case 8:
                        try {
                            // The parsed value is discarded; the call only serves to throw on text
                            // that is not an integer, and text outside int range also fails.
                            Integer grade = Integer.valueOf(value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            showToastMsgShort("该项成绩需要输入整数");
                            return false;
                        }
                }
            }
        }
        return true;
    }

    public void submit() {
        List<GradeTypeBean> gradeTypeBeanList = createGradeTypeBeanList();
        Gson gson = new Gson();
        // Gson serializes the whole list, one object per student, including rows whose grade is
        // blank.
        String json = gson.toJson(gradeTypeBeanList);
        // presenter提交成绩
        presenter.submitStudentSportGrade(json);
    }

    /**
     * 输入框中的数据返回成绩集合
     *
     * @return 成绩集合
     */
    private  List<GradeTypeBean> createGradeTypeBeanList() {
        List<GradeTypeBean> gradeTypeBeanList = new ArrayList<>();
        List<String> gradeList = mAdapter.getGradeList();
        // Grade i is student mData.get(i)'s: both lists share order and length.
        for (int i = 0; i < gradeList.size(); i++) {
            // Trimmed here, so the submitted grade is the same text the checks validated.
            String gradeString =  gradeList.get(i).trim();
            GradeTypeBean gradeTypeBean = new GradeTypeBean();

            String gender = mData.get(i).getGender();
            String schoolNumber = mData.get(i).getSchoolNumber();
            gradeTypeBean.setGender(gender);
            gradeTypeBean.setSchoolNumber(schoolNumber);
            // Every bean carries the same test type, taken from the arguments.
            gradeTypeBean.setDataType(mTestType);
            // mSportType picks the single grade setter to call, for values 1 to 8. Any other value
            // sets no grade, but the bean is still added with gender, school number and data type.
            // Example: sportType "5" with grade "3:20" calls only setEightHundredRun("3:20").
            switch (Integer.valueOf(mSportType)){
                case 1:
                    gradeTypeBean.setPulmonary(gradeString);
                    break;
                case 2:
                    gradeTypeBean.setFiftyRun(gradeString);
                    break;
                case 3:
                    gradeTypeBean.setJump(gradeString);
                    break;
                case 4:
                    gradeTypeBean.setAntexion(gradeString);
                    break;
                case 5:
                    gradeTypeBean.setEightHundredRun(gradeString);
                    break;
                case 6:
                    gradeTypeBean.setOneThousandRun(gradeString);
                    break;
                case 7:
                    gradeTypeBean.setSitUp(gradeString);
                    break;
                case 8:
                    gradeTypeBean.setPullUp(gradeString);
                    break;
            }
            gradeTypeBeanList.add(gradeTypeBean);
        }
        return gradeTypeBeanList;
    }

}
