/*
 * Read-only holder for a recognized bank card number, kept inside a nested Result. getResult
 * returns null when no result was filled in.
 */
package com.drarilin.duomengda.wallet.response;

public class IdentifyBankCardResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String bankCardNumber;

        public String getBankCardNumber() {
            return bankCardNumber;
        }
    }
}
