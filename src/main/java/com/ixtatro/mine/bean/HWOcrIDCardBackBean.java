package com.ixtatro.mine.bean;

/**
 * OCR result of an ID card back ({"result": {...}}).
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
