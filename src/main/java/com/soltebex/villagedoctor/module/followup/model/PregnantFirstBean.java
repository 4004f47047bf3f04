/*
 * Holds one pregnancy first-visit record as about seventy plain text fields that a form or a
 * network layer fills in and reads back. Every accessor reads or writes exactly one field, with no
 * parsing, validation or defaulting, so the instance stores whatever text the last setter call
 * gave it and starts with every field null. Dates, ages, weeks, measurements and yes/no style
 * choices are all held as String, so any conversion, range check or format rule has to happen in
 * calling code. toString renders the whole record in declaration order for logging or debugging,
 * and Serializable lets instances be written out or passed between components as a single object.
 */
package com.soltebex.villagedoctor.module.followup.model;

import com.soltebex.txutils.network.model.BaseBean;

import java.io.Serializable;

/**
 * Mutable and unsynchronized: setters change the object in place, so one instance shared between
 * threads or screens needs outside coordination. Because no serialVersionUID is declared, the JVM
 * derives one from the class shape, and adding, removing or retyping a field makes previously
 * serialized instances fail to load.
 */
public class PregnantFirstBean extends BaseBean implements Serializable {

    /**
     * Every field defaults to null until its setter runs; an empty string is a distinct, non-null
     * value, and nothing here converts one into the other.
     */
    private String number;
    private String name;
    /**
     * Both identifiers are kept as opaque text; the class never checks that they are present,
     * unique or consistent with each other.
     */
    private String contractId;
    private String perinatalConstructionId;
    /**
     * Kept as a free-form string; no date format is enforced, so "2024-01-05" and "05/01/2024" are
     * stored alike and callers must agree on one format.
     */
    private String visitDate;
    /**
     * Numeric in meaning but stored as text, so a value such as "12+3" or "abc" is accepted
     * unchanged and any arithmetic needs the caller to parse it first.
     */
    private String gestationalWeeks;
    private String age;
    private String husbandName;
    private String husbandAge;
    private String husbandPhone;
    /**
     * These three counts are independent strings; nothing checks that the delivery counts stay
     * within the gravidity count, so "1", "2", "1" is stored as given.
     */
    private String gravidity;
    private String vaginalDelivery;
    /**
     * The lowercase letter after the first character gives this field the unusual accessor names
     * getcSect and setcSect, which callers must use exactly.
     */
    private String cSect;
    /**
     * The expected date of childbirth is not computed from this field; setting one leaves the
     * other unchanged, so a caller that derives it must set both.
     */
    private String lastMenstrualPeriod;
    private String expectedDateOfChildbirth;
    private String historyOfPastIllness;
    /**
     * Each "...Other", "...Detail" or "...Value" field sits beside a base field, but the class
     * keeps no link between the pair: setting the base field never clears or requires the
     * companion.
     */
    private String historyOfPastIllnessOther;
    private String familyHistory;
    private String familyHistoryOther;
    private String personalHistory;
    private String personalHistoryOther;
    private String historyOfObstetricsAndGynecology;
    private String historyOfObstetricsAndGynecologyDetail;
    private String historyOfPregnancy;
    /**
     * Height and weight are not used to derive the index below; setting height "160" and weight
     * "60" leaves constitutionalIndex at whatever it held before, null on a new instance.
     */
    private String height;
    private String weight;
    private String constitutionalIndex;
    /**
     * The two blood fields are stored separately as text, with no check on their relative order or
     * numeric range.
     */
    private String sbpblood;
    private String dbpblood;
    /**
     * From here through uterusDetail the fields come in result-plus-detail pairs, each pair set
     * independently with no rule tying the detail to the result.
     */
    private String heart;
    private String heartDetail;
    private String lung;
    private String lungDetail;
    private String vulva;
    private String vulvaDetail;
    private String vagina;
    private String vaginaDetail;
    private String cervix;
    private String cervixDetail;
    private String uterus;
    private String uterusDetail;
    /**
     * As with the other pairs, enclosureValue may be filled while enclosure is null, or the
     * reverse; nothing here rejects either case.
     */
    private String enclosure;
    private String enclosureValue;
    /**
     * Laboratory results are opaque strings; the class does not interpret units, thresholds or
     * positive and negative markers.
     */
    private String routineBloodTest;
    private String urineRoutine;
    private String bloodGroup;
    private String bloodSugar;
    private String liverFunction;
    private String renalFunction;
    private String vaginalSecretions;
    private String vaginalSecretionsOther;
    private String vaginalCleanliness;
    private String hepatitisB;
    private String syphilisSerologyTest;
    private String detectionOfHivAntibody;
    /**
     * The lowercase "b" after the first letter gives the accessors the spelling
     * getbModeUltrasonography and setbModeUltrasonography.
     */
    private String bModeUltrasonography;
    private String otherCheck;
    /**
     * The assessment and its companion value are written independently; no rule here makes the
     * value depend on the assessment.
     */
    private String overallAssessment;
    private String overallAssessmentValue;
    private String healthGuidance;
    private String healthGuidanceOther;
    /**
     * A reason or department may be stored even when the transfer field is empty, since no setter
     * cross-checks these three fields.
     */
    private String transferTreatment;
    private String transferTreatmentReason;
    private String mechanismDept;
    /**
     * No ordering against visitDate is enforced, so a next visit earlier than the current visit is
     * stored as given.
     */
    private String nextVisitDate;
    private String visitDoctor;
    /**
     * Held as a single string; whatever form it takes, the class neither loads nor validates what
     * it refers to.
     */
    private String pic;
    private String remarkContent;

