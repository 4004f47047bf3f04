/*
 * Holds one villager's health record as a bean with a getter and setter per field, and builds a
 * lazily cached avatar bitmap for list rows. The Object-typed fields carry no fixed type, so a
 * reader must check the runtime type before casting. Parcelable support moves only number and name
 * between components, so every other field, including the cached avatar, is at its default after
 * unparceling.
 */
package com.soltebex.villagedoctor.module.villager.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.soltebex.base.util.AvatarUtil;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.util.AvatarColorUtil;

/**
 * 村民档案
 */
public class VillagerBean implements Parcelable {

    /**
     * Fields declared as Object accept any value a caller sets, while those declared as String
     * accept only text. None is checked or defaulted here, so each starts as null until set.
     */
    private String medicalExpensePayMethod;
    private String contact;
    private String code;
    /**
     * VillagerAdapter shows this verbatim in front of the age, so the stored text appears as-is in
     * the list row.
     */
    private String sex;
    /**
     * findLetterPosition reads only the first character. A null or empty value means no letter
     * lookup ever finds this villager.
     */
    private String letters;
    /**
     * Passed unchanged to DateUtil.getAge when a list row computes the age, so it must be in
     * whatever form that method parses.
     */
    private String birthday;
    private Object card_no;
    private String nation;
    private String censusRegisterAddress;
    private Object occupation;
    private String degreeOfEducation;
    private String maritalStatus;
    private Object householdRelationship;
    private String phone;
    /**
     * The numbered pairs, such as operationName1 and operationName2 or the transfusion and trauma
     * fields, hold a first and a second entry of the same kind. They are independent fields, and
     * nothing links a name to its date.
     */
    private Object operationDate2;
    private String operationName2;
    private Object transfusion_date2;
    private Object transfusion_reason2;
    private Object trauma_name2;
    private Object trauma_date2;
    private Object diseases_children;
    private Object other_disability;
    private Object other_diseases_brothers_sisters;
    private Object diseases_brothers_sisters;
    private Object transfusion_date1;
    private Object bloodType;
    private Object operationDate1;
    private String operationName1;
    private Object transfusion_reason1;
    private Object trauma_name1;
    private Object trauma_date1;
    private Object disability;
    private Object diseases_father;
    private Object other_diseases_father;
    private Object remark;
    private Object expose_history;
    /**
     * One of only two fields written to a Parcel, so it is the key that survives when a
     * VillagerBean is passed between components.
     */
    private String number;
    /**
     * Also parceled, and the source text for the avatar's short name in getHeaderBitmap.
     */
    private String name;
    /**
     * A primitive int, so an unset or unparceled bean reports 0 rather than null.
     */
    private int status;
    private Object  version;
    private Object createTime;

    /**
     * Shown directly in the list row's diseases text. The separate per-disease fields below are
     * not combined into it here.
     */
    private String  disease;
    private String  diabetesDisease;//糖尿病
    private Object  noOperation;
    private String  hepatitisDisease;//肝炎
    private Object  diabetes_level;
    private Object  occupationalDisease;
    private String  copd;
    private Object  historyOfDrugAllergy;
    private String  heredopathia;
    private String  hypertensionDisease;//高血压
    private String  cerebralApoplexyDisease;
    private String  coronaryDisease;//冠心病
    private String  signDoctor;
    private String  theriomaDisease;
    private String  recordDate;
    private String  tuberculosisDisease;
    private String  residentType;
    private String  otherMedical;
    private String  otherMedicineAllergy;//过敏
    private String  orderColumn;
    private String  holergasiaDisease;
    private String  otherInfectiousDisease;
    private String  otherDisease;//其他疾病
    private Object   is_share;
    private Object   toilet;
    private Object   livestock;
    /**
     * Kept separate from phone and contact; nothing here copies one into another or checks them
     * against each other.
     */
    private String  contactPhone;
    private Object  fuel_environment;
    private Object  censusRegisterType;
    private Object  drinking_water;
    private Object  kitchen_environment;
    private Object  other_diseases_mom;
    private String  workplace;
    private Object  diseases_mom;
    private Object  rhFeminine;
    private Object  hypertension_type;
    private Object  hypertension_level;
    private Object  other_diseases_children;
    private Object  strTime;
    private Object  signature;
    /**
     * Not parceled, so a bean rebuilt from a Parcel has id 0 even if the sender's bean held
     * another value.
     */
    private int     id;

    /**
     * Typed Object with no shape imposed here; callers decide what it holds.
     */
    private Object json;

    private String homeAddress;

    /**
     * Returns the raw value whose first character the letter index lookup compares.
     */
    public String getLetters() {
        return letters;
    }

    /**
     * Changing this while the list is shown alters which position findLetterPosition returns for a
     * letter, but this class does not re-sort anything.
     */
    public void setLetters(String letters) {
        this.letters = letters;
    }

