package com.lorrovia.data.app;

/**
 * The answer of adding a bank card; the callers read nothing from it.
 */
public class BindBankCard {
}
