/*
 * Computes calendar figures and millisecond ranges from epoch timestamps, read in the JVM default
 * time zone. A null timestamp means the current instant, and each no-argument overload passes null
 * through. getCountByMonth is the shared day-count helper used by getCount and by the year-ago and
 * previous-month range methods. getEveryMonthBeginAndEndTime yields twelve month ranges whose ends
 * are exclusive, while the comparison ranges run from a month's first day to the same day of month
 * at 23:59:59, clamped to that month's length.
 */
package com.valdanix.wastecommon.util;

import com.google.common.collect.Lists;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.List;

/**
 * 时间戳工具类
 */
public class TimestampUtils {

    /**
     * 根据年份月份获取该月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public static Integer getCountByMonth(Integer year, Integer month) {
        // Takes the month as 1 to 12 and converts it to Calendar's zero-based month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // DATE is set to 1 before any field is recomputed, so today's day of month (say the 31st)
        // cannot push a short month into the next one; rolling back one day then wraps within the
        // month to its last day, e.g. year 2024, month 2 gives 29.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * 根据毫秒时间戳，获取其所在月天数
     *
     * @param time 毫秒时间戳
     * @return
     */
    public static Integer getCount(Long time) {
        Instant instant = Instant.now();
        if (time != null) {
            instant = Instant.ofEpochMilli(time);
        }
        // The zone conversion decides which month an instant close to midnight on a month boundary
        // falls in.
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        return getCountByMonth(localDateTime.getYear(), localDateTime.getMonthValue());
    }

    public static Integer getCount() {
        return getCount(null);
    }

    /**
     * 根据毫秒时间戳，获取其为当月第几天
     *
     * @param time 毫秒时间戳
     * @return
     */
    public static Integer getCountEndOfTheDay(Long time) {
        Instant instant = Instant.now();
        if (time != null) {
            instant = Instant.ofEpochMilli(time);
        }
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        // Day of month, 1 to 31, counting today among the elapsed days.
        return localDateTime.getDayOfMonth();
    }

    public static Integer getCountEndOfTheDay() {
        return getCountEndOfTheDay(null);
    }

    /**
     * 获取每月的开始时间和结束时间
     *
     * @param year 年份
     * @return 每月的开始时间和结束时间
     */
    public static List<Long[]> getEveryMonthBeginAndEndTime(Integer year) {
        List<Long[]> result = Lists.newArrayList();
        // A null year falls back to the current year from the default Calendar.
        if(year==null){
            year = Calendar.getInstance().get(Calendar.YEAR);
        }
        int maxMonth = 12;
        for (int month = 1; month <= maxMonth; ++month) {
            LocalDateTime startTime = LocalDateTime.of(year, month, 1, 0, 0, 0);
            LocalDateTime endTime;
            // Each range ends at the first instant of the next month, equal to the next range's
            // start; December ends at January of year + 1 because month 13 would be rejected by
            // LocalDateTime.of.
            if (month < maxMonth) {
                endTime = LocalDateTime.of(year, month + 1, 1, 0, 0, 0);
            } else {
                endTime = LocalDateTime.of(year + 1, 1, 1, 0, 0, 0);
            }
            Long[] monthTime = new Long[2];
            // Local midnight becomes epoch millis in the default zone, so where daylight saving
            // applies a month's span differs from its days times 24 hours.
            monthTime[0] = startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            monthTime[1] = endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            result.add(monthTime);
        }
        return result;
    }

    /**
     * 获取每月的开始时间和结束时间(当前年份)
     *
     * @return 每月的开始时间和结束时间
     */
    public static List<Long[]> getEveryMonthBeginAndEndTime() {
        return getEveryMonthBeginAndEndTime(null);
    }

    /**
     * 毫秒时间戳加上天数增加相应的毫秒数
     *
     * @param time 毫秒时间戳
     * @param days 天数
     * @return
     */
    public static Long addDays(Long time, Integer days) {
        // Null inputs and day counts below 1 return time unchanged, so negative days never
        // subtract.
        if (time == null || days == null || days < 1) {
            return time;
        }
        // Fixed 86,400,000 ms per day with no daylight saving adjustment; the L suffixes keep the
        // product long, so 30 days add 2,592,000,000 ms without int overflow.
        return time + days * 24L * 60L * 60L * 1000L;
    }

    public static Long addOneDay(Long time) {
        return addDays(time, 1);
    }

    /**
     * 获取同比时间的当月开始和结束毫秒时间戳数据
     *
     * @param time 毫秒时间戳
     * @return 当月开始和结束毫秒时间戳
     */
    public static Long[] getTbMonthTime(Long time) {
        Long[] ret = new Long[2];
        Instant instant = Instant.now();
        if (time != null) {
            instant = Instant.ofEpochMilli(time);
        }
        LocalDateTime dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        LocalDateTime startTime = LocalDateTime.of(dateTime.getYear() - 1, dateTime.getMonthValue(), 1, 0, 0, 0);
        // 去年同月天数可能更少(如2月29日)
        int dayOfMonth = Math.min(dateTime.getDayOfMonth(), getCountByMonth(dateTime.getYear() - 1, dateTime.getMonthValue()));
        // For 29 Feb 2024 the year-ago month has 28 days, so the range ends 28 Feb 2023 23:59:59;
        // ending at whole second 23:59:59 leaves that day's last 999 ms outside the range.
        LocalDateTime endTime = LocalDateTime.of(dateTime.getYear() - 1, dateTime.getMonthValue(), dayOfMonth, 23, 59, 59);
        ret[0] = startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ret[1] = endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return ret;
    }

    public static Long[] getTbMonthTime() {
        return getTbMonthTime(null);
    }


    /**
     * 获取同比时间的上个月开始和结束毫秒时间戳数据
     *
     * @param time 毫秒时间戳
     * @return 上月开始和结束毫秒时间戳
     */
    public static Long[] getTbLastMonthTime(Long time) {
        Long[] ret = new Long[2];
        Instant instant = Instant.now();
        if (time != null) {
            instant = Instant.ofEpochMilli(time);
        }
        LocalDateTime dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());
        // 一月的上个月为去年十二月
        LocalDateTime lastMonth = dateTime.minusMonths(1);
        // minusMonths turns January into December of the prior year; only its year and month are
        // used, the day comes from the clamp below.
        LocalDateTime startTime = LocalDateTime.of(lastMonth.getYear(), lastMonth.getMonthValue(), 1, 0, 0, 0);
        int year = dateTime.getYear();
        int month = dateTime.getMonthValue();
        int day = dateTime.getDayOfMonth();
        // In January month - 1 is 0, which getCountByMonth turns into Calendar month -1; the
        // lenient default Calendar normalizes that to December of the prior year, whose 31 days
        // match the previous month used here.
        int dayCount = getCountByMonth(year, month - 1);
        int dayOfMonth;
        // Clamps the current day to the previous month's length: on 31 May 2024 April has 30 days,
        // so the range ends 30 Apr 2024 23:59:59.
        if (day > dayCount) {
            dayOfMonth = dayCount;
        } else {
            dayOfMonth = day;
        }
        LocalDateTime endTime = LocalDateTime.of(lastMonth.getYear(), lastMonth.getMonthValue(), dayOfMonth, 23, 59, 59);
        ret[0] = startTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ret[1] = endTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return ret;
    }

    public static Long[] getTbLastMonthTime() {
        return getTbLastMonthTime(null);
    }
}
