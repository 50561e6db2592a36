/*
 * One page of transaction details plus paging data. getList supplies the items that
 * TransactionDetailAdapter shows, and Page reports the total page count. That count stays 0 when
 * absent because it is a primitive int.
 */
package com.drarilin.duomengda.wallet.response;

import java.util.List;

public class TransactionDetailResponse {
    private Page page;
    private List<TransactionDetail> list;

    public Page getPage() {
        return page;
    }

    public List<TransactionDetail> getList() {
        return list;
    }

    public static class Page {
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }
    }

    /**
     * All three fields are plain strings, and the adapter shows them unchanged.
     */
    public static class TransactionDetail {
        private String tradeTypeName;
        private String amount;
        private String createTime;

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
