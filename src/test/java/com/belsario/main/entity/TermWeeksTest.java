package com.belsario.main.entity;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class TermWeeksTest {

    private static String week(String start, String end, String now) {
        TermWeekInfo term = new TermWeekInfo();
        term.setXqstart(start + " 00:00:00");
        term.setXqend(end + " 00:00:00");
        term.setCode("2026-1");
        TermWeeks weeks = new TermWeeks();
        weeks.setTeamWeeks(Collections.singletonList(term));
        return weeks.getSchoolWeek(now);
    }

    @Test
    public void countsWeeksFromTheMondayAfterTheStart() {
        // 2026-09-02 is a Wednesday: that week is week 1, the week of Monday 09-07 week 2.
        assertEquals("2026-2027学年\n第1学期 第1周", week("2026-09-02", "2027-01-20", "2026-09-04 10:00:00"));
        assertEquals("2026-2027学年\n第1学期 第2周", week("2026-09-02", "2027-01-20", "2026-09-07 08:00:00"));
        assertEquals("2026-2027学年\n第1学期 第4周", week("2026-09-02", "2027-01-20", "2026-09-27 23:00:00"));
    }

    @Test
    public void countsWeeksAcrossTheYearsEnd() {
        // 2026-12-23 is a Wednesday of the year's last week; the next Monday, 12-28, opens the
        // week that holds New Year's Day, the first week of 2027.
        assertEquals("2026-2027学年\n第1学期 第1周", week("2026-12-23", "2027-06-30", "2026-12-25 09:00:00"));
        assertEquals("2026-2027学年\n第1学期 第2周", week("2026-12-23", "2027-06-30", "2027-01-02 09:00:00"));
        assertEquals("2026-2027学年\n第1学期 第3周", week("2026-12-23", "2027-06-30", "2027-01-06 09:00:00"));
    }

    @Test
    public void answersNothingOutsideTheTerm() {
        assertEquals("", week("2026-09-02", "2027-01-20", "2027-02-01 09:00:00"));
    }
}
