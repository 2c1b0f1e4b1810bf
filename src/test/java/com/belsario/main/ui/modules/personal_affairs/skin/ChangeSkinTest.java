/*
 * Drives the skin screens under Robolectric with native graphics: it logs in, opens the skin list
 * from the settings screen, previews the first skin, applies it, then restores the default. The
 * single test keeps the Activity objects it opened across its steps, so their order matters. The
 * use button clicked near the end belongs to the detail screen opened earlier. Each freshly built
 * list screen must pick up the skin preference written just before it.
 */
package com.belsario.main.ui.modules.personal_affairs.skin;

import static com.belsario.main.Screens.next;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.items;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.ui.modules.personal_affairs.set.SettingActivity;
import com.belsario.main.ui.modules.personal_affairs.skin.skin_list.SkinEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * 换肤 from the settings (code 327): the skins with the one in use marked, a skin's preview, using
 * it and restoring the default, with the status bar in the skin's colour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeSkinTest {

    /**
     * Runs once for the class, because every screen below loads its data from the server that
     * Screens.server() provides.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void aSkinIsPreviewedUsedMarkedAndRestored() {
        // Log in first, since the settings screen and the skin list are opened as the "student"
        // account.
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_skin).performClick();
        // The skin list is reached only through the settings row; next picks up the activity that
        // click started.
        Activity skins = next(setting);
        View list = skins.findViewById(R.id.common_content);
        List<SkinEntity> rows = items(list);
        assertEquals("夏日海滩", rows.get(0).getSkinName());
        assertEquals("中秋月圆", rows.get(1).getSkinName());
        shoot(skins, "skins");

        // Row 0 is the first skin, whose name was checked above, so its detail title must match
        // it.
        tap(list, 0);
        Activity detail = next(skins);
        assertEquals("夏日海滩", ((TextView) detail.findViewById(R.id.tv_change_skin_detail_title)).getText().toString());
        // The preview pager holds three pictures for this skin.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.rl_skin_detail_photo)).getAdapter().getCount());
        TextView use = detail.findViewById(R.id.tv_skin_detail_title);
        assertEquals("立即使用", use.getText().toString());
        shoot(detail, "skin_detail");
        // Applying the skin turns the same button into the restore label and stores "summer" under
        // the name mSkinType.
        use.performClick();
        assertEquals("恢复默认皮肤", use.getText().toString());
        assertEquals("summer", SharedPreferenceUtils.readString(detail, "mSkinType", "mSkinType"));

        // A new list activity of the same class reads the stored skin when it is created, so its
        // status bar must take the summer colour.
        Activity again = Robolectric.buildActivity(skins.getClass()).setup().get();
        assertEquals(ContextCompat.getColor(again, R.color.state_summer_bg), again.getWindow().getStatusBarColor());
        View used = again.findViewById(R.id.common_content);
        tap(used, 1);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // lookup needs row 0 to be bound.
        View row = ((com.jude.easyrecyclerview.EasyRecyclerView) used.findViewById(R.id.common_easy_recycler_view))
                .getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_is_using).getVisibility());
        assertEquals("使用中", ((TextView) row.findViewById(R.id.tv_is_using)).getText().toString());
        shoot(again, "skins_in_use");

        // A second click on the earlier detail's button restores the default and writes "default"
        // back to the preference.
        use.performClick();
        assertEquals("立即使用", use.getText().toString());
        assertEquals("default", SharedPreferenceUtils.readString(detail, "mSkinType", "mSkinType"));
        Activity restored = Robolectric.buildActivity(skins.getClass()).setup().get();
        // Yet another fresh list must now show the default white status bar colour.
        assertEquals(ContextCompat.getColor(restored, R.color.colorPrimaryWhite), restored.getWindow().getStatusBarColor());
    }
}
