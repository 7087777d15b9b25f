/*
 * Mirrors a two-level result: an outer object holding one ResultBean, which carries ten text
 * values and a ConfidenceBean with a same-named double score for each of them. Reading goes outer
 * to inner: getResult(), then either a text getter or getConfidence() followed by the matching
 * score getter. Nothing is computed, parsed or checked at any level. Each nested object stays null
 * until set, so callers must null-check getResult() and getConfidence() before descending.
 */
package com.ixtatro.mine.bean;

public class HWOcrBusinessLicenseBean {

    /**
     * This is null until set; every text value and score is reached through it, so it is the first
     * null check a caller needs.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds ten String values plus one ConfidenceBean. Dates, capital and registration number are
     * kept as raw text with no parsing, so format and date handling belong to the caller.
     */
    public static class ResultBean {

        private String address;
        private String business_scope;
        private String business_term;
        /**
         * Scores sit in a separate object, not beside each value. A caller pairs a value with its
         * score by name, for example getName() with getConfidence().getName().
         */
        private ConfidenceBean confidence;
        private String found_date;
        private String issue_date;
        private String legal_representative;
        private String name;
        private String registered_capital;
        private String registration_number;
        private String type;

        public String getAddress() {
            return address;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public String getBusiness_term() {
            return business_term;
        }

        /**
         * Returns the stored object itself, not a copy, so changes made through it show up in this
         * ResultBean.
         */
        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public String getFound_date() {
            return found_date;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getLegal_representative() {
            return legal_representative;
        }

        public String getName() {
            return name;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public String getRegistration_number() {
            return registration_number;
        }

        public String getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusiness_scope(String business_scope) {
            this.business_scope = business_scope;
        }

        public void setBusiness_term(String business_term) {
            this.business_term = business_term;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public void setFound_date(String found_date) {
            this.found_date = found_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setLegal_representative(String legal_representative) {
            this.legal_representative = legal_representative;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public void setRegistration_number(String registration_number) {
            this.registration_number = registration_number;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Holds one double for each text field of ResultBean, under the same ten names, and
         * nothing else: no String fields and no list.
         */
        public static class ConfidenceBean {

            /**
             * Primitive doubles default to 0.0. A score absent from the input therefore reads as
             * 0.0 and looks the same as a reported score of zero. No range is checked on any score
             * here.
             */
            private double address;
            private double business_scope;
            private double business_term;
            private double found_date;
            private double issue_date;
            private double legal_representative;
            private double name;
            private double registered_capital;
            private double registration_number;
            private double type;

            public double getAddress() {
                return address;
            }

            public double getBusiness_scope() {
                return business_scope;
            }

            public double getBusiness_term() {
                return business_term;
            }

            public double getFound_date() {
                return found_date;
            }

            public double getIssue_date() {
                return issue_date;
            }

            public double getLegal_representative() {
                return legal_representative;
            }

            public double getName() {
                return name;
            }

            public double getRegistered_capital() {
                return registered_capital;
            }

            public double getRegistration_number() {
                return registration_number;
            }

            public double getType() {
                return type;
            }

            public void setAddress(double address) {
                this.address = address;
            }

            public void setBusiness_scope(double business_scope) {
                this.business_scope = business_scope;
            }

            public void setBusiness_term(double business_term) {
                this.business_term = business_term;
            }

            public void setFound_date(double found_date) {
                this.found_date = found_date;
            }

            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public void setLegal_representative(double legal_representative) {
                this.legal_representative = legal_representative;
            }

            public void setName(double name) {
                this.name = name;
            }

            public void setRegistered_capital(double registered_capital) {
                this.registered_capital = registered_capital;
            }

            public void setRegistration_number(double registration_number) {
                this.registration_number = registration_number;
            }

            public void setType(double type) {
                this.type = type;
            }
        }
    }
}
