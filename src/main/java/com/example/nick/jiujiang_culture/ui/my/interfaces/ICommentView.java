/*
 * Callback through which a view receives a loaded comment list bean.
 */
package com.example.nick.jiujiang_culture.ui.my.interfaces;

import com.example.nick.jiujiang_culture.entity.huodongComment.MyCommentListBean;

public interface ICommentView {
    void onSuccess(MyCommentListBean myCommentListBean);
}
