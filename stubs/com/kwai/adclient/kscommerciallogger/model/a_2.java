// Stand-in for the Kuaishou SDK's commercial logger, com.kwai.adclient.kscommerciallogger.model
// (obfuscated name): the business types a report is filed under.
package com.kwai.adclient.kscommerciallogger.model;

public class a_2 {
    public static final a_2 boH = new a_2("AD_SDK_APM");

    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
