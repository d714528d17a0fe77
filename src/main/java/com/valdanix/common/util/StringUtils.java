package com.valdanix.common.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 判断字符串是否为 null 或空串
     *
     * @param str
     * @return
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
