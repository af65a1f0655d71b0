package com.lorrovia.data.app;

/**
 * The user's personal messages; the callers read nothing from it yet.
 */
public class PersonalMessage {
}
