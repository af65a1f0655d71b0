// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid): the answer of an id request.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
