/*
 * Holds one person's record of several hundred free-text entries as a mutable JavaBean. The
 * entries cover examination findings, lab values, lifestyle answers, occupational exposure,
 * medication slots, hospital and bed stays, and vaccinations. A caller creates it with the
 * implicit no-argument constructor, fills it through the setters, reads it back through the
 * getters, and can dump it with toString. No method reads or changes any field other than its own,
 * so the class requires no call order and keeps no rule linking one field to another. Every value
 * stays exactly as it was set, with no parsing, trimming or range checks.
 */
package com.soltebex.villagedoctor.module.villager.model;

/**
 * The only constructor is the implicit no-argument one, so a new instance has every field set to
 * null until a setter runs. Neither equals nor hashCode is overridden, so two beans with identical
 * contents are still unequal and hash differently, because Object's identity-based versions apply.
 * Putting these beans in a HashSet or using them as map keys therefore groups them by instance,
 * not by content.
 */
public class HealthDataBean {
    /**
     * Every field is a private, non-final String with no initializer, so each starts as null. Null
     * and the empty string stay distinct values all the way through the getters and toString. For
     * example, a fresh bean prints edema='null', and after setEdema("") it prints edema=''. Code
     * that tests for "not filled in" must check both cases.
     */
    private String edema;
    /**
     * Fields ending in _remark, such as corpus_remark, splen_remark, breast_remark and
     * vulva_remark, sit beside a same-named base field (corpus, splen, breast, vulva). The class
     * never reads one to decide the other. Setting a remark leaves the base value untouched, and
     * clearing the base value leaves an old remark in place.
     */
    private String corpus_remark;
    /**
     * person_number, person_id and resident_id are three separate text fields. No code here copies
     * one into another or checks that they agree, so a bean can hold three unrelated values at
     * once. Code that matches or joins records has to pick one of them on purpose and keep to it.
     */
    private String person_number;
    /**
     * has_other_measure is a stored flag, not a value derived from other_measure. Setting
     * other_measure does not change it, and setting it to any text does not require or clear
     * other_measure. The same holds for the flag and value pairs for dust, radiate, chem and
     * physical_reason measures declared further down.
     */
    private String has_other_measure;
    private String county;
    /**
     * The field names, underscores included, become the accessor names, here getHeart_rhythm and
     * setHeart_rhythm. Under standard JavaBeans introspection the property name comes from the
     * text after get or set, with its first letter lowered when the second character is not
     * uppercase. "Heart_rhythm" therefore gives the property heart_rhythm, matching the field name
     * exactly. The spaces before some semicolons in this block have no effect on the declarations.
     */
    private String heart_rhythm  ;
    private String radiate_measure   ;
    private String has_occupation_disease  ;
    /**
     * intelligence_score, and depressed_score further down, hold scores as text. Nothing restricts
     * them to digits or to any range, so "12", "12.5", "" and "unknown" are all stored and printed
     * alike. Callers that compute with a score must parse it themselves and handle failures, such
     * as a NumberFormatException from Integer.parseInt.
     */
    private String intelligence_score  ;
    private String tenderness_remark  ;
    /**
     * dbil, tbil and the other short lab fields keep whatever string the caller set, with no unit
     * attached and no numeric form. The bean never compares or combines lab fields, so any
     * relation between two of them is not enforced here.
     */
    private String dbil  ;
    private String splen  ;
    private String heart_voice_remark  ;
    private String symptom_other  ;
    /**
     * is_print is kept as a String rather than a boolean. Any text is accepted, and the getter is
     * named getIs_print, not isIs_print, because JavaBeans only uses the "is" prefix for boolean
     * properties. Code that branches on it has to agree with its writers on the exact literal
     * values, and has to decide how null and "" should count.
     */
    private String is_print  ;
    private String voice_remark  ;
    /**
     * Four separate strings hold blood readings: blood_left_high, blood_left_low, blood_right_high
     * and blood_right_low. No check ties high to low or left to right. For example, a high value
     * of "80" with a low value of "120" is accepted and printed unchanged, and filling only one of
     * the four leaves the other three null.
     */
    private String blood_left_high  ;
    /**
     * height, weight, waist and physical_fitness_index are stored separately, and
     * physical_fitness_index is not computed from height and weight here. If a caller updates
     * height, the stored index keeps its old text until it is set explicitly. Changing one of
     * these values without the others can leave them disagreeing.
     */
    private String height  ;
    private String gynecology_attachement_exception  ;
    /**
     * chest_x_pic and chest_x_pic_remark are independent strings. The remark is printed even when
     * chest_x_pic is null, so toString can show chest_x_pic='null' next to a filled remark.
     */
    private String chest_x_pic  ;
    private String scr  ;
    private String blood_left_low  ;
    /**
     * tbil, like dbil above, is plain text with no format rule. Where a field sits among the
     * declarations only decides where it appears in the toString output. It has no effect on the
     * getters or setters.
     */
    private String tbil ;
    private String heart_rate  ;
    private String physical_reason_measure  ;
    /**
     * The bed_ fields form two numbered slots, 1 and 2: bed_patientid, bed_reason, bed_hos_name,
     * create_bed_time and cancel_bed_time. Nothing groups them into an object or list, so keeping
     * slot 2's fields about the same entry is left to callers. Filling bed_reason2 without
     * bed_patientid2 is accepted.
     */
    private String bed_patientid2 ;
    private String liver_albumin ;
    private String bed_patientid1 ;
    private String urine_albumen ;
    private String symptom ;
    /**
     * training_time_minite, training_year, training_rate, training_way and traing are five
     * unrelated strings as far as this class is concerned. The accessor names follow the field
     * spelling exactly (getTraining_time_minite, getTraing). Any code that reaches these
     * properties by name has to use that spelling, or the lookup finds nothing.
     */
    private String training_time_minite ;
    private String throat ;
    private String vulva ;
    private String routine_urine_test_other ;
    /**
     * stop_drink_age, start_drink_age, if_stop_drink, if_drink_oneyear, drink_rate, drink_type,
     * drink_type_other and dirnk_size all hold drinking answers as text. No ordering between the
     * ages is checked, so a start age of "20" with a stop age of "18" is stored as given.
     * if_stop_drink does not clear stop_drink_age either.
     */
    private String stop_drink_age ;
    private String lymph ;
    private String splen_remark ;
    private String depressed_score ;
    /**
     * temperature, and puls_rate, heart_rate and breath_rate declared elsewhere in this list, are
     * kept as strings. Their decimal separator, units and precision stay whatever the caller
     * supplied, and no rounding takes place.
     */
    private String temperature ;
    private String hearing ;
    private String sclera ;
    private String puls_rate ;
    private String vulva_remark ;
    /**
     * heart_disease has a companion heart_disease_other. The same base and _other pattern repeats
     * for kidney, vessel, eye, brain_blood, nervous and other_system disease. The _other field is
     * never filled or cleared automatically when the base value changes.
     */
    private String heart_disease ;
    private String breast_remark ;
    private String total_cholesterol ;
    private String eat_habit ;
    private String sex ;
    /**
     * cigarette_every_day, smoke_start_year and year_stop_cigaratte describe smoking as three
     * free-text fields. The bean does not check that the stop year comes after the start year, or
     * that the daily count is numeric.
     */
    private String cigarette_every_day ;
    private String lips ;
    private String serum_high_density ;
    /**
     * The medicine_name fields form six numbered slots, declared in the order 1, 3, 2, 5, 4, 6.
     * That order only affects where they appear in toString. The getters and setters are
     * unaffected, since each one is bound by name.
     */
    private String medicine_name1 ;
    private String medicine_name3 ;
    private String health_other ;
    private String medicine_name2 ;
    private String medicine_name5 ;
    private String medicine_name4 ;
    private String medicine_name6 ;
    /**
     * sclera_exception goes with sclera, in the same way as skin_exception, lymph_exception,
     * eye_ground_exception, cardiogram_exception and breath_voice_exception go with their base
     * fields. Setting the base value never clears the exception text, so stale exception text can
     * outlive a corrected base value unless the caller also resets it.
     */
    private String sclera_exception ;
    private String kidney_disease_other ;
    private String corpus ;
    /**
     * arterial is an ordinary free-text field with no partner field and no format rule.
     */
    private String arterial;
    /**
     * bed_reason2 belongs to the second bed slot. It is declared before bed_reason1, so toString
     * prints bed_reason2 first.
     */
    private String bed_reason2 ;
    /**
     * medicine_use, medicine_capacity, medicine_time and medicine_comply each repeat the six
     * numbered slots of medicine_name. The class stores each slot's five values in five unrelated
     * fields. To clear or move one medication, a caller has to touch every field with that index,
     * or it leaves a mix of old and new values.
     */
    private String medicine_use1 ;
    private String medicine_use2 ;
    private String medicine_use3 ;
    private String bed_reason1  ;
    private String medicine_use4  ;
    private String medicine_use5  ;
    private String medicine_use6  ;
    /**
     * The poison_ fields (dust, radiate, chem, physical_reason, other) record exposure separately
     * from the has_*_measure flags and *_measure texts. None of these fields reads another, so an
     * exposure can be recorded with no measure, or a measure with no exposure.
     */
    private String poison_dust  ;
    /**
     * recognition_ability and emotion_state are stored as given. Code that compares them must
     * agree on exact literals, because comparing strings with equals is case-sensitive and
     * space-sensitive, so "Normal" and "normal " differ.
     */
    private String recognition_ability  ;
    private String person_id  ;
    /**
     * blood_sugar_value2 is declared before blood_sugar_value1. The two are independent strings,
     * and the bean attaches no meaning to which number holds which reading.
     */
    private String blood_sugar_value2  ;
    private String blood_sugar_value1  ;
    private String chest  ;
    private String emotion_state  ;
    private String blood_right_high  ;
    private String poison_other  ;
    /**
     * work_type, start_work_time and has_occupation_disease are free text. start_work_time is kept
     * as a String, so no date parsing happens and any format, including an empty string, is
     * accepted.
     */
    private String work_type  ;
    private String weight  ;
    private String training_year  ;
    private String chest_x_pic_remark  ;
    private String dust_measure  ;
    /**
     * name is free text and is printed in full by toString along with every other field.
     */
    private String name  ;
    private String heart_disease_other  ;
    private String has_radiate_measure  ;
    private String cancel_bed_time2  ;
    private String cancel_bed_time1  ;
    /**
     * triglyceride, total_cholesterol, serum_high_density and serum_low_density are independent
     * lab strings. No total is derived from the parts, and no consistency between them is checked.
     */
    private String triglyceride  ;
    private String heart_voice  ;
    private String cervical_smear  ;
    /**
     * heath_self_evaluate, spelled as declared, gives the accessors getHeath_self_evaluate and
     * setHeath_self_evaluate. It is kept separate from ability_self_evaluate, and both are free
     * text.
     */
    private String heath_self_evaluate  ;
    private String blood_urea_nitrogen  ;
    private String mass  ;
    /**
     * has_health_exception is not derived from health_exception1 to health_exception4. Setting the
     * flag to any text leaves the four slots unchanged, and filling a slot leaves the flag as it
     * was, so readers must decide which of the two to trust.
     */
    private String has_health_exception  ;
    private String health_exception1  ;
    private String gynecology_attachement  ;
    private String health_exception3  ;
    private String health_exception2  ;
    /**
     * correct_right_eye and correct_left_eye are stored apart from right_eye and left_eye. Nothing
     * copies one eye's values to the other or into the correct_ fields.
     */
    private String correct_right_eye  ;
    private String serum_low_density ;
    private String accessory_examination_other;
    private String health_exception4  ;
    private String breath_voice_exception ;
    private String tenderness ;
    private String blood_sodium_concentration ;
    /**
     * medicine_capacity2 is declared before medicine_capacity1, and the capacity slots print in
     * the order 2, 1, 6, 5, 4, 3. When reading toString output, look entries up by their key
     * rather than by position.
     */
    private String medicine_capacity2 ;
    private String medicine_capacity1 ;
    /**
     * label and dangerous_factors are plain text with no fixed set of values checked here.
     */
    private String label ;
    private String dangerous_factors;
    private String medicine_capacity6 ;
    private String medicine_capacity5 ;
    /**
     * hepa_remark goes with hepa further down, following the same base and remark pattern with no
     * link between the two fields.
     */
    private String hepa_remark ;
    private String if_stop_drink ;
    private String medicine_capacity4 ;
    private String medicine_capacity3 ;
    private String training_way ;
    private String if_drink_oneyear ;
    private String mass_remark ;
    private String platelet ;
    private String training_rate ;
    /**
     * The hos_ fields (reason, name, in_time, out_time, patient_id) form two numbered slots, 1 and
     * 2. As with the bed slots, the class keeps no record object tying a slot together, so partial
     * slots are possible.
     */
    private String hos_reason1  ;
    private String hos_reason2  ;
    /**
     * vaccinate_time, vaccinate_name and vaccinate_institution each come in slots 1 to 3, declared
     * in an interleaved order. advice_vaccinate is a separate field and is not derived from them.
     */
    private String vaccinate_time1  ;
    private String other_measure  ;
    private String vaccinate_time2  ;
    private String vaccinate_time3  ;
    /**
     * row_num is stored as a String like every other field, so no numeric ordering or range is
     * enforced. Sorting beans by it as text would put "10" before "9".
     */
    private String row_num  ;
    private String sgot  ;
    private String vessel_disease  ;
    private String ability_self_evaluate  ;
    /**
     * eye_disease_other is independent of eye_disease. The base field is declared much further
     * down, so the two are far apart in toString output.
     */
    private String eye_disease_other  ;
    private String vagina_remark  ;
    private String shit_blood  ;
    private String physical_fitness_index  ;
    private String cruorin  ;
    private String poison_radiate  ;
    private String skin_exception  ;
    private String teeth  ;
    private String id  ;
    private String bed_hos_name1  ;
    private String rale_other  ;
    private String resident_id  ;
    /**
     * duty_doctor, health_advice and status are plain strings. Status values are not checked
     * against any set, so any text, null included, is accepted.
     */
    private String duty_doctor  ;
    private String bed_hos_name2  ;
    private String health_advice  ;
    private String lymph_exception  ;
    /**
     * start_work_time is text. No comparison with birthday or physical_examination_time is made
     * here.
     */
    private String start_work_time  ;
    private String other_system_disease  ;
    private String leukocyte  ;
    private String traing  ;
    private String waist  ;
    /**
     * status has no type or enum behind it. Callers relying on specific values must compare
     * strings themselves.
     */
    private String status  ;
    private String eye_ground_exception  ;
    private String year_stop_cigaratte  ;
    private String skin  ;
    /**
     * hos_in_time1 and hos_out_time1 are separate strings with no order check. An out time that
     * sorts before the in time is accepted unchanged.
     */
    private String hos_in_time1  ;
    private String eye_disease  ;
    private String hos_in_time2  ;
    private String brain_blood_disease  ;
    private String has_physical_reason_measure  ;
    private String has_dust_measure  ;
    private String brain_blood_disease_other  ;
    /**
     * drink_rate is one of the drinking fields described above. It sets nothing and requires
     * nothing in any other field.
     */
    private String drink_rate  ;
    private String cardiogram_exception  ;
    private String hos_name2  ;
    private String correct_left_eye  ;
    private String vaccinate_name2  ;
    private String vaccinate_name3  ;
    private String cervix  ;
    private String vaccinate_name1  ;
    private String hos_name1  ;
    private String routine_blood_other  ;
    private String vessel_disease_other ;
    private String sgpt  ;
    private String vaccinate_institution1 ;
    private String vaccinate_institution2 ;
    private String hos_out_time2  ;
    private String hos_out_time1  ;
    private String hbsag  ;
    private String vaccinate_institution3  ;
    /**
     * medicine_comply3 is declared first among the comply slots, and the comply fields alternate
     * with delete fields in declaration order. This interleaving only shapes the toString
     * sequence.
     */
    private String medicine_comply3  ;
    /**
     * delete1 to delete10 are ten further plain text fields. They are declared in the order 5, 6,
     * 3, 4, 9, 7, 8, 1, 2, 10 and have ordinary getters and setters with no side effects on other
     * fields.
     */
    private String delete5  ;
    private String voice  ;
    private String medicine_comply4  ;
    private String delete6  ;
    private String routine_urine_test  ;
    private String medicine_comply1  ;
    private String delete3  ;
    private String medicine_comply2  ;
    private String delete4  ;
    private String eye_ground  ;
    private String delete9  ;
    private String medicine_comply5  ;
    private String delete7  ;
    /**
     * physical_examination_time is kept as text in whatever format the caller supplies. Nothing
     * here checks it against birthday or any other time field.
     */
    private String physical_examination_time  ;
    private String medicine_comply6  ;
    private String delete8  ;
    private String left_eye  ;
    /**
     * family_num is a String, so a count is not validated. "3", "three" and "" are all accepted.
     */
    private String family_num  ;
    private String delete1  ;
    private String delete2  ;
    private String cardiogram  ;
    private String breath_rate  ;
    private String hepa  ;
    private String ghb  ;
    private String create_bed_time2 ;
    private String vagina ;
    private String create_bed_time1  ;
    private String hos_patient_id2  ;
    private String b_mode_remark  ;
    private String hos_patient_id1  ;
    private String anus  ;
    private String drink_type_other  ;
    private String advice_vaccinate ;
    private String cervical_smear_remark ;
    private String has_chem_measure ;
    /**
     * medicine_time1 to medicine_time6 complete the six-slot medication layout. Each holds text
     * for its own index only and never affects any other slot.
     */
    private String medicine_time1 ;
    private String breath_voice ;
    private String poison_chem  ;
    private String nervous_disease_other  ;
    private String poison_physical_reason  ;
    /**
     * birthday is free text, and no age is computed from it anywhere in the class.
     */
    private String birthday  ;
    private String code  ;
    private String kidney_disease  ;
    private String nervous_disease  ;
    /**
     * b_mode has the companion b_mode_remark. Its getter getB_mode yields the property name b_mode
     * under JavaBeans rules: the second character of "B_mode" is '_', not an uppercase letter, so
     * the leading B is lowered.
     */
    private String b_mode  ;
    private String medicine_time3 ;
    private String medicine_time2 ;
    private String delete10  ;
    private String medicine_time5 ;
    private String start_drink_age  ;
    private String medicine_time4 ;
    private String medicine_time6 ;
    private String blood_right_low ;
    /**
     * constitution_identification and weight_aim are standalone text fields. weight_aim is not
     * compared with weight.
     */
    private String constitution_identification ;
    private String weight_aim;
    private String smoke_start_year;
    private String chem_measure;
    private String gynecology_other;
    private String rale;
    /**
     * blood_potassium_contentration and blood_sodium_concentration follow their declared spellings
     * in the accessor names. Any lookup by property name has to use those spellings exactly.
     */
    private String blood_potassium_contentration;
    private String cervix_remark;
    /**
     * dirnk_size gives getDirnk_size and setDirnk_size. It is unrelated in code to drink_type and
     * drink_rate.
     */
    private String dirnk_size;
    private String anus_remark;
    private String right_eye;
    private String other_system_disease_other;
    private String drink_type;
    /**
     * breast is the last field declared, so it is the last entry toString prints before the
     * closing brace.
     */
    private String breast;

