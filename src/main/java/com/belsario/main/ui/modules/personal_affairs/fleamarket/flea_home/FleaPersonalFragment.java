/*
 * Shows the signed-in user's avatar and name on the flea market personal page, and turns three
 * rows into links to the sending, sold and liked item screens. initViews looks up the views and
 * fills in the avatar and name from the stored User record. initListener then makes this fragment
 * the click handler of the three rows, and onClick picks the target activity by view id. No
 * presenter is kept, because setPresenter ignores its argument.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.User;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked.FleaLikedActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled.FleaSelledActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send.FleaSendActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class FleaPersonalFragment extends BaseFragment implements View.OnClickListener {

	private CircleImageView mCircleImageView;
	private TextView mTvName;
	private RelativeLayout mRlFleaSend;
	private RelativeLayout mRlFleaSell;
	private RelativeLayout mRlFleaLike;

	public static final FleaPersonalFragment newInstance() {
		return new FleaPersonalFragment();
	}

	@Override
	protected void initVariables() {

	}

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_flea_personal;
	}

	@Override
	protected void initViews(View view) {
		mCircleImageView = (CircleImageView) view.findViewById(R.id.iv_circle_pic);
		mTvName = (TextView) view.findViewById(R.id.tv_user_name);
		// Each helper reads the stored user on its own. When no user record exists, both pass null
		// as the image path and as the name.
		ImageLoaderHelper.loadImage(context, mCircleImageView, getHeaderPath());
		mTvName.setText(getUserName());
		mRlFleaSend = (RelativeLayout) view.findViewById(R.id.rl_flea_send);
		mRlFleaSell = (RelativeLayout) view.findViewById(R.id.rl_flea_sell);
		mRlFleaLike = (RelativeLayout) view.findViewById(R.id.rl_flea_like);

	}

	@Override
	protected void handleBundle(Bundle bundle) {

	}
	private String getUserName(){
		User userInfo = DbHelper.getUserInfo(context);
		if(userInfo!=null){
			return userInfo.getName();
		}
		return null;
	}
	private String getHeaderPath(){
		User userInfo = DbHelper.getUserInfo(context);
		if(userInfo!=null){
			return userInfo.getHeadPicturePath();
		}
		return null;
	}
	@Override
	protected void initListener() {
		// This dereferences the three row fields, so initViews must have assigned them first.
		mRlFleaSend.setOnClickListener(this);
		mRlFleaSell.setOnClickListener(this);
		mRlFleaLike.setOnClickListener(this);
	}
	@Override
	public void setPresenter(Object presenter) {

	}
	@Override
	public void onClick(View v) {
		// Ids other than the three rows start nothing. Each match starts its activity from the
		// hosting activity with no extras.
		int id = v.getId();
		if (id == R.id.rl_flea_send) {
			Intent intent1 = new Intent(getActivity(), FleaSendActivity.class);
			getActivity().startActivity(intent1);
		} else if (id == R.id.rl_flea_sell) {
			Intent intent2 = new Intent(getActivity(), FleaSelledActivity.class);
			getActivity().startActivity(intent2);
		} else if (id == R.id.rl_flea_like) {
			Intent intent3 = new Intent(getActivity(), FleaLikedActivity.class);
			getActivity().startActivity(intent3);
		}
	}
}
