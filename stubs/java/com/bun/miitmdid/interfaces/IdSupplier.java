// Stand-in for the device-identifier SDK's IdSupplier: hands out the device's OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
