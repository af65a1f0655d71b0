/*
 * Generic holder of an int value and raw list; isRealname is static, shared by all instances.
 */
package com.lorrovia.data.game;

import java.util.List;

public class CommonBean {
    public int value;

    public List data;

    /**
     * 用户是否认证真实
     */
    public static boolean isRealname;
}
