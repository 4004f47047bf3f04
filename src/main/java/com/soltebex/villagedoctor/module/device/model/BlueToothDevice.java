/*
 * Stores a Bluetooth device as a row in the device_bluetooth table, keyed by its hardware address,
 * together with a type string (mold), a number, an id and a display name. Instances are built
 * either from plain strings or from an Android BluetoothDevice, whose name and address are copied
 * when the object is constructed. The string constants give mold values and numbers that callers
 * can pass in.
 */
package com.soltebex.villagedoctor.module.device.model;

import android.bluetooth.BluetoothDevice;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

@Table(name = "device_bluetooth")
public class BlueToothDevice {


    /**
     * Name and num start as empty strings here rather than null, so only id is left null.
     */
    public BlueToothDevice(String mold, String address){
        this.mold=mold;
        this.address=address;
        name="";
        num="";
    }


    public BlueToothDevice(String address){
        this.address=address;
    }

    public BlueToothDevice(String mold, String num,String id,String name,String address ){
        this.mold=mold;
        this.num=num;
        this.id=id;
        this.name=name;
        this.address=address;

    }

    /**
     * Name and address are copied once, so later changes on the Android device do not show up
     * here; mold, num and id stay null.
     */
    public BlueToothDevice(BluetoothDevice bluetoothDevice){
        this.name=bluetoothDevice.getName();
        this.address=bluetoothDevice.getAddress();

    }

    public BlueToothDevice(BluetoothDevice bluetoothDevice,String mold,String num){
        this.name=bluetoothDevice.getName();
        this.address=bluetoothDevice.getAddress();
        this.mold=mold;
        this.num=num;
    }

    public BlueToothDevice(){}

    public static final String BC = "BC";

    public static final String EGC = "EGC";

    public static final String PRESSURE  = "PRESSURE";
    public static final String PRESSURENUM  = "3128";

    public static final String SUGAR = "SUGAR";
    public static final String SUGARNUM = "4279";


    /*
     * mold:设备名称 血压仪为PRESSURE，血糖仪为SUGAR
     * num:编号
     * id:id
     * name:名称
     * address:地址
     */

    @Column(name = "name")
    private String name;

    /**
     * The address is the primary key and autoGen is false, so the caller must set an address
     * before the row is saved, and two objects with the same address share one key.
     */
    @Column(name = "address",isId = true,autoGen = false)
    private String address;

    @Column(name="mold")
    private String mold;

    @Column(name = "num")
    private String num;

    @Column(name = "id")
    private String id;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMold() {
        return mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
