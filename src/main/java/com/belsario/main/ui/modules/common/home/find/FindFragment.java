/*
 * Fills an advert banner and a four-column app grid from two requests started back to back in
 * onActivityCreated. Banner results come in through getBannerInfo or showErrorMsg, which touch
 * only the banner. Portal results come in through loadSuccess or loadFailure, which refill the
 * items list that PortalAdapter reads by position. A tapped grid item goes through openItem, which
 * wraps it as an AppCenterItemInfo so ServiceCodeConfig can choose the screen. onDestroy asks the
 * presenter to cancel its requests.
 */
package com.belsario.main.ui.modules.common.home.find;

import android.content.Context;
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
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.AdvertInfo;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.entity.MyPortalItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The find tab: the adverts banner over the portal's apps, each opening its screen.
 */
public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {

    private Banner banner;
    private TextView tvEmpty;
    /**
     * Backing list of PortalAdapter; it is final and refilled in place, so the adapter always
     * reads the current items.
     */
    private final List<MyPortalItemInfo> items = new ArrayList<>();
    private PortalAdapter adapter;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        banner = (Banner) view.findViewById(R.id.banner_find);
        tvEmpty = (TextView) view.findViewById(R.id.tv_find_empty);
        RecyclerView rvPortal = (RecyclerView) view.findViewById(R.id.rv_find_portal);
        // Four icons per row, using the same item layout as the home tab's app grid.
        rvPortal.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new PortalAdapter();
        rvPortal.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each of the two requests updates only its own views, so the banner and the grid fill in
        // whichever order their answers arrive.
        presenter.getFindAdvertList();
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run even when no presenter was ever set.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void getBannerInfo(final List<AdvertInfo> list) {
        // A missing or empty advert list hides the banner instead of starting it with nothing to
        // show.
        if (list == null || list.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        // pictures, titles and list are parallel: index i in each is the same advert, and the
        // click listener relies on this to map a banner position back to its URL.
        List<String> pictures = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (AdvertInfo info : list) {
            pictures.add(info.getPicture());
            titles.add(info.getTitle());
        }
        banner.setImages(pictures)
                .setBannerTitles(titles)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The banner hands back entries from pictures, so the cast to String
                        // holds.
                        ImageLoaderHelper.loadImage(context, imageView, (String) path);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position indexes the original list; for example, position 2 is the third
                        // advert, whose picture is pictures.get(2).
                        String url = list.get(position).getUrl();
                        // An advert without a URL still shows but opens nothing; otherwise its URL
                        // goes to whatever app handles ACTION_VIEW for it.
                        if (!TextUtils.isEmpty(url)) {
                            openActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                })
                .start();
    }

    @Override
    public void showErrorMsg(String msg) {
        // A failed banner request only hides the banner; msg is not shown to the user.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void loadSuccess(MyPortalInfo info) {
        items.clear();
        items.addAll(info.getMapList());
        adapter.notifyDataSetChanged();
        // The empty text shows only when the new portal list has no items.
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadFailure(String msg) {
        // On failure the previous items stay, so the empty text appears only if nothing has loaded
        // before; the message is toasted either way.
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        showToastMsgShort(msg);
    }

    void openItem(MyPortalItemInfo item) {
        // Only the service code and the name are copied, which is the shape
        // ServiceCodeConfig.getIntent takes.
        AppCenterItemInfo info = new AppCenterItemInfo();
        info.setServiceCode(item.getServiceCode());
        info.setName(item.getName());
        Intent intent = ServiceCodeConfig.getIntent(context, info);
        // A null intent means no screen is known for this service code, so the user gets a toast
        // instead.
        if (intent == null) {
            showToastMsgShort(getString(R.string.not_know_activity));
            return;
        }
        openActivity(intent);
    }

    private class PortalAdapter extends RecyclerView.Adapter<PortalAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_service, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // item is final so the click listener captures this row's item; the listener is
            // replaced on every bind, so a recycled holder never opens a stale item.
            final MyPortalItemInfo item = items.get(position);
            holder.name.setText(item.getName());
            ImageLoaderHelper.loadImage(context, holder.icon, item.getIcon());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openItem(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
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
