// Stand-in for the MSA OAID SDK (not served by any registry): receives the identifier answer.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
