/*
 * Shows a welcome line, the current term week and a four-column grid of the user's apps.
 * onActivityCreated starts four presenter requests, and their results come back through
 * showMyService, showTermWeek, showNewVersion and showErrorMsg. The services list alone drives the
 * grid. It is refilled either by the presenter's result or by the list the app center returns to
 * onActivityResult under REQUEST_APP_CENTER. A tapped app goes through openService, which chooses
 * a web screen, an outside app or a local screen by the app's type.
 */
package com.belsario.main.ui.modules.common.home.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.config.ServiceCodeConfig;
import com.belsario.main.common.utils.AppUtils;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.User;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.school_portal.servicesearch.SearchServiceActivity;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.NewSubscriptionCenterActivity;
import com.belsario.main.ui.modules.web.WebActivity;
import com.belsario.main.ui.service.DownLoadFileService;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: this week of the term, and the user's apps, each opening its screen.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Request code that ties the app center's answer back to onActivityResult; results under any
     * other code are ignored there.
     */
    static final int REQUEST_APP_CENTER = 1;

    private TextView tvTermWeek;
    private TextView tvWelcome;
    private RecyclerView rvService;
    private View tvMore;
    private View tvSearch;
    /**
     * Backing list of ServiceAdapter; it is final and refilled in place, so the adapter's reads by
     * position always see the latest apps.
     */
    private final List<AppCenterItemInfo> services = new ArrayList<>();
    private ServiceAdapter adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        tvTermWeek = (TextView) view.findViewById(R.id.tv_home_term_week);
        tvWelcome = (TextView) view.findViewById(R.id.tv_home_welcome);
        rvService = (RecyclerView) view.findViewById(R.id.rv_home_service);
        tvMore = view.findViewById(R.id.tv_home_more);
        tvSearch = view.findViewById(R.id.tv_home_search);
        rvService.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ServiceAdapter();
        rvService.setAdapter(adapter);
        // The stored user may be absent, in which case the welcome text gets an empty name.
        User user = DbHelper.getUserInfo(context);
        tvWelcome.setText(getString(R.string.home_welcome, user == null ? "" : user.getName()));
    }

    @Override
    protected void initListener() {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app center edits the user's apps and hands the new choice back.
                Intent intent = new Intent(context, NewSubscriptionCenterActivity.class);
                // The current apps go out as a copy under the "list" key, the same key
                // onActivityResult reads back.
                intent.putParcelableArrayListExtra("list", new ArrayList<>(services));
                startActivityForResult(intent, REQUEST_APP_CENTER);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(context, SearchServiceActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the app center that carries data replaces the grid; a
        // cancelled one keeps the current apps.
        if (requestCode == REQUEST_APP_CENTER && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // If the extra is missing, list is null and showMyService empties the grid.
            List<AppCenterItemInfo> list = data.getParcelableArrayListExtra("list");
            showMyService(list);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.getTermWeek();
        presenter.getMyService();
        // The version check sends the app name and the numeric version code, while the device
        // report below sends the user id, the phone model and the version name.
        presenter.checkVersion(AppUtils.getAppName(context), AppUtils.getAppVersionCode(context));
        presenter.submitDeviceInfo(getUserId(), PhoneUtils.getPhoneModel(),
                AppUtils.getAppVersionName(context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void showMyService(List<AppCenterItemInfo> list) {
        services.clear();
        // A null list leaves the grid empty rather than failing.
        if (list != null) {
            services.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTermWeek(String termWeek) {
        // An empty week, which the presenter sends when its request fails, shows the holiday text;
        // otherwise line breaks become spaces, so "Week 3\nMon" shows as "Week 3 Mon".
        tvTermWeek.setText(TextUtils.isEmpty(termWeek) ? getString(R.string.home_holiday) : termWeek.replace("\n", " "));
    }

    @Override
    public void showNewVersion(final VersionInfo info) {
        // Update hands the download URL to whatever app handles ACTION_VIEW; cancel only closes
        // the dialog.
        new AlertDialog.Builder(context)
                .setTitle(getString(R.string.home_new_version, info.getVersionName()))
                .setMessage(info.getDescription())
                .setPositiveButton(R.string.home_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl())));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * Opens an app by its type, as the app center does: a local app by its service code (agency
     * matters on the tab its code names), a web service in the web screen, an outside app when
     * installed, else after offering its download.
     */
    void openService(AppCenterItemInfo info) {
        // Types are checked in order: WEB_SERVICE, then APP_APPLICATION, and every other type
        // falls through to the service-code lookup.
        if ("WEB_SERVICE".equals(info.getType())) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", info.getUrl());
            intent.putExtra("title", info.getName());
            // Web apps whose otherFlag is "1" also pass their pro code to the web screen.
            if ("1".equals(info.getOtherFlag())) intent.putExtra("pro_code", info.getProcode());
            openActivity(intent);
            return;
        }
        if ("APP_APPLICATION".equals(info.getType())) {
            openOutsideApp(info);
            return;
        }
        Intent intent = ServiceCodeConfig.getIntent(context, info);
        // A null intent means no screen is known for this code, so a toast replaces navigation.
        if (intent == null) {
            showToastMsgShort(getString(R.string.not_know_activity));
            return;
        }
        openActivity(intent);
    }

    private void openOutsideApp(final AppCenterItemInfo info) {
        // Without a package name there is nothing to launch, so the app counts as not installed
        // and the download offer follows.
        Intent launch = TextUtils.isEmpty(info.getApkPackage()) ? null
                : context.getPackageManager().getLaunchIntentForPackage(info.getApkPackage());
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; only a non-null intent opens the app.
        if (launch != null) {
            openActivity(launch);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(getString(R.string.home_download_app, info.getName()))
                .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download runs in DownLoadFileService, which is given the app's APK
                        // URL and file name.
                        Intent download = new Intent(context, DownLoadFileService.class);
                        download.putExtra("download_url", info.getApkdownUrl());
                        download.putExtra("file_name", info.getApkFileName());
                        context.startService(download);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_service, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // info is final so the click listener captures this row's app; the listener is
            // replaced on every bind, so recycled holders stay correct.
            final AppCenterItemInfo info = services.get(position);
            holder.name.setText(info.getName());
            ImageLoaderHelper.loadImage(context, holder.icon, info.getIcon());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openService(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;

            Holder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.iv_home_service_icon);
                name = (TextView) itemView.findViewById(R.id.tv_home_service_name);
            }
        }
    }
}
