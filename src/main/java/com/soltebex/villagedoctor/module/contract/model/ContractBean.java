/*
 * Holds one person's contract record as mutable fields with plain getters and setters, and prints
 * them through toString. There is no explicit constructor and no field initializer, so a new bean
 * starts with 0 in every int and long and null in every reference. ContractMemberAdapter relies on
 * those defaults: a gender of 0 falls back to the sex text, and a null spList shows the selection
 * prompt. Several fields are typed Object and hold whatever value was assigned, so readers must
 * check the runtime type before casting.
 */
package com.soltebex.villagedoctor.module.contract.model;

import com.soltebex.villagedoctor.module.team.model.ServicePack;

import java.util.ArrayList;

/**
 * No equals, hashCode or copy method is defined, so list lookups compare beans by identity, and
 * two beans with equal fields are still different keys.
 */
public class ContractBean {

    //状态
    private int status;

    //签约时间
    private String contractTime;
    private int userId;
    /**
     * Numeric sex code, read before sex: 1 and 2 have fixed labels in the member row, and any
     * other value uses sex.
     */
    private int gender;
    private int id;//id
    private String sign;//签名
    /**
     * Kept as text rather than a number, as is birthday.
     */
    private String age;//年龄
    private String phone;
    private String name;//姓名
    /**
     * Free-text sex, shown only when gender is neither 1 nor 2; it is the one field that toString
     * leaves out.
     */
    private String sex;//性别
    private int householder;//户主
    private String code;
    private String birthday;//出生年月日
    /**
     * Key passed to FamilyUtil.familyRelation().get to look up the relation label; 0 is also the
     * value of a bean that never had it set.
     */
    private int familyRelation;//与户主关系
    private String county;
    private Object focusGroupsType;
    /**
     * A string, unlike the int id and userId, so comparisons need equals rather than ==.
     */
    private String teamId;
    private String teamName;
    private String teamTel;
    /**
     * Held as a long, while contractTime, contractTvaStart and contractTvaEnd are strings; nothing
     * here converts between them.
     */
    private long createTime;
    private Object teamAddress;//团队地址
    private String teamJson;
    /**
     * A typed string, alongside the Object-typed address field; the two are independent.
     */
    private String homeAddress;
    private Object address;
    /**
     * One of three separate resident identifiers kept as strings; nothing in this class ties
     * residentId, residentCardNo and residentNumber together.
     */
    private String residentId;   //居民流水号
    private String residentCardNo;   //居民健康卡号
    private String residentNumber;   //居民编号
    private String number;
    private Object avatar;
    /**
     * Stored as given; nothing here computes it from name.
     */
    private String initial;//居民姓名首字符
    private String registerFamilyType;
    private Object mark;
    private Object cardNum;
    /**
     * Validity text stored as a string; nothing here derives it from contractTvaStart and
     * contractTvaEnd.
     */
    private String servicePeriod;  //有效期
    private String contractTvaStart;  //签约有效起始时间
    private String contractTvaEnd;  //签约有效结束时间
    private Object tab;
    /**
     * Separate from name; toString prints both, and nothing here copies one into the other.
     */
    private String userName;
    private String imgs;
    private Object json;
    private Object familyMember;
    private String situation;
    private Object version;
    /**
     * Service packs chosen for this person; null is the not-chosen state, distinct from an empty
     * list.
     */
    private ArrayList<ServicePack> spList;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHouseholder() {
        return householder;
    }

    public void setHouseholder(int householder) {
        this.householder = householder;
    }

    public String getContractTvaStart() {
        return contractTvaStart;
    }

    public void setContractTvaStart(String contractTvaStart) {
        this.contractTvaStart = contractTvaStart;
    }

    public String getRegisterFamilyType() {
        return registerFamilyType;
    }

