/*
 * Lists the user's IM contacts and opens a chat when one is tapped. Injection supplies a
 * FriendsPresenter, and initListener asks it to sync contacts. The presenter reports progress
 * through loading, ends with stopLoading, then hands over the list in onGetContactsSuccess, which
 * refills the list that the inner adapter reads. A change in the contact cache reaches
 * onContactChange, which runs the same sync again, and onDestroy detaches the presenter so no
 * callback reaches this screen afterwards.
 */
package com.belsario.main.ui.modules.chatting.contact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's IM contacts: read with their progress shown, read again when they change; a tap opens
 * the chat with that contact.
 */
public class ChatContactActivity extends BaseActivity implements FriendsContract.View {

    @Inject
    FriendsPresenter presenter;

    private TextView tvLoading;
    private TextView tvEmpty;
    /**
     * The activity and ContactAdapter share this list, so it is refilled in place rather than
     * replaced; being final, the adapter always reads the same object.
     */
    private final List<ChatContact> contacts = new ArrayList<>();
    private ContactAdapter adapter;

    @Override
    protected void initVariables() {
        // initViews hands this adapter to the RecyclerView, so it has to exist by then.
        adapter = new ContactAdapter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chat_contact;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.chat_contacts);
        setDisplayHomeAsUpEnabled(true);
        tvLoading = findViewById(R.id.chat_contact_loading);
        tvEmpty = findViewById(R.id.chat_contact_empty);
        RecyclerView recyclerView = findViewById(R.id.chat_contact_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setUpInject() {
        DaggerFriendsComponent.builder()
                .appComponent(getAppComponent())
                .friendsPresenterModule(new FriendsPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        // Starts the first sync; results arrive later through loading, stopLoading, then
        // onGetContactsSuccess or showErrorMsg.
        presenter.IOGetContacts();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the presenter's cache listener and clears its view, so a sync that finishes
        // later calls nothing here.
        presenter.detach();
    }

    @Override
    public void setPresenter(FriendsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void loading(int percent) {
        tvLoading.setVisibility(View.VISIBLE);
        tvLoading.setText(getString(R.string.chat_contact_loading, percent));
    }

    @Override
    public void stopLoading() {
        tvLoading.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void onContactChange() {
        // Every contact cache update triggers a full sync.
        presenter.IOGetContacts();
    }

    @Override
    public void onGetContactsSuccess(ArrayList<ChatContact> list) {
        // Clears and refills in place, then reports a full change to the adapter; for example zero
        // contacts makes tvEmpty visible and three contacts hide it.
        contacts.clear();
        contacts.addAll(list);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract; the row's text
            // views are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_contact, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Final so the click listener captures this row's contact; binding a recycled row
            // replaces the listener with one for its new contact.
            final ChatContact contact = contacts.get(position);
            ((TextView) holder.itemView.findViewById(R.id.item_chat_contact_name)).setText(contact.getShowName());
            ((TextView) holder.itemView.findViewById(R.id.item_chat_contact_id)).setText(contact.getUserId());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.showSwitch(ChatContactActivity.this, contact);
                }
            });
        }
    }
}
