package com.ixtatro.mine.bean;

/**
 * OCR of an ID card's emblem side (transport/ocr/certificate): validity dates. A missing "result" leaves getResult() null.
 */
public class HWOcrIDCardBackBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String valid_from;
        private String valid_to;

        public String getValid_from() {
            return valid_from;
        }

        public String getValid_to() {
            return valid_to;
        }
    }
}
