/*
 * Holds one parsed result as eleven String fields inside a single result object, with plain
 * getters and setters and no conversion. Masses, load, passenger count and dimension are all text.
 * Any arithmetic or unit handling therefore happens in callers, which must also null-check
 * getResult() and each value.
 */
package com.ixtatro.mine.bean;

public class VehicleLicenseBackBean {

    /**
     * This is null until set; reading any value starts here, so it needs a null check first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String approved_load;
        private String approved_passengers;
        private String code_number;
        /**
         * The dimension is a single String; nothing here splits it into parts or checks its
         * format.
         */
        private String dimension;
        private String file_no;
        /**
         * gross_mass, traction_mass and unladen_mass are independent texts; no relation between
         * them is checked or derived here.
         */
        private String gross_mass;
        private String inspection_record;
        /**
         * The number is kept as text, so leading zeros and letters survive where a numeric type
         * would lose them.
         */
        private String number;
        private String remarks;
        private String traction_mass;
        private String unladen_mass;

        public String getApproved_load() {
            return approved_load;
        }

        public String getApproved_passengers() {
            return approved_passengers;
        }

        public String getCode_number() {
            return code_number;
        }

        public String getDimension() {
            return dimension;
        }

        public String getFile_no() {
            return file_no;
        }

        public String getGross_mass() {
            return gross_mass;
        }

        public String getInspection_record() {
            return inspection_record;
        }

        public String getNumber() {
            return number;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTraction_mass() {
            return traction_mass;
        }

        public String getUnladen_mass() {
            return unladen_mass;
        }

        public void setApproved_load(String approved_load) {
            this.approved_load = approved_load;
        }

        public void setApproved_passengers(String approved_passengers) {
            this.approved_passengers = approved_passengers;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public void setFile_no(String file_no) {
            this.file_no = file_no;
        }

        public void setGross_mass(String gross_mass) {
            this.gross_mass = gross_mass;
        }

        public void setInspection_record(String inspection_record) {
            this.inspection_record = inspection_record;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTraction_mass(String traction_mass) {
            this.traction_mass = traction_mass;
        }

        public void setUnladen_mass(String unladen_mass) {
            this.unladen_mass = unladen_mass;
        }
    }
}
