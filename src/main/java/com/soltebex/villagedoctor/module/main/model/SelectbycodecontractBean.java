/*
 * Plain serializable holder for a paged query result: paging counters, sort and time-range
 * settings, and a nested list of records, each of which can carry a contract reference. Every
 * value is stored and returned unchanged by its getter and setter pair. No field is checked or
 * derived from another, so keeping counters such as total, pages and pageNum consistent is up to
 * whoever fills the object. The nested ListBean and ContractIdBean also implement Serializable so
 * the whole object graph can go through Java serialization, and toString prints every top-level
 * field, including the nested rows.
 */
package com.soltebex.villagedoctor.module.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every reachable value, so the Object-typed timeMin and timeMax, and the
 * List implementations stored here, must be serializable at runtime or writing the object throws
 * NotSerializableException.
 */
public class SelectbycodecontractBean implements Serializable {

    /**
     * The int counters default to 0 when never set, which cannot be told apart from a real zero.
     */
    private int total;
    private int pages;
    private int endNum;
    private int size;
    private int pageNum;
    private int startNum;
    private String orderColumn;
    /**
     * timeMax and timeMin are typed Object, so they hold whatever value a caller or deserializer
     * assigns, and readers must check the runtime type before using them.
     */
    private Object timeMax;
    /**
     * Two levels of nesting: the outer list holds groups and each inner list holds ListBean rows;
     * either level may be null or empty, and no getter guards against that.
     */
    private List<List<ListBean>> list;
    private String sort;
    private Object timeMin;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public Object getTimeMax() {
        return timeMax;
    }

    public void setTimeMax(Object timeMax) {
        this.timeMax = timeMax;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Object getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(Object timeMin) {
        this.timeMin = timeMin;
    }

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean.
     */
    public List<List<ListBean>> getList() {
        return list;
    }

    /**
     * Keeps the passed reference rather than a copy, so later changes to the caller's list show up
     * here.
     */
    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as the word null. String
        // fields are wrapped in single quotes, and list is rendered through its own toString,
        // which calls ListBean.toString for each row.
        return "SelectbycodecontractBean{" +
                "total=" + total +
                ", pages=" + pages +
                ", size=" + size +
                ", startNum=" + startNum +
                ", timeMax=" + timeMax +
                ", sort='" + sort + '\'' +
                ", timeMin=" + timeMin +
                ", endNum=" + endNum +
                ", pageNum=" + pageNum +
                ", orderColumn='" + orderColumn + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * One record row. Most fields are strings, but isContract, familyRelation, residentId and id
     * are int and default to 0 when absent, and villageName is typed Object like the time bounds
     * above.
     */
    public static class ListBean implements Serializable {

        private String birthday;
        private String townName;
        private String familyCode;
        private String sex;
        private String updateUserName;
        private String updateTime;
        private String userName;
        private Object villageName;
        private String cardNo;
        /**
         * isContract is an int, not a boolean; this class gives its values no meaning.
         */
        private int isContract;
        private String number;
        private int familyRelation;
        private String name;
        private String familyNumber;
        /**
         * contractId holds a nested object whose residentId is a String, separate from this row's
         * int residentId; the two are never compared or kept in step here.
         */
        private ContractIdBean contractId;
        private int residentId;
        private String householderName;
        private int id;
        private String labelName;
        private String townVillageName;
        private String homeAddress;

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

        public ContractIdBean getContractId() {
            return contractId;
        }

        public void setContractId(ContractIdBean contractId) {
            this.contractId = contractId;
        }

        public int getResidentId() {
            return residentId;
        }

        public void setResidentId(int residentId) {
            this.residentId = residentId;
        }

        public String getHouseholderName() {
            return householderName;
        }

        public void setHouseholderName(String householderName) {
            this.householderName = householderName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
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

        @Override
        public String toString() {
            // ContractIdBean defines no toString, so the contractId part of this text shows
            // Object's default class name and hash instead of its field.
            return "ListBean{" +
                    "birthday='" + birthday + '\'' +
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
                    ", contractId=" + contractId +
                    ", residentId=" + residentId +
                    ", householderName='" + householderName + '\'' +
                    ", id=" + id +
                    ", labelName='" + labelName + '\'' +
                    ", townVillageName='" + townVillageName + '\'' +
                    ", homeAddress='" + homeAddress + '\'' +
                    '}';
        }

        /**
         * Holds only a residentId string, and is Serializable so that a ListBean containing it can
         * itself be serialized.
         */
        public static class ContractIdBean implements Serializable{

            private String residentId;

            public String getResidentId() {
                return residentId;
            }

            public void setResidentId(String residentId) {
                this.residentId = residentId;
            }
        }
    }
}
