/*
 * Checks the 402 dorm-inspection choice screen under Robolectric against the test server. open
 * logs in as the student, checks that service code 402 maps to XgWebChoiceActivity, then builds
 * and lays out that screen with the given extras. click taps a grid cell by position and returns
 * the next activity the screen started. The first test passes the seeded 402 app and checks each
 * cell's web page, title and address; the second passes no extras and expects only a toast.
 */
package com.belsario.main.ui.modules.personal_affairs.xg_webservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.config.ServiceCodeConfig;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.web.WebActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import campus.server.Store;

/**
 * 寝室检查 from the app center (code 402): the three dorm-inspection services open their pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XgWebChoiceTest {

    /**
     * The returned server is discarded; the call is made once, for its effect, before any test
     * runs.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void eachServiceOpensItsPageWithTheAppsAddressPairs() {
        AppCenterItemInfo app = new Gson().fromJson(Screens.server().store()
                .first("apps", a -> "402".equals(Store.str(a, "serviceCode"))), AppCenterItemInfo.class);
        XgWebChoiceActivity choice = open(new Intent().putExtra("info", app));
        Screens.shoot(choice, "xg_choice");
        // Row i holds the title and choice value expected from grid position i, so this order must
        // match the grid's order.
        String[][] services = {{"寝室检查", "49"}, {"寝室抽查", "50"}, {"寝室夜查", "51"}};
        for (int i = 0; i < services.length; i++) {
            Intent page = click(choice, i);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(services[i][0], page.getStringExtra("title"));
            // Only the choice value differs between the three expected addresses.
            assertEquals("https://campus.example/ydxg/ydxg_sso.do?method=sso&procode=004&type=1&choice="
                    + services[i][1] + "&uid=208&from=app", page.getStringExtra("url"));
        }
    }

    @Test
    public void withoutAnAddressATapOnlySaysSo() {
        // An empty Intent means the screen gets no info extra at all.
        XgWebChoiceActivity choice = open(new Intent());
        click(choice, 0);
        assertEquals("地址获取异常，请重试o(╯□╰)o", ShadowToast.getTextOfLatestToast());
    }

    private static XgWebChoiceActivity open(Intent extras) {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        Class<?> screen = ServiceCodeConfig.getActivityByServiceCode("402");
        assertEquals(XgWebChoiceActivity.class, screen);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Screens.layout(Robolectric.buildActivity(XgWebChoiceActivity.class, intent).setup().get());
    }

    private static Intent click(XgWebChoiceActivity choice, int position) {
        GridView grid = choice.findViewById(R.id.xg_gridView);
        // getChildAt treats the position as a child index, which matches the adapter position only
        // while the grid shows its first cell at the top.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shadowOf(choice).getNextStartedActivity();
    }
}
