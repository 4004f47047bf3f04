/*
 * Holds one child follow-up visit record as a flat set of fields, each read and written through a
 * plain getter and setter pair with no checks, conversion or derived values. Measurements,
 * findings and dates are kept as text, several fields are typed Object so they accept any value,
 * and the numeric fields are primitives that start at 0. No field depends on another, so setters
 * can be called in any order and any subset can be left unset. toString renders every field in
 * declaration order.
 */
package com.soltebex.villagedoctor.module.followup.model;

/**
 * Declares no constructor, so only the implicit no-arg one exists. Every instance starts with null
 * references and zero numbers and is filled in afterwards through the setters.
 */
public class ChildDetailBean {

    private String anteriorHalogen; //前囟
    private String vitamind;
    private String county;
    /**
     * Typed Object, so any value can be stored here. toString prints it through its own toString
     * without quotes, and an unset value prints as null.
     */
    private Object pic;
    private String ricketsSign;
    /**
     * Unlike teethNumber below, which is text, this count is typed Object, so a caller must check
     * its runtime type before treating it as a number.
     */
    private Object cariesNumber;
    private String developmentAssessment;
    /**
     * The text field number and the Object field personNumber further down are separate and
     * independent; setting one never changes the other.
     */
    private String number;
    private String diseaseCondition;
    private String referralInstitution;
    private String teethNumber;
    /**
     * A primitive int, so a record that was never given an id reports 0 rather than null, and an
     * unset id cannot be told apart from a real id of 0.
     */
    private int id;
    /**
     * Height, weight, chest, head circumference, hemoglobin and the other findings are plain
     * strings. Nothing here parses them, checks units or rejects non-numeric text, so any
     * arithmetic must first parse them and handle a null or malformed value.
     */
    private String height;
    private String extremity;
    private String chest;
    private String weight;
    private Object sort;
    /**
     * Stored as Object while id, userId and contractId are int, so a caller that needs the child's
     * identifier as a number must convert whatever type was set.
     */
    private Object childId;
    private String version;
    private String eye;
    private Object vision;
    /**
     * visitTime and nextVisitTime are free-form strings. No date format is enforced and no order
     * between the two is checked, whereas createTime further down is a long.
     */
    private String visitTime;
    private Object gait;
    private String name;
    /**
     * Starts at 0 when never set. The meaning of each status value is not defined in this class.
     */
    private int status;
    private Object other;
    private String code;
    private String abdomen;
    private String ricketsSymptom;
    private String skin;
    private String anusGenitalia;
    /**
     * Typed Object like childId, so its runtime type depends entirely on what the caller passed to
     * setPersonNumber.
     */
    private Object personNumber;
    private String outdoorActivity;
    private String hemoglobin;
    private String referralAdvice;
    private String doctorName;
    private String ear;
    private String hearing;
    /**
     * Holds whatever object it is given as is; nothing in this class parses or serialises it.
     */
    private Object json;
    private Object physicalGrowth;
    private Object weightHeight;
    private String nextVisitTime;
    private String oralCavity;
    private String headCircumference;
    private String complexion;
    private String neck;
    /**
     * userId and contractId are ints that read 0 until set, so 0 is indistinguishable from "not
     * assigned".
     */
    private int userId;
    private String remarkContent;
    /**
     * A long that starts at 0, so a record never given a creation time reports 0, unlike the
     * String times above, which report null.
     */
    private long createTime;
    private String guidance;
    private int contractId;
    private String umbilicalCord;
    private String age;

    /**
     * Returns the stored reference itself. As with every getter here, an unset reference field
     * comes back as null, and nothing is computed on read.
     */
    public String getAnteriorHalogen() {
        return anteriorHalogen;
    }

    public void setAnteriorHalogen(String anteriorHalogen) {
        this.anteriorHalogen = anteriorHalogen;
    }

    public String getVitamind() {
        return vitamind;
    }

