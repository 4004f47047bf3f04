/*
 * Holds the fixed request addresses that the app's network layer reads. There is one absolute
 * weather query address, and every other entry is a relative endpoint path. The paths are grouped
 * by area: user, team, resident, follow-up visits, contracts, families, devices, labels and bulk
 * lists. Nothing here joins a path to a base address; that happens wherever the constants are
 * read. Many resources pair a bare root ending in a slash with selectInfo, selectDetail,
 * selectByPage or selectLastVisit paths under that same root.
 */
package com.soltebex.villagedoctor.api;

/**
 * Has no instance state, since every member is a public static final String read as APIs.NAME.
 * Java copies such String constants into each calling class at compile time, so a changed value
 * takes effect only after those callers are recompiled.
 */
public class APIs {

    /**
     * weather
     */
    public static final String ULR_WEATHER = "https://free-api.heweather.com/s6/weather/now?parameters";

    /*
     * user
     */

    public static final String USER_LOGIN = "user/login";
    /**
     * These user account paths cover profile lookup, client id update, non-paged selection, update
     * and two separate password changes. All share the user/ prefix of the login path above.
     */
    public static final String USER_INFO = "user/selectInfo";
    public static final String USER_CLIENT_ID = "user/updateClientId";
    public static final String USER_COMMON_SELECT = "user/selectNotByPage";
    /**
     * Carries a literal {id} template segment standing for one user's id, the same form
     * RESIDENT_MODIFY uses for residents.
     */
    public static final String USER_COMMON_UPDATE = "user/{id}";
    public static final String USER_RESET_PASSWORD = "user/updatePassword";
    public static final String USER_MODIFY_PASSWORD = "user/updatePasswordByRepassword";

    /*
     * team
     */

    public static final String TEAM_INFO = "team/selectByUserId";
    /**
     * Sits in the team group, but its path is under user/ and selects users by team id.
     * GET_TEAM_MEMBERS further down is also under user/, with a different selector.
     */
    public static final String USER_TEAM_LIST = "user/selectByTeamId";

    /*
     * resident
     */

    public static final String RESIDENT_LIST_SEARCH = "residentInformation/selectBySearchAndCode";
    /**
     * Resident insert is the bare resource root with a trailing slash. The modify path below adds
     * an {id} segment under the same root, giving residentInformation/{id}.
     */
    public static final String RESIDENT_INSERT = "residentInformation/";
    public static final String RESIDENT_MODIFY = "residentInformation/{id}";

    /*
     * follow up
     */

    public static final String MESSAGE_LIST = "message/selectToByPage";
    public static final String MESSAGE_DETAIL = "message/selectInfo";
    public static final String MESSAGE_FEEDBACK = "message/feedback";
    /**
     * Most visit add paths name only a resource root ending in a slash. The health follow-up entry
     * below names an explicit insert action instead.
     */
    public static final String GRAVIDA_FIRST_ADD = "visitGravidaFirst/";
    public static final String GRAVIDA_ADD = "visitGravida/";
    public static final String POSTPARTUM_ADD = "visitPostpartum/";
    public static final String HEATH_FOLLOWUP = "followUpVisit/insert";

    /**
     * NEWBORN_ADD and NEWBORN_VISITNEWBORN hold identical text, so editing one leaves the other on
     * the old path.
     */
    public static final String NEWBORN_ADD = "visitNewborn/";
    public static final String NEWBORN_VISITNEWBORN = "visitNewborn/";
    public static final String NEWBORN_LIST = "visitNewborn/selectByPage";
    public static final String NEWBORN_DETAIL = "visitNewborn/selectInfo";

    public static final String MATHERCHILDHANDBOOK = "visitMatherChildHandbook/";
    public static final String CHILDHANDBOOK_SELECT = "visitMatherChildHandbook/select";

    /**
     * These resident paths begin with a slash, unlike most entries here. RESIDENTINFORMATION names
     * the same resource path as RESIDENT_CONTRACT further down; the two strings differ only by
     * that leading slash.
     */
    public static final String RESIDENTINFORMATION = "/residentInformation/selectResidentContract";
    public static final String SELECTBYCODECONTRACT = "/residentInformation/selectByCodeContract";
    public static final String UPDATEDISEASE = "/residentInformation/updateDisease";

