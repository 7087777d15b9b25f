package com.ixtatro.mine.bean;

/**
 * OCR of an ID card's portrait side (transport/ocr/certificate). A missing "result" leaves getResult() null.
 */
public class HWOcrIDCardFaceBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String number;
        private String address;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getAddress() {
            return address;
        }
    }
}
