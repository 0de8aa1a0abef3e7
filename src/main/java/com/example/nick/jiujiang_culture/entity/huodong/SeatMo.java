package com.example.nick.jiujiang_culture.entity.huodong;

import com.example.nick.jiujiang_culture.entity.BaseMo;

/**
 * 座位表
 * 文化活动 选择座位的UI数据
 */

public class SeatMo extends BaseMo {
    /**
     * Fields are public and have no accessors. status must stay within 0–2 as described.
     */
    public int row;//进行第几排的 指示器  从 0 开始
    public int column;//每一排的数量
    public int status;//当前座位的状态 0表示已入座的 1表示可选的 2表示已选的
    public String rowName;//当前行的名称
    public String columName;//列的名字
    public String seatName;//座位的名称：行列
}
