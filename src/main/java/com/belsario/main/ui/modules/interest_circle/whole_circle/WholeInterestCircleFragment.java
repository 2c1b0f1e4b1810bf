/*
 * One page of the whole-circle screen: a list fragment showing the circles of a single category
 * type. It injects its presenter during setup, reads its type from the arguments and asks the
 * presenter for the current page filtered by that type. A tapped item opens the specific-circle
 * screen.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;

import javax.inject.Inject;

public class WholeInterestCircleFragment extends BaseListFragment<WholeInterestCirclePresenter,WholeInterestBean>
        implements WholeInterestCircleContract.View{

    private WholeInterestCircleAdapter mAdapter;

    private int mType;

    @Inject
    WholeInterestCirclePresenter mPresenter;

    /**
     * The type is stored as an argument rather than a field so it survives fragment re-creation;
     * handleBundle reads it back.
     */
    public static WholeInterestCircleFragment newInstance(int i){
        Bundle bundle = new Bundle();
        WholeInterestCircleFragment fragment = new WholeInterestCircleFragment();
        bundle.putInt("type",i);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected RecyclerArrayAdapter<WholeInterestBean> getAdapter() {
        mAdapter = new WholeInterestCircleAdapter(getContext());
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // Requests page start_page of ten items, filtered by mType. mType stays 0 if no type
        // argument was set.
        mPresenter.getTheInterestClassifyList(String.valueOf(start_page),"10",String.valueOf(mType),"","");
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter's full data list; the selected bean goes whole to the
        // next screen as the bean extra, so it must be storable in an Intent.
        WholeInterestBean bean = mAdapter.getAllData().get(position);
        Intent intent = new Intent(getActivity(), SpecificInterestCircleActivity.class);
        intent.putExtra("bean",bean);
        startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // Builds a fresh component on each call, and with it a new presenter bound to this
        // fragment.
        inject();
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mType = bundle.getInt("type");
    }

    @Override
    public void inject() {
        // The module receives this fragment as the view, so the presenter it builds reports back
        // here.
        DaggerWholeInterestCircleComponent.builder()
                .appComponent(getAppComponent())
                .wholeInterestCircleModule(new WholeInterestCircleModule(this))
                .build()
                .inject(this);
    }
}
