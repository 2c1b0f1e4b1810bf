/*
 * Binds news items to two row layouts, chosen by how many logo image paths an item has. The view
 * type is the path count: 0 or 1 uses the single-image layout and 2 or more uses the multi-image
 * layout. The ViewHolder looks up views from both layouts, and setData fills whichever set matches
 * the count. setImage sizes each image from the screen width so two or three images fit across a
 * row.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.NewsInfo;

public class SchoolNewsListAdapter extends RecyclerArrayAdapter<NewsInfo> {

    /**
     * Screen width in pixels, read once in the constructor and used by every setImage call.
     */
    private int mWidth;

    public SchoolNewsListAdapter(Context context) {
        super(context);
        mWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 share one layout, and every other count, such as 2 or 5, falls to the
        // multi-image layout.
        if (viewType == 0 || viewType == 1) {
            return new ViewHolder(parent, R.layout.item_news_type1);
        }
        return new ViewHolder(parent, R.layout.item_news_type23);
    }

    @Override
    public int getViewType(int position) {
        // The returned type is the raw count, so an item with 4 paths gets type 4, which the
        // multi-image branch above still handles.
        return getItem(position).getLogoPathList().size();
    }

    class ViewHolder extends BaseViewHolder<NewsInfo> {

        TextView tv_type01_title;
        TextView tv_type01_info;
        ImageView iv_type01;

        TextView tv_type23_title;
        TextView tv_type23_from;
        ImageView iv_type23_01;
        ImageView iv_type23_02;
        ImageView iv_type23_03;

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            tv_type01_title = $(R.id.type01_title);
            tv_type01_info = $(R.id.type01_from);
            iv_type01 = $(R.id.type01_iv);

            tv_type23_title = $(R.id.type23_title);
            tv_type23_from = $(R.id.type23_from);
            iv_type23_01 = $(R.id.type23_iv1);
            iv_type23_02 = $(R.id.type23_iv2);
            iv_type23_03 = $(R.id.type23_iv3);
        }

        @Override
        public void setData(NewsInfo data) {
            super.setData(data);
            // Branches on the same count as getViewType, so each case only touches views from the
            // layout that was inflated for it.
            switch (data.getLogoPathList().size()) {
                case 0:
                    tv_type01_title.setText(data.getTitle());
                    tv_type01_info.setText(data.getIntroduce());
                    // With no paths the single image is hidden; case 1 makes it visible again
                    // because holders are reused across rows.
                    iv_type01.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_type01_title.setText(data.getTitle());
                    tv_type01_info.setText(data.getIntroduce());
                    // A lone image is sized as if three shared the row, so it takes about a third
                    // of the width.
                    setImage(iv_type01, 3, data.getLogoPathList().get(0));
                    iv_type01.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_type23_title.setText(data.getTitle());
                    tv_type23_from.setText(data.getIntroduce());
                    setImage(iv_type23_01, 2, data.getLogoPathList().get(0));
                    setImage(iv_type23_02, 2, data.getLogoPathList().get(1));
                    // Only two images are shown here; the default branch shows the third again for
                    // reused holders.
                    iv_type23_03.setVisibility(View.GONE);
                    break;
                default:
                    tv_type23_title.setText(data.getTitle());
                    tv_type23_from.setText(data.getIntroduce());
                    // Reached only when there are three or more paths, so indices 0 to 2 exist;
                    // any extra paths are not shown.
                    setImage(iv_type23_01, 3, data.getLogoPathList().get(0));
                    setImage(iv_type23_02, 3, data.getLogoPathList().get(1));
                    setImage(iv_type23_03, 3, data.getLogoPathList().get(2));
                    iv_type23_03.setVisibility(View.VISIBLE);
                    break;
            }
        }

        private void setImage(ImageView iv, int count, String url) {
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            // Worked example with width 1080 px, density 3 and count 3: 15 + 24 − 1 = 38 dp gives
            // 114 px, then (1080 − 114) / 3 − 10 = 312 px wide.
            lp.width = (mWidth - dip2px(getContext(), 15 + 8 * count - 1)) / count - 10;
            // Height is 65% of the width plus 4 px, so 312 px wide gives (int) 202.8 + 4 = 206 px.
            lp.height = (int) ((lp.width) * 0.65) + 4;
            // FIT_XY stretches the loaded picture to exactly the computed box, whatever the source
            // aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoaderHelper.loadImage(getContext(), iv, url);
        }

        private int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive values to the nearest pixel, for
            // example 38 dp × 3 = 114.5 becomes 114.
            return (int) (dpValue * scale + 0.5f);
        }
    }

}
