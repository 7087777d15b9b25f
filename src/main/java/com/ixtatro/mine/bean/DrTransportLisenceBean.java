/*
 * Holds a nested transport license result. The outer class wraps one ResultBean, which carries the
 * license fields as Strings, and ResultBean holds a ConfidenceBean with one double per field.
 * Field and accessor names keep snake_case, as in getLicense_number. Every accessor only stores or
 * returns its field, so a reader goes from result to a field, or from result to confidence to the
 * matching score, checking each object for null on the way.
 */
package com.ixtatro.mine.bean;

public class DrTransportLisenceBean {

    /**
     * Null until set, and every field is reached through it, so a missing result means no data at
     * all.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Every ResultBean value is a String, including issue_date and maximum_capacity, so dates
         * and numbers arrive as text and are not parsed here.
         */
        private String business_certificate;
        /**
         * Per-field scores are kept apart in this object, which stays null unless set, independent
         * of the Strings themselves.
         */
        private ConfidenceBean confidence;
        private String issue_date;
        private String issuing_authority;
        private String license_number;
        private String maximum_capacity;
        private String owner_name;
        private String vehicle_number;
        private String vehicle_size;
        private String vehicle_type;

        /**
         * Getters return the stored String as is, or null when it was never set.
         */
        public String getBusiness_certificate() {
            return business_certificate;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getLicense_number() {
            return license_number;
        }

        public String getMaximum_capacity() {
            return maximum_capacity;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getVehicle_size() {
            return vehicle_size;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        /**
         * Setters store the argument unchanged, with no trimming or format check.
         */
        public void setBusiness_certificate(String business_certificate) {
            this.business_certificate = business_certificate;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public void setMaximum_capacity(String maximum_capacity) {
            this.maximum_capacity = maximum_capacity;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public void setVehicle_number(String vehicle_number) {
            this.vehicle_number = vehicle_number;
        }

        public void setVehicle_size(String vehicle_size) {
            this.vehicle_size = vehicle_size;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public static class ConfidenceBean {

            /**
             * Each double is named after a ResultBean field and defaults to 0.0 when never set,
             * which cannot be told apart from a real score of 0.0.
             */
            private double issue_date;
            private double issuing_authority;
            private double license_number;
            private double owner_name;
            private double vehicle_number;
            private double vehicle_size;
            private double vehicle_type;
            /**
             * vehicle_weight has no ResultBean counterpart, and business_certificate and
             * maximum_capacity have no score here, so the two field sets do not match one to one.
             */
            private double vehicle_weight;

            public double getIssue_date() {
                return issue_date;
            }

            public double getIssuing_authority() {
                return issuing_authority;
            }

            public double getLicense_number() {
                return license_number;
            }

            public double getOwner_name() {
                return owner_name;
            }

            public double getVehicle_number() {
                return vehicle_number;
            }

            public double getVehicle_size() {
                return vehicle_size;
            }

            public double getVehicle_type() {
                return vehicle_type;
            }

            public double getVehicle_weight() {
                return vehicle_weight;
            }

            /**
             * Score setters accept any double, with no range check.
             */
            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public void setIssuing_authority(double issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public void setLicense_number(double license_number) {
                this.license_number = license_number;
            }

            public void setOwner_name(double owner_name) {
                this.owner_name = owner_name;
            }

            public void setVehicle_number(double vehicle_number) {
                this.vehicle_number = vehicle_number;
            }

            public void setVehicle_size(double vehicle_size) {
                this.vehicle_size = vehicle_size;
            }

            public void setVehicle_type(double vehicle_type) {
                this.vehicle_type = vehicle_type;
            }

            public void setVehicle_weight(double vehicle_weight) {
                this.vehicle_weight = vehicle_weight;
            }
        }
    }
}