    /**
     * Each getter returns the stored reference as is, so a never-set field comes back null and
     * callers must handle that.
     */
    public String getNumber() {
        return number;
    }

    /**
     * Each setter assigns the reference with no trimming or checks, so null, empty or whitespace
     * input is stored as given and replaces the old value.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getPerinatalConstructionId() {
        return perinatalConstructionId;
    }

    public void setPerinatalConstructionId(String perinatalConstructionId) {
        this.perinatalConstructionId = perinatalConstructionId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getGestationalWeeks() {
        return gestationalWeeks;
    }

    public void setGestationalWeeks(String gestationalWeeks) {
        this.gestationalWeeks = gestationalWeeks;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHusbandName() {
        return husbandName;
    }

    public void setHusbandName(String husbandName) {
        this.husbandName = husbandName;
    }

    public String getHusbandAge() {
        return husbandAge;
    }

    public void setHusbandAge(String husbandAge) {
        this.husbandAge = husbandAge;
    }

    public String getHusbandPhone() {
        return husbandPhone;
    }

    public void setHusbandPhone(String husbandPhone) {
        this.husbandPhone = husbandPhone;
    }

    public String getGravidity() {
        return gravidity;
    }

    public void setGravidity(String gravidity) {
        this.gravidity = gravidity;
    }

    public String getVaginalDelivery() {
        return vaginalDelivery;
    }

    public void setVaginalDelivery(String vaginalDelivery) {
        this.vaginalDelivery = vaginalDelivery;
    }

    /**
     * Accessor spelled with a lowercase "c" to match the field; a method named getCSect would be a
     * different method, not an alias.
     */
    public String getcSect() {
        return cSect;
    }

    /**
     * Assigns directly like the other setters; passing null clears a previously stored value.
     */
    public void setcSect(String cSect) {
        this.cSect = cSect;
    }

    public String getLastMenstrualPeriod() {
        return lastMenstrualPeriod;
    }

    public void setLastMenstrualPeriod(String lastMenstrualPeriod) {
        this.lastMenstrualPeriod = lastMenstrualPeriod;
    }

    public String getExpectedDateOfChildbirth() {
        return expectedDateOfChildbirth;
    }

    public void setExpectedDateOfChildbirth(String expectedDateOfChildbirth) {
        this.expectedDateOfChildbirth = expectedDateOfChildbirth;
    }

    public String getHistoryOfPastIllness() {
        return historyOfPastIllness;
    }

    public void setHistoryOfPastIllness(String historyOfPastIllness) {
        this.historyOfPastIllness = historyOfPastIllness;
    }

    public String getHistoryOfPastIllnessOther() {
        return historyOfPastIllnessOther;
    }

