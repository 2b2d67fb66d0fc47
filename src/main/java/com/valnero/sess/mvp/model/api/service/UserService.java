package com.valnero.sess.mvp.model.api.service;

import com.valnero.sess.mvp.model.entity.AppUpdateEntity;
import com.valnero.sess.mvp.model.entity.BannerEntity;
import com.valnero.sess.mvp.model.entity.BaseJson;
import com.valnero.sess.mvp.model.entity.CalendarElectEntity;
import com.valnero.sess.mvp.model.entity.CalendarEntity;
import com.valnero.sess.mvp.model.entity.ClientInfoListEntity;
import com.valnero.sess.mvp.model.entity.CompInfoEntity;
import com.valnero.sess.mvp.model.entity.CompMsgEntity;
import com.valnero.sess.mvp.model.entity.CompareEntity;
import com.valnero.sess.mvp.model.entity.CurrnentElectEntity;
import com.valnero.sess.mvp.model.entity.DaclareStateEntity;
import com.valnero.sess.mvp.model.entity.DealWarnEntity;
import com.valnero.sess.mvp.model.entity.DeclareRecordEntity;
import com.valnero.sess.mvp.model.entity.DictCodeEntity;
import com.valnero.sess.mvp.model.entity.ElectCheckEntity;
import com.valnero.sess.mvp.model.entity.ElectPicEntity;
import com.valnero.sess.mvp.model.entity.EventMsgEntity;
import com.valnero.sess.mvp.model.entity.FeedCodeEntity;
import com.valnero.sess.mvp.model.entity.FeedListEntity;
import com.valnero.sess.mvp.model.entity.HomeEntity;
import com.valnero.sess.mvp.model.entity.HomeMonthEntity;
import com.valnero.sess.mvp.model.entity.IssueEntity;
import com.valnero.sess.mvp.model.entity.JobEventEntity;
import com.valnero.sess.mvp.model.entity.LoginEntity;
import com.valnero.sess.mvp.model.entity.MeListEntity;
import com.valnero.sess.mvp.model.entity.MeterListEntity;
import com.valnero.sess.mvp.model.entity.MeteringEntity;
import com.valnero.sess.mvp.model.entity.MonitorElectEntity;
import com.valnero.sess.mvp.model.entity.MonitorEntity;
import com.valnero.sess.mvp.model.entity.MonitorMonthEntity;
import com.valnero.sess.mvp.model.entity.MsgCountEntity;
import com.valnero.sess.mvp.model.entity.MsgIndexEntity;
import com.valnero.sess.mvp.model.entity.MsgInfoEntity;
import com.valnero.sess.mvp.model.entity.NewsListEntity;
import com.valnero.sess.mvp.model.entity.ServiceEntity;
import com.valnero.sess.mvp.model.entity.UrlsEntity;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * <p>描述：定义操作网络请求接口类</p>
 */
public interface UserService {

    // 下载
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    // 获取app升级信息
    @Headers({"Domain-Name: update"})
    @GET("/android/version.json")
    Observable<AppUpdateEntity> getAppInfo();


    /**
     * 登录接口(手机号)
     *
     * @param phone       手机号
     * @param code        验证码
     * @param deviceId    设备编号
     * @param deviceName  设备名称
     * @param deviceModal 设备型号
     */
    @FormUrlEncoded
    @POST("hny/api/sys/loginHgdMobile")
    Observable<LoginEntity> loginMobile(@Field("phone") String phone, @Field("code") String code,
                                        @Field("deviceId") String deviceId, @Field("deviceName") String deviceName, @Field("deviceModal") String deviceModal, @Field("appCode") String appCode);


    /**
     * 登录接口
     *
     * @param userName    用户名
     * @param password    密码
     * @param deviceId    设备编号
     * @param deviceName  设备名
     * @param deviceModal 设备型号
     */
    @FormUrlEncoded
    @POST("hny/api/sys/loginHgd")
    Observable<LoginEntity> login(@Field("userName") String userName, @Field("password") String password,
                                  @Field("deviceId") String deviceId, @Field("deviceName") String deviceName, @Field("deviceModal") String deviceModal, @Field("appCode") String appCode);


    /**
     * 获取验证码
     *
     * @param phone    手机号
     * @param type     类型
     * @param deviceId 设备号
     */
    @FormUrlEncoded
    @POST("hny/api/sys/sendSMS")
    Observable<BaseJson> getVerifyCode(@Field("phone") String phone, @Field("type") String type, @Field("deviceId") String deviceId);

