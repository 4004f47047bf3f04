package com.soltebex.villagedoctor.module.main.model;

/**
 * One daily sign-in of the user (signIn list): where and when.
 */
public class SignBean {

    private String address;
    private String time;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
