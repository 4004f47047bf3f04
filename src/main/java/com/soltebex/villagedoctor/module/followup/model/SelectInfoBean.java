/*
 * A wrapper pairs one record, held under data, with a separate age string, and the nested DataBean
 * carries the record's fields. Those fields cover child, parents, birth details, examination
 * findings, feeding, referral and next-visit information. Both classes are plain holders: each
 * setter stores its argument unchanged and each getter returns it, with no validation or derived
 * values. Callers read age from the outer object and every other field through getData(). Unlike
 * PregnantSecondBean and TuberculosisBean, neither class extends BaseBean. DataBean mixes types:
 * id, status, userId and contractId are int and createTime is long, while every other field,
 * numeric readings included, is a String.
 */
package com.soltebex.villagedoctor.module.followup.model;

/**
 * Extends only Object and declares no equals or hashCode, so two instances with identical contents
 * still compare unequal by identity.
 */
public class SelectInfoBean {

    /**
     * Null until setData is called, so getData() can return null and callers must check it before
     * calling any DataBean getter to avoid a NullPointerException.
     */
    private DataBean data;
    /**
     * Kept outside DataBean as text and not derived from birthday or any other DataBean field, so
     * the two can disagree if they are set separately.
     */
    private String age;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes made through the caller's DataBean show
     * through getData(); passing null detaches the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Declared static, so a DataBean can be created and filled on its own without an outer
     * SelectInfoBean and attached later with setData. Like the outer class, it compares by
     * identity because it has no equals or hashCode.
     */
    public static class DataBean {

        /**
         * Father and mother details are separate String fields; nothing links a phone number to a
         * name or checks its format.
         */
        private String fatherName;
        private String deptName;
        private String anteriorHalogen;
        private String heartLung;
        private String midwifeInstitution;
        private String county;
        private String pic;
        /**
         * Identifier-like values such as cardNo, personNumber and childInsuranceNumber are
         * Strings, so leading zeros or letters survive unchanged, unlike the int id.
         */
        private String cardNo;
        private String birthInformation;
        private String fatherBirthday;
        private String gestationDisease;
        private String number;
        private String newbornDiseaseScreening;
        private String fatherPhone;
        private String referralInstitution;
        private String malformation;
        /**
         * A primitive int, so it reads 0 when never set and a record whose id really is 0 cannot
         * be told apart from one with no id. The same holds for status, userId and contractId.
         */
        private int id;
        private String breathRate;
        private String extremity;
        private String homeAddress;
        private String chest;
        /**
         * newbornWeight and presentWeight are independent text values; no gain or difference
         * between them is computed here.
         */
        private String newbornWeight;
        private String anus;
        private String motherName;
        private String newbornHearingScreening;
        private String yellowPox;
        private String sort;
        private String childId;
        private String version;
        private String motherJob;
        private String eye;
        /**
         * visitTime, nextVisitTime and time are all free text with no enforced format, and their
         * order is never compared, so nextVisitTime may be earlier than visitTime.
         */
        private String visitTime;
        private String heartRate;
        private String neonatalAsphyxia;
        private String name;
        private String newbornHeight;
        /**
         * No constants or range check apply: any int, including a negative one, is accepted and
         * returned unchanged.
         */
        private int status;
        private String birthday;
        private String feedingPattern;
        private String motherPhone;
        private String code;
        private String gender;
        private String abdomen;
        private String skin;
        private String nextVisitAddress;
        private String shitTime;
        private String personNumber;
        private String vomit;
        private String referralAdvice;
        private String motherBirthday;
        private String doctorName;
        private String ear;
        private String temperature;
        /**
         * A plain String whose contents this class neither parses nor validates; it is returned
         * exactly as set.
         */
        private String json;
        private String backbone;
        private String nextVisitTime;
        private String nose;
        private String presentWeight;
        private String oralCavity;
        private String address;
        private String fatherJob;
        private String complexion;
        private String childInsuranceNumber;
        private String suckTime;
        private String neck;
        private int userId;
        private String suckAmount;
        private String remarkContent;
        private String genitalia;
        /**
         * A long that defaults to 0 when unset. No unit or time zone is applied here, so turning
         * it into a date is left to the caller.
         */
        private long createTime;
        private String shit;
        private String guidance;
        /**
         * An int, whereas PregnantSecondBean and TuberculosisBean keep contractId as a String.
         * Converting from their text with Integer.parseInt("12") gives 12, but empty or
         * non-numeric text throws NumberFormatException.
         */
        private int contractId;
        private String time;
        private String umbilicalCord;
        /**
         * Named gestationWeek, while PregnantSecondBean uses gestationalWeeks, so code copying
         * between the two must map the names by hand.
         */
        private String gestationWeek;

