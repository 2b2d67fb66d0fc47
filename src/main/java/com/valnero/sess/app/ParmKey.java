/*
 * Holds the names of parameters and headers used when talking to the server, plus a few fixed
 * clauses, as interface constants that are implicitly public static final. Some names also exist
 * in AppConstant with different values, so qualified references avoid picking the wrong one.
 */
package com.valnero.sess.app;

/**
 * <p>Description:服务器传递参数名 </p>
 */
public interface ParmKey {
    String ORG_ID = "orgId";
    String EMP_ID = "empId";
    String STATE = "state";
    /**
     * A full ordering clause (topState descending), while TOP_STATE is only the bare field name;
     * AppConstant.NEWS_ORGBY adds a second key, dt DESC.
     */
    String TOP_DESC = "topState DESC";
    String TOP_STATE = "topState";
    String ORDER_BY = "orderBy";
    /**
     * Includes the trailing '=', so appending a session value gives a cookie pair such as
     * "JSESSIONID=" plus the id, meant for the COOKIE header name below.
     */
    String SESSION_ID = "JSESSIONID=";
    String UP_FILE = "upFlie";
    String ID = "id";
    String SBDL = "sbdl";
    String REMS = "rems";
    String WX = "wx";
    /**
     * BEGIN_DT/END_DT ("beginDt"/"endDt") and BEGIN_DATE/END_DATE ("beginDate"/"endDate") are two
     * different parameter names and cannot stand in for each other.
     */
    String END_DT = "endDt";
    String BEGIN_DT = "beginDt";
    String USER_NAME = "userName";
    String NEW_PSW = "newPsw";
    String OLD_PSW = "oldPsw";
    String PSW = "psw";
    String DT = "dt";
    String TEL = "tel";
    String REPORTER = "reporter";
    String MONITOR_EVENT_SEND_ID = "monitorEventSendId";
    String MESSAGE_SEND_RECORD_ID = "messageSendRecordId";
    String MESSAGE_TYPE = "messageType";
    String CODE = "code";
    String CODES = "codes";
    String EVENT_CODES = "eventCodes";
    String EVENT_AMMETER_ID = "eventAmmeterId";
    String CAPACITY = "capacity";
    String CONT_DEMAND = "contDemand";
    String AMMETER = "ammeter";
    String HOLIDAY_ID = "holidayId";
    String AMMETER_ID = "ammeterId";
    String AMMETER_NAME = "ammeterName";
    String REPLY_CONTENT = "replyContent";
    String COOKIE = "Cookie";
    String TYPE = "type";
    String TENANT_ID = "tenant_id";
    String APP_TYPE = "appType";
    /**
     * AppConstant.ORG_TYPE shares this constant name but holds "pOrgType".
     */
    String ORG_TYPE = "orgType";
    String PASSWORD = "password";
    String PHONE = "phone";
    String TOKEN = "token";
    String LOGIN_CODE = "loginCode";
    String CURVE_TYPE = "curveType";
    String DATA_TYPE = "dataType";
    String COLLECT_OVER_ALL = "collectOverall";
    String PM_ID = "pmId";
    String ORG_UNIT_ID = "orgUnitId";
    String NEW_TYPE_CODE = "newsTypeCode";
    String PAGE_NO = "pageNo";
    String PAGE_SIZE = "pageSize";
    String BILLING_TYPE = "billingType";
    String BEGIN_DATE = "beginDate";
    String END_DATE = "endDate";
    String IM_SERVER_CODE = "im_server_code";
    String COMPANY_URL = "company_url";
    String ONLINE_SERVICE_URL = "onlineServiceApp";
    /**
     * AppConstant.APP_CODE shares this name but holds a value rather than the key "appCode".
     */
    String APP_CODE = "appCode";
    String DEVICE_ID = "deviceId";
    String DEVICE_MODAL = "deviceModal";
    String DEVICE_NAME = "deviceName";
    String WAY = "way";
}
