/*
 * Handles profile edits for a ModifyContract.View. modifyHead and modifyNickName send a change
 * through MyModelImpl using the stored token and user id. On server success they update the UserVo
 * cached in SPUtils and then notify the view, so the cached copy changes only after the server
 * accepts the change. saveBitmap writes a bitmap as a JPEG to a fixed external-storage path.
 * cropPhoto starts a square crop whose result comes back to the caller's onActivityResult. None of
 * these methods calls another.
 */
package com.example.nick.jiujiang_culture.Presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.nick.jiujiang_culture.base.BasePresenter2;
import com.example.nick.jiujiang_culture.contract.ModifyContract;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.model.myModel.impl.MyModelImpl;
import com.example.nick.jiujiang_culture.model.myModel.interfaces.ImyModel;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ModifyPresenter extends BasePresenter2<ModifyContract.View> implements ModifyContract.Presenter {

    @Override
    public void modifyHead(final String url) {
        final ModifyContract.View view = getView();
        ImyModel imyModel = new MyModelImpl();
        imyModel.updatePortrait(SPUtils.getInstance().loadToken(),
                SPUtils.getInstance().loadUserID(),
                url,
                getmContext(),
                new HttpListener() {
                    @Override
                    public void onSucceed(int what, Response response) {
                        BaseVo baseVo = (BaseVo) response.get();
                        if (baseVo.isSucflag()){
                            // Read, change and save of the whole cached UserVo; only the portrait
                            // field differs afterwards.
                            UserVo userVo = SPUtils.getInstance().loadUserVo();
                            userVo.setPortrait(url);
                            SPUtils.getInstance().saveUserVo(userVo);
                            view.modifyHeadSuccess();
                        }else ToastUtil.showToast(baseVo.getMsg());
                    }

                    @Override
                    public void onFailed(int what, Response response) {

                    }
                });

    }

    @Override
    public void modifyNickName()  {
        final ModifyContract.View view = getView();
        ImyModel imyModel = new MyModelImpl();
        // A null nickname sends nothing and gives no feedback; an empty string is still sent.
        if (view.getNickName()!=null) {
            imyModel.getReviseName(SPUtils.getInstance().loadUserID(), view.getNickName(), getmContext(), new HttpListener() {
                @Override
                public void onSucceed(int what, Response response) {
                    // The server message is logged; the local nickname is updated only when the
                    // server took it (sucflag), else the message is shown.
                    JSONObject object = JSON.parseObject(response.get().toString());
                    LogUtils.iLoger(object.getString("msg"));
                    if (object.getBooleanValue("sucflag")) {
                        UserVo userVo = SPUtils.getInstance().loadUserVo();
                        // getNickName is read again here, inside the callback, so the stored value
                        // is whatever the view holds when the response arrives.
                        userVo.setNickname(view.getNickName());
                        SPUtils.getInstance().saveUserVo(userVo);
                        view.modifyNameSuccess();
                    } else ToastUtil.showToast(object.getString("msg"));
                }

                @Override
                public void onFailed(int what, Response response) {

                }
            });
        }
    }

    @Override
    public void saveBitmap(Bitmap bitmap) {
        String state = Environment.getExternalStorageState();

        // When storage is not mounted, nothing is written and no error is reported.
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            String folderName = "/sdcard/myHead/";

            FileOutputStream fout = null;

            File path = new File(folderName);

            // The result of mkdirs is ignored; if the folder cannot be made, opening the stream
            // fails and is only printed.
            path.mkdirs();

            // Every call overwrites the same head.jpg.
            String strFileName = folderName + "head.jpg";

            try {

                fout = new FileOutputStream(strFileName);

                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);

            } catch (FileNotFoundException e) {

                e.printStackTrace();

            } finally {

                // fout stays null when opening failed; otherwise it is flushed and closed here
                // whether or not compress finished.
                if (fout != null) {

                    try {

                        fout.flush();

                        fout.close();

                    } catch (IOException e) {

                        e.printStackTrace();

                    }

                }

            }

        }
    }

    @Override
    public void cropPhoto(Activity activity, Uri uri) {
        // Starts the crop action; it relies on an installed activity that handles this action.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX , outputY : 裁剪图片宽高
        intent.putExtra("outputX", 150);
        // Together with the 1:1 aspect, this gives a 150 by 150 output.
        intent.putExtra("outputY", 150);
        //在结果中返回裁剪后的图片数据
        intent.putExtra("return-data", true);
        // Request code 3 is what the caller's onActivityResult has to match to pick up the cropped
        // result.
        activity.startActivityForResult(intent, 3);
    }
}
