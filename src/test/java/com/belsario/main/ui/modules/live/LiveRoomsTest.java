/*
 * Walks the live-streaming feature opened from app-center code 330 under Robolectric, against a
 * server started once for the class and a live engine that extra members join through engine().
 * Tests seed, edit or delete rows in the server's Store tables (webcasts, liveApplications,
 * webcastStateReports) directly. They then drive the room list, apply, create, preview and push
 * screens, building each started activity from the Intent the previous screen fired, since
 * Robolectric only records starts. goLive and stop carry a room from preview to pushing and back,
 * waiting for status "1" and then "2" on the server, and reports counts the state reports stored
 * for a room. Tests share one server, so several first delete the rows they need to be absent.
 */
package com.belsario.main.ui.modules.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.WebCastInfo;
import com.belsario.main.ui.modules.live.apply.ApplyActivity;
import com.belsario.main.ui.modules.live.author_roomcreate.RoomCreateActivity;
import com.belsario.main.ui.modules.live.createroom.CreateRoomActivity;
import com.belsario.main.ui.modules.live.createroom.StartPushActivity;
import com.belsario.main.ui.modules.live.createroom.StartPushActivity2;
import com.belsario.main.ui.modules.live.roomlist.RoomActivity;
import com.belsario.main.ui.modules.live.roomlist.RoomListActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.belsario.main.ui.widget.barrage.BarrageView;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoConversationMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;
import com.zfsoftmh.live.custom.ViewLive;
import com.zfsoftmh.live.helper.LiveHelper;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播 from the app center (code 330): the room list, applying to be an anchor, creating and
 * editing a room, going live with its state reported, and watching a room with its barrage,
 * against the stand-in server and the stand-in live engine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomsTest {

    /**
     * Holds the picture files made for room covers; it is removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void aRoomOpensForWatchingWithItsStreamAndBarrage() {
        // an anchor is live in the room the student will tap
        String webcastId = Screens.server().store().first("webcasts", x -> "a109".equals(x.get("userId").getAsString())).get("id").getAsString();
        // A second engine acts as anchor a109. It records every room message it hears, joins the
        // room and publishes stream s-a109 once login answers. Idling the main looper runs the
        // work queued so far before the student opens the list.
        ZegoLiveRoom anchor = engine("a109", "天文社");
        List<ZegoRoomMessage> heard = new ArrayList<>();
        anchor.setZegoIMCallback(hear(heard));
        anchor.loginRoom(webcastId, 1, (code, streams) -> anchor.startPublishing("s-a109", "双子座流星雨观测", 4));
        shadowOf(Looper.getMainLooper()).idle();

        RoomListActivity list = Screens.open("330", "student");
        RecyclerArrayAdapter<WebCastInfo> rooms = rooms(list);
        // The list shows at most ten rooms, so it is full at min(10, rows in webcasts); for
        // example, 14 rows means 10 shown.
        Screens.waitFor(() -> rooms.getCount() == Math.min(10, Screens.server().store().table("webcasts").size()));
        // live rooms come first
        assertEquals("1", room(rooms.getItem(0).getWebcastId()).get("status").getAsString());
        Screens.shoot(list, "live_room_list");
        // The row named 双子座流星雨观测 must be the a109 room found above.
        int position = indexOf(rooms, "双子座流星雨观测");
        assertEquals(webcastId, rooms.getItem(position).getWebcastId());
        row(list, position).performClick();
        // Waiting with peek leaves the Intent in place for getNextStartedActivity to take; the
        // Intent carries the room id as roomID.
        Screens.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(webcastId, started.getStringExtra("roomID"));
        RoomActivity watch = Robolectric.buildActivity(RoomActivity.class, started).setup().get();
        ViewLive live = watch.findViewById(R.id.view_room_live);
        // The viewer is playing once its ViewLive holds the anchor's stream id.
        Screens.waitFor(() -> "s-a109".equals(live.getStreamID()));

        // the anchor's message flies across as barrage; the viewer's own goes to the room
        BarrageView barrage = watch.findViewById(R.id.room_barrage_view);
        List<String> flown = new ArrayList<>();
        // Each child the barrage adds is one flying message, so recording the added children
        // captures the shown texts in order; removals are ignored.
        barrage.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flown.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The anchor's message must reach the viewer and appear once in the barrage.
        anchor.sendRoomMessage(1, 1, 2, "流星雨快来了", null);
        Screens.waitFor(() -> flown.size() == 1);
        assertEquals("流星雨快来了", flown.get(0));
        EditText input = watch.findViewById(R.id.room_edit_text);
        // A message of only spaces is refused with a toast and adds nothing to the barrage, as the
        // count of 2 further down confirms.
        input.setText("   ");
        watch.findViewById(R.id.send_message).performClick();
        assertEquals("不能发送空弹幕", ShadowToast.getTextOfLatestToast());
        // A real message goes to the room, where the anchor hears it with the viewer's user name.
        // It also flies across the viewer's own barrage, which makes the count 2, and the input is
        // cleared.
        input.setText("许个愿！");
        watch.findViewById(R.id.send_message).performClick();
        Screens.waitFor(() -> heard.size() == 1);
        Screens.waitFor(() -> flown.size() == 2);
        assertEquals("许个愿！", flown.get(1));
        assertEquals("许个愿！", heard.get(0).content);
        assertEquals("张三", heard.get(0).fromUserName);
        assertEquals("", input.getText().toString());
        Screens.shoot(watch, "live_room_watch");

        // the anchor stops: the picture goes; leaving asks first
        anchor.stopPublishing();
        // Once publishing stops, the viewer's stream id becomes null. Back then asks for
        // confirmation, and the positive button finishes the screen after the looper runs.
        Screens.waitFor(() -> live.getStreamID() == null);
        watch.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(watch.isFinishing());
        anchor.logoutRoom();
    }

    @Test
    public void aRoomGoneFromTheServerSaysSoWhenTapped() {
        // Adds a live room for a199, reusing the pic value of the first seeded room.
        JsonObject gone = new JsonObject();
        gone.addProperty("userId", "a199");
        gone.addProperty("anchorName", "临时主播");
        gone.addProperty("roomName", "即将删除的直播间");
        gone.addProperty("status", "1");
        gone.addProperty("screenmode", "0");
        gone.addProperty("createTime", "2026-12-16T00:00:00Z");
        gone.addProperty("pic", Screens.server().store().table("webcasts").get(0).get("pic").getAsString());
        Screens.server().store().insert("webcasts", gone);
        RoomListActivity list = Screens.open("330", "student");
        RecyclerArrayAdapter<WebCastInfo> rooms = rooms(list);
        Screens.waitFor(() -> indexOf(rooms, "即将删除的直播间") >= 0);
        // The predicate matches by reference to the inserted object. The list keeps showing the
        // room, so the tap must answer with 直播间不存在 and start nothing.
        Screens.server().store().delete("webcasts", x -> x == gone);
        row(list, indexOf(rooms, "即将删除的直播间")).performClick();
        Screens.waitFor(() -> "直播间不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aNewUserAppliesAndTheApplicationWaitsUntilRefused() {
        // Clears any earlier application by s001, so the first submission below creates the only
        // one.
        Screens.server().store().delete("liveApplications", x -> "s001".equals(x.get("userId").getAsString()));
        RoomListActivity list = Screens.open("330", "student");
        // plus returns the Intent that the + menu started, and here that Intent builds
        // ApplyActivity.
        ApplyActivity apply = Robolectric.buildActivity(ApplyActivity.class, plus(list)).setup().get();
        // An empty reason is refused before anything is sent.
        apply.findViewById(R.id.tv_apply_subimt).performClick();
        assertEquals("请填写申请理由！", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_apply_room_name)).setText("想直播社团活动");
        Screens.shoot(apply, "live_apply");
        apply.findViewById(R.id.tv_apply_subimt).performClick();
        Screens.waitFor(apply::isFinishing);
        assertEquals("您的申请已经提交成功请等待审核通过", ShadowToast.getTextOfLatestToast());
        // Exactly one liveApplications row, holding the typed reason as appreason.
        List<JsonObject> mine = applications("s001");
        assertEquals(1, mine.size());
        assertEquals("想直播社团活动", mine.get(0).get("appreason").getAsString());

        // while it waits, "+" still applies, and applying again answers the same application
        ApplyActivity again = Robolectric.buildActivity(ApplyActivity.class, plus(Screens.open("330", "student"))).setup().get();
        ((EditText) again.findViewById(R.id.et_apply_room_name)).setText("再次申请");
        again.findViewById(R.id.tv_apply_subimt).performClick();
        Screens.waitFor(again::isFinishing);
        assertEquals(1, applications("s001").size());

        // once refused, a new application is made
        mine.get(0).addProperty("isaudit", "2");
        mine.get(0).addProperty("auditReason", "理由不充分");
        ApplyActivity third = Robolectric.buildActivity(ApplyActivity.class, plus(Screens.open("330", "student"))).setup().get();
        ((EditText) third.findViewById(R.id.et_apply_room_name)).setText("补充了直播计划");
        third.findViewById(R.id.tv_apply_subimt).performClick();
        Screens.waitFor(third::isFinishing);
        assertEquals(2, applications("s001").size());
    }

    @Test
    public void anApprovedAnchorCreatesARoomAndGoesLiveInPortrait() throws IOException {
        // Reports external storage as mounted before the create screen starts.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Makes s001 an approved anchor with no room, so + opens RoomCreateActivity with an
        // editable author field.
        approve("s001");
        Screens.server().store().delete("webcasts", x -> "s001".equals(x.get("userId").getAsString()));
        RoomListActivity list = Screens.open("330", "student");
        RoomCreateActivity create = Robolectric.buildActivity(RoomCreateActivity.class, plus(list)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText author = create.findViewById(R.id.et_live_author_name);
        assertTrue(author.isEnabled());
        // With no author name, the first complaint is about the name. With both names filled, the
        // missing cover is reported next.
        create.findViewById(R.id.live_room_create_subimt).performClick();
        assertEquals("请输入主播名称", ShadowToast.getTextOfLatestToast());
        author.setText("张三");
        ((EditText) create.findViewById(R.id.et_live_room_name)).setText("社团招新宣讲");
        create.findViewById(R.id.live_room_create_subimt).performClick();
        assertEquals("请选择直播间封面", ShadowToast.getTextOfLatestToast());
        ZzImageBox box = create.findViewById(R.id.live_zz_image_box);
        box.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.pickFromAlbum(create, Screens.picture(folder.getRoot(), "cover.png"));
        // Drains every queued start, including the album request, so the next start seen is the
        // preview.
        while (shadowOf(create).getNextStartedActivity() != null) {
            // the album, done with
        }
        Screens.waitFor(() -> box.getAllImages().size() == 1);
        Screens.shoot(create, "live_room_create");
        create.findViewById(R.id.live_room_create_subimt).performClick();
        // Submitting creates s001's room in webcasts with the typed names and a stored cover file
        // that is not empty.
        Screens.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        JsonObject room = Screens.server().store().first("webcasts", x -> "s001".equals(x.get("userId").getAsString()));
        assertEquals("社团招新宣讲", room.get("roomName").getAsString());
        assertEquals("张三", room.get("anchorName").getAsString());
        assertTrue(Screens.server().store().file(room.get("pic").getAsString()).length > 0);

        Intent preview = shadowOf(create).getNextStartedActivity();
        // The preview gets the new room's id and name. Going live in portrait lands on
        // StartPushActivity2 and sets status "1" and screenmode "1".
        assertEquals(room.get("id").getAsString(), preview.getStringExtra("id"));
        assertEquals("社团招新宣讲", preview.getStringExtra("roomname"));
        StartPushActivity push = goLive(preview, false);
        assertEquals(StartPushActivity2.class, push.getClass());
        assertEquals("1", room.get("status").getAsString());
        assertEquals("1", room.get("screenmode").getAsString());
        assertEquals("直播开始", ShadowToast.getTextOfLatestToast());

        // a viewer's message shows in the anchor's list, which the settings sheet hides
        ZegoLiveRoom viewer = engine("t001", "李老师");
        // The viewer engine joins the room and sends one message; the anchor's list shows it as
        // the sender's name, a full-width colon, then the text.
        viewer.loginRoom(room.get("id").getAsString(), 2, (code, streams) -> viewer.sendRoomMessage(1, 1, 2, "同学们好", null));
        ListView messages = push.findViewById(R.id.lv_comments);
        Screens.waitFor(() -> messages.getAdapter().getCount() == 1);
        // Gives the ListView a 500x400 layout before a row view is built from its adapter.
        messages.measure(0, 0);
        messages.layout(0, 0, 500, 400);
        assertEquals("李老师：同学们好", ((TextView) messages.getAdapter().getView(0, null, messages)).getText().toString());
        Screens.shoot(push, "live_push_portrait");
        // The push_message_view entry in the settings sheet hides the message list.
        push.findViewById(R.id.iv_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.push_message_view).performClick();
        assertEquals(View.GONE, messages.getVisibility());
        viewer.logoutRoom();

        // Stopping sets status "2", and exactly one report each of status "1" and "2" was stored
        // for this room.
        stop(push);
        assertEquals("2", room.get("status").getAsString());
        assertEquals(1, reports(room, "1"));
        assertEquals(1, reports(room, "2"));
    }

    @Test
    public void anAnchorsRoomOpensForEditingAndGoesLiveInLandscape() {
        // The teacher already owns room 8101, so + opens the same screen filled from that row:
        // author locked, room name loaded and one existing cover.
        RoomListActivity list = Screens.open("330", "teacher");
        RoomCreateActivity edit = Robolectric.buildActivity(RoomCreateActivity.class, plus(list)).setup().get();
        EditText author = edit.findViewById(R.id.et_live_author_name);
        EditText name = edit.findViewById(R.id.et_live_room_name);
        JsonObject room = Screens.server().store().byId("webcasts", "8101");
        Screens.waitFor(() -> room.get("roomName").getAsString().equals(name.getText().toString()));
        assertEquals("李老师", author.getText().toString());
        assertFalse(author.isEnabled());
        ZzImageBox box = edit.findViewById(R.id.live_zz_image_box);
        assertEquals(1, box.getAllImages().size());
        Screens.shoot(edit, "live_room_edit");

        // nothing changed: straight to the preview, without a request
        int before = reports(room, null);
        edit.findViewById(R.id.live_room_create_subimt).performClick();
        Intent unchanged = shadowOf(edit).getNextStartedActivity();
        assertEquals("8101", unchanged.getStringExtra("id"));

        // A changed name is saved to the row before the preview is started.
        name.setText("线性代数答疑");
        edit.findViewById(R.id.live_room_create_subimt).performClick();
        Screens.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals("线性代数答疑", room.get("roomName").getAsString());
        // Landscape uses StartPushActivity with screenmode "0"; the start and the stop add two
        // reports to the earlier count.
        StartPushActivity push = goLive(shadowOf(edit).getNextStartedActivity(), true);
        assertEquals(StartPushActivity.class, push.getClass());
        assertEquals("1", room.get("status").getAsString());
        assertEquals("0", room.get("screenmode").getAsString());
        Screens.shoot(push, "live_push_landscape");
        stop(push);
        assertEquals("2", room.get("status").getAsString());
        assertEquals(before + 2, reports(room, null));
    }

    /** The preview, then "开始直播" in the orientation asked for, with camera and mic granted when asked. */
    private static StartPushActivity goLive(Intent preview, boolean landscape) {
        // Advances 600 ms of main-looper time so the preview's delayed work runs before the start
        // button is used.
        CreateRoomActivity camera = Robolectric.buildActivity(CreateRoomActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        if (landscape) {
            // switchOrientation is called with the start button as its view argument.
            camera.switchOrientation(camera.findViewById(R.id.btn_start));
        }
        Screens.shoot(camera, landscape ? "live_preview_landscape" : "live_preview");
        // The preview finishes and starts the push screen for the chosen orientation, passing the
        // room id as webcastId.
        camera.findViewById(R.id.btn_start).performClick();
        assertTrue(camera.isFinishing());
        Intent started = shadowOf(camera).getNextStartedActivity();
        Class<? extends StartPushActivity> screen = landscape ? StartPushActivity.class : StartPushActivity2.class;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(preview.getStringExtra("id"), started.getStringExtra("webcastId"));
        StartPushActivity push = Robolectric.buildActivity(screen, started).setup().get();
        // the engine lets the anchor in; camera and mic are asked for, and granted
        shadowOf(Looper.getMainLooper()).idle();
        // The push screen asks for camera and microphone with request code 101. The test grants
        // both in the shadow application first, so checks made inside onRequestPermissionsResult
        // see them granted.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        assertEquals(101, shadowOf(push).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        push.onRequestPermissionsResult(101, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        String webcastId = preview.getStringExtra("id");
        // Returns only once the server shows status "1" and the start toast is showing.
        Screens.waitFor(() -> "1".equals(Screens.server().store().byId("webcasts", webcastId).get("status").getAsString())
                && "直播开始".equals(ShadowToast.getTextOfLatestToast()));
        return push;
    }

    /** Back, then confirming the question, stops the push. */
    private static void stop(StartPushActivity push) {
        push.onBackPressed();
        // Back raises a confirmation dialog with the message 确定要退出吗, and its positive button
        // finishes the push screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(push.isFinishing());
        // The room id is read from the push screen's own Intent, so stop works for either push
        // class.
        String webcastId = push.getIntent().getStringExtra("webcastId");
        Screens.waitFor(() -> "2".equals(Screens.server().store().byId("webcasts", webcastId).get("status").getAsString()));
        // time for a second report, were one sent
        long end = System.currentTimeMillis() + 500;
        // Waits on wall-clock time and idles on every pass, so the window is 500 ms of real time,
        // not looper time.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** How often the room's state was reported as status (any when null). */
    private static int reports(JsonObject room, String status) {
        // Idles first so reports queued on the main thread reach the server. Rows are matched on
        // the room's id, and on status when one is given.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.server().store().find("webcastStateReports", x -> room.get("id").getAsString().equals(x.get("webcastId").getAsString())
                && (status == null || status.equals(x.get("status").getAsString()))).size();
    }

    /** The "+" of the room list, once the user's anchor status is known: the screen it opens. */
    private static Intent plus(RoomListActivity list) {
        // Ten 50 ms idles advance looper time for the list's startup work. The + menu is clicked
        // only after rooms are shown, and the returned Intent is the screen it chose.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Screens.waitFor(() -> rooms(list).getCount() > 0);
        shadowOf(list).clickMenuItem(R.id._friend_add);
        return shadowOf(list).getNextStartedActivity();
    }

    private static void approve(String userId) {
        // Replaces every application by the user with one whose isaudit is "1", the value this
        // class treats as approved; "2" marks a refusal.
        Screens.server().store().delete("liveApplications", x -> userId.equals(x.get("userId").getAsString()));
        JsonObject approved = new JsonObject();
        approved.addProperty("userId", userId);
        approved.addProperty("appreason", "社团活动直播");
        approved.addProperty("isaudit", "1");
        approved.addProperty("auditReason", "");
        approved.addProperty("createTime", "2026-12-01T00:00:00Z");
        Screens.server().store().insert("liveApplications", approved);
    }

    private static List<JsonObject> applications(String userId) {
        // Finds every application by the user; the apply test counts these to check whether a new
        // one was made.
        return Screens.server().store().find("liveApplications", x -> userId.equals(x.get("userId").getAsString()));
    }

    private static JsonObject room(String id) {
        return Screens.server().store().byId("webcasts", id);
    }

    /** Another member's live engine, signed in as the given user. */
    private static ZegoLiveRoom engine(String userId, String name) {
        // setUser is static and is called before the engine is built, so the new engine signs in
        // as this user, initialised with the test app id and sign key from LiveHelper.
        ZegoLiveRoom.setUser(userId, name);
        ZegoLiveRoom engine = new ZegoLiveRoom();
        engine.initSDK(LiveHelper.TEST_APP_ID, LiveHelper.requestSignKey(), RuntimeEnvironment.getApplication());
        return engine;
    }

    private static IZegoIMCallback hear(List<ZegoRoomMessage> heard) {
        // Only room messages are collected, appended in arrival order; user updates and
        // conversation messages are ignored.
        return new IZegoIMCallback() {
            @Override
            public void onUserUpdate(ZegoUserState[] userStates, int updateType) {
            }

            @Override
            public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList) {
                for (ZegoRoomMessage m : messageList) heard.add(m);
            }

            @Override
            public void onRecvConversationMessage(String roomID, String conversationID, ZegoConversationMessage message) {
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<WebCastInfo> rooms(RoomListActivity list) {
        // The room list lives in the fragment at common_content, and its adapter is cast to hold
        // WebCastInfo items.
        View content = list.getSupportFragmentManager().findFragmentById(R.id.common_content).getView();
        EasyRecyclerView view = content.findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<WebCastInfo>) view.getRecyclerView().getAdapter();
    }

    private static int indexOf(RecyclerArrayAdapter<WebCastInfo> rooms, String name) {
        // Returns -1 when no room has that name, which the gone-room test polls on until the new
        // room appears.
        for (int i = 0; i < rooms.getCount(); i++) if (name.equals(rooms.getItem(i).getRoomName())) return i;
        return -1;
    }

    private static View row(RoomListActivity list, int position) {
        View content = list.getSupportFragmentManager().findFragmentById(R.id.common_content).getView();
        android.support.v7.widget.RecyclerView view = ((EasyRecyclerView) content.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        // Screens.row gives the item view at that position, which the tests click to open a room.
        return Screens.row(view, position);
    }
}
