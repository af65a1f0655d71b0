/*
 * Declares an empty utility class that holds no fields or methods.
 */
package com.peldetec.yuanzi.Utils;

public class ShanYanConfigUtils {
}
