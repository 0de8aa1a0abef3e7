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

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builds the app's requests; each path is the builder's name under the server_url setting.
 */
public class noHttpUtils {

    /**
     * Read from the application instance on each call. The path is appended with no separator, so
     * the server_url setting must end with its own separator.
     */
    private static String url(String path) {
        return MyAppliction.getInstance().getString(R.string.server_url) + path;
    }

    /**
     * A request for the path, its reply parsed into the type (the plain text when the type is
     * null), with the given keys and values in turn.
     */
    private static <T> Request<T> request(RequestMethod method, String path, Type type, String... keysAndValues) {
        // A null type takes NoHttp's string request. The cast holds only because every caller that
        // passes null declares Request<String>.
        Request<T> request = type == null ? (Request<T>) NoHttp.createStringRequest(url(path), method)
                : new JavaBeanRequest<T>(url(path), method, type);
        // Keys and values alternate, e.g. ("uuid", u) adds uuid=u. An odd count throws
        // ArrayIndexOutOfBoundsException at the last key, and an empty list adds nothing.
        for (int i = 0; i < keysAndValues.length; i += 2)
            request.add(keysAndValues[i], keysAndValues[i + 1]);
        return request;
    }

    /** Token for the device uuid; reply UuidandToaken. */
    public static Request<UuidandToaken> getToken(String uuid) {
        // No token exists yet, so this call sends only the device uuid.
        return request(RequestMethod.GET, "getToken", UuidandToaken.class, "uuid", uuid);
    }

    /** Home banner; reply HomeBanner. */
    public static Request<HomeBanner> getHomeBarner(String token) {
        return request(RequestMethod.GET, "getHomeBarner", HomeBanner.class, "token", token);
    }

    /** Area list; reply AreaBean. */
    public static Request<AreaBean> getArea() {
        // No pairs, so the request carries no parameters.
        return request(RequestMethod.GET, "getArea", AreaBean.class);
    }

    /** Latest news headlines; reply ZixunNewBean. */
    public static Request<ZixunNewBean> zixunNew(String token) {
        return request(RequestMethod.GET, "zixunNew", ZixunNewBean.class, "token", token);
    }

    /** Recommended activities of the home page; reply ActivityHomeBean. */
    public static Request<ActivityHomeBean> getHomeActivity(String token, String currentPage, String pageSize) {
        // The page number and page size travel as strings; callers format them.
        return request(RequestMethod.GET, "getHomeActivity", ActivityHomeBean.class, "token", token, "currentPage",
                currentPage, "pageSize", pageSize);
    }

    /** Organisation types; reply OrgTypeBean. */
    public static Request<OrgTypeBean> orgType(String token) {
        return request(RequestMethod.GET, "orgType", OrgTypeBean.class, "token", token);
    }

    /** Activity categories; reply ActivityTypeBean. */
    public static Request<ActivityTypeBean> activityType(String token) {
        return request(RequestMethod.GET, "activityType", ActivityTypeBean.class, "token", token);
    }

    /** Age groups; reply AgeTypeBean. */
    public static Request<AgeTypeBean> ageType(String token) {
        return request(RequestMethod.GET, "ageType", AgeTypeBean.class, "token", token);
    }

    /** One page of activities by the five filters; reply ActivityListBean. */
    public static Request<ActivityListBean> activityList(String orgType, String age, String categoryId, String area,
                                                         String status, String currentPage, String tag, String key) {
        // Eight pairs in all, tag and key included, added in this order.
        return request(RequestMethod.GET, "activityList", ActivityListBean.class, "orgType", orgType, "age", age,
                "categoryId", categoryId, "area", area, "status", status, "currentPage", currentPage, "tag", tag,
                "key", key);
    }

    /** Activity detail; reply ActivityDetail. */
    public static Request<ActivityDetail> getActivityDetial2(String token, String userId, String activityId) {
        return request(RequestMethod.GET, "getActivityDetial2", ActivityDetail.class, "token", token, "userId",
                userId, "activityId", activityId);
    }

