/*
 * Checks the caller window that a phone-state broadcast brings up. The phoneState helper sends
 * ACTION_PHONE_STATE_CHANGED, drains the main looper and returns whatever service intent the
 * broadcast started. Each test then drives PhoneService itself from that intent. It waits until
 * PhoneWindowManager reports a window, and reads the views held by the shadow window manager
 * through windows(). The tests expect a directory number to show a name and department. A number
 * that is not in the directory shows nothing. The window goes away either from its close button or
 * when the call state turns idle.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.PhoneService;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.PhoneWindowManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The caller identification that the phone-state broadcast starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallerIdTest {

    private Application app;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any test starts.
        Screens.server();
    }

    @Before
    public void logIn() {
        // Each test logs in as "student" on the application, which the broadcasts and services
        // below also use.
        app = RuntimeEnvironment.getApplication();
        Screens.logIn(app, "student");
    }

    /**
     * Sends the broadcast and returns the next service the application started, or null when none
     * was started, as the idle case expects.
     */
    private Intent phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        // The number extra is left out when null, as for the idle state, which carries no caller.
        if (number != null) intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to its receivers before the
        // started-service queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    /**
     * The views currently added through the window manager, as the shadow records them.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void anIncomingCallShowsTheCallerUntilClosed() throws Exception {
        Intent start = phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0571-88880002");
        assertEquals(PhoneService.class.getName(), start.getComponent().getClassName());
        // The broadcast only yields an intent, so the service's create and start-command steps
        // (flags 0, start id 1) are driven here.
        Robolectric.buildService(PhoneService.class, start).create().startCommand(0, 1);
        Screens.waitFor(PhoneWindowManager::isWindowShowing);
        // The most recently added view is taken as the caller window.
        View window = windows().get(windows().size() - 1);
        assertEquals("李老师", ((TextView) window.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("教务处", ((TextView) window.findViewById(R.id.tv_department)).getText().toString());
        shoot(window);

        // Closing must both remove the window and stop PhoneService, which the last three asserts
        // check.
        window.findViewById(R.id.iv_close).performClick();
        assertFalse(PhoneWindowManager.isWindowShowing());
        assertFalse(windows().contains(window));
        assertEquals(PhoneService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void aNumberNotInTheDirectoryShowsNothingAndHangingUpClearsTheWindow() {
        // This number has no directory entry, so the service is expected to stop itself without
        // showing a window.
        Intent start = phoneState(TelephonyManager.EXTRA_STATE_RINGING, "13999999999");
        PhoneService service = Robolectric.buildService(PhoneService.class, start).create().startCommand(0, 1).get();
        Screens.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertFalse(PhoneWindowManager.isWindowShowing());

        Intent known = phoneState(TelephonyManager.EXTRA_STATE_RINGING, "13800000006");
        Robolectric.buildService(PhoneService.class, known).create().startCommand(0, 1);
        Screens.waitFor(PhoneWindowManager::isWindowShowing);
        // An idle broadcast starts no service (hence null), yet it must still remove the window
        // left by the ringing call.
        assertNull(phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
        assertFalse(PhoneWindowManager.isWindowShowing());
        assertTrue(windows().isEmpty());
    }

    /**
     * Renders a view off-screen at the exact pixel size from its layout params.
     * Bitmap.createBitmap rejects a width or height of zero or less, so the window must carry
     * positive sizes rather than MATCH_PARENT or WRAP_CONTENT.
     */
    private static void shoot(View view) throws Exception {
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates the output directory; if it already exists, mkdirs simply returns false.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/contacts_caller.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
