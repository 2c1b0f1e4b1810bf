/*
 * Binds each StudentSportTypeBean to an item_student_query row. The item name and measured value
 * are shown as text, and the class and college percentages become whole-number percents. The item
 * name also selects the unit label and icon. Rows are created only through OnCreateViewHolder,
 * whose ViewHolder looks its views up once.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentSportTypeBean;

public class StudentQueryAdapter extends RecyclerArrayAdapter<StudentSportTypeBean> {
    private Context mContext;

    public StudentQueryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * viewType is ignored, so every row uses the same layout; the fragment's radar header is
     * created by its own ItemView, not here.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_student_query);
    }

    /**
     * Caches the six child views found by id at construction, so setData only sets content.
     */
    class ViewHolder extends BaseViewHolder<StudentSportTypeBean> {

         ImageView ivSport;
         TextView tvSportType;
         TextView tvSportNum;
         TextView tvSportUnit;
         TextView tvClassOrder;
         TextView tvCollegeOrder;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            ivSport = $(R.id.iv_sport_type);
            tvSportType = $(R.id.tv_sport_type);
            tvSportNum = $(R.id.tv_sport_num);
            tvSportUnit = $(R.id.tv_unit);
            tvClassOrder = $(R.id.tv_class_order);
            tvCollegeOrder = $(R.id.tv_college_order);
        }

        @Override
        public void setData(StudentSportTypeBean bean) {
            // A null bean throws at getItem on the next line.
            super.setData(bean);
            String item = bean.getItem();
            String value = bean.getValue();
            String classPercent = bean.getClassPercent();
            String institutePercent = bean.getInstitutePercent();

            tvSportType.setText(item);
            tvSportNum.setText(value);
            // Percent fields are parsed as decimal fractions and scaled by 100, rounded, so "0.29"
            // shows "29". A null or non-numeric string throws from Double.valueOf.
            tvClassOrder.setText(String.valueOf(Math.round(Double.valueOf(classPercent) * 100)));
            tvCollegeOrder.setText(String.valueOf(Math.round(Double.valueOf(institutePercent) * 100)));

            // Compares the exact item text against eight known labels, calling equals on the
            // literal so that a null item matches none without throwing. Three pairs of labels
            // share a unit, but each label has its own icon. A row whose item matches none keeps
            // the unit and icon from its layout or from the item it showed before it was recycled.
            if("肺活量".equals(item)){
                tvSportUnit.setText("ml");
                ivSport.setImageResource(R.mipmap.icon_sport_type_one);
            }else if("50m跑".equals(item)){
                tvSportUnit.setText("s");
                ivSport.setImageResource(R.mipmap.icon_sport_type_two);
            }else if("立定跳远".equals(item)){
                tvSportUnit.setText("cm");
                ivSport.setImageResource(R.mipmap.icon_sport_type_three);
            }else if("坐位体前屈".equals(item)){
                tvSportUnit.setText("cm");
                ivSport.setImageResource(R.mipmap.icon_sport_type_four);
            }else if("800m跑".equals(item)){
                tvSportUnit.setText("min");
                ivSport.setImageResource(R.mipmap.icon_sport_type_five);
            }else if("1000m跑".equals(item)){
                tvSportUnit.setText("min");
                ivSport.setImageResource(R.mipmap.icon_sport_type_six);
            }else if("仰卧起坐".equals(item)){
                tvSportUnit.setText("个");
                ivSport.setImageResource(R.mipmap.icon_sport_type_seven);
            }else if("引体向上".equals(item)){
                tvSportUnit.setText("个");
                ivSport.setImageResource(R.mipmap.icon_sport_type_eight);
            }
        }
    }
}
