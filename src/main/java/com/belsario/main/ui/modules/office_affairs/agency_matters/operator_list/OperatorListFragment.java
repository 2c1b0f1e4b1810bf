/*
 * Shows the operators parsed from the comma-joined "name" argument and lets the user toggle each
 * one. On finishFragment, it returns the selected indexes to the host activity as a comma-joined
 * "posStr" extra. nameList and stateList are built in initVariables and handed to the adapter in
 * initViews, so the fragment and the adapter share one selection state. Every state starts at 0.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @文件描述: 选择操作人界面
 */

public class OperatorListFragment extends BaseFragment<OperatorListPresenter> implements AdapterView.OnItemClickListener, OperatorListContract.View {
    private List<String> nameList;
    private List<Integer> stateList;
    private ListView listView;
    private OperatorListAdapter adapter;
    private String name;

    @Override
    protected void initVariables() {
        nameList = new ArrayList<>();
        stateList = new ArrayList<>();
        name = getArguments().getString("name");
        // A name with no comma becomes a single entry. "A,B,C" splits into three names with three
        // 0 states. String.split drops trailing empty strings, so "A,B," gives only two entries.
        if (name.contains(",")) {
            String[] ss = name.split(",");
            for (int i = 0; i < ss.length; i++) {
                nameList.add(ss[i]);
                stateList.add(0);
            }
        } else {
            nameList.add(name);
            stateList.add(0);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_operatorlist;
    }

    @Override
    protected void initViews(View root) {
        listView = (ListView) root.findViewById(R.id.my_operator_list);
        adapter = new OperatorListAdapter(context);
        adapter.addItem(nameList, stateList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    /**
     * The name is stored in the arguments so that initVariables can read it again when the
     * fragment is re-created.
     */
    public static OperatorListFragment newInstance(String name) {
        OperatorListFragment fragment = new OperatorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only states 0 and 1 are flipped; any other value is left unchanged.
        int state = adapter.getOperatorState(position);
        if (state == 0) {
            adapter.setOperatorState(position, 1);
        } else if (state == 1) {
            adapter.setOperatorState(position, 0);
        }
        adapter.notifyDataSetChanged();
    }

    public void finishFragment() {
        // Appends each selected index, with a comma before every index except the first. Example:
        // states 1,0,1 give "0,2".
        String posStr = "";
        for (int i = 0; i < adapter.getCount(); i++) {
            int state = adapter.getOperatorState(i);
            if (state != 0) {
                if (!TextUtils.isEmpty(posStr)) {
                    posStr += ",";
                }
                posStr += i;
            }
        }
        // If nothing is selected, a toast is shown and the activity stays open.
        if (TextUtils.isEmpty(posStr)) {
            showToastMsgShort("您未选择操作人！");
        } else {
            Intent intent = new Intent();
            intent.putExtra("posStr", posStr);
            // The intent is returned with result code 0.
            getActivity().setResult(0, intent);
            getActivity().finish();
        }
    }

}