    /** Session detail for signing up; reply ActivitySessionDetailVo. */
    public static Request<ActivitySessionDetailVo> activitySignOne(String userId, String sessionId) {
        return request(RequestMethod.GET, "activitySignOne", ActivitySessionDetailVo.class, "userId", userId,
                "sessionId", sessionId);
    }

    /** Session seats; reply ActivityinfoBeanTwo. */
    public static Request<ActivityinfoBeanTwo> getSignTwo(String sessionId) {
        return request(RequestMethod.GET, "getSignTwo", ActivityinfoBeanTwo.class, "sessionId", sessionId);
    }

    /** Whether the user collected the activity; reply BaseVo. */
    public static Request<BaseVo> getCollection(String userId, String activityId) {
        // Asks by activityId, while addCollection below sends a sessionId.
        return request(RequestMethod.GET, "getCollection", BaseVo.class, "userId", userId, "activityId", activityId);
    }

    /** Adds or removes a collection; reply BaseVo. */
    public static Request<BaseVo> addCollection(String sessionId, String userId) {
        // Sends the same pair whether it adds or removes a collection.
        return request(RequestMethod.POST, "addCollection", BaseVo.class, "sessionId", sessionId, "userId", userId);
    }

    /** Signs up for a session (with seats); reply BaseVo. */
    public static Request<BaseVo> report(String userId, String phone, String sessionId, String seatInfo) {
        // seatInfo is sent as one string; the caller sets its format.
        return request(RequestMethod.POST, "report", BaseVo.class, "userId", userId, "phone", phone, "sessionId",
                sessionId, "seatInfo", seatInfo);
    }

    /** The user's comments; reply MyCommentListBean. */
    public static Request<MyCommentListBean> getCommentList(String token, String userId) {
        return request(RequestMethod.GET, "getCommentList", MyCommentListBean.class, "token", token, "userId",
                userId);
    }

    /** Comments on an activity; reply CommentStateBean. */
    public static Request<CommentStateBean> addComment(String token, String activityId, String userId, String content) {
        // The content is added as a plain value; nothing is escaped here.
        return request(RequestMethod.POST, "addComment", CommentStateBean.class, "token", token, "activityId",
                activityId, "userId", userId, "content", content);
    }

    /** One page of an activity's comments; reply ActivityCommentListBean. */
    public static Request<ActivityCommentListBean> selectComment(String activityId, String currentPage) {
        return request(RequestMethod.GET, "selectComment", ActivityCommentListBean.class, "activityId", activityId,
                "currentPage", currentPage);
    }

    /** News categories; reply InforTypeBean. */
    public static Request<InforTypeBean> getInforType(String token) {
        return request(RequestMethod.GET, "getInforType", InforTypeBean.class, "token", token);
    }

    /** One page of news by category and area; reply InforListBean. */
    public static Request<InforListBean> getInforList(String token, String categoryId, String area, String currentPage) {
        // categoryId and area are always sent together with the page.
        return request(RequestMethod.GET, "getInforList", InforListBean.class, "token", token, "categoryId",
                categoryId, "area", area, "currentPage", currentPage);
    }

    /** One news item; reply InformationBean. */
    public static Request<InformationBean> getInforDetail(String token, String informationId) {
        return request(RequestMethod.GET, "getInforDetail", InformationBean.class, "token", token, "informationId",
                informationId);
    }

    /** One page of venue news in an area; reply InforOrgListBean. */
    public static Request<InforOrgListBean> postInfoOrg(String currentPage, String area) {
        // A POST, unlike the other page reads here.
        return request(RequestMethod.POST, "postInfoOrg", InforOrgListBean.class, "currentPage", currentPage, "area",
                area);
    }

    /** Search; reply SeachBean. */
    public static Request<SeachBean> seachSubmit(String title, String currentPage, String pageSize) {
        // title carries the search text.
        return request(RequestMethod.GET, "seachSubmit", SeachBean.class, "title", title, "currentPage", currentPage,
                "pageSize", pageSize);
    }

