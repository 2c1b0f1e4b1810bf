/*
 * Shows a finished repair request read-only: the problem text, a disabled star rating, an optional
 * comment and a grid of photos. onCreateView takes the data from the hosting activity's intent
 * extras, then calls initViews and initData. That order matters: initViews fills the view fields
 * and sets visibility, and initData then uses mRecyclerView and the comment views it found. The
 * context saved in onAttach is the hosting activity, and the adapter casts it to its callback
 * interface. The activity must therefore implement RepairInfoAdapter.ShowBigPicInterface.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsario.main.R;

import java.util.ArrayList;

public class RepairInfoFragment extends Fragment {

    private TextView comments_other_title,
            evaluation_title_tv;

    private EditText comments_other_et;

    private TextView repair_pic_title_tv;
    private EditText repair_problem_et;

    private RepairInfoAdapter mAdapter;
    private RecyclerView mRecyclerView;
    protected Context context;

    //已评价用
    private RatingBar service_evaluation;

    private ArrayList<String> pictures;
    /**
     * Pixel height of the star drawable. It stays 0 when decoding fails, and then the rating bar
     * keeps its layout size.
     */
    private int ratingbar_height;

    private String problem = "";//问题概述
    private String score = "";///星级
    private String evaluate = "";//其他建议


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_repairs_comment, null);
        //获取传递过来的数据
        Intent intent = getActivity().getIntent();
        // The starting intent must carry extras. problem, score and evaluate are read as strings
        // and pictures as a string list. A missing string key yields null, which hides that
        // section.
        Bundle bundle = intent.getExtras();
        problem = bundle.getString("problem");
        score = bundle.getString("score");
        // pictures must not be null, because initViews calls size() on it to decide whether the
        // photo section shows.
        pictures = bundle.getStringArrayList("pictures");
        evaluate = bundle.getString("evaluate");


        initViews(view);
        initData();
        return view;
    }

    public static RepairInfoFragment newInstance() {
        return new RepairInfoFragment();
    }


    private void initData() {
        mAdapter = new RepairInfoAdapter(context);

        mAdapter.setPicUrlList(pictures);

        // Only the text is filled here, because initViews has already made these views visible or
        // gone by the same test.
        if(evaluate != null){
            comments_other_title.setText("其他");
            comments_other_et.setText(evaluate);
        }
        // The list is handed over before the adapter is attached, so the first layout already has
        // every photo.
        mRecyclerView.setAdapter(mAdapter);

    }

    protected void initViews(View service_volunteers_search) {
        repair_problem_et = (EditText) service_volunteers_search.findViewById(R.id.repair_problem_et);
        repair_problem_et.setText(problem);

        comments_other_et = (EditText) service_volunteers_search.findViewById(R.id.comments_other_et);

        evaluation_title_tv = (TextView) service_volunteers_search.findViewById(R.id.evaluation_title_tv);
        comments_other_title = (TextView) service_volunteers_search.findViewById(R.id.comments_other_title);

        service_evaluation = (RatingBar) service_volunteers_search.findViewById(R.id.service_evaluation);

        repair_pic_title_tv = (TextView) service_volunteers_search.findViewById(R.id.repair_pic_title_tv);
        comments_other_et = (EditText) service_volunteers_search.findViewById(R.id.comments_other_et);
        comments_other_title = (TextView) service_volunteers_search.findViewById(R.id.comments_other_title);

        //动态设置星星的宽高
        try{
            // The bitmap is decoded only to read its height. Any failure, including a null bitmap,
            // is caught and leaves ratingbar_height at 0.
            ratingbar_height = BitmapFactory.decodeResource(context.getResources(),R.drawable.rating_bar_normal).getHeight();
        }catch (Exception e){
            e.printStackTrace();
        }
        if(ratingbar_height != 0){
            // The cast requires the rating bar's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) service_evaluation.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ratingbar_height;
            service_evaluation.setLayoutParams(lp);
        }

        if(score != null){
            evaluation_title_tv.setVisibility(View.VISIBLE);
            service_evaluation.setVisibility(View.VISIBLE);
            service_evaluation.setEnabled(false);
            // score must parse as a float. For example "4" shows 4.0 stars, and a non-numeric
            // string throws NumberFormatException. The bar is disabled so the rating cannot be
            // changed.
            service_evaluation.setRating(Float.parseFloat(score));
        }else{
            evaluation_title_tv.setVisibility(View.GONE);
            service_evaluation.setVisibility(View.GONE);
        }

        if(evaluate != null){
            comments_other_title.setVisibility(View.VISIBLE);
            comments_other_et.setVisibility(View.VISIBLE);
            comments_other_et.setEnabled(false);
        }else{
            comments_other_title.setVisibility(View.GONE);
            comments_other_et.setVisibility(View.GONE);
        }

        mRecyclerView = (RecyclerView) service_volunteers_search.findViewById(R.id.repair_info_image_box);
        // Three columns, which matches the adapter's cell height computed from a third of the
        // screen width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // An empty list hides both the grid and its title.
        if(pictures.size() == 0){
            mRecyclerView.setVisibility(View.GONE);
            repair_pic_title_tv.setVisibility(View.GONE);
        }else{
            mRecyclerView.setVisibility(View.VISIBLE);
            repair_pic_title_tv.setVisibility(View.VISIBLE);
        }

    }

}
