/*
 * Holds one record as plain mutable state. It has an integer id, several String fields (indexcode,
 * name, op, idnumber, checkdate) and nine int/String pairs. In each pair an int field such as
 * pinghe has a String partner named with a trailing J, such as pingheJ. Every accessor reads or
 * writes one field with no checks, conversion or cross-field logic, so the pairs stay consistent
 * only through the code that fills them. Unset int fields read as 0 and unset String fields read
 * as null.
 */
package com.soltebex.villagedoctor.module.followup.model;

public class BodyHelper  {

    /**
     * This is a primitive int, so an instance that was never given an id reports 0 rather than
     * signalling absence. Callers cannot tell an assigned 0 from the default.
     */
    private int id;
    private String indexcode;
    private String name;
    private String op;
    /**
     * Each of the nine int fields from here down to tebing is independent of its J partner.
     * Setting pinghe leaves pingheJ untouched, and the reverse is also true. Every one of them
     * accepts any int, including negatives, with no range check.
     */
    private int pinghe;
    private String pingheJ;
    private int qixu;
    private String qixuJ;
    private int yangxu;
    private String yangxuJ;
    private int yinxu;
    private String yinxuJ;
    private int tanshi;
    private String tanshiJ;
    private int shire;
    private String shireJ;
    private int xueyu;
    private String xueyuJ;
    private int qiyu;
    private String qiyuJ;
    private int tebing;
    private String tebingJ;
    /**
     * idnumber and checkdate are kept as raw Strings. No format is checked or parsed here, so an
     * empty or malformed value is stored exactly as given and comes back unchanged from its
     * getter.
     */
    private String idnumber;
    private String checkdate;

    /**
     * The accessors are not in field order. Each one reads or writes only the field of the same
     * name, so reordering them changes nothing.
     */
    public int getQiyu() {
        return qiyu;
    }

    public void setQiyu(int qiyu) {
        this.qiyu = qiyu;
    }

    public String getXueyuJ() {
        return xueyuJ;
    }

    public void setXueyuJ(String xueyuJ) {
        this.xueyuJ = xueyuJ;
    }

    public int getYinxu() {
        return yinxu;
    }

    public void setYinxu(int yinxu) {
        this.yinxu = yinxu;
    }

    public int getQixu() {
        return qixu;
    }

    public void setQixu(int qixu) {
        this.qixu = qixu;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public int getShire() {
        return shire;
    }

    public void setShire(int shire) {
        this.shire = shire;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getTanshiJ() {
        return tanshiJ;
    }

    public void setTanshiJ(String tanshiJ) {
        this.tanshiJ = tanshiJ;
    }

    public String getShireJ() {
        return shireJ;
    }

    public void setShireJ(String shireJ) {
        this.shireJ = shireJ;
    }

    public int getTanshi() {
        return tanshi;
    }

    public void setTanshi(int tanshi) {
        this.tanshi = tanshi;
    }

    public int getXueyu() {
        return xueyu;
    }

    public void setXueyu(int xueyu) {
        this.xueyu = xueyu;
    }

    public int getPinghe() {
        return pinghe;
    }

    public void setPinghe(int pinghe) {
        this.pinghe = pinghe;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndexcode() {
        return indexcode;
    }

    public void setIndexcode(String indexcode) {
        this.indexcode = indexcode;
    }

    public String getYangxuJ() {
        return yangxuJ;
    }

    public void setYangxuJ(String yangxuJ) {
        this.yangxuJ = yangxuJ;
    }

    public String getYinxuJ() {
        return yinxuJ;
    }

    public void setYinxuJ(String yinxuJ) {
        this.yinxuJ = yinxuJ;
    }

    public int getYangxu() {
        return yangxu;
    }

    public void setYangxu(int yangxu) {
        this.yangxu = yangxu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTebingJ() {
        return tebingJ;
    }

    public void setTebingJ(String tebingJ) {
        this.tebingJ = tebingJ;
    }

    public String getQixuJ() {
        return qixuJ;
    }

    public void setQixuJ(String qixuJ) {
        this.qixuJ = qixuJ;
    }

    public String getPingheJ() {
        return pingheJ;
    }

    public void setPingheJ(String pingheJ) {
        this.pingheJ = pingheJ;
    }

    public int getTebing() {
        return tebing;
    }

    public void setTebing(int tebing) {
        this.tebing = tebing;
    }

    public String getQiyuJ() {
        return qiyuJ;
    }

    public void setQiyuJ(String qiyuJ) {
        this.qiyuJ = qiyuJ;
    }

    public String getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }
}
