/*
 * Holds one resident row of a follow-up list and moves it in two ways: as a row of the
 * cache_followup_mark table through the txutils column annotations, and as a Parcelable between
 * screens. The two paths cover different fields. Every field except visitData has a @Column, while
 * the Parcel constructor and writeToParcel carry all fields, visitData included. writeToParcel and
 * the Parcel constructor must go through the fields in the same order, because a Parcel holds no
 * field names and values are matched only by position.
 */
package com.soltebex.villagedoctor.module.followup.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

/**
 * A resident of a follow-up programme list (visitXxx/selectByPage); also cached offline per list type
 * (offlineType) by CacheDB, and passed between screens as a Parcelable extra.
 */
@Table(name = "cache_followup_mark")
public class VillagerFollowupBean implements Parcelable {

    /**
     * Local key of the cached row, generated by the table library (autoGen) and separate from the
     * server-side id below. It is parcelled too, so a bean read from the cache and passed to
     * another screen keeps its row key.
     */
    @Column(name = "_id", isId = true, autoGen = true)
    private long _id;
    /**
     * Each column name repeats its field name. Renaming a field without changing its name
     * attribute changes only the Java side, and the stored column keeps the annotated name.
     */
    @Column(name = "id")
    private String id;
    @Column(name = "residentId")
    private String residentId;
    @Column(name = "contractId")
    private String contractId;
    @Column(name = "name")
    private String name;
    @Column(name = "sex")
    private String sex;
    @Column(name = "age")
    private String age;
    @Column(name = "birthday")
    private String birthday;
    @Column(name = "cardNo")
    private String cardNo;
    @Column(name = "number")
    private String number;
    @Column(name = "code")
    private String code;
    @Column(name = "address")
    private String address;
    @Column(name = "firstChar")
    private String firstChar;
    @Column(name = "initial")
    private String initial;
    @Column(name = "height")
    private String height;
    @Column(name = "weight")
    private String weight;
    /**
     * warning, isEnd and stopMark are ints rather than booleans, so they pass through both the
     * table and the Parcel as plain numbers; an unset value reads 0.
     */
    @Column(name = "warning")
    private int warning;
    @Column(name = "isEnd")
    private int isEnd;
    @Column(name = "stopMark")
    private int stopMark;
    @Column(name = "vmchId")
    private String vmchId;
    private Object visitData;
    @Column(name = "allCount")
    private int allCount;
    @Column(name = "yearCount")
    private int yearCount;
    @Column(name = "yearCount2")
    private int yearCount2;
    @Column(name = "firstCount")
    private int firstCount;
    @Column(name = "newbornCount")
    private int newbornCount;
    @Column(name = "supplyCount")
    private int supplyCount;
    /**
     * mark1 to mark18 are eighteen separate int columns, persisted and parcelled in ascending
     * order. Any new markN must be added at the matching position in both Parcel methods.
     */
    @Column(name = "mark1")
    private int mark1;
    @Column(name = "mark2")
    private int mark2;
    @Column(name = "mark3")
    private int mark3;
    @Column(name = "mark4")
    private int mark4;
    @Column(name = "mark5")
    private int mark5;
    @Column(name = "mark6")
    private int mark6;
    @Column(name = "mark7")
    private int mark7;
    @Column(name = "mark8")
    private int mark8;
    @Column(name = "mark9")
    private int mark9;
    @Column(name = "mark10")
    private int mark10;
    @Column(name = "mark11")
    private int mark11;
    @Column(name = "mark12")
    private int mark12;
    @Column(name = "mark13")
    private int mark13;
    @Column(name = "mark14")
    private int mark14;
    @Column(name = "mark15")
    private int mark15;
    @Column(name = "mark16")
    private int mark16;
    @Column(name = "mark17")
    private int mark17;
    @Column(name = "mark18")
    private int mark18;
    /**
     * For each quarter, first to fourth, the eight quarter counts come as hypertension then
     * diabetes. Both Parcel methods use this interleaved order.
     */
    @Column(name = "firstQuarterHypertensionCount")
    private int firstQuarterHypertensionCount;
    @Column(name = "firstQuarterDiabetesCount")
    private int firstQuarterDiabetesCount;
    @Column(name = "secondQuarterHypertensionCount")
    private int secondQuarterHypertensionCount;
    @Column(name = "secondQuarterDiabetesCount")
    private int secondQuarterDiabetesCount;
    @Column(name = "thirdQuarterHypertensionCount")
    private int thirdQuarterHypertensionCount;
    @Column(name = "thirdQuarterDiabetesCount")
    private int thirdQuarterDiabetesCount;
    @Column(name = "fourthQuarterHypertensionCount")
    private int fourthQuarterHypertensionCount;
    @Column(name = "fourthQuarterDiabetesCount")
    private int fourthQuarterDiabetesCount;
    /**
     * first to fifth, postpartum and postpartum2 are more int counters, written after the quarter
     * counts in the Parcel.
     */
    @Column(name = "first")
    private int first;
    @Column(name = "second")
    private int second;
    @Column(name = "third")
    private int third;
    @Column(name = "fourth")
    private int fourth;
    @Column(name = "fifth")
    private int fifth;
    @Column(name = "postpartum")
    private int postpartum;
    @Column(name = "postpartum2")
    private int postpartum2;
    /**
     * offlineType tags the cached row with the list it came from, so rows of several lists can
     * share one table. It is the last value in the Parcel.
     */
    @Column(name = "offlineType")
    private String offlineType;

