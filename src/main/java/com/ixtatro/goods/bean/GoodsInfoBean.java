package com.ixtatro.goods.bean;

/**
 * 货源信息卡片
 */
public class GoodsInfoBean {
}
