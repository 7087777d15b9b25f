package com.ixtatro.mine.bean;

/**
 * OCR result of a driving licence back ({"result": {...}}).
 */
public class DrDriverLisenceBackBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
    }
}