    /** Venues of an organisation; reply FieldListBean. */
    public static Request<FieldListBean> getFieldList(String organizationId, String currentPage) {
        return request(RequestMethod.GET, "getFieldList", FieldListBean.class, "organizationId", organizationId,
                "currentPage", currentPage);
    }

    /** Lease times of a field on a date; reply FieldLeaseBeanList. */
    public static Request<FieldLeaseBeanList> getFieldLease(String fieldId, String date) {
        return request(RequestMethod.GET, "getFieldLease", FieldLeaseBeanList.class, "fieldId", fieldId, "date",
                date);
    }

    /** Applies for a lease time; reply ApplyLeaseBean. */
    public static Request<ApplyLeaseBean> postFieldApply(String userId, String fieldLeaseTimeId, String contact, String phone,
                                                         String summary, String startTime, String endTime) {
        return request(RequestMethod.POST, "postFieldApply", ApplyLeaseBean.class, "userId", userId,
                "fieldLeaseTimeId", fieldLeaseTimeId, "contact", contact, "phone", phone, "summary", summary,
                "startTime", startTime, "endTime", endTime);
    }

    /** Course categories of a site; reply KechengParts. */
    public static Request<KechengParts> getKechengTitle(String siteId, String getType) {
        return request(RequestMethod.GET, "getKechengTitle", KechengParts.class, "siteId", siteId, "getType",
                getType);
    }

    /** Course banners; reply a JSON array of KCBannerListBean.BannerBean. */
    public static Request<List<KCBannerListBean.BannerBean>> getNetBanner(String siteId, String themeId, String areaCode) {
        // The anonymous TypeReference subclass keeps List<BannerBean> at runtime. List.class alone
        // would leave fastjson without the element type.
        return request(RequestMethod.GET, "getNetBanner",
                new TypeReference<List<KCBannerListBean.BannerBean>>() { }.getType(), "siteId", siteId, "themeId",
                themeId, "areaCode", areaCode);
    }

    /** One page of courses in a part; reply a JSON array of KCBean. */
    public static Request<List<KCBean>> getKCroot(String siteId, String partId, String aId, String currentPage,
                                                  String pageSize, String of) {
        // The same capture for List<KCBean>, with six pairs.
        return request(RequestMethod.GET, "getKCroot", new TypeReference<List<KCBean>>() { }.getType(), "siteId",
                siteId, "partId", partId, "aId", aId, "currentPage", currentPage, "pageSize", pageSize, "of", of);
    }

    /** Newest or hottest courses; reply a JSON array of KCBean. */
    public static Request<List<KCBean>> getKCNewHot(String siteId, String order, String topNumber) {
        // The same List<KCBean> capture; order and topNumber are passed through as given.
        return request(RequestMethod.GET, "getKCNewHot", new TypeReference<List<KCBean>>() { }.getType(), "siteId",
                siteId, "order", order, "topNumber", topNumber);
    }

    /** Course album detail; reply text (unread). */
    public static Request<String> getKCDetail(String albumId) {
        // Null type, so the reply stays text.
        return request(RequestMethod.GET, "getKCDetail", null, "albumId", albumId);
    }

    /** Counts a read of a course; reply text (unread). */
    public static Request<String> addNumber(String siteId, String rsGuid) {
        // Null type, so the reply arrives as text.
        return request(RequestMethod.POST, "addNumber", null, "siteId", siteId, "rsGuid", rsGuid);
    }

    /** Scores a course; reply KCScoreBean. */
    public static Request<KCScoreBean> getKCScore(String siteId, String rsGuid, String userId, String score) {
        // Despite the get prefix, this is a POST carrying the score.
        return request(RequestMethod.POST, "getKCScore", KCScoreBean.class, "siteId", siteId, "rsGuid", rsGuid,
                "userId", userId, "score", score);
    }

