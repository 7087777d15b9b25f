package com.ixtatro.mine.bean;

/**
 * One option of a bottom grid picker (e.g. an energy type from dictionary 10004): its dictionary
 * id, when it has one, and its name.
 */
public class NormalGridBean {
    private String id;
    private final String name;

    public NormalGridBean(String name) {
        this.name = name;
    }

    public NormalGridBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
