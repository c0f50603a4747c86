/*
 * Checks strings and lists for null or empty, and offers small random helpers that create a new
 * Random on every call.
 */
package com.prireno.crtrust.util;

import java.util.List;
import java.util.Random;

public class EmptyUtils {

    /**
     * 产生从min到max（含min和max）的随机整数
     *
     * @param min 随机数的最小值
     * @param max 随机数的最大值
     * @return 产生从min到max（含min和max）的随机整数
     */
    public static int randomInt(int min, int max) {
        // The bound max - min + 1 must be positive, so max below min makes nextInt throw. For
        // example, (3, 5) gives nextInt(3), a value from 0 to 2, plus 3.
        Random rand = new Random();
        return rand.nextInt(max - min + 1) + min;
    }

    public static String randomNullOrText() {
        int index = randomInt(0, 1);
        // Returns null or the fixed text, each half the time.
        return index == 0 ? null : "sdaas";
    }

    public static boolean anyEmpty(String... args) {
        for (String item : args) {
            // Stops at the first null or empty argument. Passing no arguments returns false.
            if (item == null || item.equals("")) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断列表是否为空
     *
     * @return true或false
     */
    public static boolean isListNullOrEmpty(List list) {
        // Gives the same answer as isListEmptyOrNull, once through size() and once through
        // isEmpty().
        return list == null || list.size() == 0;
    }

    /**
     * 判断列表是否为空
     *
     * @return true或false
     */
    public static boolean isListEmptyOrNull(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 判断字符串是否为空
     *
     * @return true或false
     */
    public static boolean isStringEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * 判断列表是否非空
     *
     * @return true或false
     */
    public static boolean isListNotEmpty(List list) {
        return !isListEmptyOrNull(list);
    }

    /**
     * 判断字符串是否非空
     *
     * @return true或false
     */
    public static boolean isStringNotEmpty(String text) {
        return !isStringEmpty(text);
    }

    public static boolean anyBlank(String... args) {
        for (String item : args) {
            // Trimming makes whitespace-only text count as blank, which anyEmpty would accept.
            if (item == null || item.trim().equals("")) {
                return true;
            }
        }
        return false;
    }
}
