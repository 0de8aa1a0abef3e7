/*
 * Single callback that receives a result object plus an int tag.
 */
package com.example.nick.jiujiang_culture.interfaces;

public interface Iview {
    void onSucceed(Object result, int what);
}
