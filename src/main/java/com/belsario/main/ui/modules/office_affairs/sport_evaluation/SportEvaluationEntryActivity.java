package com.belsario.main.ui.modules.office_affairs.sport_evaluation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.User;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.student.StudentQueryActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.SportEvaluationListActivity;

/**
 * 体质测评 from the app center: a teacher gets the classes to evaluate, anyone else their own
 * scores, as the logged-in user's type says. Passes its extras on and closes.
 */
public class SportEvaluationEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = DbHelper.getUserInfo(this);
        boolean teacher = user != null && "teacher".equals(user.getUserType());
        Intent intent = new Intent(getIntent());
        intent.setClass(this, teacher ? SportEvaluationListActivity.class : StudentQueryActivity.class);
        startActivity(intent);
        finish();
    }
}
