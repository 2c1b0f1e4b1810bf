/*
 * Checks digital files as the app center opens them with code 329, with one tab per department.
 * Each tab's page is a DigitalFileDetailFragment whose "sortId" argument is the tab index. page
 * finds that fragment and titles lists the file titles shown in it. The second test inserts twelve
 * files into the store and pages through the third tab. The first page shows ten files, and
 * loading more appends the rest.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.digital_file.detail.DigitalFileDetailFragment;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Digital files as the app center opens them (service code 329): a tab per department. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigitalFileTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Before
    public void logIn() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
    }

    /**
     * Finds the fragment whose "sortId" string equals the tab index, such as "2" for tab 2. It
     * returns null while that tab's page has not been created. Every fragment in the manager is
     * expected to have arguments.
     */
    private static DigitalFileDetailFragment page(DigitalFileActivity activity, int tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (String.valueOf(tab).equals(fragment.getArguments().getString("sortId"))) return (DigitalFileDetailFragment) fragment;
        }
        return null;
    }

    private static List<String> titles(DigitalFileActivity activity, int tab) {
        List<String> titles = new ArrayList<>();
        DigitalFileDetailFragment page = page(activity, tab);
        // Returns an empty list instead of failing while the page or its view is missing, so
        // waitFor can keep polling until the tab loads.
        if (page == null || page.getView() == null) return titles;
        RecyclerView list = ((EasyRecyclerView) page.getView().findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        // Lays the list out at 480 by 4000 pixels so that enough rows exist to count. Rows without
        // a title view are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_digital_file_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void showsEachDepartmentsFilesUnderItsTab() {
        final DigitalFileActivity activity = Screens.open("329", "student");
        final TabLayout tabs = activity.findViewById(R.id.digital_file_tab);
        // Waits for all four tabs and the three files of the first tab, both of which arrive after
        // the screen opens.
        Screens.waitFor(() -> tabs.getTabCount() == 4 && titles(activity, 0).size() == 3);
        assertEquals("教务处", tabs.getTabAt(1).getText().toString());
        assertEquals("[校长办公会议纪要（第3期）, 2025年度学校工作总结, 关于调整校领导分工的通知]", titles(activity, 0).toString());
        Screens.shoot(activity, "digital_file");
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> titles(activity, 1).size() == 3);
        assertEquals("教学质量评估报告", titles(activity, 1).get(0));
    }

    @Test
    public void pagesThroughADepartmentsFiles() {
        // Adds twelve files to department d3, with month i zero-padded to two digits. The test
        // expects 人事档案12 first and 人事档案1 last, so the list runs newest first.
        for (int i = 1; i <= 12; i++) {
            JsonObject file = new JsonObject();
            file.addProperty("departId", "d3");
            file.addProperty("title", "人事档案" + i);
            file.addProperty("author", "孙丽");
            file.addProperty("time", String.format("2026-%02d-01", i));
            Screens.server().store().insert("digitalFiles", file);
        }
        final DigitalFileActivity activity = Screens.open("329", "student");
        final TabLayout tabs = activity.findViewById(R.id.digital_file_tab);
        Screens.waitFor(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(2).select();
        // The first page holds ten rows, even though the department now has more files than that.
        Screens.waitFor(() -> titles(activity, 2).size() == 10);
        assertEquals("人事档案12", titles(activity, 2).get(0));
        // onLoadMore is called directly in place of scrolling to the end. The count then rises to
        // 13, meaning the tab holds one file besides the twelve inserted.
        page(activity, 2).onLoadMore();
        Screens.waitFor(() -> titles(activity, 2).size() == 13);
        assertEquals("人事档案1", titles(activity, 2).get(12));
    }
}
