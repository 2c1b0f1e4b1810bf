/*
 * Adapter for the ranked score list: each row shows the student's name, a value and unit for one
 * sport chosen by the sport-type string given at construction, and an honor badge on the first
 * three data rows. The sport type is fixed for the adapter's lifetime, so every row reads the same
 * field of QueryScoreListBean; rows without a value for that sport show 无数据 instead.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.QueryScoreListBean;

public class QueryScoreAdapter extends RecyclerArrayAdapter<QueryScoreListBean> {

    private Context mContext;

    /**
     * Codes "1" to "8" select a field and unit in setData; any other value, including null, sends
     * every row to the no-data branch.
     */
    private String mSportType;

    public QueryScoreAdapter(Context context,String sportType) {
        super(context);
        mContext = context;
        mSportType = sportType;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses item_query_score_list.
        return new ViewHolder(parent, R.layout.item_query_score_list);
    }

    class ViewHolder extends BaseViewHolder<QueryScoreListBean> {

        TextView tvName;
        TextView tvSportScore;
        TextView tvSportUnit;
        ImageView ivHonor;

        /**
         * Looks up the four views once per holder; setData then only sets their contents.
         */
        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            tvName = $(R.id.tv_name);
            tvSportScore = $(R.id.tv_sport_score);
            tvSportUnit = $(R.id.tv_sport_unit);
            ivHonor = $(R.id.iv_honor);
        }

        @Override
        public void setData(QueryScoreListBean data) {
            super.setData(data);
            tvName.setText(data.getName());

            //前三名上方加上前三名标识
            int position = getDataPosition();
            // Data positions 0, 1 and 2 get the first, second and third badge; a recycled row at
            // another position shows none.
            ivHonor.setVisibility(position <= 2 ? View.VISIBLE : View.INVISIBLE);
            // The three image choices match the three visible positions; any other position keeps
            // whatever image the recycled view had, hidden by INVISIBLE.
            if (position == 0){
                ivHonor.setImageResource(R.mipmap.icon_sport_honor_one);
            } else if (position == 1){
                ivHonor.setImageResource(R.mipmap.icon_sport_honor_two);
            } else if (position == 2){
                ivHonor.setImageResource(R.mipmap.icon_sport_honor_three);
            }
            //根据运动项目设置后面的单位和分数显示
            if ("1".equals(mSportType) && data.getPulmonary() != null && !"".equals(data.getPulmonary())){
                tvSportUnit.setText("ml");
                tvSportScore.setText(data.getPulmonary());
            } else if ("2".equals(mSportType) && data.getFiftyRun() != null && !"".equals(data.getFiftyRun())){
                tvSportUnit.setText("s");
                tvSportScore.setText(data.getFiftyRun());
            } else if ("3".equals(mSportType) && data.getJump() != null && !"".equals(data.getJump())){
                tvSportUnit.setText("cm");
                tvSportScore.setText(data.getJump());
            } else if ("4".equals(mSportType) && data.getAntexion() != null && !"".equals(data.getAntexion())){
                tvSportUnit.setText("cm");
                tvSportScore.setText(data.getAntexion());
            } else if ("5".equals(mSportType) && data.getEightHundredRun() != null && !"".equals(data.getEightHundredRun())){
                tvSportUnit.setText("min");
                tvSportScore.setText(data.getEightHundredRun());
            } else if ("6".equals(mSportType) && data.getOneThousandRun() != null && !"".equals(data.getOneThousandRun())){
                tvSportUnit.setText("min");
                tvSportScore.setText(data.getOneThousandRun());
            } else if ("7".equals(mSportType) && data.getSitUp() != null && !"".equals(data.getSitUp())){
                tvSportUnit.setText("个");
                tvSportScore.setText(data.getSitUp());
            } else if ("8".equals(mSportType) && data.getPullUp() != null && !"".equals(data.getPullUp())){
                tvSportUnit.setText("个");
                tvSportScore.setText(data.getPullUp());
            } else {
                // No value for the chosen sport, so show 无数据, without a unit, and hide the badge
                // for the top three, because it was set above.
                tvSportScore.setText("无数据");
                tvSportUnit.setText("");
                // Rows past the third are already INVISIBLE from the earlier step, so only the top
                // three need changing; GONE, unlike INVISIBLE, also frees the badge's space.
                if (position == 0 || position == 1 || position == 2){
                    ivHonor.setVisibility(View.GONE);
                }
            }
        }
    }

}
