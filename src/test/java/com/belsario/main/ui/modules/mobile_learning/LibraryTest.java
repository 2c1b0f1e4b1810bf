/*
 * Opens the library module through Screens.open("331", …) and taps the home grid to reach the
 * reader, borrow, booking and arrears screens, then checks their rows. Each check compares against
 * the server's seeded store, read back with mine(), or against fixed seeded values. Figures that
 * depend on the date, such as the overdue count and the late flags, are recomputed from each
 * loan's returnDate against today. That keeps the assertions true on whatever day the test runs.
 * The tap, list and text helpers turn a home position or a row and view id into the started screen
 * or the shown text.
 */
package com.belsario.main.ui.modules.mobile_learning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.mobile_learning.library.LibraryActivity;
import com.belsario.main.ui.modules.mobile_learning.library.arrears_information.ArrearsInformationActivity;
import com.belsario.main.ui.modules.mobile_learning.library.booking_information.BookingInformationActivity;
import com.belsario.main.ui.modules.mobile_learning.library.borrow_information.BorrowInformationActivity;
import com.belsario.main.ui.modules.mobile_learning.library.reader_information.ReaderInformationActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * 图书馆 from the app center (code 331): its four screens, each showing what the stand-in server
 * works out for the reader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

    /**
     * Runs once before any test in the class, so every screen opened below can load from the
     * server.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theReadersRecordCountsBooksOutOverdueBookedAndOwed() {
        LibraryActivity library = Screens.open("331", "student");
        Screens.shoot(library, "library_home");
        Activity reader = tap(library, 0, ReaderInformationActivity.class);
        RecyclerView lines = list(reader);
        // The reader's record fills asynchronously. The wait holds until all nine lines are bound,
        // because the assertions read positions up to 8.
        Screens.waitFor(() -> lines.getAdapter().getItemCount() == 9);
        List<JsonObject> loans = mine("loans", "s001");
        // A loan counts as overdue only when its return date is strictly before today. A loan due
        // yesterday is counted, and one due today is not.
        long overdue = loans.stream().filter(l -> LocalDate.parse(l.get("returnDate").getAsString()).isBefore(LocalDate.now())).count();
        assertEquals("R2023010001", text(lines, 0, R.id.library_reader_content));
        assertEquals("张三", text(lines, 1, R.id.library_reader_content));
        assertEquals(loans.size() + "/10", text(lines, 5, R.id.library_reader_content));
        assertEquals(String.valueOf(overdue), text(lines, 6, R.id.library_reader_content));
        assertEquals(String.valueOf(mine("bookings", "s001").size()), text(lines, 7, R.id.library_reader_content));
        // This equals the sum of the two arrears rows checked in the arrears test: ¥5.00 + ¥0.70.
        assertEquals("¥5.70", text(lines, 8, R.id.library_reader_content));
        Screens.shoot(reader, "library_reader");
    }

    @Test
    public void booksOutComeDueSoonestFirstAndSayWhenOverdue() {
        Activity borrow = tap(Screens.open("331", "student"), 1, BorrowInformationActivity.class);
        RecyclerView rows = list(borrow);
        List<JsonObject> loans = mine("loans", "s001");
        // The row count must match the reader's loans exactly before the ordered comparison below
        // can index both lists in step.
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == loans.size());
        // Return dates parse as ISO yyyy-MM-dd (the LocalDate.parse default), so plain string
        // order matches date order. Index i of the sorted loans then lines up with row i on
        // screen.
        loans.sort((a, b) -> a.get("returnDate").getAsString().compareTo(b.get("returnDate").getAsString()));
        for (int i = 0; i < loans.size(); i++) {
            JsonObject loan = loans.get(i);
            assertEquals(loan.get("title").getAsString(), text(rows, i, R.id.library_record_title));
            boolean late = LocalDate.parse(loan.get("returnDate").getAsString()).isBefore(LocalDate.now());
            // The flag reads "已超期" only for a late loan and is empty otherwise, using the same
            // strictly-before-today rule as the reader's count.
            assertEquals(late ? "已超期" : "", text(rows, i, R.id.library_record_flag));
        }
        Screens.shoot(borrow, "library_borrow");

        // A fresh home is opened because tap consumes the home's next started intent; each screen
        // is reached from its own home.
        Activity booking = tap(Screens.open("331", "student"), 2, BookingInformationActivity.class);
        RecyclerView bookings = list(booking);
        Screens.waitFor(() -> bookings.getAdapter().getItemCount() == 2);
        // the newest booking first
        assertEquals("深入理解计算机系统", text(bookings, 0, R.id.library_record_title));
        assertEquals("等待到书", text(bookings, 0, R.id.library_record_flag));
        Screens.shoot(booking, "library_booking");
    }

    @Test
    public void arrearsListWhatIsOwedAndAReaderWhoOwesNothingIsTold() {
        Activity arrears = tap(Screens.open("331", "student"), 3, ArrearsInformationActivity.class);
        RecyclerView rows = list(arrears);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("大学物理", text(rows, 0, R.id.library_record_title));
        assertEquals("¥5.00", text(rows, 0, R.id.library_record_flag));
        assertEquals("¥0.70", text(rows, 1, R.id.library_record_flag));
        Screens.shoot(arrears, "library_arrears");

        // The teacher owes nothing, so the screen reports "暂无记录" by toast and its list stays
        // empty. The toast is awaited first, so the zero count is read after loading finishes.
        Activity none = tap(Screens.open("331", "teacher"), 3, ArrearsInformationActivity.class);
        Screens.waitFor(() -> "暂无记录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(none).getAdapter().getItemCount());
    }

    /** Taps the home's entry at the position: the screen it opens. */
    private static Activity tap(LibraryActivity library, int position, Class<? extends Activity> screen) {
        RecyclerView grid = library.findViewById(R.id.library_recycler_view);
        Screens.row(grid, position).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it returns the
        // screen started by this click.
        Intent started = shadowOf(library).getNextStartedActivity();
        // Fails here if the entry at this position opens a different screen than expected.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() drives create, start and resume with the tapped intent, so the screen begins
        // loading as it would on a device.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.common_recycler_view);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) Screens.row(list, position).findViewById(id)).getText().toString();
    }

    private static List<JsonObject> mine(String table, String userId) {
        // Returns the table's rows whose userId equals the given id. The borrow and reader tests
        // derive their expected counts and order from these rows.
        return Screens.server().store().find(table, x -> userId.equals(x.get("userId").getAsString()));
    }
}
