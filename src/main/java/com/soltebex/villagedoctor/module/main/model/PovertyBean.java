/*
 * Plain holder of two ints from the response. A missing field stays 0, so sumCount can be 0.
 */
package com.soltebex.villagedoctor.module.main.model;

/**
 * Home progress bar (team/selectPovertyCount): count of sumCount.
 */
public class PovertyBean {

    private int count;
    private int sumCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }

}
