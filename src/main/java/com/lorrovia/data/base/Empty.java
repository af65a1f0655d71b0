/*
 * Memberless class, usable wherever a type is required but no data is carried.
 */
package com.lorrovia.data.base;

public class Empty {
}
