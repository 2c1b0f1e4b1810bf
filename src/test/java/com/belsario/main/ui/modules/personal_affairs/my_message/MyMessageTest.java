/*
 * Robolectric test of the messages screen that app code 319 opens for the student. The first page
 * must hold ten messages, with the newest on top: a points notice sent by the mall. Scrolling to
 * the end must append the next page, which for this user brings the total to twelve.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.items;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.PersonalApps;
import com.belsario.main.entity.MyMessageInfo;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** 我的消息 from the app center (code 319): the user's messages, newest first, ten a page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyMessageTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void myMessagesNewestFirstAndTheNextPageAtTheEnd() {
        Activity messages = open("319", "student");
        View content = messages.findViewById(R.id.common_content);
        // Exactly ten rows, the page size, before any scroll.
        waitFor(() -> items(content).size() == 10);
        shoot(messages, "my_message");
        List<MyMessageInfo> page = items(content);
        assertEquals("积分到账", page.get(0).getTitle());
        assertEquals("积分商城", page.get(0).getSender());

        EasyRecyclerView list = content.findViewById(R.id.common_easy_recycler_view);
        // Scrolling to the list's end starts the load of the next page; row 11, the last of
        // twelve, is a course-selection notice.
        list.getRecyclerView().scrollToPosition(10);
        waitFor(() -> items(content).size() == 12);
        assertEquals("选课通知", PersonalApps.<MyMessageInfo>items(content).get(11).getTitle());
    }
}
