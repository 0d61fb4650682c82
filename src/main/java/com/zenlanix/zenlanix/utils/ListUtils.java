/*
 * Gives a list's size, counting a null list as empty.
 */
package com.zenlanix.zenlanix.utils;

import java.util.List;

public class ListUtils {

    /**
     * null的列表长度为0
     */
    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
