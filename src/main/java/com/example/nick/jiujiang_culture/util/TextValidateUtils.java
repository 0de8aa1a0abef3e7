/*
 * Format checks for user input, each a single regular expression that must match the whole string.
 * Every method is static and stateless. They return true only on a full match.
 */
package com.example.nick.jiujiang_culture.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class TextValidateUtils {

    /** 手机号：1 开头 11 位 */
    public static boolean isPhoneNum(String text) {
        // The second digit must be 3 to 9 and nine more digits follow, so there are 11 digits in
        // all. For example, "13800000000" passes and "12345678901" fails on its second digit.
        return Pattern.matches("^1[3-9]\\d{9}$", text);
    }

    /** 密码：6-16 位，不含空白 */
    public static boolean isPwd(String text) {
        return Pattern.matches("^\\S{6,16}$", text);
    }

    /** 用户名：汉字、数字、英文大小写、下划线，6-12 位 */
    public static boolean isNickname2(String text) {
        return Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z0-9_]{6,12}$", text);
    }

    /** QQ 号：非 0 开头 5-11 位数字 */
    public static boolean isQQ(String text) {
        return Pattern.matches("^[1-9]\\d{4,10}$", text);
    }

    /** 微信号：字母开头，字母数字下划线减号，6-20 位 */
    public static boolean isWEIXING(String text) {
        return Pattern.matches("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$", text);
    }

    /** 身份证号：15 位数字，或 17 位数字加数字/X */
    public static boolean isIDcard(String text) {
        // Only length and character class are checked. A lowercase x is also accepted at the end,
        // and no check digit is computed.
        return Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", text);
    }

    /** 志愿者姓名：2-15 个汉字，可带间隔号 */
    public static boolean isVolunteerName(String text) {
        // The regex needs Han characters on both sides of each middle dot, so a lone character
        // passes the regex and is then rejected by the length test. The dot counts toward the 2-15
        // length, so "阿·布" has length 3.
        return Pattern.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$", text) && text.length() >= 2 && text.length() <= 15;
    }
}
