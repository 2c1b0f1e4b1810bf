package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.StudentInfoEntity;

import java.util.List;

/**
 * Shows one row per student with an EditText for the grade. mEtList is shared with the fragment,
 * which reads grades from it by position.
 */
public class EvaluationScoreAdapter extends RecyclerView.Adapter<EvaluationScoreAdapter.ViewHolder> {

    private List<StudentInfoEntity> mData;
    private Context mContext;
    private List<EditText> mEtList;
    //  定义接口
    public interface onEtClickListener {
        void onEtClick(EditText editText, int position);
    }

    public interface onGoDetailListener {
        void onContainerClick(View view, int position);
    }

    /**
     * Either listener may stay unset; clicks are then ignored.
     */
    private onEtClickListener mEtClickListener;
    private onGoDetailListener mOnGoDetailListener;

    public void setmEtClickListener(onEtClickListener listener) {
        this.mEtClickListener = listener;
    }

    public void setmOnGoDetailListener(onGoDetailListener listener) {
        this.mOnGoDetailListener = listener;
    }
    /**
     * etList is stored by reference, so the fragment's list and getEditTextList() are the same
     * object.
     */
    public EvaluationScoreAdapter(List<StudentInfoEntity> mData, Context mContext,List<EditText> etList) {
        this.mData = mData;
        this.mContext = mContext;
        this.mEtList = etList;
    }
    public List<EditText> getEditTextList(){
        return mEtList;
    }
    @Override
    public EvaluationScoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_student, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(EvaluationScoreAdapter.ViewHolder holder, int position) {
        StudentInfoEntity studentInfoEntity = mData.get(position);
        // Records the bound row's EditText at its position: added when the list is not yet that
        // long, replaced otherwise. add(position, ...) needs size equal to position; a larger gap
        // throws IndexOutOfBoundsException.
        if(mEtList.size() <= position){
            mEtList.add(position,holder.etGrade);
        } else {
            mEtList.set(position,holder.etGrade);
        }
        holder.tvName.setText(studentInfoEntity.getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RelativeLayout rlStudentInfo;
        EditText etGrade;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            rlStudentInfo = (RelativeLayout) itemView.findViewById(R.id.rl_go_student_info);
            this.etGrade = (EditText) itemView.findViewById(R.id.et_grade);
            this.tvName = (TextView) itemView.findViewById(R.id.tv_name);
            etGrade.setOnClickListener(this);
            rlStudentInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Checking the id lets one listener serve both the row and its input.
            // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while a layout is pending,
            // and it is passed on unchanged.
            int id = v.getId();
            if(id == R.id.rl_go_student_info){
                if (mOnGoDetailListener != null){
                    mOnGoDetailListener.onContainerClick(rlStudentInfo,getAdapterPosition());
                }
            }
            if (id == R.id.et_grade) {
                if (mEtClickListener != null) {
                    mEtClickListener.onEtClick(etGrade, getAdapterPosition());
                }
            }
        }
    }
}