    /** One page of a course's comments; reply KCCommentListBean. */
    public static Request<KCCommentListBean> postKCComment(String typeId, String pageSize, String currentPage) {
        // Sends typeId, pageSize and currentPage in that order.
        return request(RequestMethod.POST, "postKCComment", KCCommentListBean.class, "typeId", typeId, "pageSize",
                pageSize, "currentPage", currentPage);
    }

    /** Comments on a course; reply BaseVo. */
    public static Request<BaseVo> addKCComment(String typeId, String userId, String content) {
        return request(RequestMethod.POST, "addKCComment", BaseVo.class, "typeId", typeId, "userId", userId,
                "content", content);
    }

    /** Organisations the user follows; reply OrganizationListBean. */
    public static Request<OrganizationListBean> getOrg(String token, String userId, String currentPage, String pageSize) {
        // Differs from getOrgNo only in the path.
        return request(RequestMethod.GET, "getOrg", OrganizationListBean.class, "token", token, "userId", userId,
                "currentPage", currentPage, "pageSize", pageSize);
    }

    /** Organisations the user does not follow; reply OrganizationListBean. */
    public static Request<OrganizationListBean> getOrgNo(String token, String userId, String currentPage, String pageSize) {
        // The same pairs as getOrg; only the path differs.
        return request(RequestMethod.GET, "getOrgNo", OrganizationListBean.class, "token", token, "userId", userId,
                "currentPage", currentPage, "pageSize", pageSize);
    }

    /** Organisation detail; reply OrgDetailBean. */
    public static Request<OrgDetailBean> getOrgDetail(String token, String organizationId) {
        return request(RequestMethod.GET, "getOrgDetail", OrgDetailBean.class, "token", token, "organizationId",
                organizationId);
    }

    /** One page of an organisation's notices; reply AnnouncementBean. */
    public static Request<AnnouncementBean> getOrgAffiche(String token, String organizationId, String currentPage, String pageSize) {
        return request(RequestMethod.GET, "getOrgAffiche", AnnouncementBean.class, "token", token, "organizationId",
                organizationId, "currentPage", currentPage, "pageSize", pageSize);
    }

    /** One page of an organisation's activities; reply OrgActivityListBean. */
    public static Request<OrgActivityListBean> getOrgActivity(String organizationId, String currentPage) {
        return request(RequestMethod.GET, "getOrgActivity", OrgActivityListBean.class, "organizationId",
                organizationId, "currentPage", currentPage);
    }

    /** One page of all organisations; reply OrganizationListBean. */
    public static Request<OrganizationListBean> getOrgList(String currentPage) {
        // Sends only the page, with no token or user.
        return request(RequestMethod.GET, "getOrgList", OrganizationListBean.class, "currentPage", currentPage);
    }

    /** Follows an organisation; reply BaseVo. */
    public static Request<BaseVo> addFollow(String organizationId, String userId) {
        // Follow and unfollow send identical pairs; only the path tells them apart.
        return request(RequestMethod.POST, "addFollow", BaseVo.class, "organizationId", organizationId, "userId",
                userId);
    }

    /** Unfollows an organisation; reply BaseVo. */
    public static Request<BaseVo> cancleFollow(String organizationId, String userId) {
        // The same pairs as addFollow, under another path.
        return request(RequestMethod.POST, "cancleFollow", BaseVo.class, "organizationId", organizationId, "userId",
                userId);
    }

    /** One notice; reply AnnouncementDetailBean. */
    public static Request<AnnouncementDetailBean> getAnnouncementDetailA(String announcementId) {
        return request(RequestMethod.GET, "getAnnouncementDetailA", AnnouncementDetailBean.class, "announcementId",
                announcementId);
    }

    /** Whether a user name is free; reply BaseVo. */
    public static Request<BaseVo> isUserName(String userName) {
        // A GET check carrying just the name.
        return request(RequestMethod.GET, "isUserName", BaseVo.class, "userName", userName);
    }

