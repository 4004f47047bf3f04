/*
 * Holds a self-care assessment as text: who and when, five activity items, a score and conclusion,
 * the doctor and user, a version and the photo fields. None of the values are derived here; score
 * is stored beside the five items rather than computed from them, so a caller that changes an item
 * must also update score and conclusion.
 */
package com.soltebex.villagedoctor.module.followup.model;

/**
 * The elderly self-care (自理能力) form as the H5 page sends it to nativeAPP.onSuccess (the record
 * of BodySelfCafe), plus the photos the app adds before storing it offline.
 */
public class MedicineSelfCafe {

    private String id;
    private String contractId;
    private String name;
    private String county;
    private String visitTime;
    private String meal;
    private String wash;
    private String dress;
    private String toilet;
    private String activity;
    /**
     * score is a string, so summing or comparing it needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    private String score;
    private String conclusion;
    private String doctorName;
    private String userId;
    /**
     * version is kept as given and never compared or checked here.
     */
    private String version;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getWash() {
        return wash;
    }

    public void setWash(String wash) {
        this.wash = wash;
    }

    public String getDress() {
        return dress;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * imgPaths is independent of pic; setting one leaves the other as it was, and either can be
     * null.
     */
    public String getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

}
