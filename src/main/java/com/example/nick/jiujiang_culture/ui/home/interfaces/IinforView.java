/*
 * Callbacks for a loaded object tagged with an int type, and for outDate.
 */
package com.example.nick.jiujiang_culture.ui.home.interfaces;

public interface IinforView {
    void onSucceed(Object object, int type);
    void outDate();
}
