// Stand-in for the Tencent COS Android SDK (not served by any registry): the states of a transfer.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED
}
