/*
 * Hosts the organization contacts fragment under a horizontal breadcrumb bar of departments. array
 * holds the path from a fixed root crumb to the current department, and onChangeTitile redraws the
 * bar, appending a crumb when given one. Back press and taps on an earlier crumb remove crumbs one
 * at a time and pop exactly one back-stack entry per removed crumb, so the code relies on one
 * back-stack entry per crumb past the root. The search action opens ContactSearchActivity, and
 * back at the root closes the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.Department;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.contact_search.ContactSearchActivity;

import java.util.ArrayList;

public class OrganizationContactsActivity extends BaseActivity implements OrganizationContactsFragment.ChangeSubTitleListener {

    private LinearLayout ll_subtitle;
    private HorizontalScrollView scrollView;

    private FragmentManager manager;
    private OrganizationContactsFragment fragment;

    private ArrayList<Department> array;

    private TextView search;
    /**
     * Initial department list read from the intent's list extra and handed to the first fragment.
     */
    private ArrayList<com.belsario.main.entity.Department> dep_list;

    private OneClickerListener oneClickerListener;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
        dep_list = getIntent().getParcelableArrayListExtra("list");

        // Root crumb, always at index 0: its id and sum are set to -1, and arryRemove never
        // removes it, so the bar is never empty.
        array = new ArrayList<Department>();
        Department department = new Department();
        department.setId("-1");
        department.setSum("-1");
        department.setName(Config.SCHOOL.SCHOOL_NAME);
        array.add(department);

        oneClickerListener = new OneClickerListener() {
            @Override
            public void OneClicker(View v) {

                if (v.getId() == R.id.common_subtitle) { //查找组织联系人
                    startActivity(ContactSearchActivity.class);
                } else {                                 //重定向部门
                    // The tag is the crumb index set in onChangeTitile. Example: with 4 crumbs, a
                    // tap on index 1 starts k at 3, so the loop runs twice, removing crumbs 3 and
                    // 2 and popping two entries; a tap on the last crumb runs it zero times.
                    int i = (int) v.getTag();
                    int k = array.size() - 1;
                    while (k > i) {
                        k--;
                        arryRemove();
                        onChangeTitile(null);
                        getSupportFragmentManager().popBackStack();
                    }
                }
            }
        };


    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_organization_contact;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        scrollView = (HorizontalScrollView) findViewById(R.id.office_scrool);
        ll_subtitle = (LinearLayout) findViewById(R.id.office_contact_subtitle);
        search = (TextView) findViewById(R.id.common_subtitle);
        search.setVisibility(View.VISIBLE);
        search.setText("搜索");
        search.setOnClickListener(oneClickerListener);
        setToolbarTitle("办公通讯录");
        setDisplayHomeAsUpEnabled(true);

        // Draws the root crumb before any fragment is shown.
        onChangeTitile(null);

        // After recreation the fragment manager may still hold the fragment, so a new one is added
        // only when none is found; a new one gets dep_list and null.
        fragment = (OrganizationContactsFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = OrganizationContactsFragment.newInstance(dep_list, null);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    /**
     * At size 1 this does nothing, which keeps the root crumb.
     */
    private void arryRemove() {
        if (array.size() > 1)
            array.remove(array.size() - 1);
    }

    @Override
    public void onChangeTitile(Department dep) {
        if (dep != null) {
            array.add(dep);
        }
        ll_subtitle.removeAllViews();
        for (int i = 0; i < array.size(); i++) {

            TextView tex = new TextView(this);
            tex.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            tex.setTextSize(16);
            tex.setText(array.get(i).getName());

            // Index tag read back by the crumb click handler.
            tex.setTag(i);
            tex.setOnClickListener(oneClickerListener);
            // Every crumb but the last gets a 45 by 45 pixel arrow and blue text, and the current
            // crumb is gray.
            if (i != (array.size() - 1)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow);
                drawable.setBounds(0, 0, 45, 45);
                tex.setCompoundDrawables(null, null, drawable, null);
                tex.setTextColor(getResources().getColor(R.color.aliwx_color_blue));

            } else {

                tex.setTextColor(getResources().getColor(R.color.aliwx_color_gray_02));
            }
            ll_subtitle.addView(tex);
        }

        //滚动到最右侧
        scrollView.fullScroll(View.FOCUS_RIGHT);

    }

    @Override
    protected void onNavigationIconClick() {
        // The toolbar icon closes the whole screen at any depth, unlike back press.
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void onBackPressed() {

        // Past the root, back drops one crumb and pops one fragment level instead of leaving; at
        // the root it finishes the activity.
        if (array.size() > 1) {
            if (array.size() > 1) {
                arryRemove();
                onChangeTitile(null);
                getSupportFragmentManager().popBackStack();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        array = null;
        dep_list = null;
    }
}
