/*
 * The handed-over ids.
 */
package com.bun.supplier;

/**
 * Stand-in for the MSA device-identifier SDK (served by no registry here): the device's ids.
 */
public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