    /**
     * 获取对比值接口
     *
     * @param cookie    cookie
     * @param consumers consumers
     */
    @GET("hny/api/app/mobile/getContrastive")
    Observable<CompareEntity> getCompare(@Header("Cookie") String cookie, @Query("orgId") String consumers);

    /**
     * 获取消息标记
     *
     * @param empId 员工ID
     * @param orgId 客户单位ID
     */
    @GET("hny/api/app/appHxy/getMessageTypeList")
    Observable<MsgIndexEntity> getMsgIndex(@Query("empId") String empId, @Query("orgId") String orgId);

    /**
     * 读取消息
     *
     * @param id 消息ID
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/readMessageSendRecord")
    Observable<BaseJson> readMsg(@Field("id") String id);

    /**
     * 获取消息列表
     *
     * @param orgId       客户单位ID
     * @param pmId        计量点ID
     * @param messageType 消息类型
     * @param pageNo      页码
     * @param pageSize    每页大小
     */
    @GET("hny/api/app/appHxy/getMessagePage")
    Observable<MsgInfoEntity> getMsgList(@Query("orgId") String orgId, @Query("pmId") String pmId,
                                         @Query("messageType") String messageType, @Query("pageNo") String pageNo,
                                         @Query("pageSize") String pageSize);

    /**
     * 获取信息条数
     *
     * @param empId 员工ID
     * @param orgId 客户单位ID
     * @param pmId  计量点ID
     */
    @GET("hny/api/app/appHxy/getUnReadMessageCount")
    Observable<MsgCountEntity> getMsgCount(@Query("empId") String empId, @Query("orgId") String orgId, @Query("pmId") String pmId);

    /**
     * 获取客户单位的信息
     *
     * @param orgId 客户单位ID
     */
    @GET("hny/api/app/appHxy/getConsumerMap")
    Observable<CompMsgEntity> getCompMsg(@Query("orgId") String orgId);

    /**
     * 客户单位下的用电量统计
     *
     * @param orgId     客户单位ID
     * @param beginDate 开始日期
     * @param endDate   结束日期
     */
    @GET("hny/api/ems/CurveData/getAllByOrgId")
    Observable<MonitorEntity> getElectList(@Query("orgId") String orgId, @Query("dataType") String dataType,
                                           @Query("beginDate") String beginDate, @Query("endDate") String endDate,
                                           @Query("curveType") String curveType, @Query("orderBy") String orderBy);

    /**
     * 客户单位下的用电量月统计
     *
     * @param orgId     客户单位ID
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @param dataType  dataType
     * @param curveType curveType
     * @param orderBy   orderBy
     */
    @GET("hny/api/ems/CurveData/getAllByOrgId")
    Observable<MonitorMonthEntity> getElectMonthList(@Query("orgId") String orgId, @Query("dataType") String dataType,
                                                     @Query("beginDate") String beginDate, @Query("endDate") String endDate,
                                                     @Query("curveType") String curveType, @Query("orderBy") String orderBy);

    /**
     * 获取字典信息
     *
     * @param code 字典编码
     */
    @GET("hny/api/sys/dictionary/getByDictionaryCode")
    Observable<DictCodeEntity> getDictCode(@Query("code") String code, @Query("codes") String codes);

    /**
     * 获取抄表下的客户单位列表
     *
     * @param empId 员工ID
     */
    @GET("hny/api/app/appHxy/getConsumerListByEmp")
    Observable<ClientInfoListEntity> getClientInfo(@Query("empId") String empId);

    /**
     * 获取接口地址列表
     *
     * @param appCode 用户名
     */
    @GET("hm/api/publicService/appVerify/getUrlList")
    Observable<UrlsEntity> getUrls(@Query("userName") String appCode, @Query("type") int type);

    /**
     * 修改密码
     *
     * @param oldPsw 旧密码
     * @param newPsw 新密码
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/updatePasswordEncrypt")
    Observable<BaseJson> modifyPwd(@Field("id") String id, @Field("oldPsw") String oldPsw, @Field("newPsw") String newPsw);

    /**
     * 客户单位下的计量点统计列表
     *
     * @param orgId     客户单位ID
     * @param pmId      计量点ID
     * @param beginDate 开始日期
     * @param type      类型(电压等级)
     */
    @GET("hny/api/app/appHxy/getPage")
    Observable<MeListEntity> getMeList(@Query("orgId") String orgId, @Query("pmId") String pmId,
                                       @Query("beginDt") String beginDate, @Query("type") int type,
                                       @Query("orderBy") String orderBy, @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize);


