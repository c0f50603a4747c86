package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * bottom navigation bar hot spot number.
 * navbarOne <=> 服务, navbarTwo <=> 交易, navbarThree <=> 理财，
 * navbarFour <=> 户
 */
public class Spot {
    /**
     * The JSON keys differ from the field names here, so keep the annotations when renaming.
     */
    @SerializedName("navbarOne")
    public int navbarOne_1; //交易 服务模块小红点 0 1 2
    /**
     * The navbarFour fields without annotation use their own names as JSON keys.
     */
    public int navbarFourOrderStatus; //订单红点 0 1
    public int navbarFourOrderCount;//订单小红点数量 int
    public int navbarFourDrStatus;//待评红点 0 1
    public int navbarFourDrCount;//待评价数量 int
    public int navbarFourUnReadStatus;//用户模块消息红点 int0 1
    public int navbarFourUnReadCount;//消息数量 int
    @SerializedName("navbarTwo")
    public int navbarTwo_2;//理财小红点 0 1 2
    @SerializedName("navbarThree")
    public int navbarThree;//预约红点 int
    @SerializedName("navbarFour")
    public int navbarFour;//用户模块红点 0 1
}
