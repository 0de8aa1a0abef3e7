/*
 * Sends comment requests through an ICommentImpl and passes the replies to one of two views. The
 * ICommentView constructor serves getConmmentList, whose result goes to view.onSuccess. The Iview
 * constructor serves addComment and selectComment, whose results go to views.onSucceed with code
 * 0. Each request passes getmContext() and an HttpListener to the model, and on success it checks
 * the bean's sucflag before calling the view.
 */
package com.example.nick.jiujiang_culture.Presenter.comment;

import android.util.Log;

import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityCommentListBean;
import com.example.nick.jiujiang_culture.entity.huodongComment.MyCommentListBean;
import com.example.nick.jiujiang_culture.entity.my.CommentStateBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.commentModel.IComment;
import com.example.nick.jiujiang_culture.model.commentModel.ICommentImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.ui.my.interfaces.ICommentView;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

public class CommentPresenter extends BasePresenter {
    private static final String TAG = "CommentPresenter";
    private ICommentView view;
    private IComment comment;
    private Iview views;

    /**
     * Sets only view, so only getConmmentList has a view to report to.
     */
    public CommentPresenter(ICommentView view) {
        this.view = view;
        if (comment == null) {
            comment = new ICommentImpl();
        }
    }

    /**
     * Sets only views, which addComment and selectComment report to.
     */
    public CommentPresenter(Iview addCommentView) {
        views = addCommentView;
        if (comment == null) {
            comment = new ICommentImpl();
        }
    }

    public void getConmmentList(String token, String userId) {
        // Loads the user's comments; a false flag shows a toast instead of calling the view.
        comment.getCommentList(token, userId, getmContext(), new HttpListener() {
            @Override
            public void onSucceed(int what, Response response) {
                MyCommentListBean bean = (MyCommentListBean) response.get();
                if (bean.isSucflag()) {
                    Log.e(TAG, "onSucceed: ");
                    view.onSuccess(bean);
                } else
                    ToastUtil.showToast("对不起，没有您需要的信息");
            }


            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void addComment(String token, String activityId, String userId, String msg) {
        comment.addComment(token, activityId, userId, msg, getmContext(), new HttpListener() {

            @Override
            public void onSucceed(int what, Response response) {
                CommentStateBean bean = (CommentStateBean) response.get();
                if (bean.isSucflag()) {
                    // On success a toast says the comment went through and awaits review, then the
                    // CommentStateBean goes to views.
                    ToastUtil.showToast("评论成功,请等待审核");
                    views.onSucceed(bean,0);
                } else {
                    ToastUtil.showToast("评论失败");
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }

    public void selectComment(String activityId, String currentPage) {
        // The typed HttpListener lets response.get() return ActivityCommentListBean without a
        // cast; currentPage selects the page, and a false flag calls nothing.
        comment.selectComment(activityId, currentPage, getmContext(), new HttpListener<ActivityCommentListBean>() {

            @Override
            public void onSucceed(int what, Response<ActivityCommentListBean> response) {
                ActivityCommentListBean bean = response.get();
                if (bean.isSucflag()) {
                    views.onSucceed(bean,0);
                }
            }

            @Override
            public void onFailed(int what, Response response) {

            }
        });
    }
}