    /**
     * No-argument constructor for beans built field by field, such as rows from the table library.
     * Every int starts at 0, and every String and visitData start at null.
     */
    public VillagerFollowupBean() {
    }

    /**
     * Rebuilds a bean from a Parcel written by writeToParcel. Each read must take the value type
     * written at the same position; reading a String where an int was written shifts every later
     * field.
     */
    protected VillagerFollowupBean(Parcel in) {
        // _id is written with writeLong and must be read with readLong. Reading it as an int would
        // leave part of the long behind and misalign every later field.
        this._id = in.readLong();
        this.id = in.readString();
        this.residentId = in.readString();
        this.contractId = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.birthday = in.readString();
        this.cardNo = in.readString();
        this.number = in.readString();
        this.code = in.readString();
        this.address = in.readString();
        this.firstChar = in.readString();
        this.initial = in.readString();
        this.height = in.readString();
        this.weight = in.readString();
        this.warning = in.readInt();
        this.isEnd = in.readInt();
        this.stopMark = in.readInt();
        this.vmchId = in.readString();
        // readValue reads the type tag that writeValue stored before the value and rebuilds the
        // value. The bean's class loader is passed so that app classes inside visitData can be
        // resolved. A null visitData comes back as null.
        this.visitData = in.readValue(VillagerFollowupBean.class.getClassLoader());
        this.allCount = in.readInt();
        this.yearCount = in.readInt();
        this.yearCount2 = in.readInt();
        this.firstCount = in.readInt();
        this.newbornCount = in.readInt();
        this.supplyCount = in.readInt();
        this.mark1 = in.readInt();
        this.mark2 = in.readInt();
        this.mark3 = in.readInt();
        this.mark4 = in.readInt();
        this.mark5 = in.readInt();
        this.mark6 = in.readInt();
        this.mark7 = in.readInt();
        this.mark8 = in.readInt();
        this.mark9 = in.readInt();
        this.mark10 = in.readInt();
        this.mark11 = in.readInt();
        this.mark12 = in.readInt();
        this.mark13 = in.readInt();
        this.mark14 = in.readInt();
        this.mark15 = in.readInt();
        this.mark16 = in.readInt();
        this.mark17 = in.readInt();
        this.mark18 = in.readInt();
        this.firstQuarterHypertensionCount = in.readInt();
        this.firstQuarterDiabetesCount = in.readInt();
        this.secondQuarterHypertensionCount = in.readInt();
        this.secondQuarterDiabetesCount = in.readInt();
        this.thirdQuarterHypertensionCount = in.readInt();
        this.thirdQuarterDiabetesCount = in.readInt();
        this.fourthQuarterHypertensionCount = in.readInt();
        this.fourthQuarterDiabetesCount = in.readInt();
        this.first = in.readInt();
        this.second = in.readInt();
        this.third = in.readInt();
        this.fourth = in.readInt();
        this.fifth = in.readInt();
        this.postpartum = in.readInt();
        this.postpartum2 = in.readInt();
        // offlineType is read last, matching its last place in writeToParcel.
        this.offlineType = in.readString();
    }

