/*
 * Holds a total for each of three programmes plus one per-area breakdown list for each. The class
 * and its three nested row types all implement Serializable, so a whole instance can be serialized
 * together with its lists. The nested types have the same shape but are separate classes, so a
 * list of one cannot stand in for another.
 */
package com.soltebex.villagedoctor.module.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * Due-visit warning counts (/visit/selectWillVisitCount) with the counts per area for each programme.
 */
public class SumBean implements Serializable {

    /**
     * Total for the child programme; 0 when the response leaves it out.
     */
    private int childCount;
    /**
     * Total for the diabetes programme; 0 when absent.
     */
    private int diabetesCount;
    /**
     * Total for the hypertension programme; 0 when absent.
     */
    private int hypertensionCount;
    /**
     * Per-area rows for the child programme; null when the response has no list.
     */
    private List<ChildlistBean> childlist;
    /**
     * Per-area rows for the diabetes programme; null when absent.
     */
    private List<DiabeteslistBean> diabeteslist;
    /**
     * Per-area rows for the hypertension programme; null when absent.
     */
    private List<HypertensionlistBean> hypertensionlist;

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getDiabetesCount() {
        return diabetesCount;
    }

    public void setDiabetesCount(int diabetesCount) {
        this.diabetesCount = diabetesCount;
    }

    public int getHypertensionCount() {
        return hypertensionCount;
    }

    public void setHypertensionCount(int hypertensionCount) {
        this.hypertensionCount = hypertensionCount;
    }

    public List<ChildlistBean> getChildlist() {
        return childlist;
    }

    public void setChildlist(List<ChildlistBean> childlist) {
        this.childlist = childlist;
    }

    public List<DiabeteslistBean> getDiabeteslist() {
        return diabeteslist;
    }

    public void setDiabeteslist(List<DiabeteslistBean> diabeteslist) {
        this.diabeteslist = diabeteslist;
    }

    public List<HypertensionlistBean> getHypertensionlist() {
        return hypertensionlist;
    }

    public void setHypertensionlist(List<HypertensionlistBean> hypertensionlist) {
        this.hypertensionlist = hypertensionlist;
    }

    /**
     * One area's child-programme row: area name, area code and that area's count.
     */
    public static class ChildlistBean implements Serializable {

        private String areaName;
        /**
         * Area code, as opposed to the display name in areaName.
         */
        private String code;
        /**
         * This area's count; 0 when absent.
         */
        private int count;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

    /**
     * One area's diabetes-programme row, with the same fields as ChildlistBean.
     */
    public static class DiabeteslistBean implements Serializable {

        private String areaName;
        private String code;
        /**
         * This area's count; 0 when absent.
         */
        private int count;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

    /**
     * One area's hypertension-programme row, with the same fields as ChildlistBean.
     */
    public static class HypertensionlistBean implements Serializable {

        private String areaName;
        private String code;
        /**
         * This area's count; 0 when absent.
         */
        private int count;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }

}
