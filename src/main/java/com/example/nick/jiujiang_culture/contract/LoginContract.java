/*
 * Pairs a login view, which supplies the user name and password and receives a success or failure
 * callback, with a presenter whose only action is login().
 */
package com.example.nick.jiujiang_culture.contract;

public interface LoginContract {

    interface View extends BaseContract.View<Presenter>{


        public String getUserName();
        public String getUserPassword();

        public void onSucceed();
        public void onFailed();

    }

    interface Presenter extends BaseContract.Presenter{
        public void login();

    }
}
