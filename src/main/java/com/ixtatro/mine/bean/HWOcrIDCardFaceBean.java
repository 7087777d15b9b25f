package com.ixtatro.mine.bean;

/**
 * OCR result of an ID card front ({"result": {...}}).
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
