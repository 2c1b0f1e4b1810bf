/*
 * Shows the campus's points as markers on a Baidu map and lets the user search them by name. Once
 * injection is done the presenter loads every point and hands it back through loadData, which
 * draws the markers and centres the map on their average position. A search sends the trimmed text
 * to loadPointData. loadSchoolPoint then either shows a toast, jumps straight to a single match,
 * or lists several matches for the user to pick from. The results list is shared by
 * loadSchoolPoint and ResultAdapter, and the map view gets the activity's lifecycle calls passed
 * on.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.belsario.main.R;
import com.belsario.main.entity.SchoolMapInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.school_portal.school_map.search_map.SearchRecyclerDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 校园地图: the campus's points on the map; a point searched by name is shown and the map moves to
 * it (when several match, the user picks one from the list).
 */
public class SchoolMapActivity extends BaseActivity implements SchoolMapContract.View {

    /**
     * Filled by Dagger in setUpInject; setPresenter can also replace it.
     */
    @Inject
    SchoolMapPresenter presenter;

    private MapView mapView;
    private BaiduMap baiduMap;
    private BitmapDescriptor pointIcon;
    private EditText etSearch;
    private TextView tvSearch;
    private TextView tvPoint;
    private RecyclerView rvResult;
    /**
     * Backing list for ResultAdapter. It holds entries only after a search that matched more than
     * one point, and it is cleared on every search result.
     */
    private final List<SchoolMapInfo> results = new ArrayList<>();

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_school_map;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.school_map);
        setDisplayHomeAsUpEnabled(true);
        mapView = (MapView) findViewById(R.id.school_map_view);
        baiduMap = mapView.getMap();
        // One icon descriptor is built here and reused for every marker that loadData draws.
        pointIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_school_map_point);
        etSearch = (EditText) findViewById(R.id.et_school_map_search);
        tvSearch = (TextView) findViewById(R.id.tv_school_map_search);
        tvPoint = (TextView) findViewById(R.id.tv_school_map_point);
        rvResult = (RecyclerView) findViewById(R.id.rv_school_map_result);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(new SearchRecyclerDecoration(this, ContextCompat.getColor(this, R.color.divider_line)));
        rvResult.setAdapter(new ResultAdapter());
    }

    @Override
    protected void setUpInject() {
        DaggerSchoolMapComponent.builder()
                .appComponent(getAppComponent())
                .schoolMapPresentModule(new SchoolMapPresentModule(this))
                .build()
                .inject(this);
        // The presenter is null until inject(this) returns, so the first load has to follow it.
        presenter.loadData();
    }

    @Override
    protected void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search and is consumed. Other actions
                // return false and fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        // Because of trim, input made only of spaces counts as empty and is turned away with a
        // toast before any request is sent.
        String point = etSearch.getText().toString().trim();
        if (point.isEmpty()) {
            showToastMsgShort(getString(R.string.please_input_search_content));
            return;
        }
        hideSoftKeyBoard();
        presenter.loadPointData(point);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void loadData(ArrayList<SchoolMapInfo> list) {
        // Old markers are cleared first, so a repeat load replaces them instead of stacking them.
        // A null or empty list therefore leaves the map blank and does not move the camera.
        baiduMap.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        // The centre is the plain mean of the coordinates. For example, points at (30.0, 120.0)
        // and (30.2, 120.4) centre the map at (30.1, 120.2), at zoom 16.
        double lat = 0;
        double lng = 0;
        for (SchoolMapInfo info : list) {
            baiduMap.addOverlay(new MarkerOptions().position(new LatLng(info.getLatitude(), info.getLongitude()))
                    .icon(pointIcon).title(info.getName()));
            lat += info.getLatitude();
            lng += info.getLongitude();
        }
        moveTo(new LatLng(lat / list.size(), lng / list.size()), 16);
    }

    @Override
    public void loadSchoolPoint(ArrayList<SchoolMapInfo> list) {
        // results is cleared on every outcome, so the list from an earlier search never shows
        // again. The notifyDataSetChanged at the end covers all three branches.
        results.clear();
        if (list == null || list.isEmpty()) {
            rvResult.setVisibility(View.GONE);
            showToastMsgShort(getString(R.string.school_map_no_point));
        } else if (list.size() == 1) {
            showPoint(list.get(0));
        } else {
            results.addAll(list);
            rvResult.setVisibility(View.VISIBLE);
        }
        rvResult.getAdapter().notifyDataSetChanged();
    }

    /**
     * The map moves to the point, and its name and address show under the map.
     */
    private void showPoint(SchoolMapInfo info) {
        // Hiding the list here closes it after a pick. Zoom 18 is closer than the overview's 16.
        rvResult.setVisibility(View.GONE);
        moveTo(new LatLng(info.getLatitude(), info.getLongitude()), 18);
        tvPoint.setText(getString(R.string.school_map_point, info.getName(), info.getAddress()));
        tvPoint.setVisibility(View.VISIBLE);
    }

    private void moveTo(LatLng target, float zoom) {
        // The camera animates to the new target and zoom in one step rather than jumping.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(target).zoom(zoom).build()));
    }

    @Override
    public void lodaDataErr(String errMsg) {
        showToastMsgShort(errMsg);
    }

    @Override
    public void setPresenter(SchoolMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls: resume after super, pause before super,
        // destroy before super.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Any progress dialog still showing is dismissed before the activity is torn down.
        hideProgressDialog();
        mapView.onDestroy();
        super.onDestroy();
    }

    private class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_map_point, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The listener captures the entry bound now. After a later search,
            // notifyDataSetChanged rebinds the rows with the new entries.
            final SchoolMapInfo info = results.get(position);
            holder.name.setText(info.getName());
            holder.address.setText(info.getAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPoint(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows results, so the list empties whenever loadSchoolPoint clears it.
            return results.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;

            Holder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.tv_point_name);
                address = (TextView) itemView.findViewById(R.id.tv_point_address);
            }
        }
    }
}
