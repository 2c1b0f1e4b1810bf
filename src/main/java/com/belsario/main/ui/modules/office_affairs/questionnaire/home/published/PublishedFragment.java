/*
 * Published tab, driven by BaseListFragment. loadData asks PublishedPresenter for the page at
 * start_page, the presenter answers through loadSuccess or loadFailure, and a tap opens
 * JoinQuestionnaireActivity for the tapped item.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import android.content.Intent;
import android.os.Bundle;

import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire.JoinQuestionnaireActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 已发布: the published questionnaires, 10 a page; a tap opens one to take part.
 */
public class PublishedFragment extends BaseListFragment<PublishedPresenter, QuestionnaireItemInfo>
        implements PublishedContract.View {

    private PublishedAdapter adapter;

    public static PublishedFragment newInstance() {
        return new PublishedFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<QuestionnaireItemInfo> getAdapter() {
        // Kept in a field as well as returned, because onItemClick reads items from it.
        adapter = new PublishedAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // Page size is fixed at 10 items.
        presenter.getQuestionnaireList(start_page, 10);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, JoinQuestionnaireActivity.class);
        // The id goes out as a String under "id", unlike the drafts tab, which passes a long under
        // "qid".
        intent.putExtra("id", String.valueOf(adapter.getItem(position).getId()));
        openActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Ends pending requests when the fragment is destroyed; presenter stays null if
            // injection never happened.
            presenter.cancelRequest();
        }
    }
}
