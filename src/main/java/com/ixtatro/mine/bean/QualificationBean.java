/*
 * Mirrors a nested result: an outer object with one ResultBean holding seventeen text values, a
 * list of category entries and a ConfidenceBean. The ConfidenceBean repeats the seventeen names as
 * doubles and has its own list of per-entry scores. Data flows only through getters and setters;
 * nothing is parsed, validated or cross-checked between values and scores. Reading goes
 * getResult(), then a value getter, getQualification_category_list(), or getConfidence() and the
 * same-named score. Each nested object and list stays null until set, so every level needs a null
 * check before descending.
 */
package com.ixtatro.mine.bean;

import java.util.List;

public class QualificationBean {

    /**
     * This is null until set; every value, list and score below is reached through it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds seventeen String values, one ConfidenceBean and one list of
     * QualificationCategoryListBeanX entries. Dates, identifiers and phone number all stay raw
     * text, so any parsing or format check belongs to callers.
     */
    public static class ResultBean {

        private String address;
        private String assessment_date;
        private String birth_date;
        private String certificate_number;
        /**
         * Scores are looked up by the same field name in this object; for example, getId_number()
         * pairs with getConfidence().getId_number().
         */
        private ConfidenceBean confidence;
        private String continuing_education_info;
        private String driving_class;
        private String file_number;
        private String id_number;
        private String integrity_assessment_info;
        private String issuing_authority;
        private String name;
        private String nationality;
        private String phone_number;
        /**
         * Entries here are typed with QualificationCategoryListBeanX, the String variant nested in
         * ResultBean, not the double variant nested in ConfidenceBean. The field is null when
         * never set, which differs from an empty list, so a caller iterating it must check for
         * null first.
         */
        private List<QualificationCategoryListBeanX> qualification_category_list;
        private String registration_date;
        private String sex;
        private String union_card_number;
        private String work_unit;

        public String getAddress() {
            return address;
        }

