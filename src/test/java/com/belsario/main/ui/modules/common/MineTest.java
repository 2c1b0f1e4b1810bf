/*
 * Logs in as a student, opens Home's mine tab and checks that a picture picked from the album ends
 * in a toast and a stored head-picture path. The album itself is never opened: the test writes a
 * small JPEG to the cache dir and hands its file Uri to the mine fragment's onActivityResult, as
 * the album would.
 */
package com.belsario.main.ui.modules.common;

import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.modules.common.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The mine tab: a new head picture from the album. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private HomeActivity home;

    @Before
    public void openMineTab() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_mine);
        // The level text filling in is taken as the sign that the mine tab has loaded its user
        // data.
        waitFor(() -> {
            TextView level = (TextView) home.findViewById(R.id.tv_mine_level);
            return level != null && level.getText().length() > 0;
        });
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheHeadPicture() throws Exception {
        home.findViewById(R.id.civ_mine_head).performClick();
        // Runs pending main-looper tasks so the picture sheet is committed before it is looked up
        // by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The sheet belongs to the mine fragment, so it is looked up below in that fragment's
        // child fragment manager under "picture".
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("mine");
        android.support.v4.app.DialogFragment sheet =
                (android.support.v4.app.DialogFragment) mine.getChildFragmentManager().findFragmentByTag("picture");
        sheet.getDialog().findViewById(R.id.tv_select_from_album).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 8 by 8 JPEG at quality 90, so whatever reads the returned Uri gets an image it
        // can decode.
        File picture = new File(home.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        mine.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> home.getString(R.string.mine_head_changed).equals(ShadowToast.getTextOfLatestToast()));
        String path = DbHelper.getUserInfo(home).getHeadPicturePath();
        // The stored path must contain files/; passing the path as the message shows it on
        // failure.
        assertTrue(path, path.contains("files/"));
    }
}
