/*
 * Hosts the main screen's five tab pages and switches between them from the bottom RadioGroup.
 * initView builds the page array and shows page 0. The checked-change listener maps each radio
 * button id to an index for showFragment, which hides the current page and then shows or adds the
 * chosen one in R.id.fl_main. processLogic asks MainPresenter for a token using the device's
 * ANDROID_ID, and onSucceed stores the returned token through SPUtils.
 */
package com.example.nick.jiujiang_culture;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.mainActivityPresenter.MainPresenter;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.user.UuidandToaken;
import com.example.nick.jiujiang_culture.ui.home.fragment.HomeFragment;
import com.example.nick.jiujiang_culture.ui.main.IMainView;
import com.example.nick.jiujiang_culture.ui.my.fragment.MyFragment;
import com.example.nick.jiujiang_culture.ui.near.fragment.NearFragment;
import com.example.nick.jiujiang_culture.ui.orgaination.fargment.OrganizationFragment;
import com.example.nick.jiujiang_culture.ui.resources.fragment.ResourcesFragment;
import com.example.nick.jiujiang_culture.util.SPUtils;

/**
 * 主页：底部五个选项卡切换 首页、附近、机构、资源、我的
 */
public class Main3Activity extends BaseMvpActivity implements IMainView {

    @BindView(R.id.rg_main)
    RadioGroup rg_main;

    /**
     * Set only by initPresenter; processLogic calls getToken on it, so initPresenter must have run
     * before processLogic.
     */
    MainPresenter presenter;
    /**
     * Indexes 0 to 4 follow the radio buttons home, near, organization, resources, my.
     * showFragment does no bounds check, so a new tab needs both an entry here and a case in the
     * listener.
     */
    Fragment[] fragments;
    /**
     * Null until the first showFragment call, which is why showFragment and onActivityResult both
     * check it.
     */
    Fragment currentFragment;

    @Override
    protected BasePresenter initPresenter() {
        // The assignment keeps a typed MainPresenter for the getToken call, while the base class
        // receives it as a BasePresenter.
        return presenter = new MainPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fragments = new Fragment[]{new HomeFragment(), new NearFragment(), new OrganizationFragment(),
                new ResourcesFragment(), new MyFragment()};
        // Shows the home page without checking rb_home, so the radio state and the visible page
        // agree only if the layout checks rb_home itself.
        showFragment(0);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id with no case leaves the visible page unchanged.
                switch (checkedId) {
                    case R.id.rb_home:
                        showFragment(0);
                        break;
                    case R.id.rb_near:
                        showFragment(1);
                        break;
                    case R.id.rb_organization:
                        showFragment(2);
                        break;
                    case R.id.rb_resources:
                        showFragment(3);
                        break;
                    case R.id.rb_my:
                        showFragment(4);
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Reads ANDROID_ID from the secure settings and passes that identifier string straight to
        // the presenter.
        presenter.getToken(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /**
     * 第一次选中时添加，之后只切换显示和隐藏
     */
    private void showFragment(int index) {
        Fragment fragment = fragments[index];
        // Reselecting the page already shown returns before any transaction, so nothing is hidden
        // or committed.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // An added page is only shown again, which keeps its views and state. Adding the same
        // fragment a second time would throw an IllegalStateException.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        transaction.commit();
        // Recorded after commit, so the next call hides this page.
        currentFragment = fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 分发给发起请求的 fragment（如 MyFragment 的登录、注销）
        super.onActivityResult(requestCode, resultCode, data);
        // 由 Activity 直接发起的请求（附近页的权限设置）交给当前显示的页
        if ((requestCode >> 16) == 0 && currentFragment != null) {
            // For example, request code 5 started by the Activity gives 5 >> 16 == 0 and is
            // forwarded. A request started by a fragment has a nonzero upper 16 bits and was
            // already delivered by super.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSucceed(UuidandToaken bean) {
        // Uses bean without a null check; the token is persisted by SPUtils' saveToken.
        SPUtils.getInstance().saveToken(bean.getToken());
    }
}
