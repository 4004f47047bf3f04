/*
 * Carries one assessment record as text: identity and visit details, then nine score pairs, the
 * recording doctor and two photo fields. Nothing here computes or checks a value; each setter
 * stores its argument and each getter returns it, so every field begins null. It does not
 * implement Serializable, so standard Java object serialization of an instance fails with
 * NotSerializableException.
 */
package com.soltebex.villagedoctor.module.followup.model;

/**
 * The elderly TCM (中医药) form as the H5 page sends it to nativeAPP.onSuccess (the record of
 * BodyHelper), plus the photos the app adds before storing it offline.
 */
public class MedicineOld {

    /**
     * id and contractId are separate strings that nothing here ties together, so a record can
     * carry either one without the other.
     */
    private String id;
    private String contractId;
    private String name;
    private String idnumber;
    /**
     * checkdate is free text, so its format is whatever the sender used, and no range or ordering
     * check happens here.
     */
    private String checkdate;
    /**
     * op and indexcode are only stored and returned; nothing in this class branches on them.
     */
    private String op;
    private String indexcode;
    /**
     * Each of the nine base fields, pinghe through tebing, has a companion with a J suffix; the
     * two are separate strings, so updating one never updates the other and a caller must set both
     * to keep a pair consistent.
     */
    private String pinghe;
    private String pingheJ;
    private String qixu;
    private String qixuJ;
    private String yangxu;
    private String yangxuJ;
    private String yinxu;
    private String yinxuJ;
    private String tanshi;
    private String tanshiJ;
    private String shire;
    private String shireJ;
    private String xueyu;
    private String xueyuJ;
    private String qiyu;
    private String qiyuJ;
    private String tebing;
    private String tebingJ;
    private String doctorName;
    /**
     * pic and imgPaths are single strings, so several photos have to be joined into one value by
     * the code that sets them and split the same way by the code that reads them; both stay null
     * if never set.
     */
    private String pic;
    private String imgPaths;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getIndexcode() {
        return indexcode;
    }

    public void setIndexcode(String indexcode) {
        this.indexcode = indexcode;
    }

    public String getPinghe() {
        return pinghe;
    }

    public void setPinghe(String pinghe) {
        this.pinghe = pinghe;
    }

    public String getPingheJ() {
        return pingheJ;
    }

    public void setPingheJ(String pingheJ) {
        this.pingheJ = pingheJ;
    }

    public String getQixu() {
        return qixu;
    }

    public void setQixu(String qixu) {
        this.qixu = qixu;
    }

    public String getQixuJ() {
        return qixuJ;
    }

    public void setQixuJ(String qixuJ) {
        this.qixuJ = qixuJ;
    }

    public String getYangxu() {
        return yangxu;
    }

    public void setYangxu(String yangxu) {
        this.yangxu = yangxu;
    }

    public String getYangxuJ() {
        return yangxuJ;
    }

    public void setYangxuJ(String yangxuJ) {
        this.yangxuJ = yangxuJ;
    }

    public String getYinxu() {
        return yinxu;
    }

    public void setYinxu(String yinxu) {
        this.yinxu = yinxu;
    }

    public String getYinxuJ() {
        return yinxuJ;
    }

    public void setYinxuJ(String yinxuJ) {
        this.yinxuJ = yinxuJ;
    }

    public String getTanshi() {
        return tanshi;
    }

    public void setTanshi(String tanshi) {
        this.tanshi = tanshi;
    }

    public String getTanshiJ() {
        return tanshiJ;
    }

    public void setTanshiJ(String tanshiJ) {
        this.tanshiJ = tanshiJ;
    }

    public String getShire() {
        return shire;
    }

    public void setShire(String shire) {
        this.shire = shire;
    }

    public String getShireJ() {
        return shireJ;
    }

    public void setShireJ(String shireJ) {
        this.shireJ = shireJ;
    }

    public String getXueyu() {
        return xueyu;
    }

    public void setXueyu(String xueyu) {
        this.xueyu = xueyu;
    }

    public String getXueyuJ() {
        return xueyuJ;
    }

    public void setXueyuJ(String xueyuJ) {
        this.xueyuJ = xueyuJ;
    }

    public String getQiyu() {
        return qiyu;
    }

    public void setQiyu(String qiyu) {
        this.qiyu = qiyu;
    }

    public String getQiyuJ() {
        return qiyuJ;
    }

    public void setQiyuJ(String qiyuJ) {
        this.qiyuJ = qiyuJ;
    }

    public String getTebing() {
        return tebing;
    }

    public void setTebing(String tebing) {
        this.tebing = tebing;
    }

    public String getTebingJ() {
        return tebingJ;
    }

    public void setTebingJ(String tebingJ) {
        this.tebingJ = tebingJ;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getImgPaths() {
        return imgPaths;
    }

    /**
     * Replaces the whole stored value; to add one more photo a caller must read the current
     * string, extend it and set it back.
     */
    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

}
