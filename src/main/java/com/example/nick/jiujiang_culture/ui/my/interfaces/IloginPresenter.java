/*
 * Presenter contract with a single call that starts a login.
 */
package com.example.nick.jiujiang_culture.ui.my.interfaces;

public interface IloginPresenter {
    void login();
}