    /**
     * Android rebuilds the bean through this public static field named CREATOR. It must exist for
     * the bean to be read back from an Intent extra or a Bundle.
     */
    public static final Creator<VillagerFollowupBean> CREATOR = new Creator<VillagerFollowupBean>() {
        @Override
        public VillagerFollowupBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new VillagerFollowupBean(source);
        }

        @Override
        public VillagerFollowupBean[] newArray(int size) {
            // newArray only allocates; its slots stay null until the framework fills them from the
            // Parcel.
            return new VillagerFollowupBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor, so no written value needs the
        // CONTENTS_FILE_DESCRIPTOR flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in the order the Parcel constructor reads them.
        dest.writeLong(this._id);
        // writeString accepts null, so the String fields need no default before parcelling;
        // readString then returns null at the same position.
        dest.writeString(this.id);
        dest.writeString(this.residentId);
        dest.writeString(this.contractId);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.birthday);
        dest.writeString(this.cardNo);
        dest.writeString(this.number);
        dest.writeString(this.code);
        dest.writeString(this.address);
        dest.writeString(this.firstChar);
        dest.writeString(this.initial);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeInt(this.warning);
        dest.writeInt(this.isEnd);
        dest.writeInt(this.stopMark);
        dest.writeString(this.vmchId);
        // writeValue first writes a type tag and then the value, so it accepts only types Parcel
        // knows, such as null, String, boxed numbers, List, Map, Parcelable and Serializable. Any
        // other runtime type in visitData makes it throw a RuntimeException while the bean is
        // being parcelled.
        dest.writeValue(this.visitData);
        dest.writeInt(this.allCount);
        dest.writeInt(this.yearCount);
        dest.writeInt(this.yearCount2);
        dest.writeInt(this.firstCount);
        dest.writeInt(this.newbornCount);
        dest.writeInt(this.supplyCount);
        dest.writeInt(this.mark1);
        dest.writeInt(this.mark2);
        dest.writeInt(this.mark3);
        dest.writeInt(this.mark4);
        dest.writeInt(this.mark5);
        dest.writeInt(this.mark6);
        dest.writeInt(this.mark7);
        dest.writeInt(this.mark8);
        dest.writeInt(this.mark9);
        dest.writeInt(this.mark10);
        dest.writeInt(this.mark11);
        dest.writeInt(this.mark12);
        dest.writeInt(this.mark13);
        dest.writeInt(this.mark14);
        dest.writeInt(this.mark15);
        dest.writeInt(this.mark16);
        dest.writeInt(this.mark17);
        dest.writeInt(this.mark18);
        dest.writeInt(this.firstQuarterHypertensionCount);
        dest.writeInt(this.firstQuarterDiabetesCount);
        dest.writeInt(this.secondQuarterHypertensionCount);
        dest.writeInt(this.secondQuarterDiabetesCount);
        dest.writeInt(this.thirdQuarterHypertensionCount);
        dest.writeInt(this.thirdQuarterDiabetesCount);
        dest.writeInt(this.fourthQuarterHypertensionCount);
        dest.writeInt(this.fourthQuarterDiabetesCount);
        dest.writeInt(this.first);
        dest.writeInt(this.second);
        dest.writeInt(this.third);
        dest.writeInt(this.fourth);
        dest.writeInt(this.fifth);
        dest.writeInt(this.postpartum);
        dest.writeInt(this.postpartum2);
        // Last value written. Keep any new field's write and read at the same relative position.
        dest.writeString(this.offlineType);
    }

    /**
     * Row key of the cache table. It is 0 in a bean made with the no-argument constructor until
     * something sets it.
     */
    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Server-side id as a String, separate from the long _id above.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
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

    public int getWarning() {
        return warning;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }

    /**
     * isEnd is an int, not a boolean, so callers compare it against numbers; a bean that was never
     * set reads 0.
     */
    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getStopMark() {
        return stopMark;
    }

    public void setStopMark(int stopMark) {
        this.stopMark = stopMark;
    }

    public String getVmchId() {
        return vmchId;
    }

    public void setVmchId(String vmchId) {
        this.vmchId = vmchId;
    }

    /**
     * Returned as Object with no type check. What it holds depends on whoever called setVisitData,
     * or on what was parcelled.
     */
    public Object getVisitData() {
        return visitData;
    }

    /**
     * Any value is accepted here. A type that Parcel.writeValue cannot handle fails only later,
     * when the bean is parcelled.
     */
    public void setVisitData(Object visitData) {
        this.visitData = visitData;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getYearCount() {
        return yearCount;
    }

    public void setYearCount(int yearCount) {
        this.yearCount = yearCount;
    }

    public int getYearCount2() {
        return yearCount2;
    }

    public void setYearCount2(int yearCount2) {
        this.yearCount2 = yearCount2;
    }

    public int getFirstCount() {
        return firstCount;
    }

    public void setFirstCount(int firstCount) {
        this.firstCount = firstCount;
    }

    public int getNewbornCount() {
        return newbornCount;
    }

    public void setNewbornCount(int newbornCount) {
        this.newbornCount = newbornCount;
    }

    public int getSupplyCount() {
        return supplyCount;
    }

    public void setSupplyCount(int supplyCount) {
        this.supplyCount = supplyCount;
    }

    /**
     * Each markN getter and setter touches only its own field; nothing here links the marks or
     * sums them.
     */
    public int getMark1() {
        return mark1;
    }

    public void setMark1(int mark1) {
        this.mark1 = mark1;
    }

    public int getMark2() {
        return mark2;
    }

    public void setMark2(int mark2) {
        this.mark2 = mark2;
    }

    public int getMark3() {
        return mark3;
    }

    public void setMark3(int mark3) {
        this.mark3 = mark3;
    }

    public int getMark4() {
        return mark4;
    }

    public void setMark4(int mark4) {
        this.mark4 = mark4;
    }

    public int getMark5() {
        return mark5;
    }

    public void setMark5(int mark5) {
        this.mark5 = mark5;
    }

    public int getMark6() {
        return mark6;
    }

    public void setMark6(int mark6) {
        this.mark6 = mark6;
    }

    public int getMark7() {
        return mark7;
    }

    public void setMark7(int mark7) {
        this.mark7 = mark7;
    }

    public int getMark8() {
        return mark8;
    }

    public void setMark8(int mark8) {
        this.mark8 = mark8;
    }

    public int getMark9() {
        return mark9;
    }

    public void setMark9(int mark9) {
        this.mark9 = mark9;
    }

    public int getMark10() {
        return mark10;
    }

    public void setMark10(int mark10) {
        this.mark10 = mark10;
    }

    public int getMark11() {
        return mark11;
    }

    public void setMark11(int mark11) {
        this.mark11 = mark11;
    }

    public int getMark12() {
        return mark12;
    }

    public void setMark12(int mark12) {
        this.mark12 = mark12;
    }

    public int getMark13() {
        return mark13;
    }

    public void setMark13(int mark13) {
        this.mark13 = mark13;
    }

    public int getMark14() {
        return mark14;
    }

    public void setMark14(int mark14) {
        this.mark14 = mark14;
    }

    public int getMark15() {
        return mark15;
    }

    public void setMark15(int mark15) {
        this.mark15 = mark15;
    }

    public int getMark16() {
        return mark16;
    }

    public void setMark16(int mark16) {
        this.mark16 = mark16;
    }

    public int getMark17() {
        return mark17;
    }

    public void setMark17(int mark17) {
        this.mark17 = mark17;
    }

    public int getMark18() {
        return mark18;
    }

    public void setMark18(int mark18) {
        this.mark18 = mark18;
    }

    /**
     * The quarter counts are separate fields; this class keeps or derives no total across
     * quarters.
     */
    public int getFirstQuarterHypertensionCount() {
        return firstQuarterHypertensionCount;
    }

    public void setFirstQuarterHypertensionCount(int firstQuarterHypertensionCount) {
        this.firstQuarterHypertensionCount = firstQuarterHypertensionCount;
    }

    public int getFirstQuarterDiabetesCount() {
        return firstQuarterDiabetesCount;
    }

    public void setFirstQuarterDiabetesCount(int firstQuarterDiabetesCount) {
        this.firstQuarterDiabetesCount = firstQuarterDiabetesCount;
    }

    public int getSecondQuarterHypertensionCount() {
        return secondQuarterHypertensionCount;
    }

    public void setSecondQuarterHypertensionCount(int secondQuarterHypertensionCount) {
        this.secondQuarterHypertensionCount = secondQuarterHypertensionCount;
    }

    public int getSecondQuarterDiabetesCount() {
        return secondQuarterDiabetesCount;
    }

    public void setSecondQuarterDiabetesCount(int secondQuarterDiabetesCount) {
        this.secondQuarterDiabetesCount = secondQuarterDiabetesCount;
    }

    public int getThirdQuarterHypertensionCount() {
        return thirdQuarterHypertensionCount;
    }

    public void setThirdQuarterHypertensionCount(int thirdQuarterHypertensionCount) {
        this.thirdQuarterHypertensionCount = thirdQuarterHypertensionCount;
    }

    public int getThirdQuarterDiabetesCount() {
        return thirdQuarterDiabetesCount;
    }

    public void setThirdQuarterDiabetesCount(int thirdQuarterDiabetesCount) {
        this.thirdQuarterDiabetesCount = thirdQuarterDiabetesCount;
    }

    public int getFourthQuarterHypertensionCount() {
        return fourthQuarterHypertensionCount;
    }

    public void setFourthQuarterHypertensionCount(int fourthQuarterHypertensionCount) {
        this.fourthQuarterHypertensionCount = fourthQuarterHypertensionCount;
    }

    public int getFourthQuarterDiabetesCount() {
        return fourthQuarterDiabetesCount;
    }

    public void setFourthQuarterDiabetesCount(int fourthQuarterDiabetesCount) {
        this.fourthQuarterDiabetesCount = fourthQuarterDiabetesCount;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public int getFourth() {
        return fourth;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }

    public int getFifth() {
        return fifth;
    }

    public void setFifth(int fifth) {
        this.fifth = fifth;
    }

    public int getPostpartum() {
        return postpartum;
    }

    public void setPostpartum(int postpartum) {
        this.postpartum = postpartum;
    }

    public int getPostpartum2() {
        return postpartum2;
    }

    public void setPostpartum2(int postpartum2) {
        this.postpartum2 = postpartum2;
    }

    public String getOfflineType() {
        return offlineType;
    }

    /**
     * Setting offlineType on a bean that is already cached does not change the stored row by
     * itself. The table keeps the old value until the bean is saved again.
     */
    public void setOfflineType(String offlineType) {
        this.offlineType = offlineType;
    }

}