    /**
     * Cache for the generated avatar. It is not parceled, so a bean recreated from a Parcel builds
     * its own on first use.
     */
    private Bitmap headerBitmap;

    /**
     * Builds the avatar only on the first call and returns the same Bitmap afterwards. Later name
     * changes or a different Context have no effect until setHeaderBitmap clears the cache. The
     * Context only resolves the two color resources.
     */
    public Bitmap getHeaderBitmap(Context context) {
        // This null check means the bitmap is created once per bean. Without it, every bind of a
        // list row would allocate a new 200 by 200 bitmap whenever the row scrolls into view.
        if (null == headerBitmap) {
            // Draws the short form of the name on a 200 by 200 pixel canvas using two colors: the
            // resource that AvatarColorUtil.getAvatarColor returns and R.color.white.
            // ContextCompat resolves both to color ints before drawing.
            headerBitmap = AvatarUtil.createAvatar(AvatarUtil.getShortName(getName()),
                    200, 200,
                    ContextCompat.getColor(context, AvatarColorUtil.getAvatarColor()),
                    ContextCompat.getColor(context, R.color.white));
        }
        return headerBitmap;
    }

    /**
     * Replaces the cached avatar. Passing null makes the next getHeaderBitmap call draw a fresh
     * one from the current name.
     */
    public void setHeaderBitmap(Bitmap headerBitmap) {
        this.headerBitmap = headerBitmap;
    }

    public Object getTransfusion_date2() {
        return transfusion_date2;
    }

    public void setTransfusion_date2(Object transfusion_date2) {
        this.transfusion_date2 = transfusion_date2;
    }

    public Object getOccupationalDisease() {
        return occupationalDisease;
    }

    public void setOccupationalDisease(Object occupationalDisease) {
        this.occupationalDisease = occupationalDisease;
    }

    public Object getTransfusion_date1() {
        return transfusion_date1;
    }

    public void setTransfusion_date1(Object transfusion_date1) {
        this.transfusion_date1 = transfusion_date1;
    }

    public Object getExpose_history() {
        return expose_history;
    }

