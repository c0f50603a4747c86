package com.prireno.crtrust.utils;

import android.content.Context;
import android.graphics.Color;

import b.i.a.b.g.d.b.a_2;
import b.i.a.b.g.d.d.d_2;
import b.i.a.b.g.d.d.e_2;
import b.i.a.b.g.d.d.g_2;
import b.i.a.b.g.d.f.b_2;
import b.i.a.b.g.d.f.c_2;

import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.EmailSuffex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class PickerDialogs {

    /**
     * Shows a server choice dialog with the given list; the selection is delivered through the
     * callback, not returned.
     */
    public static void showServerPicker(Context context, e_2 callback, List<EmailSuffex> options) {
        b_2 pvOptions = new a_2(context, callback)
                .I("选择服务器")
                .j(20)
                .m(Color.parseColor("#E3E3E3"))
                .w(1)
                .g(Color.parseColor("#FCFCFC"))
                .F(Color.WHITE)
                .G(Color.parseColor("#666666"))
                .h(Color.parseColor("#999999"))
                .A(Color.parseColor("#0062b1"))
                .C(Color.parseColor("#333333"))
                .e(true)
                .c(false)
                .p("", "市", "区")
                .d(false)
                .f(0)
                .t(new d_2() {

                    @Override
                    public void a(int options1, int option2, int options3) {

                    }
                }).b();

        // Items must be set before showing, otherwise the dialog opens with no options.
        pvOptions.I(options);
        pvOptions.x();
    }

    /**
     * Builds a date picker for year, month and day only, starting on today; the caller decides
     * when to show it.
     */
    public static c_2 createDatePicker(Context context, g_2 listener){
        Date chooseDate = new Date(System.currentTimeMillis());
        // The format patterns end in a space, so the text is parsed as a number and cast back to
        // int, e.g. "2024 " gives 2024.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(chooseDate));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(chooseDate));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(chooseDate));

        Calendar selectedDate = Calendar.getInstance();
        // Calendar months start at zero, so a formatted month of 3 becomes 2 here.
        selectedDate.set(year,month-1,day);

        return new b.i.a.b.g.d.b.b_2(context, listener)
                .H(new boolean[]{true, true, true, false, false, false})
                .i("取消")
                .y("确定")
                .j(18)
                .F(18)
                .G("选择日期")
                .t(false)
                .d(true)
                .E(Color.parseColor("#666666"))
                .x(Color.parseColor("#0062b1"))
                .h(Color.parseColor("#999999"))
                .D(Color.WHITE)
                .g(0xfffcfcfc)
                .r(1.8f)
                .B(0, 0, 0, 0, 0, 0)
                .k(selectedDate)
                .p("年", "月", "日", "时", "分", "秒")
                .c(false)
                .e(false)
                .b();

    }


    /**
     * Shows a bank choice dialog listing each entry's dictName in list order, so a chosen index
     * matches the same index in options.
     */
    public static void showBankPicker(Context context, e_2 callback, List<DataDic> options) {

        List<String> dictNames = new ArrayList<>();
        // An empty list still opens the dialog, just with no rows.
        for (DataDic dataDic:options) {
            dictNames.add(dataDic.dictName);
        }


        //条件选择器
        b_2 pvOptions = new a_2(context, callback)
                .I("选择所属银行")
                .j(20)
                .m(Color.parseColor("#E3E3E3"))
                .g(Color.parseColor("#FCFCFC"))
                .F(Color.WHITE)
                .K(true)
                .g(Color.WHITE)
                .o(3)
                .j(18)
                .w(2)
                .F(Color.WHITE)
                .G(Color.parseColor("#666666"))
                .h(Color.parseColor("#999999"))
                .A(Color.parseColor("#0062b1"))
                .C(Color.parseColor("#0062b1"))
                .e(true)
                .c(false)
                .p("", "市", "区")
                .d(true)
                .f(0)
                .t((options1, options2, options3) -> {

                }).m(Color.parseColor("#ffffff")).b();
        // The names are passed, not the DataDic objects, so the callback gets an index into
        // options.
        pvOptions.I(dictNames);
        pvOptions.x();
    }



}
