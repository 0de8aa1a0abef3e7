/*
 * Declares the search calls: a title search with paging values and a label-change search, both
 * taking an HttpListener.
 */
package com.example.nick.jiujiang_culture.model.seach;

import android.content.Context;

import com.example.nick.jiujiang_culture.noHttp.HttpListener;

public interface Iseach {
    //根据项目名称查询
    void seachSubmit(String title,String currentPage,String pageSize,Context mContenxt,HttpListener mListener);
    //改变选择标签查询
    void seachChange(String name,String token,Context mContenxt,HttpListener mListener);
}
