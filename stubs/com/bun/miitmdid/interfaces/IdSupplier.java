// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): the ids a supported device gives.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
