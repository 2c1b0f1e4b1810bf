/*
 * Builds a dialog from the dialog_time_selector layout, with a date picker and a 24-hour time
 * picker bounded by a start and an end given as text. The constructor parses both bounds once.
 * show() sets the pickers' limits and starting values, and the OK button clamps the pick into
 * range before it hands the formatted text to the handler. After destroyContext() has run, show()
 * does nothing.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.belsario.main.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A day and a time picked in a dialog, between a first and a last one ("yyyy-MM-dd HH:mm"). The
 * dialog opens at the first; the handler gets the pick as "yyyy-MM-dd HH:mm".
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Not final, because destroyContext clears it.
     */
    private Context context;
    private final ResultHandler handler;
    private final Date startDate;
    private final Date endDate;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        // Either bound may come out null; a null bound is simply not applied in show() or on OK.
        this.startDate = DateUtil.parse(startDate, FORMAT);
        this.endDate = DateUtil.parse(endDate, FORMAT);
    }

    public void show() {
        // Reached after destroyContext, so no dialog is built without a context.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_selector, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.dp_time_selector);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.tp_time_selector);
        timePicker.setIs24HourView(true);
        // A new Calendar holds the present moment, so with no start the dialog opens at the
        // current day and time.
        Calendar start = Calendar.getInstance();
        if (startDate != null) {
            start.setTime(startDate);
            // The date picker only limits the day, and its floor sits one second before the start;
            // the exact start time is enforced on OK by clamping.
            datePicker.setMinDate(startDate.getTime() - 1000);
        }
        if (endDate != null) {
            // This limits only the day; the time picker has no bound, so a late hour on the last
            // day is caught by the clamp on OK.
            datePicker.setMaxDate(endDate.getTime());
        }
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
        new AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Seconds are set to 0 so the pick matches the minute precision of the
                        // bounds.
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        Date pickedDate = picked.getTime();
                        // With a start at 09:30, picking 09:00 on that same day passes the date
                        // floor but is before the start, so the handler gets 09:30.
                        if (startDate != null && pickedDate.before(startDate)) {
                            pickedDate = startDate;
                        }
                        // With an end at 18:00, picking 20:15 on the last day is after it, so the
                        // handler gets 18:00.
                        if (endDate != null && pickedDate.after(endDate)) {
                            pickedDate = endDate;
                        }
                        // Formatted with the same pattern as the bounds, so the result can be
                        // passed back as a start or end.
                        handler.handle(DateUtil.format(pickedDate, FORMAT));
                    }
                })
                .show();
    }

    /**
     * Lets go of the screen's context, when the screen goes away.
     */
    public void destroyContext() {
        // Drops the reference so the selector no longer holds the screen; any show() call after
        // this returns at once.
        context = null;
    }
}