        public String getAssessment_date() {
            return assessment_date;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public String getCertificate_number() {
            return certificate_number;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public String getContinuing_education_info() {
            return continuing_education_info;
        }

        public String getDriving_class() {
            return driving_class;
        }

        public String getFile_number() {
            return file_number;
        }

        public String getId_number() {
            return id_number;
        }

        public String getIntegrity_assessment_info() {
            return integrity_assessment_info;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public String getPhone_number() {
            return phone_number;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through the
         * result changes this bean's contents.
         */
        public List<QualificationCategoryListBeanX> getQualification_category_list() {
            return qualification_category_list;
        }

        public String getRegistration_date() {
            return registration_date;
        }

        public String getSex() {
            return sex;
        }

        public String getUnion_card_number() {
            return union_card_number;
        }

        public String getWork_unit() {
            return work_unit;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAssessment_date(String assessment_date) {
            this.assessment_date = assessment_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public void setCertificate_number(String certificate_number) {
            this.certificate_number = certificate_number;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public void setContinuing_education_info(String continuing_education_info) {
            this.continuing_education_info = continuing_education_info;
        }

        public void setDriving_class(String driving_class) {
            this.driving_class = driving_class;
        }

        public void setFile_number(String file_number) {
            this.file_number = file_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public void setIntegrity_assessment_info(String integrity_assessment_info) {
            this.integrity_assessment_info = integrity_assessment_info;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        /**
         * Stores the given reference as is, so later changes the caller makes to that list are
         * seen here. Passing null clears the list back to its unset state.
         */
        public void setQualification_category_list(List<QualificationCategoryListBeanX> qualification_category_list) {
            this.qualification_category_list = qualification_category_list;
        }

        public void setRegistration_date(String registration_date) {
            this.registration_date = registration_date;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUnion_card_number(String union_card_number) {
            this.union_card_number = union_card_number;
        }

        public void setWork_unit(String work_unit) {
            this.work_unit = work_unit;
        }

        /**
         * Holds one double score for each of ResultBean's seventeen text values under the same
         * names, plus a list of scores for category entries. It has no String fields of its own.
         */
        public static class ConfidenceBean {

            /**
             * Primitive doubles default to 0.0, so a score missing from the input reads as 0.0 and
             * cannot be told apart from a reported zero. No range is checked.
             */
            private double address;
            private double assessment_date;
            private double birth_date;
            private double certificate_number;
            private double continuing_education_info;
            private double driving_class;
            private double file_number;
            private double id_number;
            private double integrity_assessment_info;
            private double issuing_authority;
            private double name;
            private double nationality;
            private double phone_number;
            /**
             * Uses QualificationCategoryListBean, the double variant nested here, not ResultBean's
             * String variant. Nothing ties its entries to those of ResultBean's list or requires
             * the two lists to have the same length. Any pairing by position is left to the
             * caller, which should check both sizes before indexing.
             */
            private List<QualificationCategoryListBean> qualification_category_list;
            private double registration_date;
            private double sex;
            private double union_card_number;
            private double work_unit;

            public double getAddress() {
                return address;
            }

            public double getAssessment_date() {
                return assessment_date;
            }

            public double getBirth_date() {
                return birth_date;
            }

            public double getCertificate_number() {
                return certificate_number;
            }

            public double getContinuing_education_info() {
                return continuing_education_info;
            }

            public double getDriving_class() {
                return driving_class;
            }

            public double getFile_number() {
                return file_number;
            }

            public double getId_number() {
                return id_number;
            }

            public double getIntegrity_assessment_info() {
                return integrity_assessment_info;
            }

            public double getIssuing_authority() {
                return issuing_authority;
            }

            public double getName() {
                return name;
            }

            public double getNationality() {
                return nationality;
            }

            public double getPhone_number() {
                return phone_number;
            }

            /**
             * Returns the stored list itself, so changes made through it affect this bean; the
             * result is null when never set.
             */
            public List<QualificationCategoryListBean> getQualification_category_list() {
                return qualification_category_list;
            }

            public double getRegistration_date() {
                return registration_date;
            }

            public double getSex() {
                return sex;
            }

            public double getUnion_card_number() {
                return union_card_number;
            }

            public double getWork_unit() {
                return work_unit;
            }

            public void setAddress(double address) {
                this.address = address;
            }

            public void setAssessment_date(double assessment_date) {
                this.assessment_date = assessment_date;
            }

            public void setBirth_date(double birth_date) {
                this.birth_date = birth_date;
            }

            public void setCertificate_number(double certificate_number) {
                this.certificate_number = certificate_number;
            }

            public void setContinuing_education_info(double continuing_education_info) {
                this.continuing_education_info = continuing_education_info;
            }

            public void setDriving_class(double driving_class) {
                this.driving_class = driving_class;
            }

            public void setFile_number(double file_number) {
                this.file_number = file_number;
            }

            public void setId_number(double id_number) {
                this.id_number = id_number;
            }

            public void setIntegrity_assessment_info(double integrity_assessment_info) {
                this.integrity_assessment_info = integrity_assessment_info;
            }

            public void setIssuing_authority(double issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public void setName(double name) {
                this.name = name;
            }

            public void setNationality(double nationality) {
                this.nationality = nationality;
            }

            public void setPhone_number(double phone_number) {
                this.phone_number = phone_number;
            }

            /**
             * Keeps the caller's list reference without copying it.
             */
            public void setQualification_category_list(List<QualificationCategoryListBean> qualification_category_list) {
                this.qualification_category_list = qualification_category_list;
            }

            public void setRegistration_date(double registration_date) {
                this.registration_date = registration_date;
            }

            public void setSex(double sex) {
                this.sex = sex;
            }

            public void setUnion_card_number(double union_card_number) {
                this.union_card_number = union_card_number;
            }

            public void setWork_unit(double work_unit) {
                this.work_unit = work_unit;
            }

            /**
             * Has the same four field names as QualificationCategoryListBeanX, but each is a
             * double score rather than text. Its full nested name differs from that class, so
             * importing the wrong one changes every getter's return type.
             */
            public static class QualificationCategoryListBean {

                /**
                 * Each of the four doubles starts at 0.0 and stays there when absent from the
                 * input, so an unset score reads as zero.
                 */
                private double category;
                private double expiry_date;
                private double initial_issue_date;
                private double issue_date;

                public double getCategory() {
                    return category;
                }

                public double getExpiry_date() {
                    return expiry_date;
                }

                public double getInitial_issue_date() {
                    return initial_issue_date;
                }

                public double getIssue_date() {
                    return issue_date;
                }

                public void setCategory(double category) {
                    this.category = category;
                }

                public void setExpiry_date(double expiry_date) {
                    this.expiry_date = expiry_date;
                }

                public void setInitial_issue_date(double initial_issue_date) {
                    this.initial_issue_date = initial_issue_date;
                }

                public void setIssue_date(double issue_date) {
                    this.issue_date = issue_date;
                }
            }
        }

        /**
         * Holds four text values per category entry, nested in ResultBean. The three date fields
         * are text, so callers must parse them before any date arithmetic.
         */
        public static class QualificationCategoryListBeanX {

            /**
             * The category is stored as given, with no check against any fixed set of values.
             */
            private String category;
            /**
             * The expiry date is text. Comparing it with another date as a String orders by
             * character, not by date, so only a fixed-width format compares correctly without
             * parsing.
             */
            private String expiry_date;
            private String initial_issue_date;
            private String issue_date;

            public String getCategory() {
                return category;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public String getInitial_issue_date() {
                return initial_issue_date;
            }

            public String getIssue_date() {
                return issue_date;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setInitial_issue_date(String initial_issue_date) {
                this.initial_issue_date = initial_issue_date;
            }

            public void setIssue_date(String issue_date) {
                this.issue_date = issue_date;
            }
        }
    }
}
