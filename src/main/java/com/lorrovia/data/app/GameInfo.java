package com.lorrovia.data.app;

/**
 * The game information of the user; the callers read nothing from it yet.
 */
public class GameInfo {
}
