/*
 * Holds one extra fee charged against a carrier customer on a waybill, pairing the fee name,
 * amount and remark with the customer's ids, name, department, pricing type and unit price. It has
 * the same customer fields as TeDeliveryCustomerInfo except companyName, holderType and
 * carrierAmount, and it adds remark, so any copying between the two is a field-by-field job for
 * the caller.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A carrier (customer) other fee of a waybill
 */
public class TeCarrierOtherFee implements Serializable {
    private String id;
    private String feeName;
    /**
     * fee is a primitive double, so an unset fee reads 0.0 and cannot be told apart from a real
     * zero fee.
     */
    private double fee;
    private String remark;
    private String customerId;
    private String customerName;
    private String customerDepartment;
    private int pricingType;
    /**
     * carrierUnitPrice is a BigDecimal while fee is a double; it starts null, so arithmetic on it
     * needs a null check first.
     */
    private BigDecimal carrierUnitPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerDepartment() {
        return customerDepartment;
    }

    public void setCustomerDepartment(String customerDepartment) {
        this.customerDepartment = customerDepartment;
    }

    public int getPricingType() {
        return pricingType;
    }

    public void setPricingType(int pricingType) {
        this.pricingType = pricingType;
    }

    public BigDecimal getCarrierUnitPrice() {
        return carrierUnitPrice;
    }

    public void setCarrierUnitPrice(BigDecimal carrierUnitPrice) {
        this.carrierUnitPrice = carrierUnitPrice;
    }
}
