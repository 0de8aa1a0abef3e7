package com.example.nick.jiujiang_culture.noHttp;

import com.alibaba.fastjson.TypeReference;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.BaseVolunteer;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.Hfragmen.HomeBanner;
import com.example.nick.jiujiang_culture.entity.Hfragmen.ZixunNewBean;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.entity.field.ApplyLeaseBean;
import com.example.nick.jiujiang_culture.entity.field.FieldLeaseBeanList;
import com.example.nick.jiujiang_culture.entity.field.FieldListBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityCommentListBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityDetail;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityHomeBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityListBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivitySessionDetailVo;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTypeBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityinfoBeanTwo;
import com.example.nick.jiujiang_culture.entity.huodong.AgeTypeBean;
import com.example.nick.jiujiang_culture.entity.huodongComment.MyCommentListBean;
import com.example.nick.jiujiang_culture.entity.information.InforListBean;
import com.example.nick.jiujiang_culture.entity.information.InforOrgListBean;
import com.example.nick.jiujiang_culture.entity.information.InforTypeBean;
import com.example.nick.jiujiang_culture.entity.information.InformationBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBannerListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCCommentListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCScoreBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;
import com.example.nick.jiujiang_culture.entity.my.CommentStateBean;
import com.example.nick.jiujiang_culture.entity.my.MessageBean;
import com.example.nick.jiujiang_culture.entity.my.MyApplyBean;
import com.example.nick.jiujiang_culture.entity.my.MyCollectBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowVolunListBean;
import com.example.nick.jiujiang_culture.entity.my.MySignBean;
import com.example.nick.jiujiang_culture.entity.my.MyVolunApplyRecordBean;
import com.example.nick.jiujiang_culture.entity.my.MyVolunteerEnrollBean;
import com.example.nick.jiujiang_culture.entity.my.ScoreListBean;
import com.example.nick.jiujiang_culture.entity.my.ScroeCountBean;
import com.example.nick.jiujiang_culture.entity.my.VolunteerInfoBean;
import com.example.nick.jiujiang_culture.entity.order.OrderListBean;
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementBean;
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementDetailBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgDetailBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgTypeBean;
import com.example.nick.jiujiang_culture.entity.organ.OrganizationListBean;
import com.example.nick.jiujiang_culture.entity.seach.SeachBean;
import com.example.nick.jiujiang_culture.entity.user.UuidandToaken;
import com.example.nick.jiujiang_culture.entity.volunteer.HomeProjectListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.IsApplyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProTypeListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProjectListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.TotalNumberBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerActivtyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerApplyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerBannerBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerCommentListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerDetailBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerFollowBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerOrgBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerProBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarInfoBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVoBean;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import java.util.List;

/**
 * Builds the app's requests; each path is the builder's name under the server_url setting.
 */
public class noHttpUtils {

    private static String url(String path) {
        return MyAppliction.getInstance().getString(R.string.server_url) + path;
    }

    /** Token for the device uuid; reply UuidandToaken. */
    public static Request<UuidandToaken> getToken(String uuid) {
        Request<UuidandToaken> request = new JavaBeanRequest<>(url("getToken"), RequestMethod.GET, UuidandToaken.class);
        request.add("uuid", uuid);
        return request;
    }

    /** Home banner; reply HomeBanner. */
    public static Request<HomeBanner> getHomeBarner(String token) {
        Request<HomeBanner> request = new JavaBeanRequest<>(url("getHomeBarner"), RequestMethod.GET, HomeBanner.class);
        request.add("token", token);
        return request;
    }

    /** Area list; reply AreaBean. */
    public static Request<AreaBean> getArea() {
        return new JavaBeanRequest<>(url("getArea"), RequestMethod.GET, AreaBean.class);
    }

    /** Latest news headlines; reply ZixunNewBean. */
    public static Request<ZixunNewBean> zixunNew(String token) {
        Request<ZixunNewBean> request = new JavaBeanRequest<>(url("zixunNew"), RequestMethod.GET, ZixunNewBean.class);
        request.add("token", token);
        return request;
    }

    /** Recommended activities of the home page; reply ActivityHomeBean. */
    public static Request<ActivityHomeBean> getHomeActivity(String token, String currentPage, String pageSize) {
        Request<ActivityHomeBean> request = new JavaBeanRequest<>(url("getHomeActivity"), RequestMethod.GET, ActivityHomeBean.class);
        request.add("token", token);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        return request;
    }

    /** Organisation types; reply OrgTypeBean. */
    public static Request<OrgTypeBean> orgType(String token) {
        Request<OrgTypeBean> request = new JavaBeanRequest<>(url("orgType"), RequestMethod.GET, OrgTypeBean.class);
        request.add("token", token);
        return request;
    }