    public static final String RESIDENTQUESTION = "/residentQuestion/selectByUserPageUtil";
    public static final String SELECTBYUSERCOUNT = "/residentQuestion/selectByUserCount";
    public static final String SELECTRESIDENTDETAIL = "/residentQuestion/selectResidentQuestionDetail";
    public static final String INSERTRESIDENTANSWER = "/residentQuestion/insertResidentAnswer";

    /**
     * Only VISITCHILD begins with a slash among the child visit paths. CHILD_DETAIL and
     * CHILD_SELECTINFO2 are separate selectors on one resource: selectInfo and selectInfo2.
     */
    public static final String VISITCHILD = "/visitChild/selectWillVisitList";
    public static final String CHILD_DETAIL = "visitChild/selectInfo";
    public static final String CHILD_SELECTINFO2 = "visitChild/selectInfo2";
    public static final String CHILD_LIST = "visitChild/selectByPage";
    public static final String CHILD_ADD = "visitChild/";


    /**
     * Despite its name, CHILD_VISITCHILD points at the visitChildMedicine root and has the same
     * text as MEDICINE_CHILD_ADD. The lines after it pair selectInfo2 and selectDetail selectors
     * across visitChild, visitEye and visitChildMedicine.
     */
    public static final String CHILD_VISITCHILD = "visitChildMedicine/";
    public static final String CHILD_VISITEYE_SELECTINFO2 = "visitEye/selectInfo2";
    public static final String CHILD_VISITCHILDMEDICINE = "visitChildMedicine/selectInfo2";
    public static final String CHILD_SELECTDETAIL = "visitChild/selectDetail";
    public static final String EYE_VISITEYE_SELECTDETAIL = "visitEye/selectDetail";
    public static final String CHILD_VISITCHILDMEDICINE_SELECTDETAIL = "visitChildMedicine/selectDetail";


    /**
     * This is the visitEye root; its selectInfo2 and selectDetail paths are defined above, beside
     * the child paths. DELETECONTRACTNEW below starts with a slash and belongs to the contract
     * resource.
     */
    public static final String EYE_VISITEYE = "visitEye/";
    public static final String DELETECONTRACTNEW = "/contract/deleteContractNew";
    /**
     * visitChildMedicine has several readers: selectByPage for lists, selectInfoAll here, and
     * selectInfo2 and selectDetail above.
     */
    public static final String MEDICINE_CHILD_LIST = "visitChildMedicine/selectByPage";
    public static final String MEDICINE_CHILD_DETAIL = "visitChildMedicine/selectInfoAll";
    public static final String MEDICINE_CHILD_ADD = "visitChildMedicine/";

    /**
     * tzData follows the root, selectByPage and selectInfo pattern. Its bulk variant,
     * tzData/selectByPageAll, is CACHE_MEDICINE_TZ at the end.
     */
    public static final String MEDICINE_TZ_ADD = "tzData/";
    public static final String MEDICINE_TZ_LIST = "tzData/selectByPage";
    public static final String MEDICINE_TZ_INFO = "tzData/selectInfo";

    public static final String MEDICINE_SELF_CAFE = "visitSelfCare/";
    public static final String MEDICINE_SELF_CAFE_INFO = "visitSelfCare/selectInfo";

    /**
     * Mental paths span three resources: supplyMental, visitMental and visitMental2.
     * MENTAL_DETAIL_NEW, MENTAL_ADD and MENTAL_LAST use visitMental2, while MENTAL_DETAIL_OLD,
     * MENTAL_DETAIL_LIST and MENTAL_LIST stay on visitMental.
     */
    public static final String MENTAL_SUPPLY_ADD = "supplyMental/";
    public static final String MENTAL_SUPPLY_DETAIL = "supplyMental/selectInfo";
    public static final String MENTAL_DETAIL_LIST = "visitMental/selectInfo";
    public static final String MENTAL_DETAIL_NEW = "visitMental2/selectDetail";
    public static final String MENTAL_DETAIL_OLD = "visitMental/selectDetail";