    public void setRegisterFamilyType(String registerFamilyType) {
        this.registerFamilyType = registerFamilyType;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTeamTel() {
        return teamTel;
    }

    public void setTeamTel(String teamTel) {
        this.teamTel = teamTel;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns the raw Object as last assigned, with no conversion.
     */
    public Object getCardNum() {
        return cardNum;
    }

    public void setCardNum(Object cardNum) {
        this.cardNum = cardNum;
    }

    public Object getTab() {
        return tab;
    }

    public void setTab(Object tab) {
        this.tab = tab;
    }

    public String getResidentCardNo() {
        return residentCardNo;
    }

    public void setResidentCardNo(String residentCardNo) {
        this.residentCardNo = residentCardNo;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    /**
     * Returns 0 when never set, and the member row still uses that value as a lookup key.
     */
    public int getFamilyRelation() {
        return familyRelation;
    }

    public void setFamilyRelation(int familyRelation) {
        this.familyRelation = familyRelation;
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

    public Object getFocusGroupsType() {
        return focusGroupsType;
    }

    public void setFocusGroupsType(Object focusGroupsType) {
        this.focusGroupsType = focusGroupsType;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public Object getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(Object familyMember) {
        this.familyMember = familyMember;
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

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getResidentNumber() {
        return residentNumber;
    }

    public void setResidentNumber(String residentNumber) {
        this.residentNumber = residentNumber;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public Object getTeamAddress() {
        return teamAddress;
    }

    public void setTeamAddress(Object teamAddress) {
        this.teamAddress = teamAddress;
    }

    public String getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(String servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractTvaEnd() {
        return contractTvaEnd;
    }

    public void setContractTvaEnd(String contractTvaEnd) {
        this.contractTvaEnd = contractTvaEnd;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Object getMark() {
        return mark;
    }

    public void setMark(Object mark) {
        this.mark = mark;
    }

    /**
     * Returns 0 when never set; no code here gives the status values a meaning.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding or removing packs through it changes this bean.
     */
    public ArrayList<ServicePack> getSpList() {
        return spList;
    }

    /**
     * Keeps the caller's list reference without copying; passing null returns the bean to the
     * not-chosen state.
     */
    public void setSpList(ArrayList<ServicePack> spList) {
        this.spList = spList;
    }

    /**
     * Builds a ContractBean{field=value, ...} string. String fields are wrapped in single quotes
     * and others are not, so a null name prints name='null' while a null json prints json=null.
     * spList prints through ArrayList.toString as [a, b], using each ServicePack's own toString.
     */
    @Override
    public String toString() {
        return "ContractBean{" +
                "birthday='" + birthday + '\'' +
                ", teamName='" + teamName + '\'' +
                ", code='" + code + '\'' +
                ", gender=" + gender +
                ", householder=" + householder +
                ", contractTvaStart='" + contractTvaStart + '\'' +
                ", registerFamilyType='" + registerFamilyType + '\'' +
                ", county='" + county + '\'' +
                ", teamTel='" + teamTel + '\'' +
                ", number='" + number + '\'' +
                ", cardNum=" + cardNum +
                ", tab=" + tab +
                ", residentCardNo='" + residentCardNo + '\'' +
                ", contractTime='" + contractTime + '\'' +
                ", familyRelation=" + familyRelation +
                ", json=" + json +
                ", id=" + id +
                ", focusGroupsType=" + focusGroupsType +
                ", situation='" + situation + '\'' +
                ", homeAddress='" + homeAddress + '\'' +
                ", familyMember=" + familyMember +
                ", imgs='" + imgs + '\'' +
                ", teamJson='" + teamJson + '\'' +
                ", address=" + address +
                ", initial='" + initial + '\'' +
                ", residentNumber='" + residentNumber + '\'' +
                ", avatar=" + avatar +
                ", userName='" + userName + '\'' +
                ", version=" + version +
                ", userId=" + userId +
                ", teamAddress=" + teamAddress +
                ", servicePeriod='" + servicePeriod + '\'' +
                ", createTime=" + createTime +
                ", phone='" + phone + '\'' +
                ", teamId='" + teamId + '\'' +
                ", name='" + name + '\'' +
                ", contractTvaEnd='" + contractTvaEnd + '\'' +
                ", residentId='" + residentId + '\'' +
                ", age='" + age + '\'' +
                ", mark=" + mark +
                ", status=" + status +
                ", sign='" + sign + '\'' +
                ", spList=" + spList +
                '}';
    }
}
