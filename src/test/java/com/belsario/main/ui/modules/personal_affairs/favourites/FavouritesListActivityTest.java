/*
 * Checks the favourites list end to end against the test server's store. The test seeds a like by
 * user s001 on a fresh item and opens the screen through Screens.app with 328. It expects that
 * item beside the seeded textbook and follows a tap to the detail screen. It then deletes the like
 * straight from the store and expects a pause and resume to reload the list, dropping only that
 * item.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.FleaDetailTest;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.FleaPersonalTest;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import campus.server.Store;

/** 我的收藏, as the app center opens it: the collected items, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouritesListActivityTest {

    /**
     * JUnit runs this once, before the first test of the class.
     */
    @BeforeClass
    public static void server() {
        Screens.server();
    }

    @Test
    public void listsTheCollectedItemsOpensOneAndDropsOneUncollectedMeanwhile() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        String id = FleaDetailTest.newItem("t001", "稍后取消的收藏", "0");
        JsonObject like = new JsonObject();
        like.addProperty("itemId", id);
        like.addProperty("userId", "s001");
        Screens.server().store().insert("fleaLikes", like);
        // The controller is kept, not just the activity, so the same screen can be paused and
        // resumed later.
        ActivityController<FavouritesListActivity> controller = Screens.app("328", null);
        FavouritesListActivity activity = controller.get();
        assertEquals("我的收藏", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        // Used only to wait until the fresh item's row appears; the returned view is not needed.
        FleaPersonalTest.row(activity, R.id.tv_favourites_title, "稍后取消的收藏");
        FleaPersonalTest.row(activity, R.id.tv_favourites_title, "高等数学（第七版）上下册").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FleaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 2 is the seeded textbook's id, passed as a string extra.
        assertEquals("2", detail.getStringExtra("id"));
        Screens.shoot(activity, "favourites");

        // Removes the like behind the screen's back, so only a reload can show the change.
        Screens.server().store().delete("fleaLikes", l -> id.equals(Store.str(l, "itemId")));
        controller.pause().resume();
        EasyRecyclerView list = activity.findViewById(R.id.common_easy_recycler_view);
        Screens.waitFor(() -> FleaPersonalTest.find(list.getRecyclerView(), R.id.tv_favourites_title, "稍后取消的收藏") == null);
        // The other collected item must survive the reload, so a list that simply emptied would
        // fail.
        assertNotNull(FleaPersonalTest.find(list.getRecyclerView(), R.id.tv_favourites_title, "高等数学（第七版）上下册"));
    }
}
