/*
 * Shows one course's detail screen from a KCBean passed in the launching intent: the header image,
 * score, title, speaker and description come from the bean and its property list, and a radio pair
 * switches between the description pane and a comment list. The presenter created in initPresenter
 * requests the first page of comments in processLogic. Results come back through onSuccess, which
 * caches them in kcCommentListBean and fills the comment adapter; the comment tab reuses that
 * cache. The enter button opens the Subject property as a web page for signed-in users and the
 * login screen otherwise, while typed comments are sent through the presenter.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.KechengPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCCommentListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KCCommentAdapter;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KechengDetailAdapter;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.HashMap;

public class KechengDetailAty extends BaseMvpActivity implements IkechengView {

    private static final String TAG = "KechengDetailAty";
    /**
     * Course property values keyed by tag name (Title, Creator, Description, Subject), filled in
     * initVariable; Description sets the intro text and Subject becomes the web page URL for the
     * enter button.
     */
    HashMap<String,String> map=new HashMap<String,String>();
    @BindView(R.id.rv_kecheng_detail)
    RecyclerView rv_kecheng_detail;
    @BindView(R.id.item_img_kecheng_include)
    ImageView item_img_kecheng_include;
    @BindView(R.id.item_txt_kecheng_title)
    TextView item_txt_kecheng_title;
    @BindView(R.id.item_txt_kecheng_author)
    TextView item_txt_kecheng_author;
    @BindView(R.id.rl_evaluation)
    RelativeLayout rl_evaluation;
    @BindView(R.id.item_txt_kecheng_isbn)
    TextView item_txt_kecheng_isbn;
    @BindView(R.id.item_txt_tushu_graytxt)
    TextView item_txt_tushu_graytxt;
    @BindView(R.id.item_txt_tushu_redtxt)
    TextView item_txt_tushu_redtxt;
    @BindView(R.id.ll_jianjie)
    LinearLayout ll_jianjie;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.tv_jianjie)
    TextView tv_jianjie;
    @BindView(R.id.rv_dagang)
    RecyclerView rv_dagang;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.edt_comment3)
    EditText edt_comment3;
    @BindView(R.id.tv_comment_sub3)
    TextView tv_comment_sub3;
    @BindView(R.id.rgp_detail)
    RadioGroup rgp_detail;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.bt_enter)
    TextView bt_enter;
    KechengDetailAdapter mAdapter;
    KCCommentAdapter CommentAdapter;
    KechengPresenter presenter;
    LinearLayoutManager layoutManager;
    /**
     * Course passed in through the launching intent; initVariable, the click handlers and
     * processLogic all dereference it, so it must be present.
     */
    KCBean bean;
    /**
     * Last comment page received in onSuccess; it stays null until the first page arrives, which
     * the comment tab checks before refilling the adapter.
     */
    KCCommentListBean kcCommentListBean;
    String guid;
    /**
     * Page size and page number sent as strings to getKCComment; nothing in this class changes
     * them, so only the first five comments are requested.
     */
    int currentSize=5;
    int currentPage=1;

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new KechengPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_kecheng_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("市民课堂");
        // The caller must put a KCBean under the key KCbean; without it bean is null and
        // initVariable throws NullPointerException on its first use.
        bean= (KCBean) getIntent().getSerializableExtra("KCbean");

        Log.e(TAG, "initView: " );
        // The comment adapter is attached here and receives the comments when they arrive and
        // when the comment tab is clicked.
        CommentAdapter = new KCCommentAdapter(rv_comment, R.layout.item_scan_findbooks);
        rv_comment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_comment.setAdapter(CommentAdapter);

    }

    @Override
    protected void initVariable() {
        // Reads bean, so initView must have set it first. The image URL is the resource_url string
        // with the icon path appended.
        ImageLoadManager.into(MyAppliction.getInstance().getString(R.string.resource_url)+bean.getIcon(),item_img_kecheng_include);
        item_txt_tushu_redtxt.setText(bean.getScore()+"");
        // For a score count of 12 the gray text becomes (12人评分).
        item_txt_tushu_graytxt.setText("("+bean.getScoreCount()+"人评分"+")");
        // Only the four tags below are used and any other tag is skipped; if a tag appears twice,
        // the later value overwrites both the map entry and the header text.
        for (int i=0;i<bean.getProperty().size();i++){
            String type= bean.getProperty().get(i).getElementPTagName();
            switch (type){
                case "Title":
                    map.put("Title",bean.getProperty().get(i).getPropertyClearValue());
                    item_txt_kecheng_title.setText(bean.getProperty().get(i).getPropertyClearValue());
                    break;
                case "Creator":
                    map.put("Creator",bean.getProperty().get(i).getPropertyClearValue());
                    item_txt_kecheng_author.setText("主讲人："+bean.getProperty().get(i).getPropertyClearValue());
                    break;
                case "Description":
                    map.put("Description",bean.getProperty().get(i).getPropertyClearValue());
                    break;
                case "Subject":
                    map.put("Subject",bean.getProperty().get(i).getPropertyClearValue());
                    break;


            }
        }
        // An empty description, or none (map.get returns null), shows the placeholder.
        if(TextUtils.isEmpty(map.get("Description"))){
            tv_jianjie.setText("暂无简介");
        }else {
            tv_jianjie.setText(map.get("Description"));
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * Handles the five clickable views wired up by the binding class; radio1 and radio2 toggle
     * between the intro pane and the comment pane and recolor the pair.
     */
    @OnClick({R.id.bt_enter,R.id.radio1,R.id.radio2,R.id.rl_evaluation,R.id.tv_comment_sub3})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.radio1:
                rl_comment.setVisibility(View.GONE);
                ll_jianjie.setVisibility(View.VISIBLE);
                // The first argument is the button turned grey and the second the one turned
                // white, so the order flips between the two cases.
                doColorChange(radio2,radio1);
                break;
            case R.id.radio2:
                ll_jianjie.setVisibility(View.GONE);
                rl_comment.setVisibility(View.VISIBLE);
                // Comments are copied into the adapter here too, as onSuccess does on arrival.
                if (kcCommentListBean!=null){
                    CommentAdapter.setData(kcCommentListBean.getList());
                }
                doColorChange(radio1,radio2);
                break;
            case R.id.bt_enter: {
                Intent intent;
                // A stored user object counts as signed in; without one the user goes to login and
                // the course page is not opened.
                if(SPUtils.getInstance().loadUserVo()!=null){
                     intent=new Intent(this,WebviewActivity.class);
                     intent.putExtra("flag",1);
                     // The URL is null if the course had no Subject property.
                     intent.putExtra("url",map.get("Subject"));
                }else {
                     intent=new Intent(this,LoginActivity.class);

                }
                startActivity(intent);
                break;
            }
            case R.id.tv_comment_sub3:
                // Any non-empty text is submitted, including text made only of spaces; empty input
                // only shows a toast.
                if(edt_comment3.getText()!=null && edt_comment3.getText().length()>0){
                    presenter.addKCComment(bean.getGuid(),SPUtils.getInstance().loadUserID(),edt_comment3.getText().toString());
                }else {
                    ToastUtil.showToast("评论内容不能为空");
                }
                break;
            case R.id.rl_evaluation: {
                Intent intent=new Intent(this,KechengScoreAty.class);
                // The score screen reads the course under kcbean, a different key from the KCbean
                // this screen reads in initView.
                intent.putExtra("kcbean",bean);
                startActivity(intent);
                break;
            }

        }
    }
    /**
     * Sets only text colors, white for checkedButton and line_grey for uncheckedButton; which
     * button is checked is left to the RadioGroup.
     */
    public void doColorChange(RadioButton uncheckedButton,RadioButton checkedButton){
        checkedButton.setTextColor(getResources().getColor(R.color.white));
        uncheckedButton.setTextColor(getResources().getColor(R.color.line_grey));
    }
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Both requests need bean's guid: addNumber sends a fixed identifier string with it, and
        // the comment request asks for page currentPage of currentSize items, here page 1 with 5
        // items.
        presenter.addNumber("160a85b9-3e98-47fb-8908-4879c0dfb13a",bean.getGuid());
        presenter.getKCComment(bean.getGuid(),""+currentSize,""+currentPage);
    }

    @Override
    public void onSuccess(Object object) {
        // Only a KCCommentListBean is handled: it is cached for the comment tab and shown at once;
        // null and other result types are ignored.
        if(object != null){
            if (object instanceof  KCCommentListBean){
              kcCommentListBean= (KCCommentListBean) object;
              CommentAdapter.setData(kcCommentListBean.getList());
                Log.e(TAG, "onSucceed: " );
            }
        }
    }

    @Override
    public void onSuccess(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
