/*
 * Gson target for the OCR answer of a licence's main page. Fields are filled from JSON keys
 * matching their names, and any getter returns null when its key is absent.
 */
package com.ixtatro.mine.bean;

import com.google.gson.annotations.SerializedName;

/**
 * OCR of a driving licence's main page (transport/ocr/certificate). A missing "result" leaves getResult() null.
 */
public class DrDriverLisenceFrontBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String number;
        private String name;
        /**
         * Dates are kept as the text the OCR returned; nothing here parses them.
         */
        private String valid_from;
        private String valid_to;
        private String issuing_authority;
        /**
         * The JSON key is class, a Java keyword, so it maps onto classX.
         */
        @SerializedName("class")
        private String classX;

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public String getValid_from() {
            return valid_from;
        }

        public String getValid_to() {
            return valid_to;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getClassX() {
            return classX;
        }
    }
}
