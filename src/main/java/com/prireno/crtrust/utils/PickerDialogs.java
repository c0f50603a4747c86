/*
 * Builds and shows wheel pickers from the bigkoo pickerview library, with a shared grey-and-blue
 * color scheme. The two option pickers are built, filled and shown in one call. The selected row
 * comes back to the caller as `options1` in the `OnOptionsSelectListener` it passed in.
 * `createDatePicker` works differently: it returns a year-month-day picker set to today without
 * showing it, so the caller must call `show()` on the result.
 */
package com.prireno.crtrust.utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.EmailSuffex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class PickerDialogs {

    /**
     * Hands the `EmailSuffex` list to a one-column picker as is, so `options1` in the callback is
     * an index straight into `options`. `setSelectOptions(1)` preselects the second row. The
     * select-change listener is an empty body, so scrolling the wheel reports nothing; only the
     * submit callback reports a choice. `isDialog(false)` keeps the picker as a bottom panel
     * rather than a dialog.
     */
    public static void showServerPicker(Context context, OnOptionsSelectListener callback, List<EmailSuffex> options) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, callback)
                .setTitleText("选择服务器")
                .setContentTextSize(20)
                .setDividerColor(Color.parseColor("#E3E3E3"))
                .setSelectOptions(1)
                .setBgColor(Color.parseColor("#FCFCFC"))
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0062b1"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "市", "区")
                .isDialog(false)
                .setBackgroundId(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                }).build();

        // Only one level is supplied, so only the first wheel carries data.
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Reads today's year, month and day by formatting the current time. Each pattern has a
     * trailing space, which `Double.parseDouble` ignores. For example, "MM " formats the seventh
     * month as "07 ", which parses to 7.0 and then to the int 7.
     */
    public static TimePickerView createDatePicker(Context context, OnTimeSelectListener listener){
        Date chooseDate = new Date(System.currentTimeMillis());
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(chooseDate));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(chooseDate));
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(chooseDate));

        Calendar selectedDate = Calendar.getInstance();
        // The formatted month is 1-based while `Calendar` months are 0-based, so 7 becomes 6.
        // Hour, minute and second stay at the current time because `getInstance()` already holds
        // them and `set` leaves them alone.
        selectedDate.set(year,month-1,day);

        // `setType` turns on only the year, month and day wheels. `isCyclic` makes each wheel wrap
        // around. `setOutSideCancelable(false)` keeps a tap outside the picker from closing it.
        return new com.bigkoo.pickerview.builder.TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#0062b1"))
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(0xfffcfcfc)
                .setLineSpacingMultiplier(1.8f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

    }


    /**
     * Copies each `dictName` into `dictNames` in list order, so `options1` in the callback also
     * indexes `options`. A null `dictName` is added as is.
     */
    public static void showBankPicker(Context context, OnOptionsSelectListener callback, List<DataDic> options) {

        List<String> dictNames = new ArrayList<>();
        for (DataDic dataDic:options) {
            dictNames.add(dataDic.dictName);
        }


        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, callback)
                .setTitleText("选择所属银行")
                .setContentTextSize(20)
                .setDividerColor(Color.parseColor("#E3E3E3"))
                .setBgColor(Color.parseColor("#FCFCFC"))
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .setBgColor(Color.WHITE)
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .setSelectOptions(2)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.parseColor("#666666"))
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#0062b1"))
                .setTextColorCenter(Color.parseColor("#0062b1"))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "市", "区")
                .isDialog(true)
                .setBackgroundId(0)
                .setOptionsSelectChangeListener((options1, options2, options3) -> {

                }).setDividerColor(Color.parseColor("#ffffff")).build();
        pvOptions.setPicker(dictNames);
        pvOptions.show();
    }



}
