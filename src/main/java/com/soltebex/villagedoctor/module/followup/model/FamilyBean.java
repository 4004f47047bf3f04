package com.soltebex.villagedoctor.module.followup.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;
import com.soltebex.villagedoctor.common.utils.BitmapUtils;
import com.soltebex.villagedoctor.module.team.model.ServicePack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Table(name = "offline_family")
public class FamilyBean extends AbstractExpandableItem<FamilyBean> implements MultiItemEntity, Serializable {

    @Column(name = "birthday")
    private String birthday;
    @Column(name = "townName")
    private String townName;
    @Column(name = "familyCode")
    private String familyCode;
    @Column(name = "sex")
    private String sex;
    @Column(name = "updateUserName")
    private String updateUserName;
    @Column(name = "updateTime")
    private String updateTime;
    @Column(name = "userName")
    private String userName;
    /**
     * Typed Object although it is declared as a column, while the other place names are Strings,
     * so getVillageName returns whatever object was stored.
     */
    @Column(name = "villageName")
    private Object villageName;
    @Column(name = "cardNo")
    private String cardNo;
    /**
     * An int flag rather than a boolean, reading 0 until set. The meaning of each value is not
     * defined here.
     */
    @Column(name = "isContract")
    private int isContract;
    @Column(name = "number")
    private String number;
    @Column(name = "familyRelation")
    private int familyRelation;
    @Column(name = "name")
    private String name;
    @Column(name = "familyNumber")
    private String familyNumber;
    @Column(name = "residentId")
    private String residentId;
    @Column(name = "householderName")
    private String householderName;
    /**
     * The record's own id, kept apart from the table key _id below. equals and hashCode ignore it.
     */
    @Column(name = "id")
    private long id;
    @Column(name = "labelName")
    private String labelName;
    @Column(name = "townVillageName")
    private String townVillageName;
    @Column(name = "homeAddress")
    private String homeAddress;
    @Column(name = "contractId")
    private String contractId;

    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;//不与id重复
    private List<FamilyBean> familyList;
    /**
     * Read by both getLevel and getItemType, so this one value sets the item's depth in the
     * expandable list and selects its view type.
     */
    @Column(name = "level")
    private int level;
    //首字母标识
    private String firstChar;
    @Column(name = "perinatalConstructionId")
    private String perinatalConstructionId;
    @Column(name = "age")
    private String age;

    @Column(name = "phone")
    private String phone;
    @Column(name = "nation")
    private String nation;
    @Column(name = "residentType")
    private String residentType;
    @Column(name = "degreeOfEducation")
    private String degreeOfEducation;
    @Column(name = "occupation")
    private String occupation;
    private ArrayList<ServicePack> spList;
    /**
     * An int kept apart from the String sex column above; nothing in this class keeps the two in
     * step.
     */
    private int gender;
    private String height;
    private String weight;
    private String teamTel;
    private String imgs;
    private String teamJson;

    public String getTeamTel() {
        return teamTel;
    }

