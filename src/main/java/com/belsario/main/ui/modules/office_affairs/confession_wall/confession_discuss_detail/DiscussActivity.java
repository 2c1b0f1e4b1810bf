/*
 * Hosts the confession detail screen. It reads the title, text, id and pictures from the launching
 * bundle, sets up the header texts, and attaches a DiscussFragment to the common_content
 * container. Its DiscussPresenter is injected through DaggerDiscussComponent. The back icon closes
 * the screen, and the subtitle forwards to fragment.submit().
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.ExpressPicEntity;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 功能 展示表白墙具体内容的Activity注释
 **/

public class DiscussActivity extends
		BaseActivity implements View.OnClickListener {

	private Toolbar toolbar;
	private TextView mTitle,mSubTitle;
	private ImageView iv_back;
	DiscussFragment fragment;
    private  String title;
    private String textContent;
    private String expressId;
	private ArrayList<ExpressPicEntity> pictureEntity;
	FragmentManager fragmentManager ;
    @Inject
    DiscussPresenter mDiscussPresenter;

	@Override
	protected void initVariables() {
		fragmentManager = getSupportFragmentManager();
	}

	@Override
	protected void handleBundle(@NonNull Bundle bundle) {
		title = bundle.getString("title", "");
		textContent = bundle.getString("textContent", "");
		expressId = bundle.getString("expressId","");
		// getSerializable returns null when the key is absent, so pictureEntity may be null and is
		// passed on to the fragment as it is. The string fields instead fall back to empty
		// strings.
		pictureEntity = (ArrayList<ExpressPicEntity>)bundle.getSerializable("picuturesInfo");
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_confession_wall_detail;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		//初始化标题
		iv_back = (ImageView) this.findViewById(R.id.iv_confession_detail_back);
		mTitle = (TextView) this.findViewById(R.id.tv_confession_detail_title);
		mTitle.setVisibility(View.VISIBLE);
		mTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
		mTitle.setText(getResources().getString(R.string.confession_wall_detail));
		mSubTitle = (TextView)this.findViewById(R.id.tv_confession_detail_subtitle);
		mSubTitle.setVisibility(View.VISIBLE);
		mSubTitle.setText(getResources().getString(R.string.confess_wall_comment));
		mSubTitle.setTextColor(getResources().getColor(R.color.ocean_blue));
		//找到数据的CONTENTFRAGMENT 挂载的fragment
		fragment = (DiscussFragment) fragmentManager.findFragmentById(R.id.common_content);
		if (null == fragment) {
			fragment = DiscussFragment.newInstance(title, textContent, expressId, pictureEntity);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment,
					R.id.common_content);
		}
	}

	@Override
	protected void setUpInject() {
		// The module is built from the fragment field as it stands at this call. That field is
		// assigned in initViews, so the presenter is tied to that fragment only if initViews has
		// already run.
		DaggerDiscussComponent.builder()
				.appComponent(getAppComponent())
				.discussPresenterModule(new DiscussPresenterModule(fragment))
				.build()
				.inject(this);
	}

	@Override
	protected void initListener() {
        iv_back.setOnClickListener(this);
        mSubTitle.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the two views registered in initListener reach this method; any other id does
		// nothing.
		if (v.getId()==R.id.iv_confession_detail_back){
			finish();
		}else if (v.getId()==R.id.tv_confession_detail_subtitle){
			//点击评论按钮
            fragment.submit();
		}
	}
}
