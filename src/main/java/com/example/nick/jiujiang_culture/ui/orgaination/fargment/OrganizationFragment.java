/*
 * Shows a paged, swipeable list of organizations and lets a logged-in user follow or unfollow one
 * from a right-swipe menu. processLogic asks OrganPresenter for the first page, sending the stored
 * token and user ID when a user is saved and using the anonymous list call otherwise. Results come
 * back through onSucceed, which appends them to mData, the list the MenuAdapter shows. The swipe
 * menu listener records the row in menuItemPostion and calls addFollow or cancelFollow; the later
 * BaseVo reply flips that row's isFollow value, so the position must still point to the same row
 * when the reply arrives.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.orgPresenter.OrganPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.UserVo;
import com.example.nick.jiujiang_culture.entity.organ.OrganBean;
import com.example.nick.jiujiang_culture.entity.organ.OrganizationListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.orgaination.OrganizationActivity;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.MenuAdapter;
import com.example.nick.jiujiang_culture.ui.orgaination.interfaces.SubOnRecycleViewItemClicklistener;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationFragment extends BaseMvpFragment implements Iview {
    private static final String TAG = "OrganizationFragment";
    @BindView(R.id.title)
    TextView title;

    /**
     * Backing list shared by reference with the adapter; it holds OrganBean rows and grows as
     * pages arrive, emptied only when isRefreshing is set.
     */
    List<Object> mData;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    MenuAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Page number sent, as a string, with each list request; it starts at 0.
     */
    int currentPage;
    OrganPresenter presenter;
    String token;
    UserVo userVo;
    /**
     * When true, the next list response replaces mData instead of appending to it, and the flag is
     * then reset.
     */
    boolean isRefreshing;


    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearfragment, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        title.setText("机构广场");
        mData = new ArrayList<Object>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter gets this same mData instance, so appends in onSucceed reach it once setData
        // or a notify call runs.
        adapter = new MenuAdapter(getActivity(),mData);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must exist before any row gets a swipe menu, because swipeMenuCreator appends to it each
        // time it builds one.
        menuItemList = new ArrayList<SwipeMenuItem>();
        // Login state is read once here from stored preferences; the swipe menu listener uses it
        // to block follow actions.
        if (SPUtils.getInstance().loadUserVo()!=null){
            isLogin = true;
        }else {
            isLogin = false;
        }
    }

    /**
     * Relies on presenter having been assigned by initPresenter. Example: with a saved user,
     * getOrg gets the stored token, user ID and "0"; without one, getOrgList("0") is called.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        //有用户信息发网络请求
        if (SPUtils.getInstance().loadUserVo() != null)
            presenter.getOrg(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), String.valueOf(currentPage), null);
        else
            //没有用户信息
            presenter.getOrgList(String.valueOf(currentPage));
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListenner(new SubOnRecycleViewItemClicklistener() {
            @Override
            public void OnItemClick(View view, int position, Object data) {
                // The data item must be an OrganBean; the cast also selects the putExtra overload
                // that hands it to OrganizationActivity under the key organBean.
                Intent intent = new Intent(getActivity(), OrganizationActivity.class);
                intent.putExtra("organBean", (OrganBean) data);
                Log.e(TAG, "OnItemClick: " + ((OrganBean) data).getOrganizationId() + "---" + position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        // Keeps the presenter in a field as well as returning it, because processLogic and the
        // swipe listener call it directly.
        return presenter = new OrganPresenter(this);
    }

    @Override
    public void onSucceed(Object object, int flag) {
        // List responses are optionally cleared, then appended, then the flag decides what happens
        // next.
        if (object instanceof OrganizationListBean && object != null) {
            OrganizationListBean bean = (OrganizationListBean) object;
            if (isRefreshing) {
                mData.clear();
                isRefreshing = false;
            }
            // A response with a null list adds nothing but still goes through the flag switch.
            if (bean.getList() != null)
                mData.addAll(bean.getList());
            // Flags 0 and 2 push mData to the adapter; flag 1 does not, and instead requests the
            // same page through getOrgNo, leaving display to whatever flag that later reply
            // carries. Example: a flag 1 reply with 10 organizations adds 10 rows, then a flag 2
            // reply with 5 more makes 15 and updates the adapter.
            switch (flag) {
                case 0:
                    adapter.setData(mData);
                    break;
                case 1:
                    presenter.getOrgNo(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(), String.valueOf(currentPage), null);
                    break;
                case 2:
                    adapter.setData(mData);
                    break;
                default:
                    break;
            }

        } else if (object instanceof BaseVo) {
            // 1: follow added, 2: follow cancelled
            switch (flag) {
                // menuItemPostion was set by the swipe listener before the follow request; the
                // entry at that index must still be an OrganBean or the cast fails.
                case 1:
                    ((OrganBean) mData.get(menuItemPostion)).setIsFollow("1");
                    break;
                case 2:
                    ((OrganBean) mData.get(menuItemPostion)).setIsFollow("0");
            }
            // Redraws only the affected row so it shows the new follow state.
            adapter.notifyItemChanged(menuItemPostion);
        }

    }

    private final int REQUEST_LOGIN = 1;
    private final int RESULT_ONSUCCESS = 200;
    private final int RESULT_ONFAILED = 100;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Default label, kept when viewType is neither 0 nor 1.
            stringGz = "添加关注";
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            // Item width comes from the drag_height dimension; height fills the row.
            int width = getResources().getDimensionPixelOffset(R.dimen.drag_height);
            // viewType comes from the adapter for the row being built; 0 gives the add-follow
            // label and 1 the cancel label.
            switch (viewType) {
                case 0:
                    stringGz = "添加关注";
                    break;
                case 1:
                    stringGz = "取消关注";
                    break;
            }
            SwipeMenuItem followItem = new SwipeMenuItem(mActivity)
                    .setBackground(R.drawable.bg_corner_gray)
                    .setText(String.valueOf(stringGz))
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(height);
            // Each menu item built is also kept in menuItemList, so that list grows by one per
            // call.
            menuItemList.add(followItem);
            swipeRightMenu.addMenuItem(followItem);
        }
    };
    /**
     * Set only in initView; while false, every swipe-menu tap shows a toast and sends no request.
     */
    boolean isLogin;
    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            int adapterPosition = menuBridge.getAdapterPosition(), direction = menuBridge.getDirection();
            menuBridge.closeMenu();
            // Recorded before the login check so that onSucceed knows which row to update when the
            // follow reply arrives.
            menuItemPostion = adapterPosition;
            if (!isLogin) {
                ToastUtil.showToast("请先登录");
                return;
            }
            // Only taps on the right-side menu send a request.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // Entries that are not OrganBean are ignored.
                if (mData != null && mData.get(adapterPosition) instanceof OrganBean) {
                    OrganBean organBean = (OrganBean) mData.get(adapterPosition);
                    // isFollow "0" means not followed, so addFollow is sent; any other value sends
                    // cancelFollow.
                    if (organBean.getIsFollow().equals("0")) {
                        LogUtils.iLoger("?/////");
                        presenter.addFollow(organBean.getOrganizationId(), SPUtils.getInstance().loadUserID());
                    } else {
                        presenter.cancelFollow(organBean.getOrganizationId(), SPUtils.getInstance().loadUserID());
                    }
                }
            }
        }
    };
    /**
     * Adapter position of the most recent swipe-menu tap, read by onSucceed when a follow reply
     * arrives.
     */
    int menuItemPostion;
    List<SwipeMenuItem> menuItemList;
    private String stringGz;
}
