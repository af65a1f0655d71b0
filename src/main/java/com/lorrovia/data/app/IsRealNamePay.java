package com.lorrovia.data.app;

/**
 * Whether the real-name check must be paid for; the callers read nothing from it yet.
 */
public class IsRealNamePay {
}
