/*
 * Defines three asynchronous driver contract requests, each reporting its outcome through its own
 * listener with one success and one failure callback.
 */
package com.drarilin.duomengda.main.api;

public interface IDriverTicketContractInterator {

    /**
     * Success delivers the Integer data taken from the response, while failure delivers a text
     * message.
     */
    interface OnRequestFindContractListener {
        void onRequestFindContractSuccess(Integer data);
        void onRequestFindContractFail(String message);
    }

    interface OnRequestSignContractListener {
        void onRequestSignContractSuccess(String data);

        void onRequestSignContractFail(String message);
    }

    interface OnRequestViewContractListener {
        void onRequestViewContractSuccess(String data);

        void onRequestViewContractFail(String message);
    }

    void findContract(Long driverId, OnRequestFindContractListener listener);

    void signContract(Long driverId, OnRequestSignContractListener listener);

    void viewContract(Long driverId, String contractNo, OnRequestViewContractListener listener);

}
