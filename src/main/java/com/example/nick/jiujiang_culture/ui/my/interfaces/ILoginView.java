/*
 * Login view contract: it supplies the entered credentials and hears success or failure.
 */
package com.example.nick.jiujiang_culture.ui.my.interfaces;

public interface ILoginView {
    String getUserName();
    String getUserPassword();
    void onSucceed();
    void onFailed();

}
