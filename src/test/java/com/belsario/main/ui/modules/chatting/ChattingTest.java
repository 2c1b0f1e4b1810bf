/*
 * Robolectric tests that walk the chat screens one after another: each screen is built from the
 * intent the previous one started, answers that arrive on the main looper are awaited through
 * Screens.waitFor, and views are checked by their text. The first test goes from a flea market
 * item to its chat and the contact list, checks that a new chat adds a contact and that a row
 * reopens its chat. The second goes from a chat to its group chat and group settings, changes them
 * through dialogs, checks that a blank name is refused and that the settings survive a reopen. The
 * helpers below find views and answer the settings dialogs.
 */
package com.belsario.main.ui.modules.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.mobileim.ui.ChattingActivity;
import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.chatting.contact.ChatContactActivity;
import com.belsario.main.ui.modules.chatting.helper.IMKitHelper;
import com.belsario.main.ui.modules.chatting.tribe.TribeActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat over the IM stand-in: the contact list, reached from a chat screen's "联系人", and a
 * group's settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChattingTest {

    /**
     * Runs once before the class so every logIn in the tests reaches a started server; startOnce
     * lets classes share it.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theContactsAreThoseChattedWithAndOpenTheirChat() {
        // the flea market's "chat with the seller" opens a chat; its "联系人" opens the contacts
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        // The name text filling in below shows that the detail screen's load for item 2 has been
        // answered.
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), FleaDetailActivity.class).putExtra("id", "2");
        Activity detail = Robolectric.buildActivity(FleaDetailActivity.class, detailIntent).setup().get();
        TextView itemName = detail.findViewById(R.id.tv_flea_detail_name);
        Screens.waitFor(() -> itemName.getText().length() > 0);
        detail.findViewById(R.id.tv_detail_chart).performClick();
        // The detail screen finishes after starting the chat, so waiting for that makes sure the
        // chat's intent has been recorded.
        Screens.waitFor(detail::isFinishing);
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        button(chat.getWindow().getDecorView(), "联系人").performClick();
        Intent contactsIntent = shadowOf(chat).getNextStartedActivity();
        // Resolved through the package manager rather than read from the intent's component, so it
        // holds however the contacts intent is addressed.
        assertEquals(ChatContactActivity.class.getName(),
                chat.getPackageManager().resolveActivity(contactsIntent, 0).activityInfo.name);

        ChatContactActivity contacts = Robolectric.buildActivity(ChatContactActivity.class, contactsIntent).setup().get();
        RecyclerView list = contacts.findViewById(R.id.chat_contact_list);
        // The list fills after the screen is set up; position reads laid-out rows and answers -1
        // until t001 shows.
        Screens.waitFor(() -> position(list, "t001") >= 0);
        assertEquals(View.GONE, contacts.findViewById(R.id.chat_contact_loading).getVisibility());
        Screens.shoot(contacts, "chat_contacts");

        // a chat with someone new, from anywhere, adds them to the open list
        int before = list.getAdapter().getItemCount();
        IMKitHelper.getInstance().startChatting(contacts, "s077");
        // Takes the chat intent off the queue, so the intent read after the row tap below is the
        // row's and not this one.
        shadowOf(contacts).getNextStartedActivity();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        // The new contact is added at the end: its position equals the count from before.
        assertEquals(before, position(list, "s077"));

        Screens.row(list, position(list, "t001")).performClick();
        Intent again = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("t001", again.getStringExtra(ChattingActivity.EXTRA_USER_ID));
        Screens.shoot(Robolectric.buildActivity(ChattingActivity.class, again).setup().get(), "chat_with_contact");
    }

    @Test
    public void aGroupsNameIntroductionAndNicknameAreChangedAndABlankNameRefused() {
        // a chat's "群聊" opens the group chat with that account; its "群设置" opens the settings
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        // A bare Activity as the place to start chatting from, with no screen of the app needed.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IMKitHelper.getInstance().startChatting(home, "t001");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        button(chat.getWindow().getDecorView(), "群聊").performClick();
        Intent groupIntent = shadowOf(chat).getNextStartedActivity();
        // The expected default name below is built from this id, which is 0 if the extra is
        // absent.
        long tribeId = groupIntent.getLongExtra(ChattingActivity.EXTRA_TRIBE_ID, 0);
        ChattingActivity groupChat = Robolectric.buildActivity(ChattingActivity.class, groupIntent).setup().get();
        button(groupChat.getWindow().getDecorView(), "群设置").performClick();
        Intent intent = shadowOf(groupChat).getNextStartedActivity();
        assertEquals(TribeActivity.class.getName(),
                chat.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        TribeActivity tribe = Robolectric.buildActivity(TribeActivity.class, intent).setup().get();
        TextView name = tribe.findViewById(R.id.tribe_name);
        assertEquals("群" + tribeId, name.getText().toString());

        edit(tribe, R.id.tribe_name_layout, "摄影社");
        Screens.waitFor(() -> "摄影社".equals(name.getText().toString()));

        // Spaces count as blank: a toast refuses them and the name keeps its last value.
        edit(tribe, R.id.tribe_name_layout, "  ");
        Screens.waitFor(() -> "群名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("摄影社", name.getText().toString());

        edit(tribe, R.id.tribe_introduction_layout, "每周六外拍");
        edit(tribe, R.id.tribe_nick_layout, "小张");
        TextView nick = tribe.findViewById(R.id.tribe_nick);
        Screens.waitFor(() -> "小张".equals(nick.getText().toString()));
        assertEquals("每周六外拍", ((TextView) tribe.findViewById(R.id.tribe_introduction)).getText().toString());
        Screens.shoot(tribe, "chat_tribe");

        // the group keeps its settings for the next time it is opened
        TribeActivity reopened = Robolectric.buildActivity(TribeActivity.class, intent).setup().get();
        assertEquals("摄影社", ((TextView) reopened.findViewById(R.id.tribe_name)).getText().toString());
        assertEquals("小张", ((TextView) reopened.findViewById(R.id.tribe_nick)).getText().toString());
    }

    /** Taps a settings row and answers its dialog with the text. */
    private static void edit(TribeActivity tribe, int row, String text) {
        // The tap opens an AlertDialog; its first text field gets the text and its positive button
        // is pressed, then the looper runs once so the answer is shown before returning.
        tribe.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = findEditText(dialog.getWindow().getDecorView());
        field.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null when there is
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first Button whose text equals this exactly; null when none does.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lays out and scrolls to each row in turn through Screens.row and compares its id text; -1
     * when no row shows the user.
     */
    private static int position(RecyclerView list, String userId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (userId.equals(((TextView) Screens.row(list, i).findViewById(R.id.item_chat_contact_id)).getText().toString())) return i;
        }
        return -1;
    }

}
