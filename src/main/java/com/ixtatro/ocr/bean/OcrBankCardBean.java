/*
 * Holds a bank-card recognition result parsed from JSON with Gson: a result object that carries
 * the card fields as strings and a nested object of per-field confidence numbers. SerializedName
 * maps each snake_case JSON key to its camelCase field.
 */
package com.ixtatro.ocr.bean;

import com.google.gson.annotations.SerializedName;

public class OcrBankCardBean {

    /**
     * Null when the JSON has no result key, because Gson leaves absent fields at their defaults.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Card fields are kept as the raw strings from the JSON; dates are not parsed, and a missing
     * key leaves its field null.
     */
    public static class ResultBean {

        @SerializedName("card_number")
        private String cardNumber;
        @SerializedName("expiry_date")
        private String expiryDate;
        @SerializedName("issue_date")
        private String issueDate;
        /**
         * The key type maps to a field named type, and its confidence is under the same key in
         * ConfidenceBean.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("bank_name")
        private String bankName;
        /**
         * Nested confidence object; it is null when absent, unlike its own fields, which default
         * to 0.
         */
        @SerializedName("confidence")
        private ConfidenceBean confidence;

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        /**
         * Per-field confidence scores, fractional or whole. Missing scores read as 0.
         */
        public static class ConfidenceBean {

            /**
             * Each key matches the key of the same name in ResultBean, so a field and its score
             * pair up by key: card_number here scores card_number there.
             */
            @SerializedName("bank_name")
            private double bankName;
            @SerializedName("card_number")
            private double cardNumber;
            @SerializedName("expiry_date")
            private double expiryDate;
            @SerializedName("issue_date")
            private double issueDate;
            @SerializedName("type")
            private double type;

            public double getBankName() {
                return bankName;
            }

            public void setBankName(double bankName) {
                this.bankName = bankName;
            }

            public double getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(double cardNumber) {
                this.cardNumber = cardNumber;
            }

            public double getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(double expiryDate) {
                this.expiryDate = expiryDate;
            }

            public double getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(double issueDate) {
                this.issueDate = issueDate;
            }

            public double getType() {
                return type;
            }

            public void setType(double type) {
                this.type = type;
            }
        }
    }
}