    /** Whether a phone number is free; reply BaseVo. */
    public static Request<BaseVo> isIphone(String phone) {
        // A GET check carrying just the number.
        return request(RequestMethod.GET, "isIphone", BaseVo.class, "phone", phone);
    }

    /** Sends an SMS code; reply text, toasted as is. */
    public static Request<String> getCode(String phone) {
        // Null type, so the reply is raw text.
        return request(RequestMethod.POST, "getCode", null, "phone", phone);
    }

    /** Registers a user; reply BaseVo. */
    public static Request<BaseVo> postRegist(String userName, String password, String phone, String code) {
        // All four values go as plain form values.
        return request(RequestMethod.POST, "postRegist", BaseVo.class, "userName", userName, "password", password,
                "phone", phone, "code", code);
    }

    /** Logs in; reply UserVo. */
    public static Request<UserVo> login(String token, String userName, String password) {
        // Takes the token together with the name and password.
        return request(RequestMethod.POST, "login", UserVo.class, "token", token, "userName", userName, "password",
                password);
    }

    /** One page of score records; reply ScoreListBean. */
    public static Request<ScoreListBean> getScoreList(String token, String userId, String currentPage) {
        return request(RequestMethod.GET, "getScoreList", ScoreListBean.class, "token", token, "userId", userId,
                "currentPage", currentPage);
    }

    /** One page of orders; reply OrderListBean. */
    public static Request<OrderListBean> getOrderList(String token, String userId, String currentPage, String pageSize) {
        return request(RequestMethod.GET, "getOrderList", OrderListBean.class, "token", token, "userId", userId,
                "currentPage", currentPage, "pageSize", pageSize);
    }

    /** Sets the portrait to an uploaded image path; reply BaseVo. */
    public static Request<BaseVo> updatePortrait(String token, String userId, String portrait) {
        // portrait is the path of an image already uploaded; only that path is sent.
        return request(RequestMethod.POST, "updatePortrait", BaseVo.class, "token", token, "userId", userId,
                "portrait", portrait);
    }

    /** Upload token; reply text (unread). */
    public static Request<String> getQiniuToken(String token) {
        // Null type, so the reply is text.
        return request(RequestMethod.GET, "getQiniuToken", null, "token", token);
    }

    /** Uploads a head image file; reply text (unread). */
    public static Request<String> updateHead(FileBinary file) {
        // Built by hand because request() only adds String values, and the file is a FileBinary.
        Request<String> request = NoHttp.createStringRequest(url("updateHead"), RequestMethod.POST);
        // The file is sent under the key "file".
        request.add("file", file);
        return request;
    }

    /** The user's score; reply ScroeCountBean. */
    public static Request<ScroeCountBean> getScoreCount(String token, String userId) {
        return request(RequestMethod.GET, "getScoreCount", ScroeCountBean.class, "token", token, "userId", userId);
    }

    /** Organisations the user follows, with their activities; reply MyFollowBean. */
    public static Request<MyFollowBean> getMyOrgFollow(String userId) {
        return request(RequestMethod.GET, "getMyOrgFollow", MyFollowBean.class, "userId", userId);
    }

