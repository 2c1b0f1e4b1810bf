/*
 * Walks the start of the app the way a user meets it, on a server started once for the class:
 * Splash, then Login, then each of Home's tabs. Separate tests cover Splash's shortcut for a
 * stored user and the inputs Login refuses. Each screen is built fresh with Robolectric rather
 * than launched from the previous intent; the started intent is only checked by its class name.
 * The first test calls shoot at each step, and the native graphics mode makes the views render for
 * those pictures.
 */
package com.belsario.main.ui.modules.common;

import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.common.login.LoginActivity;
import com.belsario.main.ui.modules.common.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start as a user meets it: Splash, Login, and Home's tabs with the server's data.
 * Run alone, it leaves a screenshot of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * Runs once before all tests, so the three tests share one server and its data.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    /**
     * Takes the next intent off the started queue, so two calls return two different intents.
     */
    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aNewUserGoesFromSplashThroughLoginToHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shoot(splash, "1-splash");
        // Splash finishes itself once it has routed; waiting on isFinishing makes sure the started
        // intent is there to read.
        waitFor(() -> splash.isFinishing());
        // With no stored user, Splash must send the user to Login.
        assertEquals(LoginActivity.class.getName(), started(splash).getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText("student");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        shoot(login, "2-login");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing());
        assertEquals(HomeActivity.class.getName(), started(login).getComponent().getClassName());
        // A successful login stores the server's user, whose name is read back through DbHelper.
        assertEquals("张三", DbHelper.getUserInfo(login).getName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView services = (RecyclerView) home.findViewById(R.id.rv_home_service);
        // The student has exactly 7 services on the server; a different count means the data or
        // its loading changed.
        waitFor(() -> services.getAdapter().getItemCount() == 7);
        TextView week = (TextView) home.findViewById(R.id.tv_home_term_week);
        waitFor(() -> week.getText().length() > 0);
        shoot(home, "3-home");

        BottomNavigationView tabs = (BottomNavigationView) home.findViewById(R.id.home_navigation);
        tabs.setSelectedItemId(R.id.tab_find);
        waitFor(() -> {
            RecyclerView portal = (RecyclerView) home.findViewById(R.id.rv_find_portal);
            // The find tab's list is looked up anew on each check, because it does not exist until
            // the tab is shown; it must reach 12 items.
            return portal != null && portal.getAdapter().getItemCount() == 12;
        });
        shoot(home, "4-find");

        tabs.setSelectedItemId(R.id.tab_circle);
        waitFor(() -> {
            // The circle tab's list is an EasyRecyclerView, so the count comes from its inner
            // RecyclerView's adapter.
            com.jude.easyrecyclerview.EasyRecyclerView mine =
                    (com.jude.easyrecyclerview.EasyRecyclerView) home.findViewById(R.id.rv_mine_circle);
            return mine != null && mine.getRecyclerView().getAdapter().getItemCount() > 0;
        });
        shoot(home, "5-circle");

        tabs.setSelectedItemId(R.id.tab_mine);
        waitFor(() -> {
            TextView level = (TextView) home.findViewById(R.id.tv_mine_level);
            // The level text is checked for the level the server gives this user, not just for
            // being filled.
            return level != null && level.getText().toString().contains("Lv 3");
        });
        assertEquals("张三", ((TextView) home.findViewById(R.id.tv_mine_name)).getText().toString());
        shoot(home, "6-mine");
    }

    @Test
    public void aStoredUserGoesFromSplashStraightToHome() {
        // The user is stored before Splash is built, so Splash takes the stored-user path and
        // skips Login.
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.isFinishing());
        assertEquals(HomeActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = (EditText) login.findViewById(R.id.et_login_username);
        EditText password = (EditText) login.findViewById(R.id.et_login_password);

        // Empty fields are refused without a request, so the toast is read at once; the username
        // is checked before the password.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.login_username_empty), ShadowToast.getTextOfLatestToast());

        username.setText("student");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());

        password.setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password needs the server's answer, so the test waits for that error toast.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no user is stored and Login stays open.
        assertNull(DbHelper.getUserInfo(login));
        assertTrue(!login.isFinishing());
    }
}
