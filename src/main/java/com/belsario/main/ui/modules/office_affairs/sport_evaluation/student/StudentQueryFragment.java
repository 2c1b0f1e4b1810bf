/*
 * Shows a student's physical test results as a list headed by a radar chart. On start it reads the
 * user id, requests scores with "1", and opens a bottom sheet. The sheet's options request again
 * with "1" or "0", or close the activity. showStudentScore parses the JSON with Gson into a
 * StudentQueryBean: its count list becomes the rows and its score entity feeds the eight radar
 * vertices. The error callback shows the list's empty view.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.PEDataEntity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentQueryBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentSportTypeBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.radar_chart.RadarData;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.radar_chart.RadarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StudentQueryFragment extends BaseFragment<StudentQueryPresenter> implements StudentQueryContract.View {

    private EasyRecyclerView mEasyRecyclerView;
    private StudentQueryAdapter mAdapter;

    private String mUserId;
    private BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void initVariables() {
        // The same user id is kept for the sheet's later requests, so every option asks about the
        // same student.
        mUserId = DbHelper.getUserId(getContext());
        // A first request goes out with "1" before the user picks anything, and the sheet opens
        // over it; choosing the "1" option repeats that request.
        presenter.getStudentScoreInfo(mUserId, "1");
        // The dialog must exist before show is called on it; initBottomSheetDialog assigns
        // mBottomSheetDialog.
        initBottomSheetDialog();
        mBottomSheetDialog.show();
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_student_query;
    }

    @Override
    protected void initViews(View view) {
        mEasyRecyclerView = view.findViewById(R.id.recyclerView);
        mEasyRecyclerView.setVerticalScrollBarEnabled(false);
        mEasyRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new StudentQueryAdapter(getContext());
        mEasyRecyclerView.setEmptyView(R.layout.common_empty_view);
        mEasyRecyclerView.setErrorView(R.layout.common_error_view);
        mEasyRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void showStudentScore(String json) {

        // A new Gson parses each response; a null json gives a null bean, and the next line then
        // throws.
        StudentQueryBean queryBean = new Gson().fromJson(json,StudentQueryBean.class);

        List<StudentSportTypeBean> countList = queryBean.getCountList();
        PEDataEntity studentScore = queryBean.getStudentScore();

        // Replaces the radar header and the count rows the list showed before.
        mAdapter.removeAllHeader();
        mAdapter.clear();
        // setRadarView adds a fresh header on every response, so the removeAllHeader call above is
        // what keeps only one.
        setRadarView(studentScore);
        mAdapter.addAll(countList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStudentScoreError(String throwable) {
        // The error text is not used; the list just switches to its empty view.
        showEmptyView();
    }

    /**
     * Attaches an empty argument Bundle; this fragment reads no arguments.
     */
    public static StudentQueryFragment newInstance(){

        Bundle args = new Bundle();
        StudentQueryFragment fragment = new StudentQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converts dp to pixels using the screen density plus 0.5 and returns the float without
     * truncating it: at density 3, 10 dp gives 30.5.
     */
    private float dp2px(float dp) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dp * dm.density + 0.5f;
    }

    private void showEmptyView() {
        // Skipped when the list view has not been looked up yet.
        if (mEasyRecyclerView != null) {
            mEasyRecyclerView.showEmpty();
        }
    }

    /**
     * Builds the option sheet from item_type_evaluation_option. Each listener dismisses the sheet.
     * The two request options pass "1" or "0" with the stored user id, and cancel also finishes
     * the host activity.
     */
    private void initBottomSheetDialog(){
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_type_evaluation_option, null);
        TextView tv_countryShow = inflate.findViewById(R.id.tv_country_show);
        TextView tv_normal = inflate.findViewById(R.id.tv_normal_show);
        TextView tv_cancel = inflate.findViewById(R.id.tv_show_cancel);

        mBottomSheetDialog.setContentView(inflate);

        tv_countryShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getStudentScoreInfo(mUserId, "1");
                mBottomSheetDialog.dismiss();
            }
        });

        tv_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getStudentScoreInfo(mUserId, "0");
                mBottomSheetDialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
                getActivity().finish();
            }
        });

    }


    /**
     * The header reads peDataEntity each time it is bound; it is final so the anonymous ItemView
     * can capture it.
     */
    private void setRadarView(final PEDataEntity peDataEntity){

        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflates against parent without attaching, leaving the adapter to add the view.
                View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_student_query, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                // onBindView can run again on the same view when the header is rebound; the
                // styling below is repeatable, and the data step is guarded by the view's tag.
                RadarView radarView = headerView.findViewById(R.id.radarView);
                /**
                 * 1.设置雷达是否可以旋转
                 */
                radarView.setRotationEnable(false);
                /**
                 * 2.设置最大值
                 */
                radarView.setMaxValue(100);

                /**
                 * 3.设置边上绘制文本的颜色,以及画线的颜色
                 */
                radarView.setVertexLineColor(0xFFF4F4F4);
                radarView.setLayerLineColor(0xFFDFDFDF);
                radarView.setVertexTextColor(0xFFFFFFFF);

                /**
                 * 4.设置顶点的文本
                 */
                ArrayList<String> text = new ArrayList<>();
                // Labels, icons and values are matched by position, eight of each, so this order
                // must stay in step with the values list: the first label takes pulmonaryScore,
                // the last pullUpScore.
                String[] titleNames = {"肺活量","50米跑","立定跳远","坐位体前屈","800米跑","1000米跑","仰卧起坐","引体向上"};
                Collections.addAll(text, titleNames);
                radarView.setVertexText(text);

                /**
                 * 5.设置顶点的图标
                 */
                ArrayList<Integer> iconResid = new ArrayList<>();
                Collections.addAll(iconResid, new Integer[]{R.mipmap.icon_radar_bg, R.mipmap.icon_radar_bg,
                        R.mipmap.icon_radar_bg, R.mipmap.icon_radar_bg,
                        R.mipmap.icon_radar_bg, R.mipmap.icon_radar_bg,
                        R.mipmap.icon_radar_bg, R.mipmap.icon_radar_bg});
                radarView.setVertexIconResid(iconResid);

                /**
                 * 6.添加数据
                 */
                Float pulmonaryScore = peDataEntity.getPulmonaryScore()==null?0:Float.valueOf(peDataEntity.getPulmonaryScore());
                Float fiftyRunScore = peDataEntity.getFiftyRunScore()==null?0:Float.valueOf(peDataEntity.getFiftyRunScore());
                Float jumpScore = peDataEntity.getJumpScore()==null?0:Float.valueOf(peDataEntity.getJumpScore());
                Float antexionScore = peDataEntity.getAntexionScore()==null?0:Float.valueOf(peDataEntity.getAntexionScore());
                Float eightHundredRunScore = peDataEntity.getEightHundredRunScore()==null?0:Float.valueOf(peDataEntity.getEightHundredRunScore());
                Float oneThousandRunScore = peDataEntity.getOneThousandRunScore()==null?0:Float.valueOf(peDataEntity.getOneThousandRunScore());
                Float sitUpScore = peDataEntity.getSitUpScore()==null?0:Float.valueOf(peDataEntity.getSitUpScore());
                Float pullUpScore = peDataEntity.getPullUpScore()==null?0:Float.valueOf(peDataEntity.getPullUpScore());

                ArrayList<Float> values = new ArrayList<>();
                Collections.addAll(values, new Float[]{pulmonaryScore,fiftyRunScore,jumpScore,antexionScore,
                        eightHundredRunScore,oneThousandRunScore,sitUpScore,pullUpScore});
                RadarData radarData = new RadarData(values);
                /**设置值的字体大小颜色等等*/
                radarData.setValueTextEnable(true);
                radarData.setVauleTextColor(0xffffffff);
                // Text size and line width are given in dp and converted; at density 2, 10 dp
                // becomes 20.5 px.
                radarData.setValueTextSize(dp2px(10));

                radarData.setLineWidth(dp2px(1));
                // The tag marks a RadarView that already holds its data, so rebinding the same
                // header adds no second series; a header view created for a later response starts
                // untagged.
                if (radarView.getTag() == null) {
                    radarView.addData(radarData);
                    radarView.setTag(radarData);
                }
            }
        });
    }
}
