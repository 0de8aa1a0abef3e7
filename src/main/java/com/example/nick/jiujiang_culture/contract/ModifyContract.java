/*
 * Defines the profile-edit pairing: the view supplies the nickname and is told when a name or
 * head-image change succeeds. The presenter exposes renaming, head upload, photo cropping and
 * bitmap saving.
 */
package com.example.nick.jiujiang_culture.contract;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 用户基本信息契约
 */

public interface ModifyContract {
    interface View extends BaseContract.View<Presenter> {
        String getNickName();


        void modifyNameSuccess();//修改姓名成功

        void modifyHeadSuccess();//修改头像成功
    }

    interface Presenter extends BaseContract.Presenter {
        void modifyNickName();
        /**
         * Takes the picture as a path string, while cropPhoto takes a Uri and needs an Activity.
         */
        void modifyHead(String filePathStr);

        void cropPhoto(Activity context, Uri filePath);

        void saveBitmap(Bitmap bm);

    }
}
