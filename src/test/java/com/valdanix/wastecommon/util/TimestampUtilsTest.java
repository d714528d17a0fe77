/*
 * Checks TimestampUtils on epoch milliseconds built from local date-times in the JVM's default
 * zone: month lengths, day-of-month results, the start and end of each month in a year, day
 * arithmetic, and the ranges for the same month last year and for the previous month.
 */
package com.valdanix.wastecommon.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import org.junit.jupiter.api.Test;

class TimestampUtilsTest {

    /**
     * Expected values use the system default zone, so they shift with the JVM's zone setting
     * exactly as the utility's results must.
     */
    private static Long millis(int year, int month, int day, int hour, int minute, int second) {
        return LocalDateTime.of(year, month, day, hour, minute, second)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void daysOfMonth() {
        assertEquals(29, TimestampUtils.getCountByMonth(2024, 2));
        assertEquals(28, TimestampUtils.getCountByMonth(2023, 2));
        assertEquals(30, TimestampUtils.getCountByMonth(2024, 4));
        assertEquals(31, TimestampUtils.getCountByMonth(2024, 0));
        // The instant lies in February 2024, so the day count of its month is 29.
        assertEquals(29, TimestampUtils.getCount(millis(2024, 2, 10, 12, 0, 0)));
        // The result is the day of the month of the instant, 10, even late in the evening.
        assertEquals(10, TimestampUtils.getCountEndOfTheDay(millis(2024, 2, 10, 23, 30, 0)));
    }

    @Test
    void everyMonthBeginAndEndTime() {
        // Each entry is [first moment of the month, first moment of the next month], so December
        // ends at 2025-01-01.
        List<Long[]> months = TimestampUtils.getEveryMonthBeginAndEndTime(2024);
        assertEquals(12, months.size());
        assertArrayEquals(new Long[] {millis(2024, 1, 1, 0, 0, 0), millis(2024, 2, 1, 0, 0, 0)}, months.get(0));
        assertArrayEquals(new Long[] {millis(2024, 2, 1, 0, 0, 0), millis(2024, 3, 1, 0, 0, 0)}, months.get(1));
        assertArrayEquals(new Long[] {millis(2024, 12, 1, 0, 0, 0), millis(2025, 1, 1, 0, 0, 0)}, months.get(11));
    }

    @Test
    void addDays() {
        Long time = millis(2024, 2, 28, 8, 0, 0);
        // Days are added as fixed 86,400,000 ms steps, so 2 days add 172,800,000 ms.
        assertEquals(time + 2 * 86_400_000L, TimestampUtils.addDays(time, 2));
        assertEquals(time + 86_400_000L, TimestampUtils.addOneDay(time));
        assertEquals(time, TimestampUtils.addDays(time, 0));
        // Zero, negative and null day counts all return the time unchanged, and a null time gives
        // null.
        assertEquals(time, TimestampUtils.addDays(time, -3));
        assertEquals(time, TimestampUtils.addDays(time, null));
        assertNull(TimestampUtils.addDays(null, 1));
    }

    @Test
    void sameMonthLastYear() {
        // From 2024-02-29 the range is February 2023, running from the 1st at 00:00:00 to the 28th
        // at 23:59:59, because 2023 has no 29th.
        assertArrayEquals(new Long[] {millis(2023, 2, 1, 0, 0, 0), millis(2023, 2, 28, 23, 59, 59)},
                TimestampUtils.getTbMonthTime(millis(2024, 2, 29, 10, 0, 0)));
    }

    @Test
    void lastMonth() {
        // The range runs from the 1st of the previous month to the same day of that month at
        // 23:59:59, and is cut to the month's last day. From March 31 it ends on February 29; from
        // January 15 it ends on December 15 of the previous year.
        assertArrayEquals(new Long[] {millis(2024, 2, 1, 0, 0, 0), millis(2024, 2, 29, 23, 59, 59)},
                TimestampUtils.getTbLastMonthTime(millis(2024, 3, 31, 10, 0, 0)));
        assertArrayEquals(new Long[] {millis(2023, 12, 1, 0, 0, 0), millis(2023, 12, 15, 23, 59, 59)},
                TimestampUtils.getTbLastMonthTime(millis(2024, 1, 15, 10, 0, 0)));
    }
}
