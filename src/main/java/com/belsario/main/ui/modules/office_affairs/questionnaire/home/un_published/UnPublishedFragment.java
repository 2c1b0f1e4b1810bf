/*
 * Drafts tab. Drafts from RealmHelper are copied into a list shared with UnPublishedAdapter and
 * reread in onResume and after each change. A row tap opens EditQuestionnaireActivity with the
 * draft id, publish goes through UnPublishedPresenter, and delete asks for confirmation first. A
 * successful publish deletes the local draft, reloads the list and tells the hosting activity
 * through OnPublishedListener, so the published tab can refresh.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.common.utils.RealmHelper;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire.EditQuestionnaireActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 未发布: the drafts kept on the device, read again whenever the tab shows; a tap edits one,
 * "发布" sends it to the server (and drops it from the device), "删除" deletes it.
 */
public class UnPublishedFragment extends BaseFragment<UnPublishedPresenter>
        implements UnPublishedContract.View, UnPublishedAdapter.OnDraftClickListener {

    /** The screen that shows the published list, told when a draft went out. */
    public interface OnPublishedListener {
        void onPublished();
    }

    private RealmHelper realmHelper;
    private UnPublishedAdapter adapter;
    /**
     * Handed to the adapter in initViews; loadDrafts only clears and refills it, so the adapter
     * keeps seeing the same list.
     */
    private final List<QuestionnaireItemInfo> drafts = new ArrayList<>();
    private View emptyView;

    public static UnPublishedFragment newInstance() {
        return new UnPublishedFragment();
    }

    @Override
    protected void initVariables() {
        realmHelper = getAppComponent().getRealmHelper();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_questionnaire_drafts;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.questionnaire_drafts);
        emptyView = view.findViewById(R.id.questionnaire_drafts_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UnPublishedAdapter(drafts, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on every resume picks up drafts added or edited on other screens, e.g. a new
        // question raises that row's count.
        loadDrafts();
    }

    private void loadDrafts() {
        drafts.clear();
        drafts.addAll(realmHelper.getAllQuestionnaireItemInfo());
        adapter.notifyDataSetChanged();
        // The empty view shows only when the reloaded list has no drafts.
        emptyView.setVisibility(drafts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDraftClick(QuestionnaireItemInfo info) {
        Intent intent = new Intent(context, EditQuestionnaireActivity.class);
        // The draft's long id goes under "qid", the key HitTheTitleFragment reads with getLong.
        intent.putExtra("qid", info.getId());
        openActivity(intent);
    }

    @Override
    public void onPublishClick(QuestionnaireItemInfo info) {
        // Nothing changes locally until the server answers; the draft stays listed meanwhile.
        presenter.publish(info);
    }

    @Override
    public void onDeleteClick(final QuestionnaireItemInfo info) {
        new AlertDialog.Builder(context)
                .setMessage(getString(R.string.questionnaire_delete_draft, info.getTitle()))
                .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only after OK; cancel just closes the dialog and keeps the draft.
                        realmHelper.deleteQuestionnaireItemInfoById(info.getId());
                        loadDrafts();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void publishSuccess(QuestionnaireItemInfo info) {
        // The local draft is removed only after the server accepted it, so a failed publish leaves
        // it in place to try again.
        realmHelper.deleteQuestionnaireItemInfoById(info.getId());
        loadDrafts();
        showToastMsgShort(getString(R.string.questionnaire_published));
        // Hosts that don't implement the listener are skipped; QuestionnaireActivity implements it
        // and refreshes its published tab.
        if (getActivity() instanceof OnPublishedListener) {
            ((OnPublishedListener) getActivity()).onPublished();
        }
    }

    @Override
    public void publishFailure(String errorMsg) {
        showToastMsgShort(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if injection never happened, hence the check before ending pending
        // sends.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