    /**
     * Begins with a slash, unlike the BS_ paths on the same visitDiabetes resource.
     */
    public static final String VISITDIABETES = "/visitDiabetes/selectWillVisitList";

    /**
     * TUBER_DETAIL and TUBER_DETAIL2 differ: selectInfo versus selectDetail on visitTuberculosis.
     * The first-visit group below uses its own visitFirstTuberculosis resource.
     */
    public static final String TUBER_ADD = "visitTuberculosis/";
    public static final String TUBER_DETAIL = "visitTuberculosis/selectInfo";
    public static final String TUBER_DETAIL2 = "visitTuberculosis/selectDetail";
    public static final String TUBER_LIST = "visitTuberculosis/selectByPage";

    public static final String FIRST_TUBER_ADD = "visitFirstTuberculosis/";
    public static final String FIRST_TUBER_DETAIL = "visitFirstTuberculosis/selectInfo";


    /**
     * The BP_ and BS_ paths mirror each other on visitHypertension and visitDiabetes: root,
     * selectInfo, selectDetail and selectByPage. Their selectLastVisit paths are BP_LAST and
     * BS_LAST further down.
     */
    public static final String BP_ADD = "visitHypertension/";
    public static final String BP_INFO = "visitHypertension/selectInfo";
    public static final String BP_DETAIL = "visitHypertension/selectDetail";
    public static final String BP_LIST = "visitHypertension/selectByPage";
    public static final String BS_ADD = "visitDiabetes/";
    public static final String BS_INFO = "visitDiabetes/selectInfo";
    public static final String BS_DETAIL = "visitDiabetes/selectDetail";
    public static final String BS_LIST = "visitDiabetes/selectByPage";

    public static final String MENTAL_ADD = "visitMental2/";
    public static final String MENTAL_LIST = "visitMental/selectByPage";
    public static final String MENTAL_LAST = "visitMental2/selectLastVisit";

    public static final String PREGNANT_ADD = "perinatalConstruction/";
    public static final String PREGNANT_LIST = "perinatalConstruction/selectByPageDetail";


    public static final String FOLLOW_DATA = "followUpVisit/selectInfo";


    public static final String BP_LAST = "visitHypertension/selectLastVisit";
    public static final String BS_LAST = "visitDiabetes/selectLastVisit";
    /**
     * EXAM_DETAIL and EXAM_DETAIL2 hold identical text, exam/getOnePersonExamination.
     */
    public static final String EXAM_DATE = "exam/getPersonExaminationListById";
    public static final String EXAM_DETAIL = "exam/getOnePersonExamination";
    public static final String EXAM_DETAIL2 = "exam/getOnePersonExamination";
    public static final String CONTRACT_INFO = "contract/selectInfo";

    /**
     * CORONAVIRUS_LIST_RESIDENT uses selectInfo, while CORONAVIRUS_LIST uses selectByPage.
     * RESIDENT_LABEL further down also sits under this resource.
     */
    public static final String CORONAVIRUS = "visitNovelCoronavirus/";
    public static final String CORONAVIRUS_LIST = "visitNovelCoronavirus/selectByPage";
    public static final String CORONAVIRUS_DETAIL = "visitNovelCoronavirus/selectDetail";
    public static final String CORONAVIRUS_LIST_RESIDENT = "visitNovelCoronavirus/selectInfo";


    /*
     * contract
     */

    public static final String CONTRACT_ADD_NEW = "contract/insertContract";
    /**
     * Contract paths name explicit actions rather than a bare root, so insert and update each have
     * their own path. CONTRACT_INFO above is a further contract selector.
     */
    public static final String CONTRACT_LIST_SEARCH = "contract/selectContractByPage";
    public static final String CONTRACT_BY_ID = "contract/selectByKey";
    public static final String CONTRACT_DETAIL = "contract/selectDetails2";
    public static final String CONTRACT_UPDATE = "contract/updateContract";
    public static final String CONTRACT_ADD_FAMILY = "contract/insertFamily";

    /*
     * family
     */

