/*
 * Seat-selection screen that lets the user pick seats for a session and submit them. initView
 * reads the activity bean, the phone and the session id from the intent. initVariable turns the
 * sold-seat list and the hall's seat string into a SeatMo grid through initSeat. The checker set
 * in setListener answers the seat view from that grid and adds or removes a key in mSelectedList
 * for each clicked seat. The report button sends all keys to the presenter, and a BaseVo success
 * result opens ActivityRootActivity.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.activityRoot.ActivityPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityinfoBeanTwo;
import com.example.nick.jiujiang_culture.entity.huodong.SeatMo;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivitySignOneAdapter;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.SeatTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySeatAty extends BaseMvpActivity implements Iview{
    private static final String TAG = "ActivitySeatAty";
    @BindView(R.id.seatView)
    SeatTable seatView;
    private List<String> mSelectedList;
    private List<Integer> soldSeatRow;
    private List<Integer> soldSeatColumn;

    private String[] seatStr;
    private String[] seatSoldStr;

    private SeatMo[][] seatTable;
    ActivitySignOneAdapter adapter;
    List<Object> list;
    int totalCount = Integer.MAX_VALUE;
    private HashMap<Integer, String> lineNumbers = new HashMap<>();
    private HashMap<String, Boolean> seatMap;
    ActivityinfoBeanTwo bean;
    private int maxRow = 0;
    private int maxColumn = 0;
    private List<String> seatInfo;
    private int seatIndex = 0;
    String sessionID;
    LinearLayoutManager layoutManager2;
    ActivityPresenter presenter;
    String time;
    private String phone;

    @Override
    protected BasePresenter initPresenter() {
        // The same ActivityPresenter is kept in the presenter field so onClick can call report on
        // it; results come back to this activity through Iview.onSucceed.
        return presenter = new ActivityPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_seat_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("选择座位");
        seatView.setScreenName("8号厅荧幕");
        bean = (ActivityinfoBeanTwo) getIntent().getSerializableExtra("bean");
        phone = getIntent().getStringExtra("phone");
        sessionID = getIntent().getStringExtra("sessionID");
        seatView.setMaxSelected(totalCount);
        // A limit of zero keeps the Integer.MAX_VALUE default.
        if (bean.getActivityT().getLimit() != 0) {
            seatView.setMaxSelected(bean.getActivityT().getLimit());
        }
        soldSeatRow = new ArrayList<>();
        soldSeatColumn = new ArrayList<>();
    }

    @Override
    protected void initVariable() {
        mSelectedList = new ArrayList<>();
        initSeat();
        seatView.setData(maxRow, maxColumn);
    }

    @Override
    protected void setListener() {
        seatView.setSeatChecker(new SeatTable.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                // A null cell is a position with no seat; initSeat leaves a cell null when its
                // entry's type is not "2".
                if (seatTable[row][column] != null) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean isSold(int row, int column) {
                // initSeat sets status 0 for seats found in the sold list and 1 for available
                // ones.
                if (seatTable[row][column].status == 0) {
                    return true;
                }
                return false;
            }

            @Override
            public void checked(int row, int column) {
                ToastUtil.showToast("点击了" + row + "---" + column);
                Log.e(TAG, "checked: " + seatTable[row][column].status
                        + seatTable[row][column].column
                        + seatTable[row][column].row);
                // The key joins row+1, column+1, the digit 2, then row and column; for example,
                // row 0 and column 4 give "15204".
                setTextSelected(String.valueOf(row + 1)
                        + String.valueOf(column + 1) + "2"
                        + String.valueOf(row) + String.valueOf(column), "add");
            }

            @Override
            public void unCheck(int row, int column) {
                // row + 1 is added as integers before the string concatenation begins, so this
                // builds the same key as checked (for example "15204"), and remove finds the entry
                // that was added.
                setTextSelected(row + 1 + "" + (column + 1) + 2 + row + column + "", "remove");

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
        seatInfo = bean.getActivityInfo().getSeatinfo();
        // Sold seats arrive as a list of full seat strings. Empty strings are skipped; every other
        // string is marked true in seatMap and its row and column are parsed out.
        seatSoldStr = seatInfo.toArray(new String[seatInfo.size()]);
        for (int i = 0; i < seatSoldStr.length; i++) {
            if (seatSoldStr[i].equals("")) {
                continue;
            } else {
                seatMap.put(seatSoldStr[i], true);
                String seats[] = seatSoldStr[i].split("\\|");
                String[] seat = seats[0].split("#");
                String[] rowAndColumn = seat[0].split("&");
                soldSeatRow.add(Integer.parseInt(rowAndColumn[0]));
                soldSeatColumn.add(Integer.parseInt(rowAndColumn[1]));
            }
        }

        // Every seat position in the hall arrives as one comma-separated string of entries shaped
        // like "row&column#type|label".
        seatStr = bean.getSeatT().getSeatInfo().split(",");
        //求最大行数和列数
        for (int i = 0; i < seatStr.length; i++) {
            String[] seats = seatStr[i].split("\\|");
            String[] seat = seats[0].split("#");
            String[] rowAndColumn = seat[0].split("&");
            int row = Integer.parseInt(rowAndColumn[0]);
            int column = Integer.parseInt(rowAndColumn[1]);
            maxRow = row > maxRow ? row : maxRow;
            maxColumn = column > maxColumn ? column : maxColumn;
        }
        // The grid dimensions are the largest row and column numbers found; for example, a largest
        // entry of "3&5#..." gives a 3 by 5 grid.
        seatTable = new SeatMo[maxRow][maxColumn];
        //映射
        SeatMo seat;
        // Cells are filled in row-major order while seatIndex walks through seatStr. seatStr must
        // therefore list exactly maxRow*maxColumn entries in that same order; otherwise cells
        // receive the wrong entry or the index runs past the end of the array.
        for (int i = 0; i < maxRow; i++) {
            for (int j = 0; j < maxColumn; j++) {
                seat = new SeatMo();
                seat.row = i;
                seat.column = j;
                // Seats missing from the sold list are added as false, so the later seatMap.get
                // for the current entry never returns null.
                if (!seatMap.containsKey(seatStr[seatIndex])) {
                    seatMap.put(seatStr[seatIndex], false);
                }
                String seats[] = seatStr[seatIndex].split("\\|");
                // A label such as "3x5" becomes seatName "3排5座" (row 3, seat 5) with row name "3".
                // A label without 'x', such as "12", becomes "12座" with no row name.
                if (seats[1].indexOf("x") != -1) {
                    String[] arr = seats[1].split("x");
                    seat.seatName = arr[0] + "排" + arr[1] + "座";
                    seat.rowName = arr[0];
                    // A row label of "0" does not set a row name. An empty name is stored only if
                    // row i has no name yet, so it never replaces a real label.
                    if (!"0".equals(arr[0])) {
                        lineNumbers.put(i, arr[0]);
                    } else if (!lineNumbers.containsKey(i)) {
                        lineNumbers.put(i, "");
                    }
                } else {
                    seat.seatName = seats[1] + "座";
                    seat.rowName = "";
                }
                String[] xy = seats[0].split("#");
                // Only entries whose type after '#' is "2" become seats: status 0 when seatMap
                // marks them sold, 1 otherwise. Any other type leaves the cell null.
                if (xy[1].equals("2")) {
                    if (seatMap.get(seatStr[seatIndex])) {
                        //售
                        seat.status = 0;
                    } else {
                        //可售
                        seat.status = 1;
                    }
                    seatTable[i][j] = seat;
                } else {
                    //无座
                    seatTable[i][j] = null;
                }
                seatIndex++;
            }
        }
    }

    /**
     * 选中的座位状态
     */
    private void setTextSelected(String text, String status) {
        // "add" appends the key and "remove" drops its first match; a null status clears the whole
        // list, and any other string changes nothing.
        if (status != null) {
            if (status.equals("add")) {
                mSelectedList.add(text);
                Log.e(TAG, "setTextSelected: ---"+text);
            } else if (status.equals("remove")) {
                mSelectedList.remove(text);
            }
        } else {
            mSelectedList.clear();
        }
        LogUtils.i("jarvisseat", mSelectedList.toString());
    }

    @OnClick(R.id.tv_report)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                StringBuilder builder = new StringBuilder();
                // Appends a comma after every key, giving for example "15204,23211,"; an empty
                // selection sends an empty string.
                for (int i = 0; i < mSelectedList.size(); i++) {
                    builder.append(mSelectedList.get(i));
                    builder.append(",");
                }
                LogUtils.iLoger(builder.toString());
                // Sends the stored user id, the phone and session id read from the intent, and the
                // joined seat keys.
                presenter.report(SPUtils.getInstance().loadUserID(), phone, sessionID,builder.toString());
                break;
        }
    }

    @Override
    public void onSucceed(Object object, int flag) {
        // Only a BaseVo result moves on to ActivityRootActivity; other results are ignored, and
        // the flag is not used.
        if (object instanceof BaseVo){
            Intent intent = new Intent(this,ActivityRootActivity.class);
            startActivity(intent);

        }
    }
}
