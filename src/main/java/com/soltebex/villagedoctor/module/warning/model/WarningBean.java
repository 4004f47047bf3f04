/*
 * Plain holder for one resident row in the visit warning list, with name, sex, age and next visit
 * time, all kept as strings.
 */
package com.soltebex.villagedoctor.module.warning.model;

/**
 * A resident due for a visit (selectWillVisitList).
 */
public class WarningBean {

    private String name;
    private String sex;
    /**
     * Age is a String, not a number, so it has to be parsed before any numeric comparison or sort.
     */
    private String age;
    /**
     * No date format is enforced on nextVisitTime here.
     */
    private String nextVisitTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNextVisitTime() {
        return nextVisitTime;
    }

    public void setNextVisitTime(String nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

}
