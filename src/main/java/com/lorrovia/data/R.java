package com.lorrovia.data;

public final class R {
    private R() {

    }

}
