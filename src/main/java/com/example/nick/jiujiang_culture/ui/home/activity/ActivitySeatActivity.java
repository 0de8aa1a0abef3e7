/*
 * Seat-selection screen for a session detail that arrives in the intent under "bean". initView
 * reads that detail and sets the selection limit. initVariable parses the seat strings into a grid
 * size and hands it to the seat view. setListener installs a checker that treats every cell as a
 * valid, unsold seat and only shows a toast when one is selected. initSeat reads bean, so initView
 * has to run before initVariable.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.activityRoot.ActivityPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodong.ActivitySessionDetailVo;
import com.example.nick.jiujiang_culture.entity.huodong.SeatMo;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivitySignOneAdapter;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.SeatTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择座位
 */
public class ActivitySeatActivity extends BaseMvpActivity {

    @BindView(R.id.seatView)
    SeatTable seatView;
    private List<Integer> soldSeatRow;
    private List<Integer> soldSeatColumn;

    private String[] seatStr;
    private String[] seatSoldStr;
    private SeatMo[][] seatTable;
    private List<String> mSelectedList;

    ActivitySignOneAdapter adapter;
    List<Object> list;
    /**
     * Default selection cap; Integer.MAX_VALUE means no practical limit unless the session
     * supplies a nonzero total.
     */
    int totalCount = Integer.MAX_VALUE;
    private HashMap<Integer, String> lineNumbers = new HashMap<>();
    private HashMap<String, Boolean> seatMap = new HashMap<>();
    ActivitySessionDetailVo bean;
    private int maxRow = 0;
    private int maxColumn = 0;
    private int seatIndex = 0;
    String sessionID;
    LinearLayoutManager layoutManager2;
    ActivityPresenter presenter;
    String time;


    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_seat_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("选择座位");
        bean = (ActivitySessionDetailVo) getIntent().getSerializableExtra("bean");
        // Screen label drawn with the seat grid ("Hall 8 screen").
        seatView.setScreenName("8号厅荧幕");
        seatView.setMaxSelected(totalCount);
        // A total of zero keeps the unlimited default; a total of 4, for example, caps the
        // selection at four seats.
        if (bean.getTotalCount()!=0 ){
            seatView.setMaxSelected(bean.getTotalCount());
        }
        // These lists must exist before initVariable calls initSeat, which appends the sold rows
        // and columns to them.
        soldSeatRow = new ArrayList<>();
        soldSeatColumn = new ArrayList<>();
    }

    @Override
    protected void initVariable() {
        initSeat();
        // The grid size comes from the largest row and column numbers found in seatinfo, not from
        // how many entries it has.
        seatView.setData(maxRow, maxColumn);
    }

    @Override
    protected void setListener() {
        seatView.setSeatChecker(new SeatTable.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                return true;
            }

            @Override
            public boolean isSold(int row, int column) {
                return false;

            }
            @Override
            public void checked(int row, int column) {
                    // Shows "clicked row---column" using the zero-based indices that the seat view
                    // passes in.
                    ToastUtil.showToast("点击了"+row+"---"+column);
            }

            @Override
            public void unCheck(int row, int column) {

            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return new String[0];
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }





    /**
     * 座位初始化
     */
    public void initSeat() {
        maxRow = 0;
        maxColumn = 0;
        lineNumbers = new HashMap<>();
        seatMap = new HashMap<>();
        // Sold seats come from the comma-separated usedseat string. Only entries from index 2 on
        // are read; each is stored whole in seatMap and split into its row and column.
        seatSoldStr = bean.getUsedseat().split(",");
        for (int i = 2; i < seatSoldStr.length; i++) {
            seatMap.put(seatSoldStr[i],true);
            // An entry has the form "row&column#type|label". Taking the part before '|', then the
            // part before '#', then splitting on '&' gives the numbers; for example "3&5#2|3x5"
            // yields row 3 and column 5. Integer.parseInt throws on a non-numeric part.
            String seats[] = seatSoldStr[i].split("\\|");
            String[] seat = seats[0].split("#");
            String[] rowAndColumn = seat[0].split("&");
            soldSeatRow.add(Integer.parseInt(rowAndColumn[0]));
            soldSeatColumn.add(Integer.parseInt(rowAndColumn[1]));
        }

        seatStr = bean.getSeatinfo().split(",");
        //求最大行数和列数
        for (int i = 0; i < seatStr.length; i++) {
            String[] seats = seatStr[i].split("\\|");
            String[] seat = seats[0].split("#");
            String[] rowAndColumn = seat[0].split("&");
            int row = Integer.parseInt(rowAndColumn[0]);
            int column = Integer.parseInt(rowAndColumn[1]);
            // Keeps running maxima; entries starting "1&1", "1&2" and "2&2" give a 2 by 2 grid.
            maxRow = row > maxRow ? row : maxRow;
            maxColumn = column > maxColumn ? column : maxColumn;
        }

    }



}