    /**
     * 客户单位下的计量下的计量点统计信息
     *
     * @param orgId      客户单位ID
     * @param orgType    类型(电压等级)
     * @param pageNo     页码
     * @param pageSize   每页大小
     */
    @GET("hny/api/app/appHxy/getMeasurePageByOrgId")
    Observable<MeteringEntity> getMeteringInfo(@Query("orgId") String orgId, @Query("orgType") int orgType,
                                               @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 获取反馈的反馈内容编码
     *
     * @param dictCode 字典编码
     */
    @GET("hny/api/app/appHxy/getByCode")
    Observable<FeedCodeEntity> getFeedBackCode(@Query("dictCateCode") String dictCateCode, @Query("dictCode") String dictCode);

    /**
     * 获取反馈留言列表
     *
     * @param userId    当前登录人id
     * @param orderBy   排序
     * @param pageIndex 当前页
     * @param pageSize  页大小
     */
    @GET("hny/api/app/appHxy/getPostList")
    Observable<FeedListEntity> getFeedBackList(@Query("empId") String userId, @Query("orderBy") String orderBy,
                                               @Query("pageNo") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * 获取首页信息接口
     *
     * @param empId 员工ID
     * @param orgId orgId
     * @param pmId  pmId
     * @param dt    日期
     */
    @GET("hny/api/app/appHxy/getIndex")
    Observable<HomeEntity> getHomeIndexData(@Query("empId") String empId, @Query("orgId") String orgId,
                                            @Query("pmId") String pmId, @Query("dt") String dt);

    /**
     * 获取常见问题列表
     *
     * @param appCode app编码
     */
    @GET("hny/api/app/appHxy/getProblemGuideList")
    Observable<IssueEntity> getIssueList(@Query("appCode") String appCode);

    /**
     * 反馈留言
     *
     * @param postType 咨询类别
     * @param context  咨询内容
     * @param empId    empId
     * @param orgId    orgId
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/addPost")
    Observable<BaseJson> commitFeedBack(@Field("postClassifyId") String postType, @Field("orgId") String empId,
                                        @Field("orgEmployee.orgId") String orgId, @Field("rem") String context);

    /**
     * 忽略预警消息
     *
     * @param id    消息ID
     * @param state 状态
     */
    @FormUrlEncoded
    @POST("hny/api/monitor/eventSend/editEventSend")
    Observable<BaseJson> ignoreWarnMsg(@Field("id") String id, @Field("state") int state);

    /**
     * 处理预警信息
     *
     * @param ammeterEventId ammeterEventId报警信息id
     * @param id             消息id
     * @param proposal       描述(处理答复)
     */
    @GET("hny/api/monitor/eventAmmeter/handleEventAmmeter")
    Observable<DealWarnEntity> dealWarnMsg(@Query("eventAmmeterId") String ammeterEventId,
                                           @Query("monitorEventSendId") String id, @Query("replyContent") String proposal);

    /**
     * 报装记录详情
     *
     * @param id    orgId客户单位ID
     * @param month 年月日期
     */
    @GET("hny/api/app/appHxy/getEditRecord")
    Observable<DeclareRecordEntity> getDeclareRecord(@Query("orgId") String id, @Query("dt") String month);

    /**
     * 保存报装计划申请
     *
     * @param orgId    客户单位ID
     * @param month    年月日期
     * @param cpjh     跟踪计划
     * @param editerId 编辑人ID
     * @param type     类型
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/editSbdl")
    Observable<BaseJson> declareElect(@Field("orgId") String orgId, @Field("dt") String month, @Field("sbdl") String cpjh,
                                      @Field("reporter") String editerId, @Field("way") int type);

    /**
     * 获取报装状态
     *
     * @param id    orgId客户单位ID
     * @param month 年月日期
     */
    @GET("hny/api/app/appHxy/getSBDLState")
    Observable<DaclareStateEntity> getDeclareState(@Query("orgId") String id, @Query("dt") String month);


    /**
     * 获取指定单位的日曲线数据 调阅曲线
     *
     * @param orgId     组织ID
     * @param beginDate 时间
     * @param endDate   结束时间
     * @return MonitorElectEntity
     */
    @GET("hny/api/app/appHxy/getAllByOrgId")
    Observable<MonitorElectEntity> getMonitorElects(@Query("dataCode") String dataCode, @Query("ammeterId") String ammeterId,
                                                    @Query("orgId") String orgId, @Query("interval") String interval,
                                                    @Query("beginDate") String beginDate, @Query("endDate") String endDate,
                                                    @Query("quality") String quality, @Query("orderBy") String orderBy,
                                                    @Query("calc") String calc);


    /**
     * 获取首页年度表数据
     *
     * @param orgId 客户单位ID
     * @param month 年月日期
     */
    @GET("hny/api/app/appHxy/getMonthData")
    Observable<HomeMonthEntity> getMonthData(@Query("orgId") String orgId, @Query("dt") String month);


    /**
     * 获取日历假期信息
     *
     * @param month 日期
     * @param id    客户单位ID
     */
    @FormUrlEncoded
    @POST("hny/api/sys/holiday/getConsumerHolidayByDt")
    Observable<CalendarEntity> getJobDate(@Field("dt") String month, @Field("id") String id);


    /**
     * 获取计量事件
     *
     * @param orgId     组织ID
     * @param beginDate 时间
     * @param endDate   结束时间
     * @return JobEventEntity
     */
    @GET("hny/api/app/appHxy/getWork")
    Observable<JobEventEntity> getJobEvents(@Query("orgId") String orgId, @Query("beginDt") String beginDate, @Query("endDt") String endDate);


    /**
     * 获取日历信息接口
     *
     * @param orgId     组织ID
     * @param beginDate 时间
     * @param endDate   结束时间
     * @return CalendarElectEntity 数据
     */
    @GET("hny/api/app/appHxy/getDayData")
    Observable<CalendarElectEntity> getDayData(@Query("orgId") String orgId, @Query("beginDt") String beginDate, @Query("endDt") String endDate);


    /**
     * 文件上传
     *
     * @param bodyEntity RequestBody
     * @return BaseJson
     */
    @POST("hny/api/app/appHxy/uploadsBillFile")
    Observable<BaseJson> uploadImages(@Body RequestBody bodyEntity);


    /**
     * 报电计划修改
     *
     * @param type1    orgId
     * @param month    年月
     * @param sbdl     计划
     * @param reporter 上报人
     */
    @FormUrlEncoded
    @POST("hny/api/trans/dealMonth/editSbdl")
    Observable<BaseJson> addElectPlan(@Field("dt") String month, @Field("orgId") String type1,
                                      @Field("sbdl") String sbdl, @Field("reporter") String reporter);


    /**
     * 读取抄表回复消息
     *
     * @param id id
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/readMessageSendRecord")
    Observable<BaseJson> readEventMsg(@Field("id") String id);


    /**
     * 图片上传
     *
     * @param id RequestBody
     * @return 数据
     */
    @POST("hny/api/service/billMonthFile/upload")
    Observable<BaseJson> uploadImage(@Body RequestBody id);

    /**
     * 删除上传的图片
     *
     * @param id id
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/delBillFile")
    Observable<BaseJson> delUploadImg(@Field("id") String id);

    /**
     * 修改表信息
     *
     * @param orgId  orgId
     * @param dlbs   计费方式
     * @param type   容量
     * @param xytype 合同需量
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/editMeasureVal")
    Observable<BaseJson> modifyMeter(@Field("orgId") String orgId, @Field("billingType") String dlbs,
                                     @Field("capacity") String type, @Field("contDemand") String xytype);

    /**
     * 获取结算单的下载路径
     *
     * @param orgId orgId
     * @param month 结算月
     */
    @GET("hny/api/settlement/sheetDetail/getByOrgId")
    Observable<BaseJson> getPdfPath(@Query("orgId") String orgId, @Query("dt") String month);

    /**
     * 提交计划
     *
     * @param orgId    orgId
     * @param dt       日期
     * @param eventIds 事件编码
     * @param rems     描述
     * @param calId    日历id
     * @param type     类型
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/editEvent")
    Observable<BaseJson> commitJobPlan(@Field("orgId") String orgId, @Field("dt") String dt,
                                       @Field("eventCodes") String eventIds, @Field("rems") String rems,
                                       @Field("holidayId") String calId, @Field("way") int type);


    /**
     * 上传工作日
     *
     * @param dt             日期
     * @param orgId          客户单位id
     * @param consumerLineId 日历id
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/editEvent")
    Observable<BaseJson> uploadJobDate(@Field("dt") String dt, @Field("orgId") String orgId,
                                       @Field("holidayId") String consumerLineId);


    /**
     * 获取事件消息
     *
     * @param orgId       客户单位id
     * @param messageType 消息类型
     * @param pageNo      当前页
     * @param pageSize    页大小
     */
    @GET("hny/api/service/message/getMessPageByMobile")
    Observable<EventMsgEntity> getEventMsg(@Query("orgId") String orgId, @Query("messageType") String messageType,
                                           @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * 获取结算事件
     *
     * @param type      消息类型
     * @param orgId     客户单位id
     * @param pageNo    当前页
     * @param pageSize  页大小
     * @return 结算信息
     */
    @GET("hny/api/service/message/getMessPageByMobile")
    Observable<EventMsgEntity> getSettleMsg(@Query("messageType") String type, @Query("orgId") String orgId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * 获取客户服务信息
     *
     * @param orgId 客户单位id
     * @return 客户服务信息
     */
    @GET("hny/api/service/customerRelation/getByCustomerId")
    Observable<ServiceEntity> getServiceList(@Query("orgId") String orgId);


    /**
     * 获取置顶新闻
     *
     * @param state 新闻类型编码
     */
    @GET("hny/api/app/appHxy/getTopNews")
    Observable<BannerEntity> getNewsBanner(@Query("newsTypeCode") String state);


    /**
     * 获取新闻列表
     *
     * @param state      状态
     * @param topState   置顶状态
     * @param orderBy    排序
     * @return 新闻列表
     */
    @GET("hny/api/app/appHxy/getNewsPage")
    Observable<NewsListEntity> getNewsList(@Query("state") String state, @Query("topState") String topState,
                                           @Query("newsTypeCode") String newsTypeCode, @Query("orderBy") String orderBy,
                                           @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 获取新闻列表
     *
     * @param state      状态
     * @param topState   置顶状态
     * @param orderBy    排序
     * @return 新闻列表
     */
    @GET("hny/api/app/appHxy/getNewsPage")
    Observable<NewsListEntity> getNewsReadList(@Query("state") String state, @Query("topState") String topState,
                                               @Query("newsTypeCode") String newsTypeCode, @Query("orderBy") String orderBy,
                                               @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 修改我的信息
     *
     * @param id         id
     * @param filedName  字段名
     * @param filedVal   字段值
     * @param filedVdate 备注
     * @return 结果
     */
    @FormUrlEncoded
    @POST("hny/api/app/appHxy/editEmpfield")
    Observable<BaseJson> modifyPersonalData(@Field("id") String id, @Field("fieldName") String filedName,
                                            @Field("fieldValue") String filedVal, @Field("remarks") String filedVdate);

    /**
     * 依据法规条例列表
     *
     * @param state      状态
     * @param topState   置顶状态
     * @param orderBy    排序
     * @return 新闻列表
     */
    @GET("hny/api/app/appHxy/getNewsPage")
    Observable<NewsListEntity> getNewsLawsList(@Query("state") String state, @Query("topState") String topState,
                                               @Query("newsTypeCode") String newsTypeCode, @Query("orderBy") String orderBy,
                                               @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * 获取工商注册信息
     *
     * @param orgId 客户单位ID
     */
    @GET("hny/api/archive/consumer/get")
    Observable<CompInfoEntity> getCompanyInfo(@Query("id") String orgId);

    /**
     * 获取客户单位列表
     *
     * @param orgId 客户单位ID
     */
    @GET("hny/api/app/appHxy/getConsumerList")
    Observable<MeterListEntity> getConsumerList(@Query("orgId") String orgId);

    /**
     * 获取当天的统计值
     *
     * @param orgId 客户单位ID
     */
    @GET("hny/api/archive/consumer/getCollectByOrgId")
    Observable<CurrnentElectEntity> getCurrentElect(@Query("orgId") String orgId);


    /**
     * 获取指定客户单位的各个电能点
     *
     * @param orgId 客户单位ID
     */
    @GET("hny/api/app/appHxy/getConsumerList")
    Observable<MeterListEntity> getSelSource(@Query("orgId") String orgId);

    /**
     * 获取执行计划列表
     *
     * @param dt     日期
     * @param orgId 客户单位ID
     */
    @GET("hny/api/trans/dealMonth/getByOrgDt")
    Observable<ElectCheckEntity> getElectPlan(@Query("dt") String dt, @Query("orgId") String orgId);

    /**
     * 获取账单图片分页列表
     *
     * @param dt       日期
     * @param orgId    客户单位ID
     * @param orderBy  排序
     * @param pageNo   当前页
     * @param pageSize 页大小
     */
    @GET("hny/api/app/appHxy/getBillFilePage")
    Observable<ElectPicEntity> getElectPics(@Query("dt") String dt, @Query("orgId") String orgId,
                                            @Query("orderBy") String orderBy, @Query("pageNo") String pageNo,
                                            @Query("pageSize") String pageSize);
}