    public static final String GET_FAMILY_BY_ID = "familyResident/selectByFamilyId";
    /**
     * Family paths share familyResident/. MODIFY_FAMILY_INFO is the bare root, and every other
     * entry names its action.
     */
    public static final String GET_AVAILABLE_FAMILY_NUMBER = "familyResident/selectAvailableNumber";
    public static final String ADD_NEW_FAMILY = "familyResident/insertFamily";
    public static final String GET_FAMILIES_BY_CODE = "familyResident/selectByCode";
    public static final String GET_SIGN_FAMILY = "familyResident/selectByCodeapp";
    public static final String MODIFY_FAMILY_HOUSEHOLDER = "familyResident/updataHouseholder";
    public static final String MODIFY_FAMILY_INFO = "familyResident/";
    public static final String MODIFY_FAMILY_MEMBER = "familyResident/updateFamilys";
    public static final String DELETE_FAMILY = "familyResident/removeFamily";
    public static final String REMOVE_FAMILY_MEMBER = "familyResident/removeFamilyMember";

    /*
     * other
     */

    public static final String CONTACT_HOSPITAL = "organizationStructure/selectHospital";
    /**
     * Despite its name, TEAM_POVERTY selects sign-in records by year and day. TEAM_SIGN_IN is the
     * bare signIn root, and STATISTICS_MONTH, STATISTICS_YEAR, GET_SIGN_LIST and USER_GET_IS_SIGN
     * are other selectors under it.
     */
    public static final String CONTACT_DEPT = "dept/select";
    public static final String TEAM_SIGN_IN = "signIn/";
    public static final String TEAM_POVERTY = "signIn/selectByYearAndDay";

    public static final String SMS_SEND = "sms/sendSms";
    public static final String SMS_CHECK = "sms/checkCode";

    public static final String SEARCH_DRUGS = "medicine/selectByPage";

    /**
     * Device paths cover hardware types, the equipment list, and bind and unbind under
     * hardwareEquipment. EGC_DEVICE_BIND sits under imacDevice, which EGC_LIST_DATA also uses.
     */
    public static final String DEVICE_TYPE_LIST = "hardware/select";
    public static final String DEVICE_LIST = "hardwareEquipment/selectInfo";
    public static final String BLOOD_DEVICE_BIND = "hardwareEquipment/bind";
    public static final String UNBLOOD_DEVICE_BIND = "hardwareEquipment/unbind";
    public static final String EGC_DEVICE_BIND = "imacDevice/bingding";
    public static final String SERVICE_PACK = "servicePackage/selectNotByPage";
    public static final String SERVICE_PACK_DETAIL = "servicePackage/selectInfo";
    public static final String SERVICE_PACK_APP = "servicePackage/selectExecutableApp";
    public static final String STATISTICS_MONTH = "signIn/selectByMonth";
    public static final String STATISTICS_YEAR = "signIn/selectByYear";

    public static final String GET_ENABLE_NUMBERS = "residentInformation/selectAvailableNumber";
    public static final String CHECK_CARD_NUMBER = "residentInformation/checkCardNo";
    public static final String GET_RESIDENT_WITHOUT_FAMILY = "residentInformation/selectNoFamily";

    public static final String GET_ALL_AREA = "area/select";

    /**
     * Blood reading paths cover non-paged lists for pressure and sugar, a single insert for each,
     * and insertAll for pressure only.
     */
    public static final String BLOOD_PRESSURE = "bloodPressure/selectNotByPage";
    public static final String BLOOD_SUGAR = "bloodSugar/selectNotByPage";
    public static final String BLOOD_SUGAR_INSERT = "bloodSugar/insert";
    public static final String BLOOD_PRESSURE_INSERT = "bloodPressure/insert";
    public static final String BLOOD_PRESSURE_INSERT_ALL = "bloodPressure/insertAll";

    /**
     * TEAM_DAILY_WORK reads area/selectByTeamId, and CACHE_AREA and CACHE_TEAM_CONTRACT at the end
     * use further selectors on the same area resource.
     */
    public static final String TEAM_DAILY_WORK = "area/selectByTeamId";
    public static final String GET_TEAM_MEMBERS = "user/selectUserByTeamId";
    public static final String GET_TEAM_DOCTORS = "team/getByTeamUsers";
    public static final String GET_SIGN_LIST = "signIn/selectInfo";
    public static final String USER_GET_COUNTYS = "common/getCounty";
    public static final String USER_GET_IS_SIGN = "signIn/selectIsSignIn";
    public static final String EGC_LIST_DATA = "imacDevice/findCheckPersonData";


