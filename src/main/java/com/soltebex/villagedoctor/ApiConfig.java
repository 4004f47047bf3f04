package com.soltebex.villagedoctor;

/**
 * H5 表单地址（主机同 {@link Constant#SERVER}，系统属性 vd.server）
 */
public class ApiConfig {
    /** 生活自理能力评估（查看），OldSelfCafeListActivity */
    public static final String baseUrl = Constant.H5_OLD_SELF_CARE_DETAIL;
    /** 中医体质辨识表单 */
    public static final String oldMedicineUrl = Constant.H5_OLD_MEDICINE;
    /** 生活自理能力评估表单 */
    public static final String selfCareUrl = Constant.H5_OLD_SELF_CARE;
}