    public void setTeamTel(String teamTel) {
        this.teamTel = teamTel;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTeamJson() {
        return teamJson;
    }

    public void setTeamJson(String teamJson) {
        this.teamJson = teamJson;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public ArrayList<ServicePack> getSpList() {
        return spList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getSpList.
     */
    public void setSpList(ArrayList<ServicePack> spList) {
        this.spList = spList;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getResidentType() {
        return residentType;
    }

    public void setResidentType(String residentType) {
        this.residentType = residentType;
    }

    public String getDegreeOfEducation() {
        return degreeOfEducation;
    }

    public void setDegreeOfEducation(String degreeOfEducation) {
        this.degreeOfEducation = degreeOfEducation;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getVillageName() {
        return villageName;
    }

    public void setVillageName(Object villageName) {
        this.villageName = villageName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getIsContract() {
        return isContract;
    }

    public void setIsContract(int isContract) {
        this.isContract = isContract;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getFamilyRelation() {
        return familyRelation;
    }

    public void setFamilyRelation(int familyRelation) {
        this.familyRelation = familyRelation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamilyNumber() {
        return familyNumber;
    }

    public void setFamilyNumber(String familyNumber) {
        this.familyNumber = familyNumber;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getHouseholderName() {
        return householderName;
    }

    public void setHouseholderName(String householderName) {
        this.householderName = householderName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getTownVillageName() {
        return townVillageName;
    }

    public void setTownVillageName(String townVillageName) {
        this.townVillageName = townVillageName;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public List<FamilyBean> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<FamilyBean> familyList) {
        this.familyList = familyList;
    }

    /**
     * Overrides the expandable item's level so that the base class and adapter read depth from
     * this bean's level field.
     */
    @Override
    public int getLevel() {
        return level;
    }

    /**
     * Also returns level, so items at the same depth always share a view type. For example, an
     * item with level 1 is laid out with whatever layout the adapter registers for type 1.
     */
    @Override
    public int getItemType() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Leaves every field at its default, so _id, id and level start at 0 and every reference
     * starts as null.
     */
    public FamilyBean() {

    }

    /**
     * Computes the letter from name on the first call and caches it. Later setName calls do not
     * refresh the cached value, and if the computed value is null it is recomputed on every call.
     */
    public String getFirstChar() {
        if (firstChar == null) {
            firstChar = BitmapUtils.getFirstChar(name);
        }
        return firstChar;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getPerinatalConstructionId() {
        return perinatalConstructionId;
    }

    public void setPerinatalConstructionId(String perinatalConstructionId) {
        this.perinatalConstructionId = perinatalConstructionId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Equal only when both objects have exactly the same class and the same _id, so a subclass
     * instance never equals a FamilyBean. All other fields are ignored, which means two beans
     * whose _id is still 0 compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilyBean that = (FamilyBean) o;

        return _id == that._id;

    }

    /**
     * Folds the high 32 bits of _id into the low 32, consistent with equals. For example, _id 5
     * gives 5, and _id 4294967296 (1 shifted left by 32) gives 1.
     */
    @Override
    public int hashCode() {
        return (int) (_id ^ (_id >>> 32));
    }

    /**
     * Starts with _id, then prints the other fields. It reads the firstChar field directly rather
     * than through getFirstChar, so it prints null until getFirstChar has run. familyList and
     * spList print through their own toString, so nested beans are expanded too.
     */
    @Override
    public String toString() {
        return "FamilyBean{" +
                "_id=" + _id +
                ", birthday='" + birthday + '\'' +
                ", townName='" + townName + '\'' +
                ", familyCode='" + familyCode + '\'' +
                ", sex='" + sex + '\'' +
                ", updateUserName='" + updateUserName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userName='" + userName + '\'' +
                ", villageName=" + villageName +
                ", cardNo='" + cardNo + '\'' +
                ", isContract=" + isContract +
                ", number='" + number + '\'' +
                ", familyRelation=" + familyRelation +
                ", name='" + name + '\'' +
                ", familyNumber='" + familyNumber + '\'' +
                ", residentId='" + residentId + '\'' +
                ", householderName='" + householderName + '\'' +
                ", id=" + id +
                ", labelName='" + labelName + '\'' +
                ", townVillageName='" + townVillageName + '\'' +
                ", homeAddress='" + homeAddress + '\'' +
                ", contractId='" + contractId + '\'' +
                ", level=" + level +
                ", perinatalConstructionId='" + perinatalConstructionId + '\'' +
                ", age='" + age + '\'' +
                ", phone='" + phone + '\'' +
                ", nation='" + nation + '\'' +
                ", residentType='" + residentType + '\'' +
                ", degreeOfEducation='" + degreeOfEducation + '\'' +
                ", occupation='" + occupation + '\'' +
                ", familyList=" + familyList +
                ", firstChar='" + firstChar + '\'' +
                ", spList=" + spList +
                ", gender=" + gender +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", teamTel='" + teamTel + '\'' +
                ", imgs='" + imgs + '\'' +
                ", teamJson='" + teamJson + '\'' +
                '}';
    }
}
