/*
 * Declares an empty class with no fields or methods.
 */
package com.evvefen.sdk.net.entity;

public class EvveFenEmpty {
}
