/*
 * Holds one insurance company choice as a code, a display name and a rate, with plain getters and
 * setters and no checks. The rate is a double and reads 0.0 until it is set.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;

/**
 * An insurance company option
 */
public class TeInsuranceCompanyBean implements Serializable {
    private String code;
    private String name;
    private double insuranceRate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getInsuranceRate() {
        return insuranceRate;
    }

    public void setInsuranceRate(double insuranceRate) {
        this.insuranceRate = insuranceRate;
    }
}
