/*
 * Callback for the ids.
 */
package com.bun.supplier;

/**
 * Stand-in for the MSA device-identifier SDK (served by no registry here): receives the ids.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
