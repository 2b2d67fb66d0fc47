/*
 * Declares shared constant values as interface fields, which are implicitly public static final.
 * All but one are strings; the one int is a fixed number. Callers refer to the names instead of
 * repeating the literals.
 */
package com.valnero.sess.app;

/**
 * <p>Description: 静态变量类</p>
 *
 */
public interface AppConstant {
    /**
     * Values are case-sensitive literals in mixed styles such as snake_case, camelCase and
     * PascalCase, so a constant can be renamed freely but an edited value is a different key.
     */
    String PET_NAME = "pet_name";
    String IS_LOGINED = "isLogined";
    String ELECTRIC = "electric";
    String TITLE = "title";
    String STAT_DAY = "StatDay";
    String STAT_MONTH = "StatMonth";
    String LOAD_CURVE = "LoadCurve";
    String STAT_CURVE = "StatCurve";
    String UPDATE_APP_CODE = "Android";
    String TELEPHONE = "telephone";
    String NORMAL = "Normal";
    String LOAD_SCHEME_CURVE = "LoadSchemeCurve";
    String SEL_SOURCE = "sel_source";
    String DATA_AMMETER_ID = "dataAmmeterId";
    String APP_ID = "appId";
    String INDEX = "index";
    String SEL_CLOSE = "sel_close";
    String NOTICE_ID = "noticeId";
    String COMPANY_INFO = "company_info";
    String REFRESH_MSG_POINT = "refresh_msg_point";
    String APP_CODE = "HGDAPP";
    String HOME_ORG_ID = "home_orgId";
    String SERVICE_IOS = "Service_iOS";
    String SERVICE_ANDROID = "Service_Android";
    String PHOTO_LIST = "photo_list";
    String UP_FILE_LIST = "up_file_list";
    String REFRESH_METER = "refresh_meter";
    String EMAIL = "email";
    String DOWNLOAD_SUCCESS = "isDownload";
    String BASE_COMPANY = "baseCompany";
    String BASE_URL = "baseUrl";
    String IS_NEED_GUID = "is_need_guid";
    String EXTRA_BUNDLE = "extra_bundle";
    String REFRESH_DECLARE = "refresh_declare";
    String CLIENT_ID = "client_id";
    String COMPANY_LIST = "company_list";
    String REFRESH_HOME = "refresh_home";
    String ECP = "ECP";
    /**
     * An ordering clause in SQL style: rows with the higher topState come first, and within equal
     * topState the newest dt comes first.
     */
    String NEWS_ORGBY = "topState DESC,dt DESC";
    String READ = "read";
    String URL = "URL";
    String DEAL_MONTH = "DealMonth";
    String COMPANY_ID = "company_id";
    String ORG_CODE = "orgCode";
    String FILE_SEQ = "fileSeq";
    String GROUP_POWER = "GroupPower";
    String DEAL_INFORMATION = "DealInformation";
    String CONFIRM_ENERGY = "ConfirmEnergy";
    String ISSUE = "issue";
    String MENU_SHOW_HIDE = "MENU_SHOW_HIDE";
    String HOME_CURRENT_TAB_POSITION = "HOME_CURRENT_TAB_POSITION";
    String HOME_COMPANY = "HOME_COMPANY";
    /**
     * Orders by createTime, newest first; unlike NEWS_ORGBY it has no topState tier.
     */
    String ORDER_BY_TIME = "createTime desc";
    String DECLARE_ENERGY = "DeclareEnergy";
    String LAWS = "laws";
    String ELE_BILL = "EleBill";
    String DECLARE_RECORD = "declareRecord";
    String ORG_NAME = "orgName";
    /**
     * Same constant name as ParmKey.ORG_TYPE but a different value ("pOrgType" versus "orgType"),
     * so qualify the interface when both are in scope.
     */
    String ORG_TYPE = "pOrgType";
    String ORG_INFO = "org_info";
    /**
     * The only int here, so it works directly as a count where the string keys cannot.
     * ParmKey.PAGE_SIZE has the same name but holds the parameter name "pageSize", not this
     * number.
     */
    int PAGE_SIZE = 20;
}