    /**
     * Label paths span three resources. label/ serves the label tree, residentInformation/ reads
     * and adds a resident's labels, and visitNovelCoronavirus/getLabelMark backs RESIDENT_LABEL.
     */
    public static final String RESIDENT_MODIFY_OFFLINE = "residentInformation/modify/id";
    public static final String LABEL_LIST = "label/selectAllLabel";
    public static final String LABEL_ALL_LEAF = "label/selectLeaf";
    public static final String LABEL_ALL_PARENT = "label/selectParent";
    public static final String LABEL_RESIDENT = "residentInformation/selectLabelByResidentId";
    public static final String RESIDENT_LABEL = "visitNovelCoronavirus/getLabelMark";
    public static final String UPDATE_RESIDENT_LABEL = "residentInformation/addLabelByResidentId";

    /**
     * RESIDENT_IDENTIFY and GET_AVAILABLE_TIME share tollInterfaceDetail/.
     * RESIDENT_IDENTIFY_WITH_DATA does its ID card lookup under residentInformation/.
     */
    public static final String RESIDENT_CONTRACT = "residentInformation/selectResidentContract";
    public static final String RESIDENT_IDENTIFY = "tollInterfaceDetail/selectByIDCardMap";
    public static final String RESIDENT_IDENTIFY_WITH_DATA = "residentInformation/selectByIDCard";
    public static final String GET_AVAILABLE_TIME = "tollInterfaceDetail/selectTollInterfaceCount";

    public static final String RESIDENT_LIST_SEARCH_MIGRATE = "residentInformation/selectResByNameOrCardNo";
    public static final String RESIDENT_DO_MIGRATE = "residentInformation/emigrationRequest";

    // hot search
    public static final String HOT_SEARCH = "hotSearch/selectByExampleAndRowBounds";
    /**
     * All three paths begin with a slash and span the followUpVisit, visitHypertension and visit
     * resources.
     */
    public static final String SELECTVISITISABNORMAL = "/followUpVisit/selectVisitIsAbnormal";
    public static final String SELECTWILLVISITLIST = "/visitHypertension/selectWillVisitList";
    public static final String SELECTWILLVISITCOUNT = "/visit/selectWillVisitCount";


    public static final String SELECTLASTONE = "exam/selectLastOne";
    public static final String SUBMIT_DATA = "exam/addPhysicalExamination";


    //缓存
    public static final String CACHE_AREA = "area/selectByTeamIdAndArea";
    /**
     * CACHE_TEAM_CONTRACT here and CACHE_AREA above are selectors on area/ with no list
     * counterpart earlier in the class.
     */
    public static final String CACHE_TEAM_CONTRACT = "area/selectByTeamIdAndResidentInfor";
    /**
     * Each path from here down is an earlier list path with All appended. For example, CACHE_BP is
     * BP_LIST, visitHypertension/selectByPage, plus All, and CACHE_RESIDENT_LIST is
     * RESIDENT_LIST_SEARCH plus All.
     */
    public static final String CACHE_RESIDENT_LIST = "residentInformation/selectBySearchAndCodeAll";
    public static final String CACHE_CHILD = "visitChild/selectByPageAll";
    public static final String CACHE_PREGNANT = "perinatalConstruction/selectByPageDetailAll";
    public static final String CACHE_MEDICINE_CHILD = "visitChildMedicine/selectByPageAll";
    public static final String CACHE_MEDICINE_TZ = "tzData/selectByPageAll";
    public static final String CACHE_BS = "visitDiabetes/selectByPageAll";
    public static final String CACHE_BP = "visitHypertension/selectByPageAll";
    public static final String CACHE_MENTAL = "visitMental/selectByPageAll";
    public static final String CACHE_TUBER = "visitTuberculosis/selectByPageAll";


}
