/*
 * Shows a submitted repair request and lets the user rate the service and add a short comment,
 * then sends both through the presenter. initViews reads the problem text, repair id and picture
 * list from the hosting activity's intent extras and fills the widgets. The public submitComment
 * checks that a rating is set before calling the presenter. loadSuccess and loadFailure are the
 * presenter's callbacks. The comment box is capped at MAX_NUM characters by the fragment itself,
 * which acts as its TextWatcher.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info.RepairInfoAdapter;

import java.util.ArrayList;

public class SubmitCommentFragment extends BaseFragment<SubmitCommentPresenter> implements TextWatcher,SubmitCommentContract.View {
	/**
	 * Upper limit on comment length; afterTextChanged enforces it, and it is the denominator of
	 * the counter, e.g. "0/25".
	 */
	private final int MAX_NUM = 25;
	private RecyclerView mRecyclerView;
	private RepairInfoAdapter mAdapter;
	private EditText repair_problem_et,comments_other_et;
	private RatingBar service_evaluation;
	private TextView comment_left_num,evaluation_title_tv,comments_other_title,repair_pic_title_tv;
	/**
	 * Pixel height of the rating_bar_normal drawable; stays 0 if decoding fails, and then the
	 * rating bar keeps its layout height.
	 */
	private int ratingbar_height;
	
    private ArrayList<String> pictures;
    private int num = 0;
    /**
     * All start as empty strings; problem and fixId are overwritten from the intent extras, and
     * evaluationStr and score on each submitComment call.
     */
    private String problem = "",fixId = "",evaluationStr = "",score = "";
	
	public static SubmitCommentFragment newInstance() {
		return new SubmitCommentFragment();
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_apply_repairs_comment;
	}

	@Override
	protected void initVariables() {
		
	}

	@Override
	protected void initViews(View parentView) {
		// Extras come from the hosting activity's intent, not from this fragment's arguments.
		Bundle bundle = getActivity().getIntent().getExtras();
        problem = bundle.getString("problem");
        fixId = bundle.getString("fixId");
        pictures = bundle.getStringArrayList("pictures");
        
        repair_problem_et = (EditText) parentView.findViewById(R.id.repair_problem_et);
        repair_problem_et.setText(problem);
        
        
        comments_other_et = (EditText) parentView.findViewById(R.id.comments_other_et);
        comments_other_et.setVisibility(View.VISIBLE);
        // Registering the fragment as the watcher routes every edit through afterTextChanged,
        // which trims the text and updates the counter.
        comments_other_et.addTextChangedListener(this); 
        
        evaluation_title_tv = (TextView) parentView.findViewById(R.id.evaluation_title_tv);
        evaluation_title_tv.setVisibility(View.VISIBLE);
        
        comments_other_title = (TextView) parentView.findViewById(R.id.comments_other_title);
        comments_other_title.setVisibility(View.VISIBLE);
        
        service_evaluation = (RatingBar) parentView.findViewById(R.id.service_evaluation);
        service_evaluation.setVisibility(View.VISIBLE);
        
        comment_left_num = (TextView) parentView.findViewById(R.id.comment_left_num);
        comment_left_num.setText("0/" + MAX_NUM);
        
        try{
	        // Any failure here, including getHeight on a null bitmap, is caught and leaves
	        // ratingbar_height at 0, so the sizing block below is skipped.
	        Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.rating_bar_normal);
	        ratingbar_height = bitmap1.getHeight();
        }catch(Exception e){
        	e.printStackTrace();
        }
        
        if(ratingbar_height != 0){
        	// Sets the bar to wrap_content width and to the star image's pixel height; the cast
        	// requires the bar's parent to be a LinearLayout, otherwise it throws
        	// ClassCastException.
        	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) service_evaluation.getLayoutParams();
        	params.width = ViewGroup.LayoutParams.WRAP_CONTENT;    
        	params.height = ratingbar_height;
        	service_evaluation.setLayoutParams(params);
        }
        
        repair_pic_title_tv = (TextView) parentView.findViewById(R.id.repair_pic_title_tv);
        mRecyclerView = (RecyclerView) parentView.findViewById(R.id.repair_info_image_box);
        initPicRecyclerView();
	}
	
	private void initPicRecyclerView() {
		mAdapter = new RepairInfoAdapter(context);
		// A null list from the extras is passed to the adapter as is; the visibility check below
		// then hides the grid.
		mAdapter.setPicUrlList(pictures);
		mRecyclerView.setAdapter(mAdapter);
		// Three-column grid, so for example 5 pictures fill two rows (3 + 2).
		GridLayoutManager manager = new GridLayoutManager(context, 3);

		mRecyclerView.setLayoutManager(manager);
		
		//如果没有图片，隐藏掉图片的TextView和RecyclerView
		if(pictures == null || pictures.size() == 0){
			mRecyclerView.setVisibility(View.GONE);
			repair_pic_title_tv.setVisibility(View.GONE);
		}else{
			mRecyclerView.setVisibility(View.VISIBLE);
			repair_pic_title_tv.setVisibility(View.VISIBLE);
		}
		
	}

	@Override
	protected void initListener() {
		
	}

	@Override
	protected void handleBundle(Bundle bundle) {

	}
	
	public void submitComment(){
		// getRating returns a float, so an untouched bar gives "0.0" and three stars give "3.0";
		// the string comparison below relies on that formatting.
		score = String.valueOf(service_evaluation.getRating());
		evaluationStr = String.valueOf(comments_other_et.getText());
		// Submission is refused until a rating is set; the comment text may be empty.
		if(score.equals("0.0")){
			showToastMsgShort("请先评分！");
			return;
		}
		
        // The current user id goes in the first argument, which the presenter forwards as cardNo.
        presenter.loadData(DbHelper.getUserId(context), fixId, evaluationStr, score);
	}

	@Override
	public void loadSuccess(String data) {
		showToastMsgShort("提交成功");
		// Closes the hosting activity once the server accepts the comment.
		getActivity().finish();
	}

	@Override
	public void loadFailure(String error) {
		showToastMsgShort(error);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Pasting 30 characters deletes indices 25 to 29. That edit fires afterTextChanged again,
		// where the length is 25, so nothing is deleted and the counter reads "25/25".
		if(s.length() > MAX_NUM){
			s.delete(MAX_NUM, s.length());
		}
		num = s.length();
		comment_left_num.setText(String.valueOf(num) + "/" + MAX_NUM);
	}
}
