/*
 * Value object for one weighing. The constructor passes the raw received frames to the base record
 * and stores the measurement time, the user's profile and the body-composition results exactly as
 * the caller decoded them, with no conversion or range checks. The fields are final, so a record
 * never changes after it is built, and the time, weight and BMI can be read back through getters.
 */
package com.velveria.pclinklibrary.meter.record;

import com.velveria.pclinklibrary.constant.PCLinkLibraryEnum.GenderType;

import java.util.Date;
import java.util.List;

/**
 * A weighing of a weight scale: the user's profile (gender, height cm, age, user number) and the
 * results (weight kg, BMI, basal metabolic rate, body fat %, moisture %, muscle %, bone kg).
 */
public class WeightScaleRecord extends AbstractRecord {
    private final Date measureTime;
    /**
     * Kept as the integer code the caller supplies; the weight field is stored as given and is not
     * converted by this value.
     */
    private final int weightUnit;
    private final GenderType gender;
    private final int height;
    private final double weight;
    private final int age;
    private final double bmi;
    private final int bmr;
    private final double bodyFat;
    private final int userNumber;
    private final double moistureContent;
    private final double muscleRatio;
    private final double skeletonWeight;

    /**
     * All values arrive already decoded. For example, a weight of 72.5 and a BMI of 23.4 are
     * stored and returned unchanged.
     */
    public WeightScaleRecord(List<int[]> rawRxCmdList, Date measureTime, int weightUnit,
                             GenderType gender, int height, double weight, int age, double bmi,
                             int bmr, double bodyFat, int userNumber, double moistureContent,
                             double muscleRatio, double skeletonWeight) {
        super(rawRxCmdList);
        this.measureTime = measureTime;
        this.weightUnit = weightUnit;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.bmi = bmi;
        this.bmr = bmr;
        this.bodyFat = bodyFat;
        this.userNumber = userNumber;
        this.moistureContent = moistureContent;
        this.muscleRatio = muscleRatio;
        this.skeletonWeight = skeletonWeight;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public double getWeight() {
        return weight;
    }

    public double getBmi() {
        return bmi;
    }
}
