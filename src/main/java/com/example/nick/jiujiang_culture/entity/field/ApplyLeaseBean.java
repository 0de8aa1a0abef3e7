package com.example.nick.jiujiang_culture.entity.field;

import com.example.nick.jiujiang_culture.entity.BaseVo;

/**
 * 场地租用申请结果
 */
public class ApplyLeaseBean extends BaseVo {
}
