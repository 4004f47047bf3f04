/*
 * Carries one device record: its id, a name (epName), a serial number, an optional Bluetooth
 * address, and fields for the owning user, county, hardware id, a phone code and a status. The
 * constructors fill only id, epName, the serial number and, optionally, the address. Everything
 * else is set through setters; until then the int fields read as 0 and the strings read as null.
 */
package com.soltebex.villagedoctor.module.device.model;

public class DeviceBean {

    private String mobile_unique_code;
    private int user_id;
    private String county;
    private int id;
    private String serial_num;
    private int hardware_id;
    private String epName;
    private String status;

    /**
     * This field's accessors are named getBluetoothAddress and setBluetoothAddress, not in the
     * underscore style of the other fields.
     */
    private String bluetooth_address;
    /**
     * Leaves bluetooth_address null; use the four-argument constructor or setBluetoothAddress when
     * the address is known.
     */
    public DeviceBean(int id, String epName, String serial_num) {
        this.id = id;
        this.epName = epName;
        this.serial_num = serial_num;
    }

    public DeviceBean(int id, String epName, String serial_num, String bluetooth_address) {
        this.id = id;
        this.epName = epName;
        this.serial_num = serial_num;
        this.bluetooth_address = bluetooth_address;
    }

    /**
     * Leaves every field at its default so the object can be filled one field at a time.
     */
    public DeviceBean() {
    }

    public void setMobile_unique_code(String mobile_unique_code) {
        this.mobile_unique_code = mobile_unique_code;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSerial_num(String serial_num) {
        this.serial_num = serial_num;
    }

    public void setHardware_id(int hardware_id) {
        this.hardware_id = hardware_id;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMobile_unique_code() {
        return mobile_unique_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getCounty() {
        return county;
    }

    public int getId() {
        return id;
    }

    public String getSerial_num() {
        return serial_num;
    }

    public int getHardware_id() {
        return hardware_id;
    }

    public String getEpName() {
        return epName;
    }

    public String getStatus() {
        return status;
    }

    public String getBluetoothAddress() {
        return bluetooth_address;
    }

    public void setBluetoothAddress(String address) {
        this.bluetooth_address = address;
    }
}
