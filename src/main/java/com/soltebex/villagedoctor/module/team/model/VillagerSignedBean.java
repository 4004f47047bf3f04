/*
 * Holds one signed villager, with getters and setters for every field, and carries it between
 * screens as a Parcelable. Only eleven fields go through a Parcel: code, gender, number, id,
 * orderColumn, userId, createTime, name, age, status and letters, written and read back in that
 * same order. The Object-typed fields, list and headerBitmap come back null on a copy rebuilt by
 * CREATOR. headerBitmap is built lazily, so a rebuilt copy makes its own avatar the first time it
 * is asked for one.
 */
package com.soltebex.villagedoctor.module.team.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.soltebex.base.util.AvatarUtils;
import com.soltebex.villagedoctor.R;
import com.soltebex.villagedoctor.module.villager.util.AvatarColors;

import java.util.List;

public class VillagerSignedBean implements Parcelable {

    private String code;
    /**
     * SignedVillagerAdapter shows the first gender label for 1 and the second for any other value.
     */
    private int gender;
    /**
     * SignedVillagerAdapter.findPositionByLetter compares only the first char of this string; a
     * null or empty value keeps the villager out of that lookup.
     */
    private String letters;
    private Object signature;
    private Object registerFamilyType;
    private Object spIdStr;
    private String number;
    private Object cardNum;
    private Object strTime;
    private Object tab;
    private Object contractTime;
    private Object json;
    private Object focusGroupsType;
    private int id;
    private String orderColumn;
    private Object situation;
    private Object familyMember;
    private Object address;
    private Object avatar;
    private int userId;
    private Object version;
    private Object servicePeriod;
    private long createTime;
    private Object phone;
    private Object teamId;
    private String name;
    private int age;
    private int status;
    private List<?> list;
    /**
     * Avatar cache filled by getHeaderBitmap; it is not written to the Parcel, so it is null after
     * unparcelling.
     */
    private Bitmap headerBitmap;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    /**
     * The context must be non-null on the first call, because both colours are resolved through
     * it.
     */
    public Bitmap getHeaderBitmap(Context context) {
        // Built only on the first call, with the context passed at that time; later calls return
        // the cached bitmap and ignore their context, and setHeaderBitmap(null) forces a rebuild.
        if (headerBitmap == null) {
            // Draws getAvatarText(name) on a 200 by 200 bitmap, using a colour from AvatarColors
            // and white, both resolved through the given context.
            headerBitmap = AvatarUtils.createAvatarBitmap(AvatarUtils.getAvatarText(getName()), 200, 200,
                    ContextCompat.getColor(context, AvatarColors.getColorRes()),
                    ContextCompat.getColor(context, R.color.white));
        }
        return headerBitmap;
    }

    public void setHeaderBitmap(Bitmap headerBitmap) {
        this.headerBitmap = headerBitmap;
    }

    /**
     * Reads the same eleven values that writeToParcel writes, in the same order; moving or adding
     * a read without the matching write shifts every later value into the wrong field.
     */
    protected VillagerSignedBean(Parcel in) {
        code = in.readString();
        gender = in.readInt();
        number = in.readString();
        id = in.readInt();
        orderColumn = in.readString();
        userId = in.readInt();
        createTime = in.readLong();
        name = in.readString();
        age = in.readInt();
        status = in.readInt();
        letters = in.readString();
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

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public Object getRegisterFamilyType() {
        return registerFamilyType;
    }

    public void setRegisterFamilyType(Object registerFamilyType) {
        this.registerFamilyType = registerFamilyType;
    }

    public Object getSpIdStr() {
        return spIdStr;
    }

    public void setSpIdStr(Object spIdStr) {
        this.spIdStr = spIdStr;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Object getCardNum() {
        return cardNum;
    }

    public void setCardNum(Object cardNum) {
        this.cardNum = cardNum;
    }

    public Object getStrTime() {
        return strTime;
    }

    public void setStrTime(Object strTime) {
        this.strTime = strTime;
    }

    public Object getTab() {
        return tab;
    }

    public void setTab(Object tab) {
        this.tab = tab;
    }

    public Object getContractTime() {
        return contractTime;
    }

    public void setContractTime(Object contractTime) {
        this.contractTime = contractTime;
    }

    public Object getJson() {
        return json;
    }

    public void setJson(Object json) {
        this.json = json;
    }

    public Object getFocusGroupsType() {
        return focusGroupsType;
    }

    public void setFocusGroupsType(Object focusGroupsType) {
        this.focusGroupsType = focusGroupsType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public Object getSituation() {
        return situation;
    }

    public void setSituation(Object situation) {
        this.situation = situation;
    }

    public Object getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(Object familyMember) {
        this.familyMember = familyMember;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Object getVersion() {
        return version;
    }

    public void setVersion(Object version) {
        this.version = version;
    }

    public Object getServicePeriod() {
        return servicePeriod;
    }

    public void setServicePeriod(Object servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getTeamId() {
        return teamId;
    }

    public void setTeamId(Object teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<?> getList() {
        return list;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data has no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createTime is written as a long and the other numbers as ints; changing a field's type
        // means changing both this write and the matching read.
        dest.writeString(code);
        dest.writeInt(gender);
        dest.writeString(number);
        dest.writeInt(id);
        dest.writeString(orderColumn);
        dest.writeInt(userId);
        dest.writeLong(createTime);
        dest.writeString(name);
        dest.writeInt(age);
        dest.writeInt(status);
        dest.writeString(letters);
    }


    /**
     * Android uses CREATOR to rebuild a bean from a Parcel, for example when getParcelableExtra
     * reads one back; newArray supplies typed arrays when an array of beans is parcelled.
     */
    public static final Parcelable.Creator<VillagerSignedBean> CREATOR = new Parcelable.Creator<VillagerSignedBean>() {
        @Override
        public VillagerSignedBean createFromParcel(Parcel in) {
            return new VillagerSignedBean(in);
        }

        @Override
        public VillagerSignedBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code then fills.
            return new VillagerSignedBean[size];
        }
    };
}