    /** Activity categories; reply ActivityTypeBean. */
    public static Request<ActivityTypeBean> activityType(String token) {
        Request<ActivityTypeBean> request = new JavaBeanRequest<>(url("activityType"), RequestMethod.GET, ActivityTypeBean.class);
        request.add("token", token);
        return request;
    }

    /** Age groups; reply AgeTypeBean. */
    public static Request<AgeTypeBean> ageType(String token) {
        Request<AgeTypeBean> request = new JavaBeanRequest<>(url("ageType"), RequestMethod.GET, AgeTypeBean.class);
        request.add("token", token);
        return request;
    }

    /** One page of activities by the five filters; reply ActivityListBean. */
    public static Request<ActivityListBean> activityList(String orgType, String age, String categoryId, String area,
                                                         String status, String currentPage, String tag, String key) {
        Request<ActivityListBean> request = new JavaBeanRequest<>(url("activityList"), RequestMethod.GET, ActivityListBean.class);
        request.add("orgType", orgType);
        request.add("age", age);
        request.add("categoryId", categoryId);
        request.add("area", area);
        request.add("status", status);
        request.add("currentPage", currentPage);
        request.add("tag", tag);
        request.add("key", key);
        return request;
    }

    /** Activity detail; reply ActivityDetail. */
    public static Request<ActivityDetail> getActivityDetial2(String token, String userId, String activityId) {
        Request<ActivityDetail> request = new JavaBeanRequest<>(url("getActivityDetial2"), RequestMethod.GET, ActivityDetail.class);
        request.add("token", token);
        request.add("userId", userId);
        request.add("activityId", activityId);
        return request;
    }

    /** Session detail for signing up; reply ActivitySessionDetailVo. */
    public static Request<ActivitySessionDetailVo> activitySignOne(String userId, String sessionId) {
        Request<ActivitySessionDetailVo> request = new JavaBeanRequest<>(url("activitySignOne"), RequestMethod.GET, ActivitySessionDetailVo.class);
        request.add("userId", userId);
        request.add("sessionId", sessionId);
        return request;
    }

    /** Session seats; reply ActivityinfoBeanTwo. */
    public static Request<ActivityinfoBeanTwo> getSignTwo(String sessionId) {
        Request<ActivityinfoBeanTwo> request = new JavaBeanRequest<>(url("getSignTwo"), RequestMethod.GET, ActivityinfoBeanTwo.class);
        request.add("sessionId", sessionId);
        return request;
    }