        public String getFatherName() {
            return fatherName;
        }

        public void setFatherName(String fatherName) {
            this.fatherName = fatherName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getAnteriorHalogen() {
            return anteriorHalogen;
        }

        public void setAnteriorHalogen(String anteriorHalogen) {
            this.anteriorHalogen = anteriorHalogen;
        }

        public String getHeartLung() {
            return heartLung;
        }

        public void setHeartLung(String heartLung) {
            this.heartLung = heartLung;
        }

        public String getMidwifeInstitution() {
            return midwifeInstitution;
        }

        public void setMidwifeInstitution(String midwifeInstitution) {
            this.midwifeInstitution = midwifeInstitution;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBirthInformation() {
            return birthInformation;
        }

        public void setBirthInformation(String birthInformation) {
            this.birthInformation = birthInformation;
        }

        public String getFatherBirthday() {
            return fatherBirthday;
        }

        public void setFatherBirthday(String fatherBirthday) {
            this.fatherBirthday = fatherBirthday;
        }

        public String getGestationDisease() {
            return gestationDisease;
        }

        public void setGestationDisease(String gestationDisease) {
            this.gestationDisease = gestationDisease;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNewbornDiseaseScreening() {
            return newbornDiseaseScreening;
        }

        public void setNewbornDiseaseScreening(String newbornDiseaseScreening) {
            this.newbornDiseaseScreening = newbornDiseaseScreening;
        }

        public String getFatherPhone() {
            return fatherPhone;
        }

        public void setFatherPhone(String fatherPhone) {
            this.fatherPhone = fatherPhone;
        }

        public String getReferralInstitution() {
            return referralInstitution;
        }

        public void setReferralInstitution(String referralInstitution) {
            this.referralInstitution = referralInstitution;
        }

        public String getMalformation() {
            return malformation;
        }

        public void setMalformation(String malformation) {
            this.malformation = malformation;
        }

        /**
         * Returns 0 rather than null when never set, unlike the String getters in this class,
         * which return null for unset fields.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBreathRate() {
            return breathRate;
        }

        public void setBreathRate(String breathRate) {
            this.breathRate = breathRate;
        }

        public String getExtremity() {
            return extremity;
        }

        public void setExtremity(String extremity) {
            this.extremity = extremity;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            this.homeAddress = homeAddress;
        }

        public String getChest() {
            return chest;
        }

        public void setChest(String chest) {
            this.chest = chest;
        }

        public String getNewbornWeight() {
            return newbornWeight;
        }

        public void setNewbornWeight(String newbornWeight) {
            this.newbornWeight = newbornWeight;
        }

        public String getAnus() {
            return anus;
        }

        public void setAnus(String anus) {
            this.anus = anus;
        }

        public String getMotherName() {
            return motherName;
        }

        public void setMotherName(String motherName) {
            this.motherName = motherName;
        }

        public String getNewbornHearingScreening() {
            return newbornHearingScreening;
        }

        public void setNewbornHearingScreening(String newbornHearingScreening) {
            this.newbornHearingScreening = newbornHearingScreening;
        }

        public String getYellowPox() {
            return yellowPox;
        }

        public void setYellowPox(String yellowPox) {
            this.yellowPox = yellowPox;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMotherJob() {
            return motherJob;
        }

        public void setMotherJob(String motherJob) {
            this.motherJob = motherJob;
        }

        public String getEye() {
            return eye;
        }

        public void setEye(String eye) {
            this.eye = eye;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(String heartRate) {
            this.heartRate = heartRate;
        }

        public String getNeonatalAsphyxia() {
            return neonatalAsphyxia;
        }

        public void setNeonatalAsphyxia(String neonatalAsphyxia) {
            this.neonatalAsphyxia = neonatalAsphyxia;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNewbornHeight() {
            return newbornHeight;
        }

        public void setNewbornHeight(String newbornHeight) {
            this.newbornHeight = newbornHeight;
        }

        /**
         * Returns whatever int was last stored, or 0; the class gives no meaning to particular
         * values.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getFeedingPattern() {
            return feedingPattern;
        }

        public void setFeedingPattern(String feedingPattern) {
            this.feedingPattern = feedingPattern;
        }

        public String getMotherPhone() {
            return motherPhone;
        }

        public void setMotherPhone(String motherPhone) {
            this.motherPhone = motherPhone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAbdomen() {
            return abdomen;
        }

        public void setAbdomen(String abdomen) {
            this.abdomen = abdomen;
        }

        public String getSkin() {
            return skin;
        }

        public void setSkin(String skin) {
            this.skin = skin;
        }

        public String getNextVisitAddress() {
            return nextVisitAddress;
        }

        public void setNextVisitAddress(String nextVisitAddress) {
            this.nextVisitAddress = nextVisitAddress;
        }

        public String getShitTime() {
            return shitTime;
        }

        public void setShitTime(String shitTime) {
            this.shitTime = shitTime;
        }

        public String getPersonNumber() {
            return personNumber;
        }

        public void setPersonNumber(String personNumber) {
            this.personNumber = personNumber;
        }

        public String getVomit() {
            return vomit;
        }

        public void setVomit(String vomit) {
            this.vomit = vomit;
        }

        public String getReferralAdvice() {
            return referralAdvice;
        }

        public void setReferralAdvice(String referralAdvice) {
            this.referralAdvice = referralAdvice;
        }

        public String getMotherBirthday() {
            return motherBirthday;
        }

        public void setMotherBirthday(String motherBirthday) {
            this.motherBirthday = motherBirthday;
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

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public String getBackbone() {
            return backbone;
        }

        public void setBackbone(String backbone) {
            this.backbone = backbone;
        }

        public String getNextVisitTime() {
            return nextVisitTime;
        }

        public void setNextVisitTime(String nextVisitTime) {
            this.nextVisitTime = nextVisitTime;
        }

        public String getNose() {
            return nose;
        }

        public void setNose(String nose) {
            this.nose = nose;
        }

        public String getPresentWeight() {
            return presentWeight;
        }

        public void setPresentWeight(String presentWeight) {
            this.presentWeight = presentWeight;
        }

        public String getOralCavity() {
            return oralCavity;
        }

        public void setOralCavity(String oralCavity) {
            this.oralCavity = oralCavity;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFatherJob() {
            return fatherJob;
        }

        public void setFatherJob(String fatherJob) {
            this.fatherJob = fatherJob;
        }

        public String getComplexion() {
            return complexion;
        }

        public void setComplexion(String complexion) {
            this.complexion = complexion;
        }

        public String getChildInsuranceNumber() {
            return childInsuranceNumber;
        }

        public void setChildInsuranceNumber(String childInsuranceNumber) {
            this.childInsuranceNumber = childInsuranceNumber;
        }

        public String getSuckTime() {
            return suckTime;
        }

        public void setSuckTime(String suckTime) {
            this.suckTime = suckTime;
        }

        public String getNeck() {
            return neck;
        }

        public void setNeck(String neck) {
            this.neck = neck;
        }

        /**
         * Returns 0 when unset; no check ties this value to any user elsewhere in the record.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getSuckAmount() {
            return suckAmount;
        }

        public void setSuckAmount(String suckAmount) {
            this.suckAmount = suckAmount;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }

        public String getGenitalia() {
            return genitalia;
        }

        public void setGenitalia(String genitalia) {
            this.genitalia = genitalia;
        }

        /**
         * Returns 0 when unset, so callers formatting it as a time should treat 0 as possibly
         * missing rather than as a real instant.
         */
        public long getCreateTime() {
            return createTime;
        }

        /**
         * Accepts any long, including negative values, and overwrites the previous value without
         * checks.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getShit() {
            return shit;
        }

        public void setShit(String shit) {
            this.shit = shit;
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

        /**
         * Takes an int, so a contract id held as text must be parsed before this call; parsing
         * empty text throws before the setter is reached.
         */
        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUmbilicalCord() {
            return umbilicalCord;
        }

        public void setUmbilicalCord(String umbilicalCord) {
            this.umbilicalCord = umbilicalCord;
        }

        public String getGestationWeek() {
            return gestationWeek;
        }

        /**
         * Stores the week count as text without checking it is numeric or agrees with birthday or
         * birthInformation.
         */
        public void setGestationWeek(String gestationWeek) {
            this.gestationWeek = gestationWeek;
        }
    }
}
