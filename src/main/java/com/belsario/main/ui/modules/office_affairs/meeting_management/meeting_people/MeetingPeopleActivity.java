/*
 * Shows a meeting's attendees in a grid. The comma-separated names in the "peopleStr" intent extra
 * have their spaces stripped, are split into a list and are handed to a MeetingPeopleAdapter. The
 * up arrow closes the screen.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_people;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.GridView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeetingPeopleActivity extends BaseActivity {

    private GridView tv;
    private String peopleStr;
    private MeetingPeopleAdapter adapter;

    @Override
    protected void initVariables() {
        peopleStr = getIntent().getStringExtra("peopleStr");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_meeting_people;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("参加人员");
        setDisplayHomeAsUpEnabled(true);
        tv = findViewById(R.id.grid_people);
        MeetingPeopleAdapter adapter = new MeetingPeopleAdapter(this);
        tv.setAdapter(adapter);
        // Without the extra the adapter gets no data and the grid stays empty.
        if(peopleStr!=null){
            adapter.AddData(getList(peopleStr));
            adapter.notifyDataSetChanged();
        }
    }

    private List<String> getList(String peopleStr) {
        List<String> stuList = new ArrayList<>();
        List<String> strList = new ArrayList<>();
        // Removes every space, including those inside names, so " A, B " becomes "A,B" and splits
        // into ["A", "B"]; a string of only spaces yields an empty list.
        peopleStr = peopleStr.replace(" ","");
        if(!TextUtils.isEmpty(peopleStr)){
            if(peopleStr.contains(",")){
                // Arrays.asList gives a fixed-size list, so the names are copied into strList
                // before returning; String.split drops trailing empty pieces, so "A,B," gives two
                // names.
                stuList = Arrays.asList(peopleStr.split(","));
            }else{
                stuList.add(peopleStr);
            }
            for(int i =0; i<stuList.size();i++){
                strList.add(stuList.get(i));
            }
        }
        return strList;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
