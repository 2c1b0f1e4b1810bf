/*
 * Robolectric tests of the personal file screen that app code 322 opens; it lays out one label and
 * value row per item in a LinearLayout. The student's file has thirteen rows. The teacher's file
 * holds fewer items and must show only the ten labels it has, in a fixed order.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** 个人档案 from the app center (code 322): the logged-in user's file, the items it holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalFilesTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theStudentsFile() {
        Activity files = open("322", "student");
        LinearLayout rows = files.findViewById(R.id.personal_files_items);
        // Rows are added only once the file arrives, so zero children means it has not loaded yet.
        waitFor(() -> rows.getChildCount() > 0);
        shoot(files, "personal_files");
        assertEquals(13, rows.getChildCount());
        assertEquals("姓名 张三", row(rows, 0));
        assertEquals("专业 软件工程", row(rows, 8));
    }

    @Test
    public void aTeachersFileLeavesOutWhatItDoesntHold() {
        Activity files = open("322", "teacher");
        LinearLayout rows = files.findViewById(R.id.personal_files_items);
        waitFor(() -> rows.getChildCount() > 0);
        List<String> labels = new ArrayList<>();
        // row joins label and value with one space, and none of the expected labels contains a
        // space, so the part before the first space is the label.
        for (int i = 0; i < rows.getChildCount(); i++) labels.add(row(rows, i).split(" ")[0]);
        assertEquals(java.util.Arrays.asList("姓名", "性别", "出生日期", "民族", "政治面貌", "籍贯", "学号/工号", "院系", "手机", "邮箱"), labels);
    }

    /**
     * Text of row i's label and value joined by one space, such as "姓名 张三".
     */
    private static String row(LinearLayout rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.item_personal_files_label)).getText() + " "
                + ((TextView) rows.getChildAt(i).findViewById(R.id.item_personal_files_value)).getText();
    }
}
