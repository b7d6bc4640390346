// Stand-in for the device-identifier SDK's listener: called with the supplier once the ids are known.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
