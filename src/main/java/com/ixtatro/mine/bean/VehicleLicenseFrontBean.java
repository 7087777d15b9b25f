/*
 * Holds one parsed result as eleven String fields inside a result object, read as getResult()
 * followed by a value getter. Nothing is parsed, validated or derived. Like
 * VehicleLicenseBackBean, it carries no confidence scores, so callers get only the text values,
 * with null for anything not filled.
 */
package com.ixtatro.mine.bean;

public class VehicleLicenseFrontBean {

    /**
     * This is null until set; every value is reached through it, so it must be null-checked first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String address;
        private String engine_no;
        /**
         * issue_date and register_date stay as text. Ordering or age checks need parsing first,
         * since String comparison goes by character rather than by date.
         */
        private String issue_date;
        private String issuing_authority;
        private String model;
        private String name;
        private String number;
        private String register_date;
        private String use_character;
        private String vehicle_type;
        /**
         * The vin is text, so letters and leading zeros are kept; no length or checksum check is
         * made here.
         */
        private String vin;

        public String getAddress() {
            return address;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getUse_character() {
            return use_character;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public String getVin() {
            return vin;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public void setUse_character(String use_character) {
            this.use_character = use_character;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