    /** One page of collections; reply MyCollectBean. */
    public static Request<MyCollectBean> getMyCollect(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMyCollect", MyCollectBean.class, "userId", userId, "currentPage",
                currentPage);
    }

    /** One page of unconfirmed applications; reply MyApplyBean. */
    public static Request<MyApplyBean> getMyApply(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMyApply", MyApplyBean.class, "userId", userId, "currentPage",
                currentPage);
    }

    /** One page of confirmed applications; reply MyApplyBean. */
    public static Request<MyApplyBean> getMyApplyConfirmed(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMyApplyConfirmed", MyApplyBean.class, "userId", userId, "currentPage",
                currentPage);
    }

    /** One page of sign-ups in progress; reply MySignBean. */
    public static Request<MySignBean> getMySign(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMySign", MySignBean.class, "userId", userId, "currentPage",
                currentPage);
    }

    /** One page of ended sign-ups; reply MySignBean. */
    public static Request<MySignBean> getMySignEnd(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMySignEnd", MySignBean.class, "userId", userId, "currentPage",
                currentPage);
    }

    /** Changes the password; reply JSON text with sucflag. */
    public static Request<String> getRevisePassword(String oldPassword, String userId, String newPassword) {
        // Null type, so the JSON stays text for the caller to read sucflag from.
        return request(RequestMethod.POST, "getRevisePassword", null, "oldPassword", oldPassword, "userId", userId,
                "newPassword", newPassword);
    }

    /** One page of messages; reply MessageBean. */
    public static Request<MessageBean> getMessage(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMessage", MessageBean.class, "userId", userId, "currentPage",
                currentPage);
    }

    /** Changes the nickname; reply JSON text with msg. */
    public static Request<String> getReviseName(String userId, String nickname) {
        // Likewise text, so the caller reads msg itself.
        return request(RequestMethod.POST, "getReviseName", null, "userId", userId, "nickname", nickname);
    }

    /** Sends a message to a person or in reply to a message; reply text (only the status is read). */
    public static Request<String> getSendMessage(String targetId, String userId, String content) {
        // targetId names the person or the message being replied to.
        return request(RequestMethod.POST, "getSendMessage", null, "targetId", targetId, "userId", userId, "content",
                content);
    }

    /** Resets the password with an SMS code; reply BaseVo. */
    public static Request<BaseVo> getForgetPassword(String phone, String code, String password) {
        // A POST carrying the code and the new password.
        return request(RequestMethod.POST, "getForgetPassword", BaseVo.class, "phone", phone, "code", code,
                "password", password);
    }

    /** One page of followed volunteer projects; reply MyFollowVolunListBean. */
    public static Request<MyFollowVolunListBean> getMyfollowVolun(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMyfollowVolun", MyFollowVolunListBean.class, "userId", userId,
                "currentPage", currentPage);
    }

    /** The user's volunteer data; reply VolunteerInfoBean. */
    public static Request<VolunteerInfoBean> getVolunteerInfo(String userId) {
        return request(RequestMethod.GET, "getVolunteerInfo", VolunteerInfoBean.class, "userId", userId);
    }

    /** One page of volunteer project sign-ups; reply MyVolunteerEnrollBean. */
    public static Request<MyVolunteerEnrollBean> getMyEnrollList(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMyEnrollList", MyVolunteerEnrollBean.class, "userId", userId,
                "currentPage", currentPage);
    }

    /** One page of volunteer participations; reply text (unread). */
    public static Request<String> getMyVolunteerJoin(String userId, String currentPage) {
        // Null type, so the reply is text.
        return request(RequestMethod.GET, "getMyVolunteerJoin", null, "userId", userId, "currentPage", currentPage);
    }

    /** One page of volunteer applications; reply MyVolunApplyRecordBean. */
    public static Request<MyVolunApplyRecordBean> getMyVolunApplyRecord(String userId, String currentPage) {
        return request(RequestMethod.GET, "getMyVolunApplyRecord", MyVolunApplyRecordBean.class, "userId", userId,
                "currentPage", currentPage);
    }

    /** Changes the user's volunteer data; reply BaseVolunteer. */
    public static Request<BaseVolunteer> getVolunteerInfoChange(String sex, String nation, String politicsStatus, String area,
                                                                String address, String phone, String qqNumber, String wxNumber,
                                                                String introduction, String userId) {
        // Ten pairs with userId last; they are sent in this order.
        return request(RequestMethod.POST, "getVolunteerInfoChange", BaseVolunteer.class, "sex", sex, "nation",
                nation, "politicsStatus", politicsStatus, "area", area, "address", address, "phone", phone,
                "qqNumber", qqNumber, "wxNumber", wxNumber, "introduction", introduction, "userId", userId);
    }

    /** Changes the state of a volunteer application; reply VolunteerVoBean. */
    public static Request<VolunteerVoBean> postcChangeApplyStatus(String userId, String applyId, String type, String status) {
        // type and status are passed through as strings.
        return request(RequestMethod.POST, "postcChangeApplyStatus", VolunteerVoBean.class, "userId", userId,
                "applyId", applyId, "type", type, "status", status);
    }

    /** Volunteer totals; reply TotalNumberBean. */
    public static Request<TotalNumberBean> getTotalNumber() {
        // No pairs.
        return request(RequestMethod.GET, "getTotalNumber", TotalNumberBean.class);
    }

    /** Volunteer projects of the home page; reply HomeProjectListBean. */
    public static Request<HomeProjectListBean> getHomeProjectList() {
        // No pairs.
        return request(RequestMethod.GET, "getHomeProjectList", HomeProjectListBean.class);
    }

    /** One page of volunteer projects by type, area and state; reply ProjectListBean. */
    public static Request<ProjectListBean> getProjectList(String projectTypeId, String area, String status, String currentPage) {
        return request(RequestMethod.GET, "getProjectList", ProjectListBean.class, "projectTypeId", projectTypeId,
                "area", area, "status", status, "currentPage", currentPage);
    }

    /** Volunteer home banner; reply VolunteerBannerBean. */
    public static Request<VolunteerBannerBean> getVolunteerBanner() {
        // No pairs.
        return request(RequestMethod.GET, "getVolunteerBanner", VolunteerBannerBean.class);
    }

    /** Volunteer project detail; reply VolunteerDetailBean. */
    public static Request<VolunteerDetailBean> getVolunteerDetail(String projectId) {
        return request(RequestMethod.GET, "getVolunteerDetail", VolunteerDetailBean.class, "projectId", projectId);
    }

    /** Volunteer stars; reply VolunteerStarBean. */
    public static Request<VolunteerStarBean> getVolunteerStarList() {
        // No pairs.
        return request(RequestMethod.GET, "getVolunteerStarList", VolunteerStarBean.class);
    }

    /** Volunteer project types; reply ProTypeListBean. */
    public static Request<ProTypeListBean> getProTypeList() {
        // No pairs.
        return request(RequestMethod.GET, "getProTypeList", ProTypeListBean.class);
    }

    /** Whether the user follows a project; reply VolunteerFollowBean. */
    public static Request<VolunteerFollowBean> selectVolunteerFollow(String projectId, String userId) {
        // A GET with the same pair that the add and cancel calls below send.
        return request(RequestMethod.GET, "selectVolunteerFollow", VolunteerFollowBean.class, "projectId", projectId,
                "userId", userId);
    }

    /** Follows a project; reply VolunteerFollowBean. */
    public static Request<VolunteerFollowBean> addVolunteerFollow(String projectId, String userId) {
        // A POST with the same pair as selectVolunteerFollow.
        return request(RequestMethod.POST, "addVolunteerFollow", VolunteerFollowBean.class, "projectId", projectId,
                "userId", userId);
    }

    /** Unfollows a project; reply VolunteerFollowBean. */
    public static Request<VolunteerFollowBean> cancelVolunteerFollow(String projectId, String userId) {
        // Differs from addVolunteerFollow only in the path.
        return request(RequestMethod.POST, "cancelVolunteerFollow", VolunteerFollowBean.class, "projectId",
                projectId, "userId", userId);
    }

    /** One page of a project's comments; reply VolunteerCommentListBean. */
    public static Request<VolunteerCommentListBean> getVolunteerCommentList(String projectId, String currentPage) {
        return request(RequestMethod.GET, "getVolunteerCommentList", VolunteerCommentListBean.class, "projectId",
                projectId, "currentPage", currentPage);
    }

    /** Comments on a project; reply BaseVo. */
    public static Request<BaseVo> getVolunteerCommentAdd(String userId, String projectId, String content) {
        return request(RequestMethod.POST, "getVolunteerCommentAdd", BaseVo.class, "userId", userId, "projectId",
                projectId, "content", content);
    }

    /** One page of recruiting organisations; reply VolunteerOrgBean. */
    public static Request<VolunteerOrgBean> getVolunteerOrg(String currentPage) {
        return request(RequestMethod.GET, "getVolunteerOrg", VolunteerOrgBean.class, "currentPage", currentPage);
    }

    /** Whether the user applied to a recruit plan; reply IsApplyBean. */
    public static Request<IsApplyBean> postIsApply(String userId, String planId) {
        // A POST even though it only asks.
        return request(RequestMethod.POST, "postIsApply", IsApplyBean.class, "userId", userId, "planId", planId);
    }

    /** Whether an ID number is already registered; reply BaseVolunteer. */
    public static Request<BaseVolunteer> postIsIdCard(String idNumber) {
        return request(RequestMethod.POST, "postIsIdCard", BaseVolunteer.class, "idNumber", idNumber);
    }

    /** Applies to become a volunteer; reply VolunteerApplyBean. */
    public static Request<VolunteerApplyBean> getVolunteerApply(String realName, String sex, String idNumber, String nation,
                                                                String politicsStatus, String area, String address, String phone,
                                                                String qqNumber, String wxNumber, String introduction,
                                                                String planId, String userId) {
        // Thirteen pairs with userId last, sent in this order.
        return request(RequestMethod.POST, "getVolunteerApply", VolunteerApplyBean.class, "realName", realName,
                "sex", sex, "idNumber", idNumber, "nation", nation, "politicsStatus", politicsStatus, "area", area,
                "address", address, "phone", phone, "qqNumber", qqNumber, "wxNumber", wxNumber, "introduction",
                introduction, "planId", planId, "userId", userId);
    }

    /** Signs up for a volunteer project; reply VolunteerVoBean. */
    public static Request<VolunteerVoBean> postPrejectSign(String userId, String projectId) {
        return request(RequestMethod.POST, "postPrejectSign", VolunteerVoBean.class, "userId", userId, "projectId",
                projectId);
    }

    /** Applies to a recruit plan again; reply VolunteerVoBean. */
    public static Request<VolunteerVoBean> anewJoin(String userId, String planId) {
        // Sends userId and planId, like postIsApply.
        return request(RequestMethod.POST, "anewJoin", VolunteerVoBean.class, "userId", userId, "planId", planId);
    }

    /** A volunteer's home page; reply VolunteerStarInfoBean. */
    public static Request<VolunteerStarInfoBean> getVolunteerStarInfo(String userId) {
        return request(RequestMethod.GET, "getVolunteerStarInfo", VolunteerStarInfoBean.class, "userId", userId);
    }

    /** One page of a volunteer's projects; reply VolunteerProBean. */
    public static Request<VolunteerProBean> getVolunteerStarJoinVo(String userId, String currentPage) {
        return request(RequestMethod.GET, "getVolunteerStarJoinVo", VolunteerProBean.class, "userId", userId,
                "currentPage", currentPage);
    }

    /** One page of a volunteer's activities; reply VolunteerActivtyBean. */
    public static Request<VolunteerActivtyBean> getVolunteerStarJoinAcitvity(String userId, String currentPage) {
        return request(RequestMethod.GET, "getVolunteerStarJoinAcitvity", VolunteerActivtyBean.class, "userId",
                userId, "currentPage", currentPage);
    }

    /** Visitors of a volunteer's page; reply a JSON array of VolunteerVisiterBean. */
    public static Request<List<VolunteerVisiterBean>> getVolunteerStarVisiter(String userId) {
        // The TypeReference capture keeps List<VolunteerVisiterBean>, so each item parses as a
        // bean.
        return request(RequestMethod.GET, "getVolunteerStarVisiter",
                new TypeReference<List<VolunteerVisiterBean>>() { }.getType(), "userId", userId);
    }
}
