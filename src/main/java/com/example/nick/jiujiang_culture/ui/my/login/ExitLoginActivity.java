/*
 * Shows the saved user's profile and lets the user change the portrait or nickname, open the
 * password screen, or log out. initView fills the screen from the user stored in SPUtils, and
 * onClick handles the four rows. A new portrait goes from the image picker to presenter.cropPhoto;
 * the cropped bitmap is then written to a cache file, uploaded, and its returned path passed to
 * updatePortrait. Presenter replies arrive in onSucceed, where flag 0 means a nickname change and
 * flag 2 a portrait change.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.myfragment.UserLoginP;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.myModel.impl.MyModelImpl;
import com.example.nick.jiujiang_culture.noHttp.HttpListener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.CustomEditDailog;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人信息：修改头像、昵称、密码，退出登录（以 3 返回）
 */
public class ExitLoginActivity extends BaseMvpActivity implements Iview {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;

    /**
     * Kept as its concrete type so cropPhoto, getReviseName and updatePortrait can be called. It
     * is the same object initPresenter returns.
     */
    UserLoginP presenter;
    String nickName;
    /**
     * The result code the caller gets after logout. It equals REQUEST_CROP numerically, but one is
     * a result code and the other a request code, so they are never compared.
     */
    private final int RESULT_EXIT_LOGIN = 3;
    private final int REQUEST_PICK = 1;
    private final int REQUEST_CROP = 3;//UserLoginP.cropPhoto 的请求码

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new UserLoginP(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_exit_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("个人信息");
        UserVo userVo = SPUtils.getInstance().loadUserVo();
        // A null or empty portrait falls back to the bundled my_press image. Otherwise the stored
        // path is appended to the image host prefix and loaded.
        if (userVo.getPortrait() != null && !"".equals(userVo.getPortrait())) {
            ImageLoadManager.into("http://oss.example/" + userVo.getPortrait(), iv_head);
        } else {
            iv_head.setImageResource(R.mipmap.my_press);
        }
        tv_username.setText(userVo.getUsername());
        tv_nickname.setText(userVo.getNickname());
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @OnClick({R.id.rl_head, R.id.rl_nickname, R.id.rl_alter_pass, R.id.bt_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
                break;
            case R.id.rl_nickname:
                showNameDialog();
                break;
            case R.id.rl_alter_pass:
                startActivity(new Intent(this, AlterPassAty.class));
                break;
            case R.id.bt_exit:
                // The saved user is cleared before finishing, so the caller receives
                // RESULT_EXIT_LOGIN with SPUtils already emptied.
                SPUtils.getInstance().clearUser();
                setResult(RESULT_EXIT_LOGIN);
                finish();
                break;
        }
    }

    /**
     * 选图 → 裁剪 → 上传（updateHead 回复图片路径）→ updatePortrait
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop, or a result with no Intent, ends the flow here and nothing
        // is uploaded.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_PICK) {
            presenter.cropPhoto(this, data.getData());
        } else if (requestCode == REQUEST_CROP) {
            // The crop returns its bitmap inline in the extra named data. It is written as JPEG at
            // quality 100 to head.jpg in the cache directory, overwriting any earlier file. An
            // IOException abandons the upload.
            File file = new File(getCacheDir(), "head.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                return;
            }
            // The upload goes through a new MyModelImpl with this activity as context. On success,
            // the response body is sent as the image path to updatePortrait, together with the
            // saved token and user ID.
            new MyModelImpl().updateHead(new FileBinary(file), this, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    presenter.updatePortrait(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), response.get());
                }

                @Override
                public void onFailed(int what, Response<String> response) {

                }
            });
        }
    }

    private void showNameDialog() {
        // Edits the nickname in a dialog pre-filled with the displayed name. Cancel only
        // dismisses; ensure sends the text and dismisses without waiting for the reply.
        final CustomEditDailog dialog = new CustomEditDailog(this);
        dialog.setContentView(R.layout.dialog_edit_name);
        final EditText et_nickname = (EditText) dialog.findViewById(R.id.et_nickname);
        et_nickname.setText(tv_nickname.getText());
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the request so that onSucceed displays the name that was sent.
                nickName = et_nickname.getText().toString();
                presenter.getReviseName(SPUtils.getInstance().loadUserID(), nickName);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onSucceed(Object object, int flag) {
        // 0：修改昵称的回复
        if (flag == 0) {
            // Any reply object is shown as a toast, and the label is updated from nickName either
            // way.
            if (object != null) {
                ToastUtil.showToast(object.toString());
            }
            tv_nickname.setText(nickName);
        } else if (flag == 2) {
            // 2：头像已修改
            ImageLoadManager.into("http://oss.example/" + SPUtils.getInstance().loadUserVo().getPortrait(), iv_head);
        }
    }
}
