package com.ixtatro.mine.bean;

/**
 * OCR of a driving licence's second page (transport/ocr/certificate). A missing "result" leaves getResult() null.
 */
public class DrDriverLisenceBackBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String number;
        private String name;

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }
    }
}
