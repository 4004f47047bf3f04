/*
 * Describes a paired Bluetooth meter, stored through the txutils database annotations in the table
 * named GroupBean and keyed by its address. mold tags the device with SUGAR or PRESSURE, but it is
 * a plain String and accepts any value.
 */
package com.soltebex.villagedoctor.module.blood.model;

import android.bluetooth.BluetoothDevice;

import com.soltebex.txutils.db.annotation.Column;
import com.soltebex.txutils.db.annotation.Table;

@Table(name = "GroupBean")
public class BlueToothDevice {
    public static final String SUGAR = "SUGAR";
    public static final String PRESSURE = "PRESSURE";
    @Column(name = "name")
    public String name;


    /**
     * The address is the row id and is not generated, so it must be set before a device is saved.
     */
    @Column(name = "address", autoGen = false, isId = true)
    public String address;

    @Column(name = "mold")
    public String mold;


    public BlueToothDevice() {
    }


    /**
     * Leaves mold null, and since Android's getName can return null, name may be null too.
     */
    public BlueToothDevice(BluetoothDevice device) {
        this.name = device.getName();
        this.address = device.getAddress();
    }

    public BlueToothDevice(BluetoothDevice device, String mold) {
        this.name = device.getName();
        this.address = device.getAddress();
        this.mold = mold;
    }

    public BlueToothDevice(String name, String address, String mold) {
        this.name = name;
        this.address = address;
        this.mold = mold;
    }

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
}