    public void setExpose_history(Object expose_history) {
        this.expose_history = expose_history;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public Object getDisability() {
        return disability;
    }

    public void setDisability(Object disability) {
        this.disability = disability;
    }

    public Object getTransfusion_reason2() {
        return transfusion_reason2;
    }

    public void setTransfusion_reason2(Object transfusion_reason2) {
        this.transfusion_reason2 = transfusion_reason2;
    }

    public Object getTransfusion_reason1() {
        return transfusion_reason1;
    }

    public void setTransfusion_reason1(Object transfusion_reason1) {
        this.transfusion_reason1 = transfusion_reason1;
    }

    public Object getDiseases_mom() {
        return diseases_mom;
    }

    public void setDiseases_mom(Object diseases_mom) {
        this.diseases_mom = diseases_mom;
    }

    public String getDegreeOfEducation() {
        return degreeOfEducation;
    }

    public void setDegreeOfEducation(String degreeOfEducation) {
        this.degreeOfEducation = degreeOfEducation;
    }

    public Object getOperationDate2() {
        return operationDate2;
    }

    public void setOperationDate2(Object operationDate2) {
        this.operationDate2 = operationDate2;
    }

    public Object getOther_diseases_children() {
        return other_diseases_children;
    }

    public void setOther_diseases_children(Object other_diseases_children) {
        this.other_diseases_children = other_diseases_children;
    }

    public Object getOperationDate1() {
        return operationDate1;
    }

    public void setOperationDate1(Object operationDate1) {
        this.operationDate1 = operationDate1;
    }

    public Object getNoOperation() {
        return noOperation;
    }

    public void setNoOperation(Object noOperation) {
        this.noOperation = noOperation;
    }

    /**
     * Unlike most fields, this value is still set on a copy made by createFromParcel, because it
     * is written to the Parcel.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMedicalExpensePayMethod() {
        return medicalExpensePayMethod;
    }

    public void setMedicalExpensePayMethod(String medicalExpensePayMethod) {
        this.medicalExpensePayMethod = medicalExpensePayMethod;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Object getLivestock() {
        return livestock;
    }

    public void setLivestock(Object livestock) {
        this.livestock = livestock;
    }

    /**
     * Returns 0 both when no id was ever set and on a copy recreated from a Parcel, so 0 cannot
     * tell those cases apart.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public Object getOther_disability() {
        return other_disability;
    }

    public void setOther_disability(Object other_disability) {
        this.other_disability = other_disability;
    }

    public Object getHypertension_level() {
        return hypertension_level;
    }

    public void setHypertension_level(Object hypertension_level) {
        this.hypertension_level = hypertension_level;
    }

    public String getCoronaryDisease() {
        return coronaryDisease;
    }

    public void setCoronaryDisease(String coronaryDisease) {
        this.coronaryDisease = coronaryDisease;
    }

    public Object getHouseholdRelationship() {
        return householdRelationship;
    }

    public void setHouseholdRelationship(Object householdRelationship) {
        this.householdRelationship = householdRelationship;
    }

    public Object getTrauma_name1() {
        return trauma_name1;
    }

    public void setTrauma_name1(Object trauma_name1) {
        this.trauma_name1 = trauma_name1;
    }

    public Object getOther_diseases_mom() {
        return other_diseases_mom;
    }

    public void setOther_diseases_mom(Object other_diseases_mom) {
        this.other_diseases_mom = other_diseases_mom;
    }

    public Object getDiseases_brothers_sisters() {
        return diseases_brothers_sisters;
    }

    public void setDiseases_brothers_sisters(Object diseases_brothers_sisters) {
        this.diseases_brothers_sisters = diseases_brothers_sisters;
    }

    public Object getTrauma_name2() {
        return trauma_name2;
    }

    public void setTrauma_name2(Object trauma_name2) {
        this.trauma_name2 = trauma_name2;
    }

    public String getDiabetesDisease() {
        return diabetesDisease;
    }

    public void setDiabetesDisease(String diabetesDisease) {
        this.diabetesDisease = diabetesDisease;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public Object getToilet() {
        return toilet;
    }

    public void setToilet(Object toilet) {
        this.toilet = toilet;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeredopathia() {
        return heredopathia;
    }

    public void setHeredopathia(String heredopathia) {
        this.heredopathia = heredopathia;
    }

    /**
     * getHeaderBitmap reads this only while its cache is empty, and hands a null name as-is to
     * AvatarUtil.getShortName.
     */
    public String getName() {
        return name;
    }

    /**
     * Does not clear headerBitmap, so an avatar already drawn keeps the previous name's short form
     * until setHeaderBitmap(null) is called.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getHolergasiaDisease() {
        return holergasiaDisease;
    }

    public void setHolergasiaDisease(String holergasiaDisease) {
        this.holergasiaDisease = holergasiaDisease;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored text unchanged. The age in the list is derived from it on each bind
     * rather than stored.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOperationName1() {
        return operationName1;
    }

    public void setOperationName1(String operationName1) {
        this.operationName1 = operationName1;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHepatitisDisease() {
        return hepatitisDisease;
    }

    public void setHepatitisDisease(String hepatitisDisease) {
        this.hepatitisDisease = hepatitisDisease;
    }

    public Object getCensusRegisterType() {
        return censusRegisterType;
    }

    public void setCensusRegisterType(Object censusRegisterType) {
        this.censusRegisterType = censusRegisterType;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public Object getRhFeminine() {
        return rhFeminine;
    }

    public void setRhFeminine(Object rhFeminine) {
        this.rhFeminine = rhFeminine;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getBloodType() {
        return bloodType;
    }

    public void setBloodType(Object bloodType) {
        this.bloodType = bloodType;
    }

    public String getCopd() {
        return copd;
    }

    public void setCopd(String copd) {
        this.copd = copd;
    }

    public String getHypertensionDisease() {
        return hypertensionDisease;
    }

    public void setHypertensionDisease(String hypertensionDisease) {
        this.hypertensionDisease = hypertensionDisease;
    }

    public String getCensusRegisterAddress() {
        return censusRegisterAddress;
    }

    public void setCensusRegisterAddress(String censusRegisterAddress) {
        this.censusRegisterAddress = censusRegisterAddress;
    }

    public Object getTrauma_date2() {
        return trauma_date2;
    }

    public void setTrauma_date2(Object trauma_date2) {
        this.trauma_date2 = trauma_date2;
    }

    public Object getDiseases_father() {
        return diseases_father;
    }

    public void setDiseases_father(Object diseases_father) {
        this.diseases_father = diseases_father;
    }

    public Object getStrTime() {
        return strTime;
    }

    public void setStrTime(Object strTime) {
        this.strTime = strTime;
    }

    public Object getTrauma_date1() {
        return trauma_date1;
    }

    public void setTrauma_date1(Object trauma_date1) {
        this.trauma_date1 = trauma_date1;
    }

    /**
     * Returned as Object, holding whatever was set; a caller that needs text must convert or cast
     * it.
     */
    public Object getCard_no() {
        return card_no;
    }

    public void setCard_no(Object card_no) {
        this.card_no = card_no;
    }

    public Object getHypertension_type() {
        return hypertension_type;
    }

    public void setHypertension_type(Object hypertension_type) {
        this.hypertension_type = hypertension_type;
    }

    public Object getKitchen_environment() {
        return kitchen_environment;
    }

    public void setKitchen_environment(Object kitchen_environment) {
        this.kitchen_environment = kitchen_environment;
    }

    public String getSignDoctor() {
        return signDoctor;
    }

    public void setSignDoctor(String signDoctor) {
        this.signDoctor = signDoctor;
    }

    public String getOtherDisease() {
        return otherDisease;
    }

    public void setOtherDisease(String otherDisease) {
        this.otherDisease = otherDisease;
    }

    /**
     * Untyped like card_no, so its runtime class depends entirely on what the setter received.
     */
    public Object getJson() {
        return json;
    }

    public void setJson(Object json) {
        this.json = json;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getResidentType() {
        return residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public Object getOther_diseases_father() {
        return other_diseases_father;
    }

    public void setOther_diseases_father(Object other_diseases_father) {
        this.other_diseases_father = other_diseases_father;
    }

    public Object getHistoryOfDrugAllergy() {
        return historyOfDrugAllergy;
    }

    public void setHistoryOfDrugAllergy(Object historyOfDrugAllergy) {
        this.historyOfDrugAllergy = historyOfDrugAllergy;
    }

    /**
     * The list row passes this string as-is to its diseases text view.
     */
    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public Object getIs_share() {
        return is_share;
    }

    public void setIs_share(Object is_share) {
        this.is_share = is_share;
    }

    public Object getOther_diseases_brothers_sisters() {
        return other_diseases_brothers_sisters;
    }

    public void setOther_diseases_brothers_sisters(Object other_diseases_brothers_sisters) {
        this.other_diseases_brothers_sisters = other_diseases_brothers_sisters;
    }

    /**
     * The list row concatenates this with other text, where Java string concatenation turns a null
     * value into the text null.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTheriomaDisease() {
        return theriomaDisease;
    }

    public void setTheriomaDisease(String theriomaDisease) {
        this.theriomaDisease = theriomaDisease;
    }

    public String getOtherInfectiousDisease() {
        return otherInfectiousDisease;
    }

    public void setOtherInfectiousDisease(String otherInfectiousDisease) {
        this.otherInfectiousDisease = otherInfectiousDisease;
    }

    public String getOtherMedical() {
        return otherMedical;
    }

    public void setOtherMedical(String otherMedical) {
        this.otherMedical = otherMedical;
    }

    public String getOtherMedicineAllergy() {
        return otherMedicineAllergy;
    }

    public void setOtherMedicineAllergy(String otherMedicineAllergy) {
        this.otherMedicineAllergy = otherMedicineAllergy;
    }

    public Object getFuel_environment() {
        return fuel_environment;
    }

    public void setFuel_environment(Object fuel_environment) {
        this.fuel_environment = fuel_environment;
    }

    public Object getDiabetes_level() {
        return diabetes_level;
    }

    public void setDiabetes_level(Object diabetes_level) {
        this.diabetes_level = diabetes_level;
    }

    /**
     * Typed Object, unlike the String recordDate, so this class implies no date format for it.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getCerebralApoplexyDisease() {
        return cerebralApoplexyDisease;
    }

    public void setCerebralApoplexyDisease(String cerebralApoplexyDisease) {
        this.cerebralApoplexyDisease = cerebralApoplexyDisease;
    }

    public String getTuberculosisDisease() {
        return tuberculosisDisease;
    }

    public void setTuberculosisDisease(String tuberculosisDisease) {
        this.tuberculosisDisease = tuberculosisDisease;
    }

    public Object getDrinking_water() {
        return drinking_water;
    }

    public void setDrinking_water(Object drinking_water) {
        this.drinking_water = drinking_water;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Object getDiseases_children() {
        return diseases_children;
    }

    public void setDiseases_children(Object diseases_children) {
        this.diseases_children = diseases_children;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public String getOperationName2() {
        return operationName2;
    }

    public void setOperationName2(String operationName2) {
        this.operationName2 = operationName2;
    }

    /**
     * Returns 0 because the parceled content is two strings and carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes number, then name, and the Parcel constructor reads them back in that order. Adding a
     * field means writing and reading it at matching positions in both methods. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.number);
        parcel.writeString(this.name);
    }

    /**
     * Leaves every reference field null and the int fields 0; beans built this way are filled
     * through the setters.
     */
    public VillagerBean() {
    }

    /**
     * Reads number, then name, mirroring writeToParcel. Both are strings, so reading them in
     * another order would silently swap the two values.
     */
    protected VillagerBean(Parcel parcel) {
        this.number = parcel.readString();
        this.name = parcel.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public and
     * static with exactly this name.
     */
    public static final Parcelable.Creator<VillagerBean> CREATOR = new Parcelable.Creator<VillagerBean>() {
        @Override
        public VillagerBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the result has only number and name set.
            return new VillagerBean(source);
        }

        @Override
        public VillagerBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new VillagerBean[size];
        }
    };
}
