/*
 * Declares the RxManager class, which has no fields, methods or behaviour.
 */
package com.peldetec.yuanzi.module.common.rx;

public class RxManager {}
