/*
 * Shows the detail screen for one contact. The launching bundle supplies a user id, a name and
 * possibly a parcelable contact record. initViews adds a detail fragment to the content container
 * unless one is already attached, and draws a round letter avatar and the name in the header.
 * setUpInject passes the fragment field to the module, and that field is assigned only in
 * initViews.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.ContactsItemInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

import javax.inject.Inject;

public class ContactsDetailActivity extends BaseActivity {

    private String yhid;
    private String name;
    private ContactsItemInfo info;

    private ContactsDetailFragment fragment;
    private FragmentManager manager;

    @Inject
    ContactsDetailPresenter presenter;


    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // Any of these three values may be absent from the bundle; the code below decides between
        // info and yhid.
        yhid = bundle.getString("yhid");
        name=bundle.getString("name");
        info = bundle.getParcelable("info");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_contacts_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        //initialize the views

        ImageView image = (ImageView) findViewById(R.id.contacts_detail_image);
        TextView text = (TextView) findViewById(R.id.contacts_detail_name);

        // Reusing a fragment already in the container, for example after the activity is
        // recreated, keeps a second copy from being added.
        fragment = (ContactsDetailFragment) manager.
                findFragmentById(R.id.common_content);
        if (fragment == null) {
            // The fragment gets either the record or the id, never both, and the record wins when
            // present.
            if (info != null) {
                fragment = ContactsDetailFragment.newInstance(null, info);
            } else {
                fragment = ContactsDetailFragment.newInstance(yhid, null);
            }
            ActivityUtils.addFragmentToActivity(
                    manager, fragment, R.id.common_content);
        }

        ColorGenerator generator = ColorGenerator.MATERIAL;
        // A name from the record overrides the bundle name, so the avatar and label match the
        // displayed contact.
        if (info != null) {
            name = info.getName();
        }
        int color = generator.getColor(name);

        // The avatar shows only the last character, so "Alice" gives "e"; name must be non-null
        // and non-empty here.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(80)
                .useFont(Typeface.DEFAULT)
                .endConfig()
                .buildRound(name.substring(name.length()-1), color);

        image.setImageDrawable(drawable);
        text.setText(name);



    }

    @Override
    protected void setUpInject() {
        DaggerContatctsDetailComponent.builder()
                .appComponent(getAppComponent())
                .contactsDetailMoudle(new ContactsDetailMoudle(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        // The base handling runs first, then the screen closes.
        super.onNavigationIconClick();
        finish();
    }
}
