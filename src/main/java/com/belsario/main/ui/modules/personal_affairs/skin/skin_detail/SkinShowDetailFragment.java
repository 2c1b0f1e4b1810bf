/*
 * Shows one skin's preview pictures in a ViewPager with scale-in paging, plus a button that
 * applies or reverts that skin. The skin identifier comes from the arguments built by newInstance.
 * The current skin is read through SharedPreferenceUtils under "mSkinType" each time the button
 * label, the status bar colour or a click decision needs it. Applying goes through
 * SkinCompatManager.loadSkin; on success or on restore, the new name is stored and posted as a
 * SkinMessageEvent on EventBus.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_detail;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.skin.skin_list.SkinMessageEvent;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;

public class SkinShowDetailFragment extends BaseFragment implements View.OnClickListener {

    private TextView mTv_name;
    private ViewPager mViewPager;
    private LinearLayout mLl_container;
    private PagerAdapter mAdapter;
    private int[] mPictures;
    private String mTitle;
    private String mShareTitle;
    private String mSkinElName;
    private String mSkinPackageName;
    /**
     * The title goes under "title" and the identifier under "skinElName"; handleBundle reads back
     * these same keys, so the two must change together.
     */
    public static SkinShowDetailFragment newInstance(String title, String name, int[] pictures) {

        Bundle bundle=new Bundle();
        SkinShowDetailFragment fragment=new SkinShowDetailFragment();
        bundle.putString("title",title);
        bundle.putSerializable("images",pictures);
        bundle.putString("skinElName",name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        if(null!=bundle){
            mTitle=bundle.getString("title");
            mPictures=(int[])bundle.getSerializable("images");
            mSkinElName=bundle.getString("skinElName");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_change_skin_detail;
    }

    @Override
    protected void initViews(View view) {
        mShareTitle=SharedPreferenceUtils.readString(context,"mSkinType","mSkinType");
        mViewPager=(ViewPager)view.findViewById(R.id.rl_skin_detail_photo);
        mTv_name=(TextView)view.findViewById(R.id.tv_skin_detail_title);
        // If the stored skin equals this fragment's skin, the button offers to restore the default
        // skin; otherwise, including when nothing is stored, it offers to use this skin now.
        if(null!=mShareTitle){//【恢复默认皮肤】、【立即使用】】
            if(mShareTitle.equals(mSkinElName)){
                mTv_name.setText("恢复默认皮肤");
            }else if(!mShareTitle.equals(mSkinElName)){
                mTv_name.setText("立即使用");
            }
        }else{
            mTv_name.setText("立即使用");
        }

        mLl_container=(LinearLayout)view.findViewById(R.id.ll_container);
        mLl_container.setBackgroundColor(getResources().getColor(R.color.colorCrimson));
        // Page gap in pixels, so neighbouring scaled pages stay visually separated.
        mViewPager.setPageMargin(40);
        mViewPager.setAdapter(mAdapter=new PagerAdapter(){
            @Override
            public int getCount() {
                // One page per picture id; both branches of the conditional yield
                // mPictures.length.
                return(mPictures.length==0)?0:mPictures.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A fresh ImageView is built per page and returned as the page key, which
                // isViewFromObject compares by identity and destroyItem removes from the
                // container.
                ImageView view=new ImageView(context);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setImageResource(mPictures[position]);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view==object;
            }
        });

        // Passing true draws pages in reverse order; the transformer uses its default minimum
        // scale of 0.85.
        mViewPager.setPageTransformer(true,new ScaleInTransformer());
    }

    @Override
    protected void initListener() {
        mTv_name.setOnClickListener(this);
    }



    @Override
    public void setPresenter(Object o) {

    }
    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // There is nothing to style when the base class created no immersion bar.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        // Status bar colour follows the stored skin: white for none or "default", and themed
        // colours for "summer" and "autumn"; any other name leaves init uncalled.
        mSkinPackageName=SharedPreferenceUtils.readString(context,"mSkinType","mSkinType");
        if (null == mSkinPackageName) {
            immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            if ("default".equals(mSkinPackageName)) {
                immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                        .fitsSystemWindows(true)
                        .init();
            } else if ("summer".equals(mSkinPackageName)) {
                immersionBar.statusBarColor(R.color.state_summer_bg)
                        .fitsSystemWindows(true)
                        .init();
            } else if ("autumn".equals(mSkinPackageName)) {
                immersionBar.statusBarColor(R.color.state_autumn_bg)
                        .fitsSystemWindows(true)
                        .init();
            }
        }

    }
    @Override
    public void onClick(View view) {
        // The stored skin is re-read on each click because it may have changed since initViews set
        // the label.
        mShareTitle=SharedPreferenceUtils.readString(context,"mSkinType","mSkinType");
        // Nothing stored, or "default", loads this skin; otherwise the active skin is restored to
        // default if it is this one, and this skin is loaded if it is not.
        if(null==mShareTitle){//未加载过皮肤，直接使用皮肤
            loadSkinPackage();
        }else if("default".equals(mShareTitle)){//当前已经加载过皮肤切次皮肤包为默认皮肤包
            loadSkinPackage();
        }else if (null!= mShareTitle&&!"default".equals(mShareTitle)){
            if(mShareTitle.equals(mSkinElName)){//恢复默认皮肤
                // Restoring resets the library theme, stores "default", posts it to EventBus
                // subscribers and sets the label back to use now.
                SkinCompatManager.getInstance().restoreDefaultTheme();
                SharedPreferenceUtils.write(context,"mSkinType","mSkinType","default");
                EventBus.getDefault().post(new SkinMessageEvent("default"));
                mTv_name.setText("立即使用");
            }else if (!mShareTitle.equals(mSkinElName)){//使用当前非本地皮肤包切换到该皮肤
                loadSkinPackage();
            }
        }
    }

    private void loadSkinPackage() {
        // The skin file name is the identifier plus ".skin", so "summer" becomes "summer.skin".
        String skinPackageName = mSkinElName + ".skin";
        SkinCompatManager.getInstance().loadSkin(skinPackageName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new SkinMessageEvent(mSkinElName));
                SharedPreferenceUtils.write(context,"mSkinType","mSkinType",mSkinElName);
                mTv_name.setText("恢复默认皮肤");
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

}