    public void setHistoryOfPastIllnessOther(String historyOfPastIllnessOther) {
        this.historyOfPastIllnessOther = historyOfPastIllnessOther;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getFamilyHistoryOther() {
        return familyHistoryOther;
    }

    public void setFamilyHistoryOther(String familyHistoryOther) {
        this.familyHistoryOther = familyHistoryOther;
    }

    public String getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(String personalHistory) {
        this.personalHistory = personalHistory;
    }

    public String getPersonalHistoryOther() {
        return personalHistoryOther;
    }

    public void setPersonalHistoryOther(String personalHistoryOther) {
        this.personalHistoryOther = personalHistoryOther;
    }

    public String getHistoryOfObstetricsAndGynecology() {
        return historyOfObstetricsAndGynecology;
    }

    public void setHistoryOfObstetricsAndGynecology(String historyOfObstetricsAndGynecology) {
        this.historyOfObstetricsAndGynecology = historyOfObstetricsAndGynecology;
    }

    public String getHistoryOfObstetricsAndGynecologyDetail() {
        return historyOfObstetricsAndGynecologyDetail;
    }

    public void setHistoryOfObstetricsAndGynecologyDetail(String historyOfObstetricsAndGynecologyDetail) {
        this.historyOfObstetricsAndGynecologyDetail = historyOfObstetricsAndGynecologyDetail;
    }

    public String getHistoryOfPregnancy() {
        return historyOfPregnancy;
    }

    public void setHistoryOfPregnancy(String historyOfPregnancy) {
        this.historyOfPregnancy = historyOfPregnancy;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getConstitutionalIndex() {
        return constitutionalIndex;
    }

    public void setConstitutionalIndex(String constitutionalIndex) {
        this.constitutionalIndex = constitutionalIndex;
    }

    public String getSbpblood() {
        return sbpblood;
    }

    public void setSbpblood(String sbpblood) {
        this.sbpblood = sbpblood;
    }

    public String getDbpblood() {
        return dbpblood;
    }

    public void setDbpblood(String dbpblood) {
        this.dbpblood = dbpblood;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public String getHeartDetail() {
        return heartDetail;
    }

    public void setHeartDetail(String heartDetail) {
        this.heartDetail = heartDetail;
    }

    public String getLung() {
        return lung;
    }

    public void setLung(String lung) {
        this.lung = lung;
    }

    public String getLungDetail() {
        return lungDetail;
    }

    public void setLungDetail(String lungDetail) {
        this.lungDetail = lungDetail;
    }

    public String getVulva() {
        return vulva;
    }

    public void setVulva(String vulva) {
        this.vulva = vulva;
    }

    public String getVulvaDetail() {
        return vulvaDetail;
    }

    public void setVulvaDetail(String vulvaDetail) {
        this.vulvaDetail = vulvaDetail;
    }

    public String getVagina() {
        return vagina;
    }

    public void setVagina(String vagina) {
        this.vagina = vagina;
    }

    public String getVaginaDetail() {
        return vaginaDetail;
    }

    public void setVaginaDetail(String vaginaDetail) {
        this.vaginaDetail = vaginaDetail;
    }

    public String getCervix() {
        return cervix;
    }

    public void setCervix(String cervix) {
        this.cervix = cervix;
    }

    public String getCervixDetail() {
        return cervixDetail;
    }

    public void setCervixDetail(String cervixDetail) {
        this.cervixDetail = cervixDetail;
    }

    public String getUterus() {
        return uterus;
    }

    public void setUterus(String uterus) {
        this.uterus = uterus;
    }

    public String getUterusDetail() {
        return uterusDetail;
    }

    public void setUterusDetail(String uterusDetail) {
        this.uterusDetail = uterusDetail;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getEnclosureValue() {
        return enclosureValue;
    }

    public void setEnclosureValue(String enclosureValue) {
        this.enclosureValue = enclosureValue;
    }

    public String getRoutineBloodTest() {
        return routineBloodTest;
    }

    public void setRoutineBloodTest(String routineBloodTest) {
        this.routineBloodTest = routineBloodTest;
    }

    public String getUrineRoutine() {
        return urineRoutine;
    }

    public void setUrineRoutine(String urineRoutine) {
        this.urineRoutine = urineRoutine;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getLiverFunction() {
        return liverFunction;
    }

    public void setLiverFunction(String liverFunction) {
        this.liverFunction = liverFunction;
    }

    public String getRenalFunction() {
        return renalFunction;
    }

    public void setRenalFunction(String renalFunction) {
        this.renalFunction = renalFunction;
    }

    public String getVaginalSecretions() {
        return vaginalSecretions;
    }

    public void setVaginalSecretions(String vaginalSecretions) {
        this.vaginalSecretions = vaginalSecretions;
    }

    public String getVaginalSecretionsOther() {
        return vaginalSecretionsOther;
    }

    public void setVaginalSecretionsOther(String vaginalSecretionsOther) {
        this.vaginalSecretionsOther = vaginalSecretionsOther;
    }

    public String getVaginalCleanliness() {
        return vaginalCleanliness;
    }

    public void setVaginalCleanliness(String vaginalCleanliness) {
        this.vaginalCleanliness = vaginalCleanliness;
    }

    public String getHepatitisB() {
        return hepatitisB;
    }

    public void setHepatitisB(String hepatitisB) {
        this.hepatitisB = hepatitisB;
    }

    public String getSyphilisSerologyTest() {
        return syphilisSerologyTest;
    }

    public void setSyphilisSerologyTest(String syphilisSerologyTest) {
        this.syphilisSerologyTest = syphilisSerologyTest;
    }

    public String getDetectionOfHivAntibody() {
        return detectionOfHivAntibody;
    }

    public void setDetectionOfHivAntibody(String detectionOfHivAntibody) {
        this.detectionOfHivAntibody = detectionOfHivAntibody;
    }

    /**
     * Accessor spelled with a lowercase "b" to match the field name; callers must use this exact
     * capitalization.
     */
    public String getbModeUltrasonography() {
        return bModeUltrasonography;
    }

    /**
     * Stores the argument unchanged, with the same null and empty-string behavior as every other
     * setter.
     */
    public void setbModeUltrasonography(String bModeUltrasonography) {
        this.bModeUltrasonography = bModeUltrasonography;
    }

    public String getOtherCheck() {
        return otherCheck;
    }

    public void setOtherCheck(String otherCheck) {
        this.otherCheck = otherCheck;
    }

    public String getOverallAssessment() {
        return overallAssessment;
    }

    public void setOverallAssessment(String overallAssessment) {
        this.overallAssessment = overallAssessment;
    }

    public String getOverallAssessmentValue() {
        return overallAssessmentValue;
    }

    public void setOverallAssessmentValue(String overallAssessmentValue) {
        this.overallAssessmentValue = overallAssessmentValue;
    }

    public String getHealthGuidance() {
        return healthGuidance;
    }

    public void setHealthGuidance(String healthGuidance) {
        this.healthGuidance = healthGuidance;
    }

    public String getHealthGuidanceOther() {
        return healthGuidanceOther;
    }

    public void setHealthGuidanceOther(String healthGuidanceOther) {
        this.healthGuidanceOther = healthGuidanceOther;
    }

    public String getTransferTreatment() {
        return transferTreatment;
    }

    public void setTransferTreatment(String transferTreatment) {
        this.transferTreatment = transferTreatment;
    }

    public String getTransferTreatmentReason() {
        return transferTreatmentReason;
    }

    public void setTransferTreatmentReason(String transferTreatmentReason) {
        this.transferTreatmentReason = transferTreatmentReason;
    }

    public String getMechanismDept() {
        return mechanismDept;
    }

    public void setMechanismDept(String mechanismDept) {
        this.mechanismDept = mechanismDept;
    }

    public String getNextVisitDate() {
        return nextVisitDate;
    }

    public void setNextVisitDate(String nextVisitDate) {
        this.nextVisitDate = nextVisitDate;
    }

    public String getVisitDoctor() {
        return visitDoctor;
    }

    public void setVisitDoctor(String visitDoctor) {
        this.visitDoctor = visitDoctor;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    /**
     * Builds a one-line dump of every field in declaration order, from number through
     * remarkContent, for logs and debugging; it is not a parseable format.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes, so a field
        // never set prints as name='null', the same as one holding the literal word; quotes inside
        // values are not escaped, so a value containing an apostrophe makes the output ambiguous.
        return "PregnantFirstBean{" +
                "number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", contractId='" + contractId + '\'' +
                ", perinatalConstructionId='" + perinatalConstructionId + '\'' +
                ", visitDate='" + visitDate + '\'' +
                ", gestationalWeeks='" + gestationalWeeks + '\'' +
                ", age='" + age + '\'' +
                ", husbandName='" + husbandName + '\'' +
                ", husbandAge='" + husbandAge + '\'' +
                ", husbandPhone='" + husbandPhone + '\'' +
                ", gravidity='" + gravidity + '\'' +
                ", vaginalDelivery='" + vaginalDelivery + '\'' +
                ", cSect='" + cSect + '\'' +
                ", lastMenstrualPeriod='" + lastMenstrualPeriod + '\'' +
                ", expectedDateOfChildbirth='" + expectedDateOfChildbirth + '\'' +
                ", historyOfPastIllness='" + historyOfPastIllness + '\'' +
                ", historyOfPastIllnessOther='" + historyOfPastIllnessOther + '\'' +
                ", familyHistory='" + familyHistory + '\'' +
                ", familyHistoryOther='" + familyHistoryOther + '\'' +
                ", personalHistory='" + personalHistory + '\'' +
                ", personalHistoryOther='" + personalHistoryOther + '\'' +
                ", historyOfObstetricsAndGynecology='" + historyOfObstetricsAndGynecology + '\'' +
                ", historyOfObstetricsAndGynecologyDetail='" + historyOfObstetricsAndGynecologyDetail + '\'' +
                ", historyOfPregnancy='" + historyOfPregnancy + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", constitutionalIndex='" + constitutionalIndex + '\'' +
                ", sbpblood='" + sbpblood + '\'' +
                ", dbpblood='" + dbpblood + '\'' +
                ", heart='" + heart + '\'' +
                ", heartDetail='" + heartDetail + '\'' +
                ", lung='" + lung + '\'' +
                ", lungDetail='" + lungDetail + '\'' +
                ", vulva='" + vulva + '\'' +
                ", vulvaDetail='" + vulvaDetail + '\'' +
                ", vagina='" + vagina + '\'' +
                ", vaginaDetail='" + vaginaDetail + '\'' +
                ", cervix='" + cervix + '\'' +
                ", cervixDetail='" + cervixDetail + '\'' +
                ", uterus='" + uterus + '\'' +
                ", uterusDetail='" + uterusDetail + '\'' +
                ", enclosure='" + enclosure + '\'' +
                ", enclosureValue='" + enclosureValue + '\'' +
                ", routineBloodTest='" + routineBloodTest + '\'' +
                ", urineRoutine='" + urineRoutine + '\'' +
                ", bloodGroup='" + bloodGroup + '\'' +
                ", bloodSugar='" + bloodSugar + '\'' +
                ", liverFunction='" + liverFunction + '\'' +
                ", renalFunction='" + renalFunction + '\'' +
                ", vaginalSecretions='" + vaginalSecretions + '\'' +
                ", vaginalSecretionsOther='" + vaginalSecretionsOther + '\'' +
                ", vaginalCleanliness='" + vaginalCleanliness + '\'' +
                ", hepatitisB='" + hepatitisB + '\'' +
                ", syphilisSerologyTest='" + syphilisSerologyTest + '\'' +
                ", detectionOfHivAntibody='" + detectionOfHivAntibody + '\'' +
                ", bModeUltrasonography='" + bModeUltrasonography + '\'' +
                ", otherCheck='" + otherCheck + '\'' +
                ", overallAssessment='" + overallAssessment + '\'' +
                ", overallAssessmentValue='" + overallAssessmentValue + '\'' +
                ", healthGuidance='" + healthGuidance + '\'' +
                ", healthGuidanceOther='" + healthGuidanceOther + '\'' +
                ", transferTreatment='" + transferTreatment + '\'' +
                ", transferTreatmentReason='" + transferTreatmentReason + '\'' +
                ", mechanismDept='" + mechanismDept + '\'' +
                ", nextVisitDate='" + nextVisitDate + '\'' +
                ", visitDoctor='" + visitDoctor + '\'' +
                ", pic='" + pic + '\'' +
                ", remarkContent='" + remarkContent + '\'' +
                '}';
    }
}
