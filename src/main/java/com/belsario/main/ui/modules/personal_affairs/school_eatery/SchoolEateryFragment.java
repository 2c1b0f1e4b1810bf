/*
 * Lists the eateries near the user, ten per page. When the base list calls loadData before any
 * location is known, location() starts a single Baidu LocationClient instead. Its first result
 * stops the client, stores point and calls loadData again, which now sends the latitude and
 * longitude with the page. The non-null locationClient marks a fix in progress. The hosting
 * activity reads point through getLocation.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail.EateryDetailActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The eateries near the user, nearest first: the list loads once the user's location is known.
 */
public class SchoolEateryFragment extends BaseListFragment<SchoolEateryPresenter, EateryInfo>
        implements SchoolEateryContract.View {

    private SchoolEateryAdapter adapter;
    private LocationClient locationClient;
    /**
     * Null until a fix of an accepted type arrives; after that it stays set for every later page
     * and refresh.
     */
    private LatLng point;

    public static SchoolEateryFragment newInstance() {
        return new SchoolEateryFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<EateryInfo> getAdapter() {
        // Kept in a field so onItemClick can read the clicked item.
        adapter = new SchoolEateryAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // The first load only starts locating; the real request is sent from the location callback
        // through a second call to loadData.
        if (point == null) {
            location();
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        // start_page comes from the base list, and the page size is fixed at 10.
        params.put("start", String.valueOf(start_page));
        params.put("size", String.valueOf(10));
        params.put("latitude", String.valueOf(point.latitude));
        params.put("longitude", String.valueOf(point.longitude));
        presenter.loadData(params);
    }

    /** One fix of the user's location, then the list near it. */
    @Override
    public void location() {
        // While a fix is pending, repeated loads start no second client.
        if (locationClient != null) {
            return;
        }
        locationClient = new LocationClient(context);
        locationClient.setLocOption(new LocationClientOption());
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Drops any callback that arrives after onDestroy or after the first fix has
                // already cleared the client.
                if (locationClient == null) {
                    return;
                }
                // Stopped and cleared on the first result, so each call to location() yields one
                // fix. This also lets a later call start again.
                locationClient.stop();
                locationClient = null;
                int type = location.getLocType();
                // Only GPS, network and offline fixes are accepted. Any other type goes to
                // loadFailure and leaves point null, so the next loadData tries to locate again.
                if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                        && type != BDLocation.TypeOffLineLocation) {
                    loadFailure("定位失败，请检查定位后重试");
                    return;
                }
                point = new LatLng(location.getLatitude(), location.getLongitude());
                loadData();
            }
        });
        locationClient.start();
    }

    /** Where the list is near, or null before the first fix. */
    public LatLng getLocation() {
        return point;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, EateryDetailActivity.class);
        // The clicked item is passed whole to the detail screen under "eatery".
        intent.putExtra("eatery", adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a fix still pending when the screen goes, and also cancels any request in flight.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
