/*
 * Carries one record as plain mutable state. It holds the ints dress, activity, wash, meal, toilet
 * and score, the identifiers id, userId and contractId, and a status int. It also has text fields
 * such as county, version, conclusion, doctorName and visitTime, a long createTime and an untyped
 * json payload. Each accessor reads or writes one field directly, and nothing is derived,
 * validated or copied.
 */
package com.soltebex.villagedoctor.module.followup.model;

public class BodySelfCafe{

    private int dress;
    private int activity;
    private int wash;
    private String county;
    private String version;
    private int userId;
    private int meal;
    private String conclusion;
    /**
     * score is stored exactly as set. Nothing here sums or derives it from dress, activity, wash,
     * meal or toilet, so changing one of those leaves score as it was.
     */
    private int score;
    /**
     * The two time fields have different types: visitTime is free text and createTime is a long.
     * No code here converts between them or compares them.
     */
    private String visitTime;
    private int toilet;
    private String doctorName;
    private long createTime;
    private int contractId;
    /**
     * Declared as Object, so it can hold any value, including null. The getter hands back the same
     * reference that was set. Callers must therefore cast it, and a change to a mutable payload is
     * seen by every holder of that reference.
     */
    private Object json;
    /**
     * id, userId and contractId are primitive ints here. An unset identifier reads as 0, which
     * cannot be told apart from a real 0.
     */
    private int id;
    private int status;

    public int getDress() {
        return dress;
    }

    public void setDress(int dress) {
        this.dress = dress;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getWash() {
        return wash;
    }

    public void setWash(int wash) {
        this.wash = wash;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMeal() {
        return meal;
    }

    public void setMeal(int meal) {
        this.meal = meal;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public int getToilet() {
        return toilet;
    }

    public void setToilet(int toilet) {
        this.toilet = toilet;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public Object getJson() {
        return json;
    }

    public void setJson(Object json) {
        this.json = json;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
