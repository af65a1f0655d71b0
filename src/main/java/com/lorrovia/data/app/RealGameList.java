package com.lorrovia.data.app;

/**
 * The list of real-money games; the callers read nothing from it yet.
 */
public class RealGameList {
}
