/*
 * Adapter for the list of classes with a sport evaluation. Each row shows the class name, its
 * time, teacher, student count and college, each filled into a format string resource, plus a
 * status badge. The badge background depends on whether the status matches one fixed text.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.SportEvaluationListBean;

/**
 * 体育测评班级列表
 */
public class SportEvaluationListAdapter extends RecyclerArrayAdapter<SportEvaluationListBean> {

    /**
     * Kept so each bind can look up the string resources used as format patterns.
     */
    private Context mContext;

    public SportEvaluationListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is ignored.
        return new ViewHolder(parent,R.layout.item_sport_evaluation_list);
    }

    class ViewHolder extends BaseViewHolder<SportEvaluationListBean>{

        TextView tvClass;
        TextView tvTime;
        TextView tvTeacher;
        TextView tvClassNumber;
        TextView tvCollege;
        TextView tvStatus;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            // Views are looked up once per holder and reused on every bind.
            tvClass = $(R.id.tv_class);
            tvTime = $(R.id.tv_time);
            tvTeacher = $(R.id.tv_teacher);
            tvClassNumber = $(R.id.tv_class_num);
            tvCollege = $(R.id.tv_college);
            tvStatus = $(R.id.tv_status);
        }

        @Override
        public void setData(SportEvaluationListBean listBean) {
            super.setData(listBean);
            tvClass.setText(listBean.getName());
            // String.format fills the placeholder in each resource with the bean's value; the
            // resource is read again on every bind.
            tvTime.setText(String.format(mContext.getResources().getString(R.string.class_time),listBean.getClassTime()));
            tvTeacher.setText(String.format(mContext.getResources().getString(R.string.class_teacher),listBean.getTeacherName()));
            tvClassNumber.setText(String.format(mContext.getResources().getString(R.string.class_number),listBean.getStudentAmt()));
            tvCollege.setText(String.format(mContext.getResources().getString(R.string.college_name),listBean.getInstituteName()));

            String status = listBean.getStatus();
            // Calling equals on the literal means a null status gets the default background
            // instead of throwing.
            if("已测评".equals(status)){
                tvStatus.setBackgroundResource(R.drawable.text_half_circle_two);
            }else{
                tvStatus.setBackgroundResource(R.drawable.text_half_circle);
            }
            // The raw status text is shown whichever background was chosen.
            tvStatus.setText(status);

        }
    }
}
