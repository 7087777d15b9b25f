package com.ixtatro.goods.bean;

/**
 * 筛选的车辆信息实体
 */
public class SiftVehicleBean {
}
