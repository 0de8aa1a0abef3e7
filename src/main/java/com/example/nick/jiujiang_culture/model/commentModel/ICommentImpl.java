package com.example.nick.jiujiang_culture.model.commentModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.base.BaseModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.noHttp.noHttpUtils;

/**
 * Each method builds its request with noHttpUtils and hands it to BaseModel.httpRequest with the
 * same leading flags.
 */
public class ICommentImpl extends BaseModel implements IComment {
    @Override
    public void getCommentList(String token, String userId, Context context, HttpListener httpListener) {
        httpRequest(context, 1, noHttpUtils.getCommentList(token,userId), true, true, httpListener);
    }

    @Override
    public void addComment(String token, String activityId, String userid, String content, Context mContext, HttpListener httpListener) {
        // The comment text goes to noHttpUtils as its last argument, after the token, activity id
        // and user id.
        httpRequest(mContext, 1, noHttpUtils.addComment(token,activityId,userid,content), true, true, httpListener);
    }

    @Override
    public void selectComment(String activityId,String currentPage, Context context, HttpListener httpListener) {
        // No token is sent here; the lookup uses only the activity id and the page.
        httpRequest(context, 1, noHttpUtils.selectComment(activityId,currentPage), true, true, httpListener);
    }
}
