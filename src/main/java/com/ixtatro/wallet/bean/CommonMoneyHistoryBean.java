/*
 * Holds a single balance-change record as a plain serializable object with a getter and setter for
 * each field. No getter checks or converts its value. Unset int fields read as 0, the long as 0,
 * and String fields as null.
 */
package com.ixtatro.wallet.bean;

import java.io.Serializable;

public class CommonMoneyHistoryBean implements Serializable{

    private int id;
    private int relation_id;
    private int type;
    private int user_id;
    /**
     * The start balance, change amount and end balance are kept as text, so callers must parse
     * them before doing arithmetic and must handle null.
     */
    private String start_balance;
    private String change_amount;
    private String end_balance;
    private String description;
    /**
     * The created and updated times are stored as plain strings, and their format is never checked
     * here.
     */
    private String created_at;
    private String updated_at;
    /**
     * This is the only id held as a long; every other id field is an int.
     */
    private long cmb_bill_id;
    private String req_no;
    /**
     * Stored separately from type, and neither value is checked against any set of allowed values.
     */
    private int change_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getStart_balance() {
        return start_balance;
    }

    public void setStart_balance(String start_balance) {
        this.start_balance = start_balance;
    }

    public String getChange_amount() {
        return change_amount;
    }

    public void setChange_amount(String change_amount) {
        this.change_amount = change_amount;
    }

    public String getEnd_balance() {
        return end_balance;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getCmb_bill_id() {
        return cmb_bill_id;
    }

    public void setCmb_bill_id(long cmb_bill_id) {
        this.cmb_bill_id = cmb_bill_id;
    }

    public String getReq_no() {
        return req_no;
    }

    public void setReq_no(String req_no) {
        this.req_no = req_no;
    }

    public int getChange_type() {
        return change_type;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }
}
