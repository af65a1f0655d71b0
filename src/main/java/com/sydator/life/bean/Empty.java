/*
 * Class with no fields or methods; its annotation suppresses unused-code warnings.
 */
package com.sydator.life.bean;

@SuppressWarnings("unused")
public class Empty {
}
