/*
 * Extends BaseVo with one list of OrderBean entries under orderListVos, held by reference and null
 * until its setter runs.
 */
package com.example.nick.jiujiang_culture.entity.order;

import com.example.nick.jiujiang_culture.entity.BaseVo;

import java.util.List;

public class OrderListBean extends BaseVo {

    private List<OrderBean> orderListVos;

    public List<OrderBean> getOrderListVos() {
        return orderListVos;
    }

    public void setOrderListVos(List<OrderBean> orderListVos) {
        this.orderListVos = orderListVos;
    }
}
