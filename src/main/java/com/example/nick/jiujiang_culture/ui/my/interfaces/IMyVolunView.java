/*
 * Callback that passes a result object together with an int type code.
 */
package com.example.nick.jiujiang_culture.ui.my.interfaces;

public interface IMyVolunView {
    void onSucceed(Object object, int type);
}
