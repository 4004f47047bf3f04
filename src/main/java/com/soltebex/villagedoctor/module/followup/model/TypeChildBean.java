package com.soltebex.villagedoctor.module.followup.model;

/**
 * One visit slot of a child: the visit (name), the age stage and whether it is done (mark).
 */
public class TypeChildBean {

    private String name;
    private String age;
    private boolean mark;

    public TypeChildBean(String name, String age, boolean mark) {
        this.name = name;
        this.age = age;
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

}
