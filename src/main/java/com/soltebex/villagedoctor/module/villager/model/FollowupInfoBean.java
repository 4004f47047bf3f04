/*
 * Holds a resident's per-programme follow-up counts as plain int fields with getter and setter
 * pairs and no logic of its own. There are fifteen named programme counts and eighteen numbered
 * child-slot counts. The slots are separate fields rather than an array, so code that walks them
 * has to call each getMarkN by name, and adding a slot means adding a field and its accessor pair.
 */
package com.soltebex.villagedoctor.module.villager.model;


/**
 * How many follow-up records a resident has per programme (visit/selectInfo); mark1…mark18 count the
 * child visit slots (满月 … 36月龄). A count > 0 shows that programme.
 */
public class FollowupInfoBean {

    /**
     * newborn, child and childMedicine are independent counts; this class never adds one into
     * another, so any total must be summed by the caller.
     */
    private int newborn;
    private int child;
    private int childMedicine;
    /**
     * firstGravida, gravida and postpartum are likewise separate, with firstGravida stored apart
     * from gravida.
     */
    private int firstGravida;
    private int gravida;
    private int postpartum;
    /**
     * hypertension and diabetes are separate counts, and both can be non-zero for the same
     * resident.
     */
    private int hypertension;
    private int diabetes;
    private int seniorMedicine;
    private int selfCare;
    /**
     * mental and supplyMental are held apart; nothing here folds supplyMental into mental.
     */
    private int mental;
    private int supplyMental;
    /**
     * firstTuberculosis and tuberculosis follow the same split as firstGravida and gravida.
     */
    private int firstTuberculosis;
    private int tuberculosis;
    private int novelCoronavirus;
    /**
     * mark1 to mark18 are ordered by their number, which is the only thing linking a field to its
     * slot, so renumbering them changes which slot each count belongs to.
     */
    private int mark1;
    private int mark2;
    private int mark3;
    private int mark4;
    private int mark5;
    private int mark6;
    private int mark7;
    private int mark8;
    private int mark9;
    private int mark10;
    private int mark11;
    private int mark12;
    private int mark13;
    private int mark14;
    private int mark15;
    private int mark16;
    private int mark17;
    private int mark18;

    /**
     * Leaves every count at 0 until a setter or a parser fills it, so a field missing from the
     * data reads as 0.
     */
    public FollowupInfoBean() {
    }

    public int getNewborn() {
        return newborn;
    }

    public void setNewborn(int newborn) {
        this.newborn = newborn;
    }

    /**
     * getChild returns only child; childMedicine has to be read through its own getter.
     */
    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public int getChildMedicine() {
        return childMedicine;
    }

    public void setChildMedicine(int childMedicine) {
        this.childMedicine = childMedicine;
    }

    public int getFirstGravida() {
        return firstGravida;
    }

    public void setFirstGravida(int firstGravida) {
        this.firstGravida = firstGravida;
    }

    public int getGravida() {
        return gravida;
    }

    public void setGravida(int gravida) {
        this.gravida = gravida;
    }

    public int getPostpartum() {
        return postpartum;
    }

    public void setPostpartum(int postpartum) {
        this.postpartum = postpartum;
    }

    public int getHypertension() {
        return hypertension;
    }

    public void setHypertension(int hypertension) {
        this.hypertension = hypertension;
    }

    public int getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(int diabetes) {
        this.diabetes = diabetes;
    }

    public int getSeniorMedicine() {
        return seniorMedicine;
    }

    public void setSeniorMedicine(int seniorMedicine) {
        this.seniorMedicine = seniorMedicine;
    }

    public int getSelfCare() {
        return selfCare;
    }

    public void setSelfCare(int selfCare) {
        this.selfCare = selfCare;
    }

    public int getMental() {
        return mental;
    }

    public void setMental(int mental) {
        this.mental = mental;
    }

    public int getSupplyMental() {
        return supplyMental;
    }

    public void setSupplyMental(int supplyMental) {
        this.supplyMental = supplyMental;
    }

    public int getFirstTuberculosis() {
        return firstTuberculosis;
    }

    public void setFirstTuberculosis(int firstTuberculosis) {
        this.firstTuberculosis = firstTuberculosis;
    }

    public int getTuberculosis() {
        return tuberculosis;
    }

    public void setTuberculosis(int tuberculosis) {
        this.tuberculosis = tuberculosis;
    }

    public int getNovelCoronavirus() {
        return novelCoronavirus;
    }

    public void setNovelCoronavirus(int novelCoronavirus) {
        this.novelCoronavirus = novelCoronavirus;
    }

    /**
     * Each getter returns the stored count unchanged; the accessor pairs follow the field order.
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

    /**
     * The setters store any int as given, zero and negative included; nothing here enforces a
     * range for a count.
     */
    public void setMark18(int mark18) {
        this.mark18 = mark18;
    }


}