    /** Whether the user collected the activity; reply BaseVo. */
    public static Request<BaseVo> getCollection(String userId, String activityId) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("getCollection"), RequestMethod.GET, BaseVo.class);
        request.add("userId", userId);
        request.add("activityId", activityId);
        return request;
    }

    /** Adds or removes a collection; reply BaseVo. */
    public static Request<BaseVo> addCollection(String sessionId, String userId) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("addCollection"), RequestMethod.POST, BaseVo.class);
        request.add("sessionId", sessionId);
        request.add("userId", userId);
        return request;
    }

    /** Signs up for a session (with seats); reply BaseVo. */
    public static Request<BaseVo> report(String userId, String phone, String sessionId, String seatInfo) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("report"), RequestMethod.POST, BaseVo.class);
        request.add("userId", userId);
        request.add("phone", phone);
        request.add("sessionId", sessionId);
        request.add("seatInfo", seatInfo);
        return request;
    }

    /** The user's comments; reply MyCommentListBean. */
    public static Request<MyCommentListBean> getCommentList(String token, String userId) {
        Request<MyCommentListBean> request = new JavaBeanRequest<>(url("getCommentList"), RequestMethod.GET, MyCommentListBean.class);
        request.add("token", token);
        request.add("userId", userId);
        return request;
    }

    /** Comments on an activity; reply CommentStateBean. */
    public static Request<CommentStateBean> addComment(String token, String activityId, String userId, String content) {
        Request<CommentStateBean> request = new JavaBeanRequest<>(url("addComment"), RequestMethod.POST, CommentStateBean.class);
        request.add("token", token);
        request.add("activityId", activityId);
        request.add("userId", userId);
        request.add("content", content);
        return request;
    }

    /** One page of an activity's comments; reply ActivityCommentListBean. */
    public static Request<ActivityCommentListBean> selectComment(String activityId, String currentPage) {
        Request<ActivityCommentListBean> request = new JavaBeanRequest<>(url("selectComment"), RequestMethod.GET, ActivityCommentListBean.class);
        request.add("activityId", activityId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** News categories; reply InforTypeBean. */
    public static Request<InforTypeBean> getInforType(String token) {
        Request<InforTypeBean> request = new JavaBeanRequest<>(url("getInforType"), RequestMethod.GET, InforTypeBean.class);
        request.add("token", token);
        return request;
    }

    /** One page of news by category and area; reply InforListBean. */
    public static Request<InforListBean> getInforList(String token, String categoryId, String area, String currentPage) {
        Request<InforListBean> request = new JavaBeanRequest<>(url("getInforList"), RequestMethod.GET, InforListBean.class);
        request.add("token", token);
        request.add("categoryId", categoryId);
        request.add("area", area);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One news item; reply InformationBean. */
    public static Request<InformationBean> getInforDetail(String token, String informationId) {
        Request<InformationBean> request = new JavaBeanRequest<>(url("getInforDetail"), RequestMethod.GET, InformationBean.class);
        request.add("token", token);
        request.add("informationId", informationId);
        return request;
    }

    /** One page of venue news in an area; reply InforOrgListBean. */
    public static Request<InforOrgListBean> postInfoOrg(String currentPage, String area) {
        Request<InforOrgListBean> request = new JavaBeanRequest<>(url("postInfoOrg"), RequestMethod.POST, InforOrgListBean.class);
        request.add("currentPage", currentPage);
        request.add("area", area);
        return request;
    }

    /** Search; reply SeachBean. */
    public static Request<SeachBean> seachSubmit(String title, String currentPage, String pageSize) {
        Request<SeachBean> request = new JavaBeanRequest<>(url("seachSubmit"), RequestMethod.GET, SeachBean.class);
        request.add("title", title);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        return request;
    }

    /** Venues of an organisation; reply FieldListBean. */
    public static Request<FieldListBean> getFieldList(String organizationId, String currentPage) {
        Request<FieldListBean> request = new JavaBeanRequest<>(url("getFieldList"), RequestMethod.GET, FieldListBean.class);
        request.add("organizationId", organizationId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Lease times of a field on a date; reply FieldLeaseBeanList. */
    public static Request<FieldLeaseBeanList> getFieldLease(String fieldId, String date) {
        Request<FieldLeaseBeanList> request = new JavaBeanRequest<>(url("getFieldLease"), RequestMethod.GET, FieldLeaseBeanList.class);
        request.add("fieldId", fieldId);
        request.add("date", date);
        return request;
    }

    /** Applies for a lease time; reply ApplyLeaseBean. */
    public static Request<ApplyLeaseBean> postFieldApply(String userId, String fieldLeaseTimeId, String contact, String phone,
                                                         String summary, String startTime, String endTime) {
        Request<ApplyLeaseBean> request = new JavaBeanRequest<>(url("postFieldApply"), RequestMethod.POST, ApplyLeaseBean.class);
        request.add("userId", userId);
        request.add("fieldLeaseTimeId", fieldLeaseTimeId);
        request.add("contact", contact);
        request.add("phone", phone);
        request.add("summary", summary);
        request.add("startTime", startTime);
        request.add("endTime", endTime);
        return request;
    }

    /** Course categories of a site; reply KechengParts. */
    public static Request<KechengParts> getKechengTitle(String siteId, String getType) {
        Request<KechengParts> request = new JavaBeanRequest<>(url("getKechengTitle"), RequestMethod.GET, KechengParts.class);
        request.add("siteId", siteId);
        request.add("getType", getType);
        return request;
    }

    /** Course banners; reply a JSON array of KCBannerListBean.BannerBean. */
    public static Request<List<KCBannerListBean.BannerBean>> getNetBanner(String siteId, String themeId, String areaCode) {
        Request<List<KCBannerListBean.BannerBean>> request = new JavaBeanRequest<>(url("getNetBanner"), RequestMethod.GET,
                new TypeReference<List<KCBannerListBean.BannerBean>>() {
                }.getType());
        request.add("siteId", siteId);
        request.add("themeId", themeId);
        request.add("areaCode", areaCode);
        return request;
    }

    /** One page of courses in a part; reply a JSON array of KCBean. */
    public static Request<List<KCBean>> getKCroot(String siteId, String partId, String aId, String currentPage,
                                                  String pageSize, String of) {
        Request<List<KCBean>> request = new JavaBeanRequest<>(url("getKCroot"), RequestMethod.GET,
                new TypeReference<List<KCBean>>() {
                }.getType());
        request.add("siteId", siteId);
        request.add("partId", partId);
        request.add("aId", aId);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        request.add("of", of);
        return request;
    }

    /** Newest or hottest courses; reply a JSON array of KCBean. */
    public static Request<List<KCBean>> getKCNewHot(String siteId, String order, String topNumber) {
        Request<List<KCBean>> request = new JavaBeanRequest<>(url("getKCNewHot"), RequestMethod.GET,
                new TypeReference<List<KCBean>>() {
                }.getType());
        request.add("siteId", siteId);
        request.add("order", order);
        request.add("topNumber", topNumber);
        return request;
    }

    /** Course album detail; reply text (unread). */
    public static Request<String> getKCDetail(String albumId) {
        Request<String> request = NoHttp.createStringRequest(url("getKCDetail"), RequestMethod.GET);
        request.add("albumId", albumId);
        return request;
    }

    /** Counts a read of a course; reply text (unread). */
    public static Request<String> addNumber(String siteId, String rsGuid) {
        Request<String> request = NoHttp.createStringRequest(url("addNumber"), RequestMethod.POST);
        request.add("siteId", siteId);
        request.add("rsGuid", rsGuid);
        return request;
    }

    /** Scores a course; reply KCScoreBean. */
    public static Request<KCScoreBean> getKCScore(String siteId, String rsGuid, String userId, String score) {
        Request<KCScoreBean> request = new JavaBeanRequest<>(url("getKCScore"), RequestMethod.POST, KCScoreBean.class);
        request.add("siteId", siteId);
        request.add("rsGuid", rsGuid);
        request.add("userId", userId);
        request.add("score", score);
        return request;
    }

    /** One page of a course's comments; reply KCCommentListBean. */
    public static Request<KCCommentListBean> postKCComment(String typeId, String pageSize, String currentPage) {
        Request<KCCommentListBean> request = new JavaBeanRequest<>(url("postKCComment"), RequestMethod.POST, KCCommentListBean.class);
        request.add("typeId", typeId);
        request.add("pageSize", pageSize);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Comments on a course; reply BaseVo. */
    public static Request<BaseVo> addKCComment(String typeId, String userId, String content) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("addKCComment"), RequestMethod.POST, BaseVo.class);
        request.add("typeId", typeId);
        request.add("userId", userId);
        request.add("content", content);
        return request;
    }

    /** Organisations the user follows; reply OrganizationListBean. */
    public static Request<OrganizationListBean> getOrg(String token, String userId, String currentPage, String pageSize) {
        Request<OrganizationListBean> request = new JavaBeanRequest<>(url("getOrg"), RequestMethod.GET, OrganizationListBean.class);
        request.add("token", token);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        return request;
    }

    /** Organisations the user does not follow; reply OrganizationListBean. */
    public static Request<OrganizationListBean> getOrgNo(String token, String userId, String currentPage, String pageSize) {
        Request<OrganizationListBean> request = new JavaBeanRequest<>(url("getOrgNo"), RequestMethod.GET, OrganizationListBean.class);
        request.add("token", token);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        return request;
    }

    /** Organisation detail; reply OrgDetailBean. */
    public static Request<OrgDetailBean> getOrgDetail(String token, String organizationId) {
        Request<OrgDetailBean> request = new JavaBeanRequest<>(url("getOrgDetail"), RequestMethod.GET, OrgDetailBean.class);
        request.add("token", token);
        request.add("organizationId", organizationId);
        return request;
    }

    /** One page of an organisation's notices; reply AnnouncementBean. */
    public static Request<AnnouncementBean> getOrgAffiche(String token, String organizationId, String currentPage, String pageSize) {
        Request<AnnouncementBean> request = new JavaBeanRequest<>(url("getOrgAffiche"), RequestMethod.GET, AnnouncementBean.class);
        request.add("token", token);
        request.add("organizationId", organizationId);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        return request;
    }

    /** One page of an organisation's activities; reply OrgActivityListBean. */
    public static Request<OrgActivityListBean> getOrgActivity(String organizationId, String currentPage) {
        Request<OrgActivityListBean> request = new JavaBeanRequest<>(url("getOrgActivity"), RequestMethod.GET, OrgActivityListBean.class);
        request.add("organizationId", organizationId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of all organisations; reply OrganizationListBean. */
    public static Request<OrganizationListBean> getOrgList(String currentPage) {
        Request<OrganizationListBean> request = new JavaBeanRequest<>(url("getOrgList"), RequestMethod.GET, OrganizationListBean.class);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Follows an organisation; reply BaseVo. */
    public static Request<BaseVo> addFollow(String organizationId, String userId) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("addFollow"), RequestMethod.POST, BaseVo.class);
        request.add("organizationId", organizationId);
        request.add("userId", userId);
        return request;
    }

    /** Unfollows an organisation; reply BaseVo. */
    public static Request<BaseVo> cancleFollow(String organizationId, String userId) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("cancleFollow"), RequestMethod.POST, BaseVo.class);
        request.add("organizationId", organizationId);
        request.add("userId", userId);
        return request;
    }

    /** One notice; reply AnnouncementDetailBean. */
    public static Request<AnnouncementDetailBean> getAnnouncementDetailA(String announcementId) {
        Request<AnnouncementDetailBean> request = new JavaBeanRequest<>(url("getAnnouncementDetailA"), RequestMethod.GET, AnnouncementDetailBean.class);
        request.add("announcementId", announcementId);
        return request;
    }

    /** Whether a user name is free; reply BaseVo. */
    public static Request<BaseVo> isUserName(String userName) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("isUserName"), RequestMethod.GET, BaseVo.class);
        request.add("userName", userName);
        return request;
    }

    /** Whether a phone number is free; reply BaseVo. */
    public static Request<BaseVo> isIphone(String phone) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("isIphone"), RequestMethod.GET, BaseVo.class);
        request.add("phone", phone);
        return request;
    }

    /** Sends an SMS code; reply text, toasted as is. */
    public static Request<String> getCode(String phone) {
        Request<String> request = NoHttp.createStringRequest(url("getCode"), RequestMethod.POST);
        request.add("phone", phone);
        return request;
    }

    /** Registers a user; reply BaseVo. */
    public static Request<BaseVo> postRegist(String userName, String password, String phone, String code) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("postRegist"), RequestMethod.POST, BaseVo.class);
        request.add("userName", userName);
        request.add("password", password);
        request.add("phone", phone);
        request.add("code", code);
        return request;
    }

    /** Logs in; reply UserVo. */
    public static Request<UserVo> login(String token, String userName, String password) {
        Request<UserVo> request = new JavaBeanRequest<>(url("login"), RequestMethod.POST, UserVo.class);
        request.add("token", token);
        request.add("userName", userName);
        request.add("password", password);
        return request;
    }

    /** One page of score records; reply ScoreListBean. */
    public static Request<ScoreListBean> getScoreList(String token, String userId, String currentPage) {
        Request<ScoreListBean> request = new JavaBeanRequest<>(url("getScoreList"), RequestMethod.GET, ScoreListBean.class);
        request.add("token", token);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of orders; reply OrderListBean. */
    public static Request<OrderListBean> getOrderList(String token, String userId, String currentPage, String pageSize) {
        Request<OrderListBean> request = new JavaBeanRequest<>(url("getOrderList"), RequestMethod.GET, OrderListBean.class);
        request.add("token", token);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        request.add("pageSize", pageSize);
        return request;
    }

    /** Sets the portrait to an uploaded image path; reply BaseVo. */
    public static Request<BaseVo> updatePortrait(String token, String userId, String portrait) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("updatePortrait"), RequestMethod.POST, BaseVo.class);
        request.add("token", token);
        request.add("userId", userId);
        request.add("portrait", portrait);
        return request;
    }

    /** Upload token; reply text (unread). */
    public static Request<String> getQiniuToken(String token) {
        Request<String> request = NoHttp.createStringRequest(url("getQiniuToken"), RequestMethod.GET);
        request.add("token", token);
        return request;
    }

    /** Uploads a head image file; reply text (unread). */
    public static Request<String> updateHead(FileBinary file) {
        Request<String> request = NoHttp.createStringRequest(url("updateHead"), RequestMethod.POST);
        request.add("file", file);
        return request;
    }

    /** The user's score; reply ScroeCountBean. */
    public static Request<ScroeCountBean> getScoreCount(String token, String userId) {
        Request<ScroeCountBean> request = new JavaBeanRequest<>(url("getScoreCount"), RequestMethod.GET, ScroeCountBean.class);
        request.add("token", token);
        request.add("userId", userId);
        return request;
    }

    /** Organisations the user follows, with their activities; reply MyFollowBean. */
    public static Request<MyFollowBean> getMyOrgFollow(String userId) {
        Request<MyFollowBean> request = new JavaBeanRequest<>(url("getMyOrgFollow"), RequestMethod.GET, MyFollowBean.class);
        request.add("userId", userId);
        return request;
    }

    /** One page of collections; reply MyCollectBean. */
    public static Request<MyCollectBean> getMyCollect(String userId, String currentPage) {
        Request<MyCollectBean> request = new JavaBeanRequest<>(url("getMyCollect"), RequestMethod.GET, MyCollectBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of unconfirmed applications; reply MyApplyBean. */
    public static Request<MyApplyBean> getMyApply(String userId, String currentPage) {
        Request<MyApplyBean> request = new JavaBeanRequest<>(url("getMyApply"), RequestMethod.GET, MyApplyBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of confirmed applications; reply MyApplyBean. */
    public static Request<MyApplyBean> getMyApplyConfirmed(String userId, String currentPage) {
        Request<MyApplyBean> request = new JavaBeanRequest<>(url("getMyApplyConfirmed"), RequestMethod.GET, MyApplyBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of sign-ups in progress; reply MySignBean. */
    public static Request<MySignBean> getMySign(String userId, String currentPage) {
        Request<MySignBean> request = new JavaBeanRequest<>(url("getMySign"), RequestMethod.GET, MySignBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of ended sign-ups; reply MySignBean. */
    public static Request<MySignBean> getMySignEnd(String userId, String currentPage) {
        Request<MySignBean> request = new JavaBeanRequest<>(url("getMySignEnd"), RequestMethod.GET, MySignBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Changes the password; reply JSON text with sucflag. */
    public static Request<String> getRevisePassword(String oldPassword, String userId, String newPassword) {
        Request<String> request = NoHttp.createStringRequest(url("getRevisePassword"), RequestMethod.POST);
        request.add("oldPassword", oldPassword);
        request.add("userId", userId);
        request.add("newPassword", newPassword);
        return request;
    }

    /** One page of messages; reply MessageBean. */
    public static Request<MessageBean> getMessage(String userId, String currentPage) {
        Request<MessageBean> request = new JavaBeanRequest<>(url("getMessage"), RequestMethod.GET, MessageBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Changes the nickname; reply JSON text with msg. */
    public static Request<String> getReviseName(String userId, String nickname) {
        Request<String> request = NoHttp.createStringRequest(url("getReviseName"), RequestMethod.POST);
        request.add("userId", userId);
        request.add("nickname", nickname);
        return request;
    }

    /** Sends a message to a person or in reply to a message; reply text (only the status is read). */
    public static Request<String> getSendMessage(String targetId, String userId, String content) {
        Request<String> request = NoHttp.createStringRequest(url("getSendMessage"), RequestMethod.POST);
        request.add("targetId", targetId);
        request.add("userId", userId);
        request.add("content", content);
        return request;
    }

    /** Resets the password with an SMS code; reply BaseVo. */
    public static Request<BaseVo> getForgetPassword(String phone, String code, String password) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("getForgetPassword"), RequestMethod.POST, BaseVo.class);
        request.add("phone", phone);
        request.add("code", code);
        request.add("password", password);
        return request;
    }

    /** One page of followed volunteer projects; reply MyFollowVolunListBean. */
    public static Request<MyFollowVolunListBean> getMyfollowVolun(String userId, String currentPage) {
        Request<MyFollowVolunListBean> request = new JavaBeanRequest<>(url("getMyfollowVolun"), RequestMethod.GET, MyFollowVolunListBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** The user's volunteer data; reply VolunteerInfoBean. */
    public static Request<VolunteerInfoBean> getVolunteerInfo(String userId) {
        Request<VolunteerInfoBean> request = new JavaBeanRequest<>(url("getVolunteerInfo"), RequestMethod.GET, VolunteerInfoBean.class);
        request.add("userId", userId);
        return request;
    }

    /** One page of volunteer project sign-ups; reply MyVolunteerEnrollBean. */
    public static Request<MyVolunteerEnrollBean> getMyEnrollList(String userId, String currentPage) {
        Request<MyVolunteerEnrollBean> request = new JavaBeanRequest<>(url("getMyEnrollList"), RequestMethod.GET, MyVolunteerEnrollBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of volunteer participations; reply text (unread). */
    public static Request<String> getMyVolunteerJoin(String userId, String currentPage) {
        Request<String> request = NoHttp.createStringRequest(url("getMyVolunteerJoin"), RequestMethod.GET);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of volunteer applications; reply MyVolunApplyRecordBean. */
    public static Request<MyVolunApplyRecordBean> getMyVolunApplyRecord(String userId, String currentPage) {
        Request<MyVolunApplyRecordBean> request = new JavaBeanRequest<>(url("getMyVolunApplyRecord"), RequestMethod.GET, MyVolunApplyRecordBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Changes the user's volunteer data; reply BaseVolunteer. */
    public static Request<BaseVolunteer> getVolunteerInfoChange(String sex, String nation, String politicsStatus, String area,
                                                                String address, String phone, String qqNumber, String wxNumber,
                                                                String introduction, String userId) {
        Request<BaseVolunteer> request = new JavaBeanRequest<>(url("getVolunteerInfoChange"), RequestMethod.POST, BaseVolunteer.class);
        request.add("sex", sex);
        request.add("nation", nation);
        request.add("politicsStatus", politicsStatus);
        request.add("area", area);
        request.add("address", address);
        request.add("phone", phone);
        request.add("qqNumber", qqNumber);
        request.add("wxNumber", wxNumber);
        request.add("introduction", introduction);
        request.add("userId", userId);
        return request;
    }

    /** Changes the state of a volunteer application; reply VolunteerVoBean. */
    public static Request<VolunteerVoBean> postcChangeApplyStatus(String userId, String applyId, String type, String status) {
        Request<VolunteerVoBean> request = new JavaBeanRequest<>(url("postcChangeApplyStatus"), RequestMethod.POST, VolunteerVoBean.class);
        request.add("userId", userId);
        request.add("applyId", applyId);
        request.add("type", type);
        request.add("status", status);
        return request;
    }

    /** Volunteer totals; reply TotalNumberBean. */
    public static Request<TotalNumberBean> getTotalNumber() {
        return new JavaBeanRequest<>(url("getTotalNumber"), RequestMethod.GET, TotalNumberBean.class);
    }

    /** Volunteer projects of the home page; reply HomeProjectListBean. */
    public static Request<HomeProjectListBean> getHomeProjectList() {
        return new JavaBeanRequest<>(url("getHomeProjectList"), RequestMethod.GET, HomeProjectListBean.class);
    }

    /** One page of volunteer projects by type, area and state; reply ProjectListBean. */
    public static Request<ProjectListBean> getProjectList(String projectTypeId, String area, String status, String currentPage) {
        Request<ProjectListBean> request = new JavaBeanRequest<>(url("getProjectList"), RequestMethod.GET, ProjectListBean.class);
        request.add("projectTypeId", projectTypeId);
        request.add("area", area);
        request.add("status", status);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Volunteer home banner; reply VolunteerBannerBean. */
    public static Request<VolunteerBannerBean> getVolunteerBanner() {
        return new JavaBeanRequest<>(url("getVolunteerBanner"), RequestMethod.GET, VolunteerBannerBean.class);
    }

    /** Volunteer project detail; reply VolunteerDetailBean. */
    public static Request<VolunteerDetailBean> getVolunteerDetail(String projectId) {
        Request<VolunteerDetailBean> request = new JavaBeanRequest<>(url("getVolunteerDetail"), RequestMethod.GET, VolunteerDetailBean.class);
        request.add("projectId", projectId);
        return request;
    }

    /** Volunteer stars; reply VolunteerStarBean. */
    public static Request<VolunteerStarBean> getVolunteerStarList() {
        return new JavaBeanRequest<>(url("getVolunteerStarList"), RequestMethod.GET, VolunteerStarBean.class);
    }

    /** Volunteer project types; reply ProTypeListBean. */
    public static Request<ProTypeListBean> getProTypeList() {
        return new JavaBeanRequest<>(url("getProTypeList"), RequestMethod.GET, ProTypeListBean.class);
    }

    /** Whether the user follows a project; reply VolunteerFollowBean. */
    public static Request<VolunteerFollowBean> selectVolunteerFollow(String projectId, String userId) {
        Request<VolunteerFollowBean> request = new JavaBeanRequest<>(url("selectVolunteerFollow"), RequestMethod.GET, VolunteerFollowBean.class);
        request.add("projectId", projectId);
        request.add("userId", userId);
        return request;
    }

    /** Follows a project; reply VolunteerFollowBean. */
    public static Request<VolunteerFollowBean> addVolunteerFollow(String projectId, String userId) {
        Request<VolunteerFollowBean> request = new JavaBeanRequest<>(url("addVolunteerFollow"), RequestMethod.POST, VolunteerFollowBean.class);
        request.add("projectId", projectId);
        request.add("userId", userId);
        return request;
    }

    /** Unfollows a project; reply VolunteerFollowBean. */
    public static Request<VolunteerFollowBean> cancelVolunteerFollow(String projectId, String userId) {
        Request<VolunteerFollowBean> request = new JavaBeanRequest<>(url("cancelVolunteerFollow"), RequestMethod.POST, VolunteerFollowBean.class);
        request.add("projectId", projectId);
        request.add("userId", userId);
        return request;
    }

    /** One page of a project's comments; reply VolunteerCommentListBean. */
    public static Request<VolunteerCommentListBean> getVolunteerCommentList(String projectId, String currentPage) {
        Request<VolunteerCommentListBean> request = new JavaBeanRequest<>(url("getVolunteerCommentList"), RequestMethod.GET, VolunteerCommentListBean.class);
        request.add("projectId", projectId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Comments on a project; reply BaseVo. */
    public static Request<BaseVo> getVolunteerCommentAdd(String userId, String projectId, String content) {
        Request<BaseVo> request = new JavaBeanRequest<>(url("getVolunteerCommentAdd"), RequestMethod.POST, BaseVo.class);
        request.add("userId", userId);
        request.add("projectId", projectId);
        request.add("content", content);
        return request;
    }

    /** One page of recruiting organisations; reply VolunteerOrgBean. */
    public static Request<VolunteerOrgBean> getVolunteerOrg(String currentPage) {
        Request<VolunteerOrgBean> request = new JavaBeanRequest<>(url("getVolunteerOrg"), RequestMethod.GET, VolunteerOrgBean.class);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Whether the user applied to a recruit plan; reply IsApplyBean. */
    public static Request<IsApplyBean> postIsApply(String userId, String planId) {
        Request<IsApplyBean> request = new JavaBeanRequest<>(url("postIsApply"), RequestMethod.POST, IsApplyBean.class);
        request.add("userId", userId);
        request.add("planId", planId);
        return request;
    }

    /** Whether an ID number is already registered; reply BaseVolunteer. */
    public static Request<BaseVolunteer> postIsIdCard(String idNumber) {
        Request<BaseVolunteer> request = new JavaBeanRequest<>(url("postIsIdCard"), RequestMethod.POST, BaseVolunteer.class);
        request.add("idNumber", idNumber);
        return request;
    }

    /** Applies to become a volunteer; reply VolunteerApplyBean. */
    public static Request<VolunteerApplyBean> getVolunteerApply(String realName, String sex, String idNumber, String nation,
                                                                String politicsStatus, String area, String address, String phone,
                                                                String qqNumber, String wxNumber, String introduction,
                                                                String planId, String userId) {
        Request<VolunteerApplyBean> request = new JavaBeanRequest<>(url("getVolunteerApply"), RequestMethod.POST, VolunteerApplyBean.class);
        request.add("realName", realName);
        request.add("sex", sex);
        request.add("idNumber", idNumber);
        request.add("nation", nation);
        request.add("politicsStatus", politicsStatus);
        request.add("area", area);
        request.add("address", address);
        request.add("phone", phone);
        request.add("qqNumber", qqNumber);
        request.add("wxNumber", wxNumber);
        request.add("introduction", introduction);
        request.add("planId", planId);
        request.add("userId", userId);
        return request;
    }

    /** Signs up for a volunteer project; reply VolunteerVoBean. */
    public static Request<VolunteerVoBean> postPrejectSign(String userId, String projectId) {
        Request<VolunteerVoBean> request = new JavaBeanRequest<>(url("postPrejectSign"), RequestMethod.POST, VolunteerVoBean.class);
        request.add("userId", userId);
        request.add("projectId", projectId);
        return request;
    }

    /** Applies to a recruit plan again; reply VolunteerVoBean. */
    public static Request<VolunteerVoBean> anewJoin(String userId, String planId) {
        Request<VolunteerVoBean> request = new JavaBeanRequest<>(url("anewJoin"), RequestMethod.POST, VolunteerVoBean.class);
        request.add("userId", userId);
        request.add("planId", planId);
        return request;
    }

    /** A volunteer's home page; reply VolunteerStarInfoBean. */
    public static Request<VolunteerStarInfoBean> getVolunteerStarInfo(String userId) {
        Request<VolunteerStarInfoBean> request = new JavaBeanRequest<>(url("getVolunteerStarInfo"), RequestMethod.GET, VolunteerStarInfoBean.class);
        request.add("userId", userId);
        return request;
    }

    /** One page of a volunteer's projects; reply VolunteerProBean. */
    public static Request<VolunteerProBean> getVolunteerStarJoinVo(String userId, String currentPage) {
        Request<VolunteerProBean> request = new JavaBeanRequest<>(url("getVolunteerStarJoinVo"), RequestMethod.GET, VolunteerProBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** One page of a volunteer's activities; reply VolunteerActivtyBean. */
    public static Request<VolunteerActivtyBean> getVolunteerStarJoinAcitvity(String userId, String currentPage) {
        Request<VolunteerActivtyBean> request = new JavaBeanRequest<>(url("getVolunteerStarJoinAcitvity"), RequestMethod.GET, VolunteerActivtyBean.class);
        request.add("userId", userId);
        request.add("currentPage", currentPage);
        return request;
    }

    /** Visitors of a volunteer's page; reply a JSON array of VolunteerVisiterBean. */
    public static Request<List<VolunteerVisiterBean>> getVolunteerStarVisiter(String userId) {
        Request<List<VolunteerVisiterBean>> request = new JavaBeanRequest<>(url("getVolunteerStarVisiter"), RequestMethod.GET,
                new TypeReference<List<VolunteerVisiterBean>>() {
                }.getType());
        request.add("userId", userId);
        return request;
    }
}