    /**
     * Each getter returns the stored reference directly, so it returns null until the matching
     * setter has been called with a non-null value.
     */
    public String getEdema() {
        return edema;
    }

    /**
     * Each setter stores the argument as given, with no null check, trimming or validation.
     * Because Java Strings are immutable, a caller cannot later change the stored text through its
     * own reference, and a later call simply replaces the earlier value.
     */
    public void setEdema(String edema) {
        this.edema = edema;
    }

    public String getCorpus_remark() {
        return corpus_remark;
    }

    public void setCorpus_remark(String corpus_remark) {
        this.corpus_remark = corpus_remark;
    }

    /**
     * Returns person_number without consulting person_id or resident_id. The three identifiers are
     * read independently.
     */
    public String getPerson_number() {
        return person_number;
    }

    public void setPerson_number(String person_number) {
        this.person_number = person_number;
    }

    public String getHas_other_measure() {
        return has_other_measure;
    }

    /**
     * Stores the flag text without touching other_measure, so the flag and the measure can
     * disagree after partial updates.
     */
    public void setHas_other_measure(String has_other_measure) {
        this.has_other_measure = has_other_measure;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getHeart_rhythm() {
        return heart_rhythm;
    }

    public void setHeart_rhythm(String heart_rhythm) {
        this.heart_rhythm = heart_rhythm;
    }

    public String getRadiate_measure() {
        return radiate_measure;
    }

    public void setRadiate_measure(String radiate_measure) {
        this.radiate_measure = radiate_measure;
    }

    public String getHas_occupation_disease() {
        return has_occupation_disease;
    }

    public void setHas_occupation_disease(String has_occupation_disease) {
        this.has_occupation_disease = has_occupation_disease;
    }

    public String getIntelligence_score() {
        return intelligence_score;
    }

    public void setIntelligence_score(String intelligence_score) {
        this.intelligence_score = intelligence_score;
    }

    public String getTenderness_remark() {
        return tenderness_remark;
    }

    public void setTenderness_remark(String tenderness_remark) {
        this.tenderness_remark = tenderness_remark;
    }

    public String getDbil() {
        return dbil;
    }

    public void setDbil(String dbil) {
        this.dbil = dbil;
    }

    public String getSplen() {
        return splen;
    }

    public void setSplen(String splen) {
        this.splen = splen;
    }

    public String getHeart_voice_remark() {
        return heart_voice_remark;
    }

    public void setHeart_voice_remark(String heart_voice_remark) {
        this.heart_voice_remark = heart_voice_remark;
    }

    public String getSymptom_other() {
        return symptom_other;
    }

    public void setSymptom_other(String symptom_other) {
        this.symptom_other = symptom_other;
    }

    /**
     * Returns is_print as a String. A caller expecting a boolean must convert it, and null must be
     * handled before calling equals on the result.
     */
    public String getIs_print() {
        return is_print;
    }

    public void setIs_print(String is_print) {
        this.is_print = is_print;
    }

    public String getVoice_remark() {
        return voice_remark;
    }

    public void setVoice_remark(String voice_remark) {
        this.voice_remark = voice_remark;
    }

    public String getBlood_left_high() {
        return blood_left_high;
    }

    public void setBlood_left_high(String blood_left_high) {
        this.blood_left_high = blood_left_high;
    }

    /**
     * Returns the raw height text. Any numeric use needs a parse step, and an unset height reaches
     * that step as null.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getGynecology_attachement_exception() {
        return gynecology_attachement_exception;
    }

    public void setGynecology_attachement_exception(String gynecology_attachement_exception) {
        this.gynecology_attachement_exception = gynecology_attachement_exception;
    }

    public String getChest_x_pic() {
        return chest_x_pic;
    }

    public void setChest_x_pic(String chest_x_pic) {
        this.chest_x_pic = chest_x_pic;
    }

    public String getScr() {
        return scr;
    }

    public void setScr(String scr) {
        this.scr = scr;
    }

    public String getBlood_left_low() {
        return blood_left_low;
    }

    public void setBlood_left_low(String blood_left_low) {
        this.blood_left_low = blood_left_low;
    }

    public String getTbil() {
        return tbil;
    }

    public void setTbil(String tbil) {
        this.tbil = tbil;
    }

    public String getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate(String heart_rate) {
        this.heart_rate = heart_rate;
    }

    public String getPhysical_reason_measure() {
        return physical_reason_measure;
    }

    public void setPhysical_reason_measure(String physical_reason_measure) {
        this.physical_reason_measure = physical_reason_measure;
    }

    public String getBed_patientid2() {
        return bed_patientid2;
    }

    public void setBed_patientid2(String bed_patientid2) {
        this.bed_patientid2 = bed_patientid2;
    }

    public String getLiver_albumin() {
        return liver_albumin;
    }

    public void setLiver_albumin(String liver_albumin) {
        this.liver_albumin = liver_albumin;
    }

    public String getBed_patientid1() {
        return bed_patientid1;
    }

    public void setBed_patientid1(String bed_patientid1) {
        this.bed_patientid1 = bed_patientid1;
    }

    public String getUrine_albumen() {
        return urine_albumen;
    }

    public void setUrine_albumen(String urine_albumen) {
        this.urine_albumen = urine_albumen;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getTraining_time_minite() {
        return training_time_minite;
    }

    public void setTraining_time_minite(String training_time_minite) {
        this.training_time_minite = training_time_minite;
    }

    public String getThroat() {
        return throat;
    }

    public void setThroat(String throat) {
        this.throat = throat;
    }

    public String getVulva() {
        return vulva;
    }

    public void setVulva(String vulva) {
        this.vulva = vulva;
    }

    public String getRoutine_urine_test_other() {
        return routine_urine_test_other;
    }

    public void setRoutine_urine_test_other(String routine_urine_test_other) {
        this.routine_urine_test_other = routine_urine_test_other;
    }

    public String getStop_drink_age() {
        return stop_drink_age;
    }

    public void setStop_drink_age(String stop_drink_age) {
        this.stop_drink_age = stop_drink_age;
    }

    public String getLymph() {
        return lymph;
    }

    public void setLymph(String lymph) {
        this.lymph = lymph;
    }

    public String getSplen_remark() {
        return splen_remark;
    }

    public void setSplen_remark(String splen_remark) {
        this.splen_remark = splen_remark;
    }

    public String getDepressed_score() {
        return depressed_score;
    }

    public void setDepressed_score(String depressed_score) {
        this.depressed_score = depressed_score;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHearing() {
        return hearing;
    }

    public void setHearing(String hearing) {
        this.hearing = hearing;
    }

    public String getSclera() {
        return sclera;
    }

    public void setSclera(String sclera) {
        this.sclera = sclera;
    }

    public String getPuls_rate() {
        return puls_rate;
    }

    public void setPuls_rate(String puls_rate) {
        this.puls_rate = puls_rate;
    }

    public String getVulva_remark() {
        return vulva_remark;
    }

    public void setVulva_remark(String vulva_remark) {
        this.vulva_remark = vulva_remark;
    }

    public String getHeart_disease() {
        return heart_disease;
    }

    public void setHeart_disease(String heart_disease) {
        this.heart_disease = heart_disease;
    }

    public String getBreast_remark() {
        return breast_remark;
    }

    public void setBreast_remark(String breast_remark) {
        this.breast_remark = breast_remark;
    }

    public String getTotal_cholesterol() {
        return total_cholesterol;
    }

    public void setTotal_cholesterol(String total_cholesterol) {
        this.total_cholesterol = total_cholesterol;
    }

    public String getEat_habit() {
        return eat_habit;
    }

    public void setEat_habit(String eat_habit) {
        this.eat_habit = eat_habit;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCigarette_every_day() {
        return cigarette_every_day;
    }

    public void setCigarette_every_day(String cigarette_every_day) {
        this.cigarette_every_day = cigarette_every_day;
    }

    public String getLips() {
        return lips;
    }

    public void setLips(String lips) {
        this.lips = lips;
    }

    public String getSerum_high_density() {
        return serum_high_density;
    }

    public void setSerum_high_density(String serum_high_density) {
        this.serum_high_density = serum_high_density;
    }

    /**
     * Reads only slot 1 of the medication names. The use, capacity, time and comply values for the
     * same slot come from their own getters.
     */
    public String getMedicine_name1() {
        return medicine_name1;
    }

    public void setMedicine_name1(String medicine_name1) {
        this.medicine_name1 = medicine_name1;
    }

    public String getMedicine_name3() {
        return medicine_name3;
    }

    public void setMedicine_name3(String medicine_name3) {
        this.medicine_name3 = medicine_name3;
    }

    public String getHealth_other() {
        return health_other;
    }

    public void setHealth_other(String health_other) {
        this.health_other = health_other;
    }

    public String getMedicine_name2() {
        return medicine_name2;
    }

    public void setMedicine_name2(String medicine_name2) {
        this.medicine_name2 = medicine_name2;
    }

    public String getMedicine_name5() {
        return medicine_name5;
    }

    public void setMedicine_name5(String medicine_name5) {
        this.medicine_name5 = medicine_name5;
    }

    public String getMedicine_name4() {
        return medicine_name4;
    }

    public void setMedicine_name4(String medicine_name4) {
        this.medicine_name4 = medicine_name4;
    }

    public String getMedicine_name6() {
        return medicine_name6;
    }

    public void setMedicine_name6(String medicine_name6) {
        this.medicine_name6 = medicine_name6;
    }

    public String getSclera_exception() {
        return sclera_exception;
    }

    public void setSclera_exception(String sclera_exception) {
        this.sclera_exception = sclera_exception;
    }

    public String getKidney_disease_other() {
        return kidney_disease_other;
    }

    public void setKidney_disease_other(String kidney_disease_other) {
        this.kidney_disease_other = kidney_disease_other;
    }

    public String getCorpus() {
        return corpus;
    }

    public void setCorpus(String corpus) {
        this.corpus = corpus;
    }

    public String getArterial() {
        return arterial;
    }

    public void setArterial(String arterial) {
        this.arterial = arterial;
    }

    public String getBed_reason2() {
        return bed_reason2;
    }

    public void setBed_reason2(String bed_reason2) {
        this.bed_reason2 = bed_reason2;
    }

    public String getMedicine_use1() {
        return medicine_use1;
    }

    public void setMedicine_use1(String medicine_use1) {
        this.medicine_use1 = medicine_use1;
    }

    public String getMedicine_use2() {
        return medicine_use2;
    }

    public void setMedicine_use2(String medicine_use2) {
        this.medicine_use2 = medicine_use2;
    }

    public String getMedicine_use3() {
        return medicine_use3;
    }

    public void setMedicine_use3(String medicine_use3) {
        this.medicine_use3 = medicine_use3;
    }

    public String getBed_reason1() {
        return bed_reason1;
    }

    public void setBed_reason1(String bed_reason1) {
        this.bed_reason1 = bed_reason1;
    }

    public String getMedicine_use4() {
        return medicine_use4;
    }

    public void setMedicine_use4(String medicine_use4) {
        this.medicine_use4 = medicine_use4;
    }

    public String getMedicine_use5() {
        return medicine_use5;
    }

    public void setMedicine_use5(String medicine_use5) {
        this.medicine_use5 = medicine_use5;
    }

    public String getMedicine_use6() {
        return medicine_use6;
    }

    public void setMedicine_use6(String medicine_use6) {
        this.medicine_use6 = medicine_use6;
    }

    public String getPoison_dust() {
        return poison_dust;
    }

    public void setPoison_dust(String poison_dust) {
        this.poison_dust = poison_dust;
    }

    public String getRecognition_ability() {
        return recognition_ability;
    }

    public void setRecognition_ability(String recognition_ability) {
        this.recognition_ability = recognition_ability;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getBlood_sugar_value2() {
        return blood_sugar_value2;
    }

    public void setBlood_sugar_value2(String blood_sugar_value2) {
        this.blood_sugar_value2 = blood_sugar_value2;
    }

    public String getBlood_sugar_value1() {
        return blood_sugar_value1;
    }

    public void setBlood_sugar_value1(String blood_sugar_value1) {
        this.blood_sugar_value1 = blood_sugar_value1;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getEmotion_state() {
        return emotion_state;
    }

    public void setEmotion_state(String emotion_state) {
        this.emotion_state = emotion_state;
    }

    public String getBlood_right_high() {
        return blood_right_high;
    }

    public void setBlood_right_high(String blood_right_high) {
        this.blood_right_high = blood_right_high;
    }

    public String getPoison_other() {
        return poison_other;
    }

    public void setPoison_other(String poison_other) {
        this.poison_other = poison_other;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getTraining_year() {
        return training_year;
    }

    public void setTraining_year(String training_year) {
        this.training_year = training_year;
    }

    public String getChest_x_pic_remark() {
        return chest_x_pic_remark;
    }

    public void setChest_x_pic_remark(String chest_x_pic_remark) {
        this.chest_x_pic_remark = chest_x_pic_remark;
    }

    public String getDust_measure() {
        return dust_measure;
    }

    public void setDust_measure(String dust_measure) {
        this.dust_measure = dust_measure;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeart_disease_other() {
        return heart_disease_other;
    }

    public void setHeart_disease_other(String heart_disease_other) {
        this.heart_disease_other = heart_disease_other;
    }

    public String getHas_radiate_measure() {
        return has_radiate_measure;
    }

    public void setHas_radiate_measure(String has_radiate_measure) {
        this.has_radiate_measure = has_radiate_measure;
    }

    public String getCancel_bed_time2() {
        return cancel_bed_time2;
    }

    public void setCancel_bed_time2(String cancel_bed_time2) {
        this.cancel_bed_time2 = cancel_bed_time2;
    }

    public String getCancel_bed_time1() {
        return cancel_bed_time1;
    }

    public void setCancel_bed_time1(String cancel_bed_time1) {
        this.cancel_bed_time1 = cancel_bed_time1;
    }

    public String getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(String triglyceride) {
        this.triglyceride = triglyceride;
    }

    public String getHeart_voice() {
        return heart_voice;
    }

    public void setHeart_voice(String heart_voice) {
        this.heart_voice = heart_voice;
    }

    public String getCervical_smear() {
        return cervical_smear;
    }

    public void setCervical_smear(String cervical_smear) {
        this.cervical_smear = cervical_smear;
    }

    public String getHeath_self_evaluate() {
        return heath_self_evaluate;
    }

    public void setHeath_self_evaluate(String heath_self_evaluate) {
        this.heath_self_evaluate = heath_self_evaluate;
    }

    public String getBlood_urea_nitrogen() {
        return blood_urea_nitrogen;
    }

    public void setBlood_urea_nitrogen(String blood_urea_nitrogen) {
        this.blood_urea_nitrogen = blood_urea_nitrogen;
    }

    public String getMass() {
        return mass;
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    /**
     * Returns the flag as stored. It is not recomputed from the health_exception slots, so it
     * reflects only the last setHas_health_exception call.
     */
    public String getHas_health_exception() {
        return has_health_exception;
    }

    public void setHas_health_exception(String has_health_exception) {
        this.has_health_exception = has_health_exception;
    }

    public String getHealth_exception1() {
        return health_exception1;
    }

    public void setHealth_exception1(String health_exception1) {
        this.health_exception1 = health_exception1;
    }

    public String getGynecology_attachement() {
        return gynecology_attachement;
    }

    public void setGynecology_attachement(String gynecology_attachement) {
        this.gynecology_attachement = gynecology_attachement;
    }

    public String getHealth_exception3() {
        return health_exception3;
    }

    public void setHealth_exception3(String health_exception3) {
        this.health_exception3 = health_exception3;
    }

    public String getHealth_exception2() {
        return health_exception2;
    }

    public void setHealth_exception2(String health_exception2) {
        this.health_exception2 = health_exception2;
    }

    public String getCorrect_right_eye() {
        return correct_right_eye;
    }

    public void setCorrect_right_eye(String correct_right_eye) {
        this.correct_right_eye = correct_right_eye;
    }

    public String getSerum_low_density() {
        return serum_low_density;
    }

    public void setSerum_low_density(String serum_low_density) {
        this.serum_low_density = serum_low_density;
    }

    public String getAccessory_examination_other() {
        return accessory_examination_other;
    }

    public void setAccessory_examination_other(String accessory_examination_other) {
        this.accessory_examination_other = accessory_examination_other;
    }

    public String getHealth_exception4() {
        return health_exception4;
    }

    public void setHealth_exception4(String health_exception4) {
        this.health_exception4 = health_exception4;
    }

    public String getBreath_voice_exception() {
        return breath_voice_exception;
    }

    public void setBreath_voice_exception(String breath_voice_exception) {
        this.breath_voice_exception = breath_voice_exception;
    }

    public String getTenderness() {
        return tenderness;
    }

    public void setTenderness(String tenderness) {
        this.tenderness = tenderness;
    }

    public String getBlood_sodium_concentration() {
        return blood_sodium_concentration;
    }

    public void setBlood_sodium_concentration(String blood_sodium_concentration) {
        this.blood_sodium_concentration = blood_sodium_concentration;
    }

    public String getMedicine_capacity2() {
        return medicine_capacity2;
    }

    public void setMedicine_capacity2(String medicine_capacity2) {
        this.medicine_capacity2 = medicine_capacity2;
    }

    public String getMedicine_capacity1() {
        return medicine_capacity1;
    }

    public void setMedicine_capacity1(String medicine_capacity1) {
        this.medicine_capacity1 = medicine_capacity1;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDangerous_factors() {
        return dangerous_factors;
    }

    public void setDangerous_factors(String dangerous_factors) {
        this.dangerous_factors = dangerous_factors;
    }

    public String getMedicine_capacity6() {
        return medicine_capacity6;
    }

    public void setMedicine_capacity6(String medicine_capacity6) {
        this.medicine_capacity6 = medicine_capacity6;
    }

    public String getMedicine_capacity5() {
        return medicine_capacity5;
    }

    public void setMedicine_capacity5(String medicine_capacity5) {
        this.medicine_capacity5 = medicine_capacity5;
    }

    public String getHepa_remark() {
        return hepa_remark;
    }

    public void setHepa_remark(String hepa_remark) {
        this.hepa_remark = hepa_remark;
    }

    public String getIf_stop_drink() {
        return if_stop_drink;
    }

    public void setIf_stop_drink(String if_stop_drink) {
        this.if_stop_drink = if_stop_drink;
    }

    public String getMedicine_capacity4() {
        return medicine_capacity4;
    }

    public void setMedicine_capacity4(String medicine_capacity4) {
        this.medicine_capacity4 = medicine_capacity4;
    }

    public String getMedicine_capacity3() {
        return medicine_capacity3;
    }

    public void setMedicine_capacity3(String medicine_capacity3) {
        this.medicine_capacity3 = medicine_capacity3;
    }

    public String getTraining_way() {
        return training_way;
    }

    public void setTraining_way(String training_way) {
        this.training_way = training_way;
    }

    public String getIf_drink_oneyear() {
        return if_drink_oneyear;
    }

    public void setIf_drink_oneyear(String if_drink_oneyear) {
        this.if_drink_oneyear = if_drink_oneyear;
    }

    public String getMass_remark() {
        return mass_remark;
    }

    public void setMass_remark(String mass_remark) {
        this.mass_remark = mass_remark;
    }

    public String getPlatelet() {
        return platelet;
    }

    public void setPlatelet(String platelet) {
        this.platelet = platelet;
    }

    public String getTraining_rate() {
        return training_rate;
    }

    public void setTraining_rate(String training_rate) {
        this.training_rate = training_rate;
    }

    public String getHos_reason1() {
        return hos_reason1;
    }

    public void setHos_reason1(String hos_reason1) {
        this.hos_reason1 = hos_reason1;
    }

    public String getHos_reason2() {
        return hos_reason2;
    }

    public void setHos_reason2(String hos_reason2) {
        this.hos_reason2 = hos_reason2;
    }

    public String getVaccinate_time1() {
        return vaccinate_time1;
    }

    public void setVaccinate_time1(String vaccinate_time1) {
        this.vaccinate_time1 = vaccinate_time1;
    }

    public String getOther_measure() {
        return other_measure;
    }

    public void setOther_measure(String other_measure) {
        this.other_measure = other_measure;
    }

    public String getVaccinate_time2() {
        return vaccinate_time2;
    }

    public void setVaccinate_time2(String vaccinate_time2) {
        this.vaccinate_time2 = vaccinate_time2;
    }

    public String getVaccinate_time3() {
        return vaccinate_time3;
    }

    public void setVaccinate_time3(String vaccinate_time3) {
        this.vaccinate_time3 = vaccinate_time3;
    }

    /**
     * Returns row_num as text, so numeric ordering has to be done by the caller.
     */
    public String getRow_num() {
        return row_num;
    }

    public void setRow_num(String row_num) {
        this.row_num = row_num;
    }

    public String getSgot() {
        return sgot;
    }

    public void setSgot(String sgot) {
        this.sgot = sgot;
    }

    public String getVessel_disease() {
        return vessel_disease;
    }

    public void setVessel_disease(String vessel_disease) {
        this.vessel_disease = vessel_disease;
    }

    public String getAbility_self_evaluate() {
        return ability_self_evaluate;
    }

    public void setAbility_self_evaluate(String ability_self_evaluate) {
        this.ability_self_evaluate = ability_self_evaluate;
    }

    public String getEye_disease_other() {
        return eye_disease_other;
    }

    public void setEye_disease_other(String eye_disease_other) {
        this.eye_disease_other = eye_disease_other;
    }

    public String getVagina_remark() {
        return vagina_remark;
    }

    public void setVagina_remark(String vagina_remark) {
        this.vagina_remark = vagina_remark;
    }

    public String getShit_blood() {
        return shit_blood;
    }

    public void setShit_blood(String shit_blood) {
        this.shit_blood = shit_blood;
    }

    public String getPhysical_fitness_index() {
        return physical_fitness_index;
    }

    public void setPhysical_fitness_index(String physical_fitness_index) {
        this.physical_fitness_index = physical_fitness_index;
    }

    public String getCruorin() {
        return cruorin;
    }

    public void setCruorin(String cruorin) {
        this.cruorin = cruorin;
    }

    public String getPoison_radiate() {
        return poison_radiate;
    }

    public void setPoison_radiate(String poison_radiate) {
        this.poison_radiate = poison_radiate;
    }

    public String getSkin_exception() {
        return skin_exception;
    }

    public void setSkin_exception(String skin_exception) {
        this.skin_exception = skin_exception;
    }

    public String getTeeth() {
        return teeth;
    }

    public void setTeeth(String teeth) {
        this.teeth = teeth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBed_hos_name1() {
        return bed_hos_name1;
    }

    public void setBed_hos_name1(String bed_hos_name1) {
        this.bed_hos_name1 = bed_hos_name1;
    }

    public String getRale_other() {
        return rale_other;
    }

    public void setRale_other(String rale_other) {
        this.rale_other = rale_other;
    }

    public String getResident_id() {
        return resident_id;
    }

    public void setResident_id(String resident_id) {
        this.resident_id = resident_id;
    }

    public String getDuty_doctor() {
        return duty_doctor;
    }

    public void setDuty_doctor(String duty_doctor) {
        this.duty_doctor = duty_doctor;
    }

    public String getBed_hos_name2() {
        return bed_hos_name2;
    }

    public void setBed_hos_name2(String bed_hos_name2) {
        this.bed_hos_name2 = bed_hos_name2;
    }

    public String getHealth_advice() {
        return health_advice;
    }

    public void setHealth_advice(String health_advice) {
        this.health_advice = health_advice;
    }

    public String getLymph_exception() {
        return lymph_exception;
    }

    public void setLymph_exception(String lymph_exception) {
        this.lymph_exception = lymph_exception;
    }

    public String getStart_work_time() {
        return start_work_time;
    }

    public void setStart_work_time(String start_work_time) {
        this.start_work_time = start_work_time;
    }

    public String getOther_system_disease() {
        return other_system_disease;
    }

    public void setOther_system_disease(String other_system_disease) {
        this.other_system_disease = other_system_disease;
    }

    public String getLeukocyte() {
        return leukocyte;
    }

    public void setLeukocyte(String leukocyte) {
        this.leukocyte = leukocyte;
    }

    /**
     * getTraing exposes the property traing, spelled as in the field. No alias with another
     * spelling exists.
     */
    public String getTraing() {
        return traing;
    }

    public void setTraing(String traing) {
        this.traing = traing;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEye_ground_exception() {
        return eye_ground_exception;
    }

    public void setEye_ground_exception(String eye_ground_exception) {
        this.eye_ground_exception = eye_ground_exception;
    }

    public String getYear_stop_cigaratte() {
        return year_stop_cigaratte;
    }

    public void setYear_stop_cigaratte(String year_stop_cigaratte) {
        this.year_stop_cigaratte = year_stop_cigaratte;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getHos_in_time1() {
        return hos_in_time1;
    }

    public void setHos_in_time1(String hos_in_time1) {
        this.hos_in_time1 = hos_in_time1;
    }

    public String getEye_disease() {
        return eye_disease;
    }

    public void setEye_disease(String eye_disease) {
        this.eye_disease = eye_disease;
    }

    public String getHos_in_time2() {
        return hos_in_time2;
    }

    public void setHos_in_time2(String hos_in_time2) {
        this.hos_in_time2 = hos_in_time2;
    }

    public String getBrain_blood_disease() {
        return brain_blood_disease;
    }

    public void setBrain_blood_disease(String brain_blood_disease) {
        this.brain_blood_disease = brain_blood_disease;
    }

    public String getHas_physical_reason_measure() {
        return has_physical_reason_measure;
    }

    public void setHas_physical_reason_measure(String has_physical_reason_measure) {
        this.has_physical_reason_measure = has_physical_reason_measure;
    }

    public String getHas_dust_measure() {
        return has_dust_measure;
    }

    public void setHas_dust_measure(String has_dust_measure) {
        this.has_dust_measure = has_dust_measure;
    }

    public String getBrain_blood_disease_other() {
        return brain_blood_disease_other;
    }

    public void setBrain_blood_disease_other(String brain_blood_disease_other) {
        this.brain_blood_disease_other = brain_blood_disease_other;
    }

    public String getDrink_rate() {
        return drink_rate;
    }

    public void setDrink_rate(String drink_rate) {
        this.drink_rate = drink_rate;
    }

    public String getCardiogram_exception() {
        return cardiogram_exception;
    }

    public void setCardiogram_exception(String cardiogram_exception) {
        this.cardiogram_exception = cardiogram_exception;
    }

    public String getHos_name2() {
        return hos_name2;
    }

    public void setHos_name2(String hos_name2) {
        this.hos_name2 = hos_name2;
    }

    public String getCorrect_left_eye() {
        return correct_left_eye;
    }

    public void setCorrect_left_eye(String correct_left_eye) {
        this.correct_left_eye = correct_left_eye;
    }

    public String getVaccinate_name2() {
        return vaccinate_name2;
    }

    public void setVaccinate_name2(String vaccinate_name2) {
        this.vaccinate_name2 = vaccinate_name2;
    }

    public String getVaccinate_name3() {
        return vaccinate_name3;
    }

    public void setVaccinate_name3(String vaccinate_name3) {
        this.vaccinate_name3 = vaccinate_name3;
    }

    public String getCervix() {
        return cervix;
    }

    public void setCervix(String cervix) {
        this.cervix = cervix;
    }

    public String getVaccinate_name1() {
        return vaccinate_name1;
    }

    public void setVaccinate_name1(String vaccinate_name1) {
        this.vaccinate_name1 = vaccinate_name1;
    }

    public String getHos_name1() {
        return hos_name1;
    }

    public void setHos_name1(String hos_name1) {
        this.hos_name1 = hos_name1;
    }

    public String getRoutine_blood_other() {
        return routine_blood_other;
    }

    public void setRoutine_blood_other(String routine_blood_other) {
        this.routine_blood_other = routine_blood_other;
    }

    public String getVessel_disease_other() {
        return vessel_disease_other;
    }

    public void setVessel_disease_other(String vessel_disease_other) {
        this.vessel_disease_other = vessel_disease_other;
    }

    public String getSgpt() {
        return sgpt;
    }

    public void setSgpt(String sgpt) {
        this.sgpt = sgpt;
    }

    public String getVaccinate_institution1() {
        return vaccinate_institution1;
    }

    public void setVaccinate_institution1(String vaccinate_institution1) {
        this.vaccinate_institution1 = vaccinate_institution1;
    }

    public String getVaccinate_institution2() {
        return vaccinate_institution2;
    }

    public void setVaccinate_institution2(String vaccinate_institution2) {
        this.vaccinate_institution2 = vaccinate_institution2;
    }

    public String getHos_out_time2() {
        return hos_out_time2;
    }

    public void setHos_out_time2(String hos_out_time2) {
        this.hos_out_time2 = hos_out_time2;
    }

    public String getHos_out_time1() {
        return hos_out_time1;
    }

    public void setHos_out_time1(String hos_out_time1) {
        this.hos_out_time1 = hos_out_time1;
    }

    public String getHbsag() {
        return hbsag;
    }

    public void setHbsag(String hbsag) {
        this.hbsag = hbsag;
    }

    public String getVaccinate_institution3() {
        return vaccinate_institution3;
    }

    public void setVaccinate_institution3(String vaccinate_institution3) {
        this.vaccinate_institution3 = vaccinate_institution3;
    }

    public String getMedicine_comply3() {
        return medicine_comply3;
    }

    public void setMedicine_comply3(String medicine_comply3) {
        this.medicine_comply3 = medicine_comply3;
    }

    /**
     * The delete accessors behave like every other pair. They read or replace one field and change
     * nothing else.
     */
    public String getDelete5() {
        return delete5;
    }

    public void setDelete5(String delete5) {
        this.delete5 = delete5;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getMedicine_comply4() {
        return medicine_comply4;
    }

    public void setMedicine_comply4(String medicine_comply4) {
        this.medicine_comply4 = medicine_comply4;
    }

    public String getDelete6() {
        return delete6;
    }

    public void setDelete6(String delete6) {
        this.delete6 = delete6;
    }

    public String getRoutine_urine_test() {
        return routine_urine_test;
    }

    public void setRoutine_urine_test(String routine_urine_test) {
        this.routine_urine_test = routine_urine_test;
    }

    public String getMedicine_comply1() {
        return medicine_comply1;
    }

    public void setMedicine_comply1(String medicine_comply1) {
        this.medicine_comply1 = medicine_comply1;
    }

    public String getDelete3() {
        return delete3;
    }

    public void setDelete3(String delete3) {
        this.delete3 = delete3;
    }

    public String getMedicine_comply2() {
        return medicine_comply2;
    }

    public void setMedicine_comply2(String medicine_comply2) {
        this.medicine_comply2 = medicine_comply2;
    }

    public String getDelete4() {
        return delete4;
    }

    public void setDelete4(String delete4) {
        this.delete4 = delete4;
    }

    public String getEye_ground() {
        return eye_ground;
    }

    public void setEye_ground(String eye_ground) {
        this.eye_ground = eye_ground;
    }

    public String getDelete9() {
        return delete9;
    }

    public void setDelete9(String delete9) {
        this.delete9 = delete9;
    }

    public String getMedicine_comply5() {
        return medicine_comply5;
    }

    public void setMedicine_comply5(String medicine_comply5) {
        this.medicine_comply5 = medicine_comply5;
    }

    public String getDelete7() {
        return delete7;
    }

    public void setDelete7(String delete7) {
        this.delete7 = delete7;
    }

    /**
     * Returns the examination time text unchanged. No conversion to a date type happens here.
     */
    public String getPhysical_examination_time() {
        return physical_examination_time;
    }

    public void setPhysical_examination_time(String physical_examination_time) {
        this.physical_examination_time = physical_examination_time;
    }

    public String getMedicine_comply6() {
        return medicine_comply6;
    }

    public void setMedicine_comply6(String medicine_comply6) {
        this.medicine_comply6 = medicine_comply6;
    }

    public String getDelete8() {
        return delete8;
    }

    public void setDelete8(String delete8) {
        this.delete8 = delete8;
    }

    public String getLeft_eye() {
        return left_eye;
    }

    public void setLeft_eye(String left_eye) {
        this.left_eye = left_eye;
    }

    public String getFamily_num() {
        return family_num;
    }

    public void setFamily_num(String family_num) {
        this.family_num = family_num;
    }

    public String getDelete1() {
        return delete1;
    }

    public void setDelete1(String delete1) {
        this.delete1 = delete1;
    }

    public String getDelete2() {
        return delete2;
    }

    public void setDelete2(String delete2) {
        this.delete2 = delete2;
    }

    public String getCardiogram() {
        return cardiogram;
    }

    public void setCardiogram(String cardiogram) {
        this.cardiogram = cardiogram;
    }

    public String getBreath_rate() {
        return breath_rate;
    }

    public void setBreath_rate(String breath_rate) {
        this.breath_rate = breath_rate;
    }

    public String getHepa() {
        return hepa;
    }

    public void setHepa(String hepa) {
        this.hepa = hepa;
    }

    public String getGhb() {
        return ghb;
    }

    public void setGhb(String ghb) {
        this.ghb = ghb;
    }

    public String getCreate_bed_time2() {
        return create_bed_time2;
    }

    public void setCreate_bed_time2(String create_bed_time2) {
        this.create_bed_time2 = create_bed_time2;
    }

    public String getVagina() {
        return vagina;
    }

    public void setVagina(String vagina) {
        this.vagina = vagina;
    }

    public String getCreate_bed_time1() {
        return create_bed_time1;
    }

    public void setCreate_bed_time1(String create_bed_time1) {
        this.create_bed_time1 = create_bed_time1;
    }

    public String getHos_patient_id2() {
        return hos_patient_id2;
    }

    public void setHos_patient_id2(String hos_patient_id2) {
        this.hos_patient_id2 = hos_patient_id2;
    }

    public String getB_mode_remark() {
        return b_mode_remark;
    }

    public void setB_mode_remark(String b_mode_remark) {
        this.b_mode_remark = b_mode_remark;
    }

    public String getHos_patient_id1() {
        return hos_patient_id1;
    }

    public void setHos_patient_id1(String hos_patient_id1) {
        this.hos_patient_id1 = hos_patient_id1;
    }

    public String getAnus() {
        return anus;
    }

    public void setAnus(String anus) {
        this.anus = anus;
    }

    public String getDrink_type_other() {
        return drink_type_other;
    }

    public void setDrink_type_other(String drink_type_other) {
        this.drink_type_other = drink_type_other;
    }

    public String getAdvice_vaccinate() {
        return advice_vaccinate;
    }

    public void setAdvice_vaccinate(String advice_vaccinate) {
        this.advice_vaccinate = advice_vaccinate;
    }

    public String getCervical_smear_remark() {
        return cervical_smear_remark;
    }

    public void setCervical_smear_remark(String cervical_smear_remark) {
        this.cervical_smear_remark = cervical_smear_remark;
    }

    public String getHas_chem_measure() {
        return has_chem_measure;
    }

    public void setHas_chem_measure(String has_chem_measure) {
        this.has_chem_measure = has_chem_measure;
    }

    public String getMedicine_time1() {
        return medicine_time1;
    }

    public void setMedicine_time1(String medicine_time1) {
        this.medicine_time1 = medicine_time1;
    }

    public String getBreath_voice() {
        return breath_voice;
    }

    public void setBreath_voice(String breath_voice) {
        this.breath_voice = breath_voice;
    }

    public String getPoison_chem() {
        return poison_chem;
    }

    public void setPoison_chem(String poison_chem) {
        this.poison_chem = poison_chem;
    }

    public String getNervous_disease_other() {
        return nervous_disease_other;
    }

    public void setNervous_disease_other(String nervous_disease_other) {
        this.nervous_disease_other = nervous_disease_other;
    }

    public String getPoison_physical_reason() {
        return poison_physical_reason;
    }

    public void setPoison_physical_reason(String poison_physical_reason) {
        this.poison_physical_reason = poison_physical_reason;
    }

    /**
     * Returns birthday exactly as set, including an empty string or null.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKidney_disease() {
        return kidney_disease;
    }

    public void setKidney_disease(String kidney_disease) {
        this.kidney_disease = kidney_disease;
    }

    public String getNervous_disease() {
        return nervous_disease;
    }

    public void setNervous_disease(String nervous_disease) {
        this.nervous_disease = nervous_disease;
    }

    /**
     * Returns b_mode without b_mode_remark. The remark has its own getter.
     */
    public String getB_mode() {
        return b_mode;
    }

    public void setB_mode(String b_mode) {
        this.b_mode = b_mode;
    }

    public String getMedicine_time3() {
        return medicine_time3;
    }

    public void setMedicine_time3(String medicine_time3) {
        this.medicine_time3 = medicine_time3;
    }

    public String getMedicine_time2() {
        return medicine_time2;
    }

    public void setMedicine_time2(String medicine_time2) {
        this.medicine_time2 = medicine_time2;
    }

    public String getDelete10() {
        return delete10;
    }

    public void setDelete10(String delete10) {
        this.delete10 = delete10;
    }

    public String getMedicine_time5() {
        return medicine_time5;
    }

    public void setMedicine_time5(String medicine_time5) {
        this.medicine_time5 = medicine_time5;
    }

    public String getStart_drink_age() {
        return start_drink_age;
    }

    public void setStart_drink_age(String start_drink_age) {
        this.start_drink_age = start_drink_age;
    }

    public String getMedicine_time4() {
        return medicine_time4;
    }

    public void setMedicine_time4(String medicine_time4) {
        this.medicine_time4 = medicine_time4;
    }

    public String getMedicine_time6() {
        return medicine_time6;
    }

    public void setMedicine_time6(String medicine_time6) {
        this.medicine_time6 = medicine_time6;
    }

    public String getBlood_right_low() {
        return blood_right_low;
    }

    public void setBlood_right_low(String blood_right_low) {
        this.blood_right_low = blood_right_low;
    }

    public String getConstitution_identification() {
        return constitution_identification;
    }

    public void setConstitution_identification(String constitution_identification) {
        this.constitution_identification = constitution_identification;
    }

    public String getWeight_aim() {
        return weight_aim;
    }

    public void setWeight_aim(String weight_aim) {
        this.weight_aim = weight_aim;
    }

    public String getSmoke_start_year() {
        return smoke_start_year;
    }

    public void setSmoke_start_year(String smoke_start_year) {
        this.smoke_start_year = smoke_start_year;
    }

    public String getChem_measure() {
        return chem_measure;
    }

    public void setChem_measure(String chem_measure) {
        this.chem_measure = chem_measure;
    }

    public String getGynecology_other() {
        return gynecology_other;
    }

    public void setGynecology_other(String gynecology_other) {
        this.gynecology_other = gynecology_other;
    }

    public String getRale() {
        return rale;
    }

    public void setRale(String rale) {
        this.rale = rale;
    }

    public String getBlood_potassium_contentration() {
        return blood_potassium_contentration;
    }

    public void setBlood_potassium_contentration(String blood_potassium_contentration) {
        this.blood_potassium_contentration = blood_potassium_contentration;
    }

    public String getCervix_remark() {
        return cervix_remark;
    }

    public void setCervix_remark(String cervix_remark) {
        this.cervix_remark = cervix_remark;
    }

    /**
     * getDirnk_size reads the field under its declared spelling. A setter with another spelling
     * would create a new property instead of writing to this one.
     */
    public String getDirnk_size() {
        return dirnk_size;
    }

    public void setDirnk_size(String dirnk_size) {
        this.dirnk_size = dirnk_size;
    }

    public String getAnus_remark() {
        return anus_remark;
    }

    public void setAnus_remark(String anus_remark) {
        this.anus_remark = anus_remark;
    }

    public String getRight_eye() {
        return right_eye;
    }

    public void setRight_eye(String right_eye) {
        this.right_eye = right_eye;
    }

    public String getOther_system_disease_other() {
        return other_system_disease_other;
    }

    public void setOther_system_disease_other(String other_system_disease_other) {
        this.other_system_disease_other = other_system_disease_other;
    }

    public String getDrink_type() {
        return drink_type;
    }

    public void setDrink_type(String drink_type) {
        this.drink_type = drink_type;
    }

    public String getBreast() {
        return breast;
    }

    /**
     * Last setter in the class. Like the others, it replaces only breast and leaves breast_remark
     * as it was.
     */
    public void setBreast(String breast) {
        this.breast = breast;
    }

    /**
     * Overrides Object.toString, so string concatenation, String.valueOf and most loggers use this
     * text rather than the default class name and hash code.
     */
    @Override
    public String toString() {
        // Builds one line "HealthDataBean{key='value', ...}" with the fields in declaration order,
        // rebuilding the whole string on every call. Null fields print as 'null' and empty ones as
        // ''. For example, a fresh bean after setEdema("2") starts HealthDataBean{edema='2',
        // corpus_remark='null'. Values are not escaped, so a value containing a quote or ", "
        // makes the output impossible to split back into fields reliably.
        return "HealthDataBean{" +
                "edema='" + edema + '\'' +
                ", corpus_remark='" + corpus_remark + '\'' +
                ", person_number='" + person_number + '\'' +
                ", has_other_measure='" + has_other_measure + '\'' +
                ", county='" + county + '\'' +
                ", heart_rhythm='" + heart_rhythm + '\'' +
                ", radiate_measure='" + radiate_measure + '\'' +
                ", has_occupation_disease='" + has_occupation_disease + '\'' +
                ", intelligence_score='" + intelligence_score + '\'' +
                ", tenderness_remark='" + tenderness_remark + '\'' +
                ", dbil='" + dbil + '\'' +
                ", splen='" + splen + '\'' +
                ", heart_voice_remark='" + heart_voice_remark + '\'' +
                ", symptom_other='" + symptom_other + '\'' +
                ", is_print='" + is_print + '\'' +
                ", voice_remark='" + voice_remark + '\'' +
                ", blood_left_high='" + blood_left_high + '\'' +
                ", height='" + height + '\'' +
                ", gynecology_attachement_exception='" + gynecology_attachement_exception + '\'' +
                ", chest_x_pic='" + chest_x_pic + '\'' +
                ", scr='" + scr + '\'' +
                ", blood_left_low='" + blood_left_low + '\'' +
                ", tbil='" + tbil + '\'' +
                ", heart_rate='" + heart_rate + '\'' +
                ", physical_reason_measure='" + physical_reason_measure + '\'' +
                ", bed_patientid2='" + bed_patientid2 + '\'' +
                ", liver_albumin='" + liver_albumin + '\'' +
                ", bed_patientid1='" + bed_patientid1 + '\'' +
                ", urine_albumen='" + urine_albumen + '\'' +
                ", symptom='" + symptom + '\'' +
                ", training_time_minite='" + training_time_minite + '\'' +
                ", throat='" + throat + '\'' +
                ", vulva='" + vulva + '\'' +
                ", routine_urine_test_other='" + routine_urine_test_other + '\'' +
                ", stop_drink_age='" + stop_drink_age + '\'' +
                ", lymph='" + lymph + '\'' +
                ", splen_remark='" + splen_remark + '\'' +
                ", depressed_score='" + depressed_score + '\'' +
                ", temperature='" + temperature + '\'' +
                ", hearing='" + hearing + '\'' +
                ", sclera='" + sclera + '\'' +
                ", puls_rate='" + puls_rate + '\'' +
                ", vulva_remark='" + vulva_remark + '\'' +
                ", heart_disease='" + heart_disease + '\'' +
                ", breast_remark='" + breast_remark + '\'' +
                ", total_cholesterol='" + total_cholesterol + '\'' +
                ", eat_habit='" + eat_habit + '\'' +
                ", sex='" + sex + '\'' +
                ", cigarette_every_day='" + cigarette_every_day + '\'' +
                ", lips='" + lips + '\'' +
                ", serum_high_density='" + serum_high_density + '\'' +
                ", medicine_name1='" + medicine_name1 + '\'' +
                ", medicine_name3='" + medicine_name3 + '\'' +
                ", health_other='" + health_other + '\'' +
                ", medicine_name2='" + medicine_name2 + '\'' +
                ", medicine_name5='" + medicine_name5 + '\'' +
                ", medicine_name4='" + medicine_name4 + '\'' +
                ", medicine_name6='" + medicine_name6 + '\'' +
                ", sclera_exception='" + sclera_exception + '\'' +
                ", kidney_disease_other='" + kidney_disease_other + '\'' +
                ", corpus='" + corpus + '\'' +
                ", arterial='" + arterial + '\'' +
                ", bed_reason2='" + bed_reason2 + '\'' +
                ", medicine_use1='" + medicine_use1 + '\'' +
                ", medicine_use2='" + medicine_use2 + '\'' +
                ", medicine_use3='" + medicine_use3 + '\'' +
                ", bed_reason1='" + bed_reason1 + '\'' +
                ", medicine_use4='" + medicine_use4 + '\'' +
                ", medicine_use5='" + medicine_use5 + '\'' +
                ", medicine_use6='" + medicine_use6 + '\'' +
                ", poison_dust='" + poison_dust + '\'' +
                ", recognition_ability='" + recognition_ability + '\'' +
                ", person_id='" + person_id + '\'' +
                ", blood_sugar_value2='" + blood_sugar_value2 + '\'' +
                ", blood_sugar_value1='" + blood_sugar_value1 + '\'' +
                ", chest='" + chest + '\'' +
                ", emotion_state='" + emotion_state + '\'' +
                ", blood_right_high='" + blood_right_high + '\'' +
                ", poison_other='" + poison_other + '\'' +
                ", work_type='" + work_type + '\'' +
                ", weight='" + weight + '\'' +
                ", training_year='" + training_year + '\'' +
                ", chest_x_pic_remark='" + chest_x_pic_remark + '\'' +
                ", dust_measure='" + dust_measure + '\'' +
                ", name='" + name + '\'' +
                ", heart_disease_other='" + heart_disease_other + '\'' +
                ", has_radiate_measure='" + has_radiate_measure + '\'' +
                ", cancel_bed_time2='" + cancel_bed_time2 + '\'' +
                ", cancel_bed_time1='" + cancel_bed_time1 + '\'' +
                ", triglyceride='" + triglyceride + '\'' +
                ", heart_voice='" + heart_voice + '\'' +
                ", cervical_smear='" + cervical_smear + '\'' +
                ", heath_self_evaluate='" + heath_self_evaluate + '\'' +
                ", blood_urea_nitrogen='" + blood_urea_nitrogen + '\'' +
                ", mass='" + mass + '\'' +
                ", has_health_exception='" + has_health_exception + '\'' +
                ", health_exception1='" + health_exception1 + '\'' +
                ", gynecology_attachement='" + gynecology_attachement + '\'' +
                ", health_exception3='" + health_exception3 + '\'' +
                ", health_exception2='" + health_exception2 + '\'' +
                ", correct_right_eye='" + correct_right_eye + '\'' +
                ", serum_low_density='" + serum_low_density + '\'' +
                ", accessory_examination_other='" + accessory_examination_other + '\'' +
                ", health_exception4='" + health_exception4 + '\'' +
                ", breath_voice_exception='" + breath_voice_exception + '\'' +
                ", tenderness='" + tenderness + '\'' +
                ", blood_sodium_concentration='" + blood_sodium_concentration + '\'' +
                ", medicine_capacity2='" + medicine_capacity2 + '\'' +
                ", medicine_capacity1='" + medicine_capacity1 + '\'' +
                ", label='" + label + '\'' +
                ", dangerous_factors='" + dangerous_factors + '\'' +
                ", medicine_capacity6='" + medicine_capacity6 + '\'' +
                ", medicine_capacity5='" + medicine_capacity5 + '\'' +
                ", hepa_remark='" + hepa_remark + '\'' +
                ", if_stop_drink='" + if_stop_drink + '\'' +
                ", medicine_capacity4='" + medicine_capacity4 + '\'' +
                ", medicine_capacity3='" + medicine_capacity3 + '\'' +
                ", training_way='" + training_way + '\'' +
                ", if_drink_oneyear='" + if_drink_oneyear + '\'' +
                ", mass_remark='" + mass_remark + '\'' +
                ", platelet='" + platelet + '\'' +
                ", training_rate='" + training_rate + '\'' +
                ", hos_reason1='" + hos_reason1 + '\'' +
                ", hos_reason2='" + hos_reason2 + '\'' +
                ", vaccinate_time1='" + vaccinate_time1 + '\'' +
                ", other_measure='" + other_measure + '\'' +
                ", vaccinate_time2='" + vaccinate_time2 + '\'' +
                ", vaccinate_time3='" + vaccinate_time3 + '\'' +
                ", row_num='" + row_num + '\'' +
                ", sgot='" + sgot + '\'' +
                ", vessel_disease='" + vessel_disease + '\'' +
                ", ability_self_evaluate='" + ability_self_evaluate + '\'' +
                ", eye_disease_other='" + eye_disease_other + '\'' +
                ", vagina_remark='" + vagina_remark + '\'' +
                ", shit_blood='" + shit_blood + '\'' +
                ", physical_fitness_index='" + physical_fitness_index + '\'' +
                ", cruorin='" + cruorin + '\'' +
                ", poison_radiate='" + poison_radiate + '\'' +
                ", skin_exception='" + skin_exception + '\'' +
                ", teeth='" + teeth + '\'' +
                ", id='" + id + '\'' +
                ", bed_hos_name1='" + bed_hos_name1 + '\'' +
                ", rale_other='" + rale_other + '\'' +
                ", resident_id='" + resident_id + '\'' +
                ", duty_doctor='" + duty_doctor + '\'' +
                ", bed_hos_name2='" + bed_hos_name2 + '\'' +
                ", health_advice='" + health_advice + '\'' +
                ", lymph_exception='" + lymph_exception + '\'' +
                ", start_work_time='" + start_work_time + '\'' +
                ", other_system_disease='" + other_system_disease + '\'' +
                ", leukocyte='" + leukocyte + '\'' +
                ", traing='" + traing + '\'' +
                ", waist='" + waist + '\'' +
                ", status='" + status + '\'' +
                ", eye_ground_exception='" + eye_ground_exception + '\'' +
                ", year_stop_cigaratte='" + year_stop_cigaratte + '\'' +
                ", skin='" + skin + '\'' +
                ", hos_in_time1='" + hos_in_time1 + '\'' +
                ", eye_disease='" + eye_disease + '\'' +
                ", hos_in_time2='" + hos_in_time2 + '\'' +
                ", brain_blood_disease='" + brain_blood_disease + '\'' +
                ", has_physical_reason_measure='" + has_physical_reason_measure + '\'' +
                ", has_dust_measure='" + has_dust_measure + '\'' +
                ", brain_blood_disease_other='" + brain_blood_disease_other + '\'' +
                ", drink_rate='" + drink_rate + '\'' +
                ", cardiogram_exception='" + cardiogram_exception + '\'' +
                ", hos_name2='" + hos_name2 + '\'' +
                ", correct_left_eye='" + correct_left_eye + '\'' +
                ", vaccinate_name2='" + vaccinate_name2 + '\'' +
                ", vaccinate_name3='" + vaccinate_name3 + '\'' +
                ", cervix='" + cervix + '\'' +
                ", vaccinate_name1='" + vaccinate_name1 + '\'' +
                ", hos_name1='" + hos_name1 + '\'' +
                ", routine_blood_other='" + routine_blood_other + '\'' +
                ", vessel_disease_other='" + vessel_disease_other + '\'' +
                ", sgpt='" + sgpt + '\'' +
                ", vaccinate_institution1='" + vaccinate_institution1 + '\'' +
                ", vaccinate_institution2='" + vaccinate_institution2 + '\'' +
                ", hos_out_time2='" + hos_out_time2 + '\'' +
                ", hos_out_time1='" + hos_out_time1 + '\'' +
                ", hbsag='" + hbsag + '\'' +
                ", vaccinate_institution3='" + vaccinate_institution3 + '\'' +
                ", medicine_comply3='" + medicine_comply3 + '\'' +
                ", delete5='" + delete5 + '\'' +
                ", voice='" + voice + '\'' +
                ", medicine_comply4='" + medicine_comply4 + '\'' +
                ", delete6='" + delete6 + '\'' +
                ", routine_urine_test='" + routine_urine_test + '\'' +
                ", medicine_comply1='" + medicine_comply1 + '\'' +
                ", delete3='" + delete3 + '\'' +
                ", medicine_comply2='" + medicine_comply2 + '\'' +
                ", delete4='" + delete4 + '\'' +
                ", eye_ground='" + eye_ground + '\'' +
                ", delete9='" + delete9 + '\'' +
                ", medicine_comply5='" + medicine_comply5 + '\'' +
                ", delete7='" + delete7 + '\'' +
                ", physical_examination_time='" + physical_examination_time + '\'' +
                ", medicine_comply6='" + medicine_comply6 + '\'' +
                ", delete8='" + delete8 + '\'' +
                ", left_eye='" + left_eye + '\'' +
                ", family_num='" + family_num + '\'' +
                ", delete1='" + delete1 + '\'' +
                ", delete2='" + delete2 + '\'' +
                ", cardiogram='" + cardiogram + '\'' +
                ", breath_rate='" + breath_rate + '\'' +
                ", hepa='" + hepa + '\'' +
                ", ghb='" + ghb + '\'' +
                ", create_bed_time2='" + create_bed_time2 + '\'' +
                ", vagina='" + vagina + '\'' +
                ", create_bed_time1='" + create_bed_time1 + '\'' +
                ", hos_patient_id2='" + hos_patient_id2 + '\'' +
                ", b_mode_remark='" + b_mode_remark + '\'' +
                ", hos_patient_id1='" + hos_patient_id1 + '\'' +
                ", anus='" + anus + '\'' +
                ", drink_type_other='" + drink_type_other + '\'' +
                ", advice_vaccinate='" + advice_vaccinate + '\'' +
                ", cervical_smear_remark='" + cervical_smear_remark + '\'' +
                ", has_chem_measure='" + has_chem_measure + '\'' +
                ", medicine_time1='" + medicine_time1 + '\'' +
                ", breath_voice='" + breath_voice + '\'' +
                ", poison_chem='" + poison_chem + '\'' +
                ", nervous_disease_other='" + nervous_disease_other + '\'' +
                ", poison_physical_reason='" + poison_physical_reason + '\'' +
                ", birthday='" + birthday + '\'' +
                ", code='" + code + '\'' +
                ", kidney_disease='" + kidney_disease + '\'' +
                ", nervous_disease='" + nervous_disease + '\'' +
                ", b_mode='" + b_mode + '\'' +
                ", medicine_time3='" + medicine_time3 + '\'' +
                ", medicine_time2='" + medicine_time2 + '\'' +
                ", delete10='" + delete10 + '\'' +
                ", medicine_time5='" + medicine_time5 + '\'' +
                ", start_drink_age='" + start_drink_age + '\'' +
                ", medicine_time4='" + medicine_time4 + '\'' +
                ", medicine_time6='" + medicine_time6 + '\'' +
                ", blood_right_low='" + blood_right_low + '\'' +
                ", constitution_identification='" + constitution_identification + '\'' +
                ", weight_aim='" + weight_aim + '\'' +
                ", smoke_start_year='" + smoke_start_year + '\'' +
                ", chem_measure='" + chem_measure + '\'' +
                ", gynecology_other='" + gynecology_other + '\'' +
                ", rale='" + rale + '\'' +
                ", blood_potassium_contentration='" + blood_potassium_contentration + '\'' +
                ", cervix_remark='" + cervix_remark + '\'' +
                ", dirnk_size='" + dirnk_size + '\'' +
                ", anus_remark='" + anus_remark + '\'' +
                ", right_eye='" + right_eye + '\'' +
                ", other_system_disease_other='" + other_system_disease_other + '\'' +
                ", drink_type='" + drink_type + '\'' +
                ", breast='" + breast + '\'' +
                '}';
    }
}
