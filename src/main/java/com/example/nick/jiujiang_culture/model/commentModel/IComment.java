package com.example.nick.jiujiang_culture.model.commentModel;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

/**
 * Comment endpoints. Each method only starts a request, and the result arrives later through the
 * given HttpListener.
 */
public interface IComment {
    void getCommentList(String token,String userId,Context context,HttpListener httpListener);  //获取评论列表
    /**
     * The parameter named content is the comment text; the Android Context is passed separately as
     * mContext.
     */
    void addComment(String token,String activityId,String userid,String content,Context mContext,HttpListener httpListener);  //添加评论
    void selectComment( String activityId,String currentPage, Context context, HttpListener httpListener);  //查询评论
}
