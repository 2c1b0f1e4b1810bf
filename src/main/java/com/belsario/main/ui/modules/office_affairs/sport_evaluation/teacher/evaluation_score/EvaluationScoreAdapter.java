/*
 * Binds the student list to rows of name and grade input, and mirrors typed text into the shared
 * grade list at the row's bound position. Clicks are forwarded through two optional listener
 * interfaces, one for the grade field and one for the student info block. Each listener is given
 * the adapter position at click time. The fragment owns both lists and has to keep mGradeList the
 * same length and order as mData, since onBindViewHolder reads mGradeList.get(position).
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
 * Shows one row per student with an EditText for the grade. mGradeList is shared with the fragment,
 * which reads grades from it by position: it holds each student's grade, whichever row shows it.
 */
public class EvaluationScoreAdapter extends RecyclerView.Adapter<EvaluationScoreAdapter.ViewHolder> {

    private List<StudentInfoEntity> mData;
    private Context mContext;
    private List<String> mGradeList;
    //  定义接口
    public interface onEtClickListener {
        /**
         * Receives the clicked EditText and getAdapterPosition(), which can be NO_POSITION while
         * the row is being laid out or removed.
         */
        void onEtClick(EditText editText, int position);
    }

    public interface onGoDetailListener {
        void onContainerClick(View view, int position);
    }

    private onEtClickListener mEtClickListener;
    private onGoDetailListener mOnGoDetailListener;

    /**
     * Either listener may stay null; onClick then ignores clicks of that kind.
     */
    public void setmEtClickListener(onEtClickListener listener) {
        this.mEtClickListener = listener;
    }

    public void setmOnGoDetailListener(onGoDetailListener listener) {
        this.mOnGoDetailListener = listener;
    }
    /**
     * gradeList is stored by reference, so the fragment's list and getGradeList() are the same
     * object.
     */
    public EvaluationScoreAdapter(List<StudentInfoEntity> mData, Context mContext,List<String> gradeList) {
        this.mData = mData;
        this.mContext = mContext;
        this.mGradeList = gradeList;
    }
    public List<String> getGradeList(){
        return mGradeList;
    }
    @Override
    public EvaluationScoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_student, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(EvaluationScoreAdapter.ViewHolder holder, int position) {
        // mGradeList needs an entry for every index of mData, or get(position) throws
        // IndexOutOfBoundsException.
        StudentInfoEntity studentInfoEntity = mData.get(position);
        // A recycled row shows the grade kept for this position's student; while it is set the
        // row belongs to no position, so its watcher changes no grade.
        holder.position = RecyclerView.NO_POSITION;
        holder.etGrade.setText(mGradeList.get(position));
        holder.position = position;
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
        /**
         * Index this row writes grades to. It is NO_POSITION until the first bind and during
         * setText in onBindViewHolder.
         */
        int position = RecyclerView.NO_POSITION;
        public ViewHolder(View itemView) {
            super(itemView);
            rlStudentInfo = (RelativeLayout) itemView.findViewById(R.id.rl_go_student_info);
            this.etGrade = (EditText) itemView.findViewById(R.id.et_grade);
            this.tvName = (TextView) itemView.findViewById(R.id.tv_name);
            etGrade.setOnClickListener(this);
            rlStudentInfo.setOnClickListener(this);
            // One watcher per holder, added once at creation, so rebinding a recycled row does not
            // stack watchers.
            etGrade.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the raw, untrimmed text; trimming happens in the fragment's checks.
                    // Example: typing "12 " into the row bound to position 3 sets mGradeList index
                    // 3 to "12 ".
                    if (position != RecyclerView.NO_POSITION) {
                        mGradeList.set(position, s.toString());
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Each view registers this holder as its listener and the ids are tested separately,
            // so a click reaches at most one branch. Unlike the bound position field,
            // getAdapterPosition gives the live position.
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
