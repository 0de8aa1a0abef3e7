/*
 * Formats millisecond timestamps with patterns handed out by factory methods. None of the
 * formatters sets a time zone, so output uses the device's default zone. long2StringByFormat wraps
 * the time in a Date and formats it. The yy pattern keeps only the last two digits of the year.
 */
package com.example.nick.jiujiang_culture.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 毫秒时间转字符串；每次调用新建 SimpleDateFormat（它不是线程安全的）
 */
public class DateFormatUtil {

    public static String long2StringByFormat(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static SimpleDateFormat getyyyyMMddHHmmssFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public static SimpleDateFormat getyyyyMMddHHmmss2Format() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }

    public static SimpleDateFormat getyyyyMMddHHmmFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    public static SimpleDateFormat getyyMMddHHmmFormat() {
        return new SimpleDateFormat("yy-MM-dd HH:mm");
    }

    public static SimpleDateFormat getyyyyMMddFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    public static SimpleDateFormat getHHmmssFormat() {
        return new SimpleDateFormat("HH:mm:ss");
    }
}