    public void setVitamind(String vitamind) {
        this.vitamind = vitamind;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Object getPic() {
        return pic;
    }

    public void setPic(Object pic) {
        this.pic = pic;
    }

    public String getRicketsSign() {
        return ricketsSign;
    }

    public void setRicketsSign(String ricketsSign) {
        this.ricketsSign = ricketsSign;
    }

    /**
     * Returns the Object exactly as set, so callers may receive a number, a string or null
     * depending on the source that filled it.
     */
    public Object getCariesNumber() {
        return cariesNumber;
    }

    public void setCariesNumber(Object cariesNumber) {
        this.cariesNumber = cariesNumber;
    }

    public String getDevelopmentAssessment() {
        return developmentAssessment;
    }

    public void setDevelopmentAssessment(String developmentAssessment) {
        this.developmentAssessment = developmentAssessment;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDiseaseCondition() {
        return diseaseCondition;
    }

    public void setDiseaseCondition(String diseaseCondition) {
        this.diseaseCondition = diseaseCondition;
    }

    public String getReferralInstitution() {
        return referralInstitution;
    }

    public void setReferralInstitution(String referralInstitution) {
        this.referralInstitution = referralInstitution;
    }

    public String getTeethNumber() {
        return teethNumber;
    }

    public void setTeethNumber(String teethNumber) {
        this.teethNumber = teethNumber;
    }

    /**
     * Returns 0 until setId is called with another value.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Stores the text as given. For example, "85.5" and "85.5cm" are both accepted unchanged,
     * because nothing here parses or checks the value.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public String getExtremity() {
        return extremity;
    }

    public void setExtremity(String extremity) {
        this.extremity = extremity;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getChildId() {
        return childId;
    }

    /**
     * Accepts any object, including null, with no type check. The same holds for every
     * Object-typed setter in this class.
     */
    public void setChildId(Object childId) {
        this.childId = childId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getEye() {
        return eye;
    }

    public void setEye(String eye) {
        this.eye = eye;
    }

    public Object getVision() {
        return vision;
    }

    public void setVision(Object vision) {
        this.vision = vision;
    }

    public String getVisitTime() {
        return visitTime;
    }

    /**
     * Stores the text without parsing or validating it as a date, so an empty or malformed string
     * is kept exactly as passed.
     */
    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public Object getGait() {
        return gait;
    }

    public void setGait(Object gait) {
        this.gait = gait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, including negatives, since no range is checked.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Object getOther() {
        return other;
    }

    public void setOther(Object other) {
        this.other = other;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAbdomen() {
        return abdomen;
    }

    public void setAbdomen(String abdomen) {
        this.abdomen = abdomen;
    }

    public String getRicketsSymptom() {
        return ricketsSymptom;
    }

    public void setRicketsSymptom(String ricketsSymptom) {
        this.ricketsSymptom = ricketsSymptom;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getAnusGenitalia() {
        return anusGenitalia;
    }

    public void setAnusGenitalia(String anusGenitalia) {
        this.anusGenitalia = anusGenitalia;
    }

    public Object getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(Object personNumber) {
        this.personNumber = personNumber;
    }

    public String getOutdoorActivity() {
        return outdoorActivity;
    }

    public void setOutdoorActivity(String outdoorActivity) {
        this.outdoorActivity = outdoorActivity;
    }

    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    public String getReferralAdvice() {
        return referralAdvice;
    }

    public void setReferralAdvice(String referralAdvice) {
        this.referralAdvice = referralAdvice;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getEar() {
        return ear;
    }

    public void setEar(String ear) {
        this.ear = ear;
    }

    public String getHearing() {
        return hearing;
    }

    public void setHearing(String hearing) {
        this.hearing = hearing;
    }

    public Object getJson() {
        return json;
    }

    public void setJson(Object json) {
        this.json = json;
    }

    public Object getPhysicalGrowth() {
        return physicalGrowth;
    }

    public void setPhysicalGrowth(Object physicalGrowth) {
        this.physicalGrowth = physicalGrowth;
    }

    public Object getWeightHeight() {
        return weightHeight;
    }

    public void setWeightHeight(Object weightHeight) {
        this.weightHeight = weightHeight;
    }

    public String getNextVisitTime() {
        return nextVisitTime;
    }

    public void setNextVisitTime(String nextVisitTime) {
        this.nextVisitTime = nextVisitTime;
    }

    public String getOralCavity() {
        return oralCavity;
    }

    public void setOralCavity(String oralCavity) {
        this.oralCavity = oralCavity;
    }

    public String getHeadCircumference() {
        return headCircumference;
    }

    public void setHeadCircumference(String headCircumference) {
        this.headCircumference = headCircumference;
    }

    public String getComplexion() {
        return complexion;
    }

    public void setComplexion(String complexion) {
        this.complexion = complexion;
    }

    public String getNeck() {
        return neck;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    /**
     * Returns the raw long as stored. The unit and epoch are whatever the caller used in
     * setCreateTime.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGuidance() {
        return guidance;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getUmbilicalCord() {
        return umbilicalCord;
    }

    public void setUmbilicalCord(String umbilicalCord) {
        this.umbilicalCord = umbilicalCord;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Concatenates every field in declaration order. String fields are wrapped in single quotes,
     * while Object and primitive fields are not, so a height of "85.5" and an id of 7 appear as
     * height='85.5' and id=7. A null String shows as 'null' inside quotes, and an Object field
     * shows whatever its own toString returns.
     */
    @Override
    public String toString() {
        return "ChildDetailBean{" +
                "anteriorHalogen='" + anteriorHalogen + '\'' +
                ", vitamind='" + vitamind + '\'' +
                ", county='" + county + '\'' +
                ", pic=" + pic +
                ", ricketsSign='" + ricketsSign + '\'' +
                ", cariesNumber=" + cariesNumber +
                ", developmentAssessment='" + developmentAssessment + '\'' +
                ", number='" + number + '\'' +
                ", diseaseCondition='" + diseaseCondition + '\'' +
                ", referralInstitution='" + referralInstitution + '\'' +
                ", teethNumber='" + teethNumber + '\'' +
                ", id=" + id +
                ", height='" + height + '\'' +
                ", extremity='" + extremity + '\'' +
                ", chest='" + chest + '\'' +
                ", weight='" + weight + '\'' +
                ", sort=" + sort +
                ", childId=" + childId +
                ", version='" + version + '\'' +
                ", eye='" + eye + '\'' +
                ", vision=" + vision +
                ", visitTime='" + visitTime + '\'' +
                ", gait=" + gait +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", other=" + other +
                ", code='" + code + '\'' +
                ", abdomen='" + abdomen + '\'' +
                ", ricketsSymptom='" + ricketsSymptom + '\'' +
                ", skin='" + skin + '\'' +
                ", anusGenitalia='" + anusGenitalia + '\'' +
                ", personNumber=" + personNumber +
                ", outdoorActivity='" + outdoorActivity + '\'' +
                ", hemoglobin='" + hemoglobin + '\'' +
                ", referralAdvice='" + referralAdvice + '\'' +
                ", doctorName='" + doctorName + '\'' +
                ", ear='" + ear + '\'' +
                ", hearing='" + hearing + '\'' +
                ", json=" + json +
                ", physicalGrowth=" + physicalGrowth +
                ", weightHeight=" + weightHeight +
                ", nextVisitTime='" + nextVisitTime + '\'' +
                ", oralCavity='" + oralCavity + '\'' +
                ", headCircumference='" + headCircumference + '\'' +
                ", complexion='" + complexion + '\'' +
                ", neck='" + neck + '\'' +
                ", userId=" + userId +
                ", remarkContent='" + remarkContent + '\'' +
                ", createTime=" + createTime +
                ", guidance='" + guidance + '\'' +
                ", contractId=" + contractId +
                ", umbilicalCord='" + umbilicalCord + '\'' +
                ", age='" + age + '\'' +
                '}';
    }
}
