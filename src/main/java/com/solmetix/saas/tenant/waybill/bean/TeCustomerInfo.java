/*
 * Holds one customer entry as returned by a search: two ids, customer and company names, a
 * department, a pricing type code, a unit price and a holderType flag. TeDeliveryCustomerInfo has
 * all of these fields plus feeName, fee and carrierAmount, so a chosen result can be carried onto
 * a waybill by copying the matching properties.
 */
package com.solmetix.saas.tenant.waybill.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A customer found by search
 */
public class TeCustomerInfo implements Serializable {
    /**
     * id and customerId are separate fields with no link enforced here, so code that matches
     * customers must pick one of them consistently.
     */
    private String id;
    private String customerId;
    private String customerName;
    private String companyName;
    private String customerDepartment;
    private int pricingType;
    /**
     * carrierUnitPrice starts null, while pricingType and holderType start at 0.
     */
    private BigDecimal carrierUnitPrice;
    private int holderType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }
}
