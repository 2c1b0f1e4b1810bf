/*
 * Shows a teacher sixteen buttons, eight for querying and eight for evaluating the same eight
 * sports, and routes a tap to one of two score screens. A button click stores a mode (0 query, 1
 * evaluate), a sport code and, for evaluations, a display name in fields, then opens a bottom
 * sheet. Each of the sheet's two options sets a test type of "1" or "0" and starts
 * QueryScoreActivity or EvaluationScoreActivity. The class id from the fragment arguments goes
 * along with those fields. The fields are state shared between the click handler and the sheet
 * listeners, so a sheet choice uses whatever the latest button tap stored.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score.EvaluationScoreActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre.QueryScoreActivity;

/**
 * Acts as the single click listener for all sixteen sport buttons and implements the contract
 * view; the type parameter ties it to EvaluationOptionPresenter.
 */
public class EvaluationOptionFragment extends BaseFragment<EvaluationOptionPresenter>
                                        implements View.OnClickListener,
                                                   EvaluationOptionContract.View{

    private Button mBtnQueryLungCapacity;   //肺活量
    private Button mBtnQueryFiftyMeters;    //50米跑
    private Button mBtnQueryStandingBroadJump;  //立定跳远
    private Button mBtnQuerySitAndReach;    //坐位体前屈
    private Button mBtnQueryEightHundredMeters; //800米
    private Button mBtnQueryTenHundredMeters;   //1000米
    private Button mBtnQuerySitUp;  //一分钟仰卧起坐
    private Button mBtnQueryPullUp; //引体向上

    private Button mBtnEvaluationLungCapacity;  //肺活量
    private Button mBtnEvaluationFiftyMeters;   //50米跑
    private Button mBtnEvaluationStandingBroadJump; //立定跳远
    private Button mBtnEvaluationSitAndReach;   //坐位体前屈
    private Button mBtnEvaluationEightHundredMeters; //800米
    private Button mBtnEvaluationTenHundredMeters;  //1000米
    private Button mBtnEvaluationSitUp; //一分钟仰卧起坐
    private Button mBtnEvaluationPullUp;    //引体向上

    /**
     * Built once in initVariables and reused for every tap; each button click shows it, and each
     * of its three options dismisses it.
     */
    private BottomSheetDialog mBottomSheetDialog;

    // 0是查询  1是评测
    private int mQueryOrEvaluationType;

    /**
     * Set from the "classId" argument in handleBundle and forwarded unchanged as the "classId"
     * extra to whichever score screen is started.
     */
    private String mClassID;
    private String mTestType;   //测试类型，由底部弹窗选择
    /**
     * Sport code "1" to "8"; the query and evaluation buttons for the same sport set the same
     * code, e.g. both pull-up buttons give "8".
     */
    private String mSportType;
    /**
     * Only the evaluation buttons assign this. A query tap leaves the value set by the last
     * evaluation tap, or null if there has been none, and that value is still sent as "sportName".
     */
    private String mSportName;

    @Override
    protected void initVariables() {
        // The sheet is built here because it needs the hosting Activity as the context for both
        // the dialog and its layout inflater.
        initBottomSheetDialog();
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Reads the same key that newInstance writes, so the two must stay "classId".
        mClassID = bundle.getString("classId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_evaluation_option;
    }

    @Override
    protected void initViews(View view) {
        initView(view);
    }

    @Override
    protected void initListener() {
        // Needs initView to have filled the button fields first; otherwise these calls act on
        // null.
        mBtnQueryLungCapacity.setOnClickListener(this);
        mBtnQueryFiftyMeters.setOnClickListener(this);
        mBtnQueryStandingBroadJump.setOnClickListener(this);
        mBtnQuerySitAndReach.setOnClickListener(this);
        mBtnQueryEightHundredMeters.setOnClickListener(this);
        mBtnQueryTenHundredMeters.setOnClickListener(this);
        mBtnQuerySitUp.setOnClickListener(this);
        mBtnQueryPullUp.setOnClickListener(this);
        mBtnEvaluationLungCapacity.setOnClickListener(this);
        mBtnEvaluationFiftyMeters.setOnClickListener(this);
        mBtnEvaluationStandingBroadJump.setOnClickListener(this);
        mBtnEvaluationSitAndReach.setOnClickListener(this);
        mBtnEvaluationEightHundredMeters.setOnClickListener(this);
        mBtnEvaluationTenHundredMeters.setOnClickListener(this);
        mBtnEvaluationSitUp.setOnClickListener(this);
        mBtnEvaluationPullUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Two independent if-chains follow, one for query ids and one for evaluation ids. A given
        // id matches at most one branch across both, and an id outside them changes no state and
        // shows nothing.
        int id = v.getId();
        if (id == R.id.btn_query_lung_capacity) {
            // Mode 0 makes either sheet option start QueryScoreActivity.
            mQueryOrEvaluationType = 0;
            mSportType = "1";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_fifty_meters) {
            mQueryOrEvaluationType = 0;
            mSportType = "2";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_standing_broad_jump) {
            mQueryOrEvaluationType = 0;
            mSportType = "3";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_sit_and_reach) {
            mQueryOrEvaluationType = 0;
            mSportType = "4";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_eight_hundred_meters) {
            mQueryOrEvaluationType = 0;
            mSportType = "5";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_ten_hundred_meters) {
            mQueryOrEvaluationType = 0;
            mSportType = "6";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_sit_up) {
            mQueryOrEvaluationType = 0;
            mSportType = "7";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_query_pull_up) {
            mQueryOrEvaluationType = 0;
            mSportType = "8";
            mBottomSheetDialog.show();
        }

        // Mode 1 sends the sheet to EvaluationScoreActivity and also sets a display name. Example:
        // tapping the pull-up evaluation button stores mode 1, sport "8" and its name; choosing
        // tv_normal_show then starts EvaluationScoreActivity with testType "0" and sportType "8".
        if (id == R.id.btn_evaluation_lung_capacity) {
            mQueryOrEvaluationType = 1;
            mSportType = "1";
            mSportName = "肺活量测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_fifty_meters) {
            mQueryOrEvaluationType = 1;
            mSportType = "2";
            mSportName = "50米跑测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_standing_broad_jump) {
            mQueryOrEvaluationType = 1;
            mSportType = "3";
            mSportName = "立定跳远测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_sit_and_reach) {
            mQueryOrEvaluationType = 1;
            mSportType = "4";
            mSportName = "坐位体前屈测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_eight_hundred_meters) {
            mQueryOrEvaluationType = 1;
            mSportType = "5";
            mSportName = "800米跑测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_ten_hundred_meters) {
            mQueryOrEvaluationType = 1;
            mSportType = "6";
            mSportName = "1000米跑测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_sit_up) {
            mQueryOrEvaluationType = 1;
            mSportType = "7";
            mSportName = "一分钟仰卧起坐测评";
            mBottomSheetDialog.show();
        } else if (id == R.id.btn_evaluation_pull_up) {
            mQueryOrEvaluationType = 1;
            mSportType = "8";
            mSportName = "引体向上测评";
            mBottomSheetDialog.show();
        }
    }

    /**
     * Stores the class id under "classId" in the fragment arguments, which survive re-creation of
     * the fragment, using the same key that handleBundle reads.
     */
    public static EvaluationOptionFragment newInstance(String classId) {
        Bundle args = new Bundle();
        args.putString("classId", classId);
        EvaluationOptionFragment fragment = new EvaluationOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(View view) {
        // Looks up all sixteen buttons by id in the given view; initListener depends on these
        // fields.
        mBtnQueryLungCapacity = (Button) view.findViewById(R.id.btn_query_lung_capacity);
        mBtnQueryFiftyMeters = (Button) view.findViewById(R.id.btn_query_fifty_meters);
        mBtnQueryStandingBroadJump = (Button) view.findViewById(R.id.btn_query_standing_broad_jump);
        mBtnQuerySitAndReach = (Button) view.findViewById(R.id.btn_query_sit_and_reach);
        mBtnQueryEightHundredMeters = (Button) view.findViewById(R.id.btn_query_eight_hundred_meters);
        mBtnQueryTenHundredMeters = (Button) view.findViewById(R.id.btn_query_ten_hundred_meters);
        mBtnQuerySitUp = (Button) view.findViewById(R.id.btn_query_sit_up);
        mBtnQueryPullUp = (Button) view.findViewById(R.id.btn_query_pull_up);
        mBtnEvaluationLungCapacity = (Button) view.findViewById(R.id.btn_evaluation_lung_capacity);
        mBtnEvaluationFiftyMeters = (Button) view.findViewById(R.id.btn_evaluation_fifty_meters);
        mBtnEvaluationStandingBroadJump = (Button) view.findViewById(R.id.btn_evaluation_standing_broad_jump);
        mBtnEvaluationSitAndReach = (Button) view.findViewById(R.id.btn_evaluation_sit_and_reach);
        mBtnEvaluationEightHundredMeters = (Button) view.findViewById(R.id.btn_evaluation_eight_hundred_meters);
        mBtnEvaluationTenHundredMeters = (Button) view.findViewById(R.id.btn_evaluation_ten_hundred_meters);
        mBtnEvaluationSitUp = (Button) view.findViewById(R.id.btn_evaluation_sit_up);
        mBtnEvaluationPullUp = (Button) view.findViewById(R.id.btn_evaluation_pull_up);
    }

    private void initBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        // Inflated with a null parent because setContentView makes the dialog, not an existing
        // view hierarchy, the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_type_evaluation_option, null);
        TextView tvCountryShow = (TextView) view.findViewById(R.id.tv_country_show);
        TextView tvNormalShow = (TextView) view.findViewById(R.id.tv_normal_show);
        TextView tvShowCancel = (TextView) view.findViewById(R.id.tv_show_cancel);
        mBottomSheetDialog.setContentView(view);
        tvCountryShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_country_show sets test type "1"; the mode and sport fields come from the last
                // button tap.
                mTestType = "1";
                // Only mode 0 goes to QueryScoreActivity; any other value goes to
                // EvaluationScoreActivity, and both receive the same four extras.
                if (mQueryOrEvaluationType == 0) {
                    Intent intent = new Intent(getContext(), QueryScoreActivity.class);
                    intent.putExtra("classId", mClassID);
                    intent.putExtra("testType", mTestType);
                    intent.putExtra("sportType", mSportType);
                    intent.putExtra("sportName", mSportName);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), EvaluationScoreActivity.class);
                    intent.putExtra("classId", mClassID);
                    intent.putExtra("testType", mTestType);
                    intent.putExtra("sportType", mSportType);
                    intent.putExtra("sportName", mSportName);
                    startActivity(intent);
                }
                // Dismissed after the activity starts, so the sheet is closed when the user
                // returns.
                mBottomSheetDialog.dismiss();
            }
        });

        tvNormalShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the option above; the only difference is test type "0".
                mTestType = "0";
                if (mQueryOrEvaluationType == 0) {
                    Intent intent = new Intent(getContext(), QueryScoreActivity.class);
                    intent.putExtra("classId", mClassID);
                    intent.putExtra("testType", mTestType);
                    intent.putExtra("sportType", mSportType);
                    intent.putExtra("sportName", mSportName);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), EvaluationScoreActivity.class);
                    intent.putExtra("classId", mClassID);
                    intent.putExtra("testType", mTestType);
                    intent.putExtra("sportType", mSportType);
                    intent.putExtra("sportName", mSportName);
                    startActivity(intent);
                }
                mBottomSheetDialog.dismiss();
            }
        });

        tvShowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the fields keep the last tap's values until the next
                // button click overwrites them.
                mBottomSheetDialog.dismiss();
            }
        });
    }
}
