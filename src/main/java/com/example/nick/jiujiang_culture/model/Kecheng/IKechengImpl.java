/*
 * Implements IKecheng by mapping each method to one noHttpUtils request builder and passing the
 * result to the inherited httpRequest with the caller's context and listener. Every method passes
 * the same values 1, true and true, so the methods differ only in which request is built and with
 * what arguments. Nothing is returned, and all results reach the caller through the HttpListener.
 */
package com.example.nick.jiujiang_culture.model.Kecheng;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

public class IKechengImpl extends BaseModel implements IKecheng {
    @Override
    public void getKechengTitle(String siteId, String getType, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.getKechengTitle(siteId, getType), true, true, httpListener);
    }

    @Override
    public void getNetBanner(String siteId, String themeId, String areaCode, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.getNetBanner(siteId, themeId, areaCode), true, true, httpListener);
    }

    @Override
    public void getKCroot(String siteId, String partId, String aId, String page, String pageSize, String of, Context context, HttpListener httpListener) {
        // Forwards all six paging and filter strings unchanged and in their declared order. No
        // values are parsed or checked here, so page and pageSize reach the builder exactly as the
        // caller's strings.
        super.httpRequest(context, 1, noHttpUtils.getKCroot(siteId, partId, aId, page, pageSize, of), true, true, httpListener);
    }

    @Override
    public void getKCNewHot(String siteId, String order, String topNumber, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.getKCNewHot(siteId, order, topNumber), true, true, httpListener);
    }

    @Override
    public void getKCDetail(String albumId, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.getKCDetail(albumId), true, true, httpListener);
    }

    @Override
    public void addNumber(String siteId, String rsGuid, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.addNumber(siteId, rsGuid), true, true, httpListener);
    }

    @Override
    public void getKCScore(String siteId, String rsGuid, String userId, String score, Context context, HttpListener httpListener) {
        super.httpRequest(context, 1, noHttpUtils.getKCScore(siteId, rsGuid, userId, score), true, true, httpListener);
    }

    @Override
    public void getKCComment(String typeId, String currentSize, String currentPage, Context context, HttpListener httpListener) {
        // Uses noHttpUtils.postKCComment for this read method, passing currentSize before
        // currentPage as declared.
        super.httpRequest(context, 1, noHttpUtils.postKCComment(typeId, currentSize, currentPage), true, true, httpListener);
    }

    @Override
    public void addKCComment(String typeId, String userId, String content, Context context, HttpListener httpListener) {
        // Sends the comment content as given, with no empty or null check on content in this
        // method.
        super.httpRequest(context, 1, noHttpUtils.addKCComment(typeId, userId, content), true, true, httpListener);
    }
}
