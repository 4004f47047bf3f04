/*
 * Holds one visit's values as plain strings passed through setters and getters, with no checks,
 * conversion or logic of its own. Every one of the fourteen fields starts null until its setter
 * runs, and Serializable lets a whole instance be written out and read back with all of them.
 */
package com.soltebex.villagedoctor.module.followup.model;

import java.io.Serializable;

/**
 * One COVID follow-up visit (visitNovelCoronavirus/selectInfo, selectDetail).
 */
public class CoronavirusBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives the stream identifier from the class's
     * structure; adding, removing or retyping a field changes it, and copies serialized before the
     * change no longer read back.
     */
    private String id;
    private String residentId;
    private String name;
    private String number;
    private String visitTime;
    /**
     * Readings are kept as text, so "36.5" and "36.50" stay distinct and nothing here rejects a
     * non-numeric value; a caller that needs a number must parse it and handle null or malformed
     * input itself.
     */
    private String morningTemperature;
    private String afternoonTemperature;
    private String sbpblood;
    private String dbpblood;
    private String bloodSugar;
    private String bloodOxygen;
    private String health;
    private String other;
    private String doctorName;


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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getMorningTemperature() {
        return morningTemperature;
    }

    public void setMorningTemperature(String morningTemperature) {
        this.morningTemperature = morningTemperature;
    }

    public String getAfternoonTemperature() {
        return afternoonTemperature;
    }

    public void setAfternoonTemperature(String afternoonTemperature) {
        this.afternoonTemperature = afternoonTemperature;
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

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Each setter stores the reference it is given, so null and empty strings pass through
     * unchanged and stay different from each other.
     */
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

}
