/*
 * Collects the server endpoints as interface constants: a value that marks a successful request, a
 * base address, and relative paths grouped by feature (login, news, home, profile, metering,
 * declared electricity, messages, calendar, company data). Most entries are compile-time
 * constants. NEWS_PREVIEW and ISSUE_DETAIL instead call SpUtils when the interface is first
 * initialized, so their prefix is whatever baseUrl was stored at that moment, or empty if none was
 * stored yet.
 */
package com.valnero.sess.mvp.model.api;

import com.valnero.sess.utils.SpUtils;

/**
 * 定义全局URL
 */
public interface Api {
    /**
     * This is a String, so compare it with equals, not ==.
     */
    String RequestSuccess = "0";//请求成功，返回0
    /**
     * UPDATE_URL is the only path that this interface prefixes with this base address; the other
     * paths carry no host.
     */
    String BASE_API = "https://www.energy-cloud.example/";
    /**
     * This is a format template. For example, String.format(UPDATE_URL, "42", 1) fills id with the
     * string and type with the integer. A non-integral value for %d throws
     * IllegalFormatConversionException.
     */
    String UPDATE_URL = BASE_API + "hm/api/sys/fileRecord/downloadFile?id=%s&type=%d";
    String SERVICE_LIST = "hny/api/service/customerRelation/getByCustomerId";
    /**
     * Unlike the other paths, this one begins with a slash and names a static JSON file rather
     * than an api route.
     */
    String APP_UPDATE = "/android/version.json";
    String GET_URLS ="hm/api/publicService/appVerify/getUrlList";
    //、、、、、、、、、、、、、、、、、登陆注册下载......
    String SMS_CODE = "hny/api/sys/sendSMS";//获取验证码
    String LOGIN = "hny/api/sys/loginHgd";//登录
    String LOGIN_MOBILE="hny/api/sys/loginHgdMobile";//无用户名密码登录，不要验证码
    //、、、、、、、、、、、、、公共、、、、、、、、、、、、、
    String GET_CONSUMER_LIST = "hny/api/app/appHxy/getConsumerList";//获取电力用户列表
    //、、、、、、、、、、、、、、、、新闻、、、、、、、、、、、、、、、、、、/
    String NEWS_BANNER = "hny/api/app/appHxy/getTopNews";//获取新闻顶部banner
    String NEWS_LIST = "hny/api/app/appHxy/getNewsPage";//新闻分页
    /**
     * The prefix is read once, when the interface initializes, so a baseUrl saved later does not
     * change this value. Callers append only the news id.
     */
    String NEWS_PREVIEW = SpUtils.get().getString("baseUrl","") +"/hny/hnyApp/index.html?viewName=5&newsId=";//详情-拼接id
    String ISSUE_DETAIL = SpUtils.get().getString("baseUrl","")+"/hny/hnyApp/index.html?viewName=7&problemGuideId=";//详情-拼接id
    /**
     * This one carries no host, unlike the two detail constants above, so the caller must prepend
     * the base address as well as appending the notice id.
     */
    String NOTICE_DETAIL_H5 = "/hny/hnyApp/index.html?viewName=6&customerNoticeId=";//  公告-拼接id
    //  、、、、、、、、、、、、、、、、首页、、、、、、、、、、/、、、、、、、、、、、、、
    String HOME_INDEX = "hny/api/app/appHxy/getIndex";//首页内容
    String MSG_INDEX = "hny/api/app/appHxy/getMessageTypeList";//首页消息推送list
    String MSG_COUNT = "hny/api/app/appHxy/getUnReadMessageCount";//未读消息数量
    String GET_CLIENT_INFO = "hny/api/app/appHxy/getConsumerListByEmp";//获取客户列表
    String ISSUE_LIST = "hny/api/app/appHxy/getProblemGuideList";//问题引导列表
    // 、、、、、、、、、、、、、、、、我的、、、、、、、、、/、、、、、、、、、、、、、
    String GET_ME_LIST = "hny/api/app/appHxy/getPage";//我的界面
    String MODIFY_PERSONAL_DATA = "hny/api/app/appHxy/editEmpfield";//修改个人信息
    String MODIFY_PWD = "hny/api/app/appHxy/updatePasswordEncrypt";//修改密码
    String COMMIT_FEED_BACK = "hny/api/app/appHxy/addPost";//提交意见反馈内容
    String GET_FEED_BACK_LIST = "hny/api/app/appHxy/getPostList";//获取意见反馈列表
    String GET_FEED_BACK_CODE = "hny/api/app/appHxy/getByCode";//根据code获取字典表
    //、、、、、、、、、、、、、、、、、计量设备、、、、、、、、、、/、、、、、、、、、、、、、
    String METERING_MSG = "hny/api/app/appHxy/getMeasurePageByOrgId";//计量点
    String MODIFY_METERING_MSG = "hny/api/app/appHxy/editMeasureVal";//计量修改
    //   、、、、、、、、、、、、、、、、、、/、、、、、、、、、
    String DECLARE_ELECT = "hny/api/app/appHxy/editSbdl";//申报电量
    String ELECT_PLAN_CHECK = "hny/api/trans/dealMonth/getByOrgDt";//电量预览
    String DEL_UPLOAD_IMG = "hny/api/app/appHxy/delBillFile";//删除图片
    String GET_DECLARE_RECORD = "hny/api/app/appHxy/getEditRecord";//计划电量修改记录
    String GET_DECLARE_STATE = "hny/api/app/appHxy/getSBDLState";//计划电量审核结果
    /**
     * It shares the editSbdl action name with DECLARE_ELECT but sits under the trans/dealMonth
     * module rather than app/appHxy.
     */
    String ELECT_PLAN_ADD = "hny/api/trans/dealMonth/editSbdl";//计划电量修改
    String UPLOAD_FILE = "hny/api/service/billMonthFile/upload";//上传电量图片
    String UPLOAD_FILES = "hny/api/app/appHxy/uploadsBillFile";//上传电量图片
    String GET_ELECT_PICS = "hny/api/app/appHxy/getBillFilePage";//获取电量图片
    /**
     * It has the same path as GET_CONSUMER_LIST, so both constants reach the same endpoint.
     */
    String SEL_SOURCE_POINT = "hny/api/app/appHxy/getConsumerList";//电量加装时进行用户列表
    //、、、、、、、、、、、、、消息推送、、、、、、、、、、、、、、、、/、/
    String EVENT_MSG="hny/api/service/message/getMessPageByMobile";//电费&月结状态消息
    String GET_MSG_PAGE="hny/api/app/appHxy/getMessagePage";//重点推送&定时任务消息
    String READ_MSG="hny/api/app/appHxy/readMessageSendRecord";//重点推送&定时任务消息已读
    String DEAL_WARN_MSG = "hny/api/monitor/eventAmmeter/handleEventAmmeter";//数据异常处理
    String IGNORE_WARN_MSG = "hny/api/monitor/eventSend/editEventSend";//忽略提示数据异常
    //、、、、、、、、、、、、、工作日历、、、、、、、、、、、、、、、、/、/
    String JOB_CALENDAR_SHOW = "hny/api/sys/holiday/getConsumerHolidayByDt";//工作日历节假日日期展示
    String JOB_CALENDAR_EVENT = "hny/api/app/appHxy/getWork";//工作日历工作日程
    String JOB_CALENDAR_EDIT = "hny/api/app/appHxy/editEvent";//工作日历修改日程
    //、、、、、、、、、、、、、公司信息、、、、、、、、、、、/、、、、、、、、、、、、、
    String COMPANY_INFO = "hny/api/archive/consumer/get";//公司信息
    String CURRENT_ELECT = "hny/api/archive/consumer/getCollectByOrgId";//用电情况
    String GET_DAY_DATA = "hny/api/app/appHxy/getDayData";//日用电
    String GET_MONTH_DATA = "hny/api/app/appHxy/getMonthData";//月用电
    String GET_COMPANY_MSG = "hny/api/app/appHxy/getConsumerMap"; //获取代抄信息
    String SETTLE_PDF = "hny/api/settlement/sheetDetail/getByOrgId"; //获取结算单PDF
    String MONITOR_COMMON_LIST = "hny/api/app/appHxy/getAllByOrgId"; //获取云监控集合
    String MONITOR_ELECT_LIST = "hny/api/ems/CurveData/getAllByOrgId"; //获取云监控电量数据
    String MONITOR_COMPARE = "hny/api/app/mobile/getContrastive"; //获取同环比
    String BYDICTIONARY_CODE = "hny/api/sys/dictionary/getByDictionaryCode"; //采集点，计量点信息byDictionaryCode
}
