package com.soltebex.villagedoctor.module.villager.model;

import java.util.Map;

/**
 * A row of the exam detail (from assets physical_0N.json). type 12 / 13 are header rows; other rows
 * show name and des. formate (f0…f7) tells PhysicalPresenter how to build des from the exam values:
 * key1…key4 are value keys, data / data2 map codes to labels, otherId the code that adds key2's text,
 * and des holds the template (with ;key1; … placeholders) until it is filled.
 */
public class PhysicalDataBean {

    private String name;
    private int type;
    private int line;
    private String formate;
    private String key1;
    private String key2;
    private String key3;
    private String key4;
    private String otherId;
    private String des;
    private Map<String, String> data;
    private Map<String, String> data2;

    public PhysicalDataBean() {
    }

    public PhysicalDataBean(String name, int type, int line) {
        this.name = name;
        this.type = type;
        this.line = line;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public String getFormate() {
        return formate;
    }

    public void setFormate(String formate) {
        this.formate = formate;
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getKey2() {
        return key2;
    }

    public void setKey2(String key2) {
        this.key2 = key2;
    }

    public String getKey3() {
        return key3;
    }

    public void setKey3(String key3) {
        this.key3 = key3;
    }

    public String getKey4() {
        return key4;
    }

    public void setKey4(String key4) {
        this.key4 = key4;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData2() {
        return data2;
    }

    public void setData2(Map<String, String> data2) {
        this.data2 = data2;
    }
}
