/*
 * Pairs a password-change view with a presenter whose only action is submit(). The view supplies
 * the old password and the new one typed twice, and receives a success or failure callback.
 */
package com.example.nick.jiujiang_culture.contract;

/**
 * 修改密码契约
 */

public interface ModifyPasswordContract {
    interface View extends BaseContract.View<LoginContract.Presenter> {
        public String getNewPassword1();
        public String getNewPassword2();
        public String getOldPassword();
        public void onSucceed();
        public void onFailed();
    }

    interface Presenter extends BaseContract.Presenter {
        public void submit();
    }
}
