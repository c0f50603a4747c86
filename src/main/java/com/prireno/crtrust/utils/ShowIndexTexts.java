/*
 * Turns the `ShowIndex` at a given list position into text for a product card. The text depends on
 * the item's type code, 0 to 4: lock-in period, opening rule, yield per ten thousand units in
 * yuan, minimum investment in units of ten thousand, and term to redemption at maturity.
 * `getIndexText` returns a single sentence. The two fill methods put a label in `tvKey` and a
 * value in `tvValue`, and differ only in the type-1 label. All three return early on a missing
 * list entry, a null entry or a null type.
 */
package com.prireno.crtrust.utils;

import android.content.Context;
import android.widget.TextView;

import com.squareup.phrase.Phrase;

import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.ShowIndex;

import java.util.List;

public class ShowIndexTexts {

    /**
     * `indexType` is a list position, not the type code; the switch reads `getType()` from the
     * item at that position. For example, a list of size 2 with `indexType` 2 fails `2 < 3` and
     * yields "".
     */
    public static String getIndexText(List<ShowIndex> showIndexList,int indexType){
        if(StringUtils.isEmpty(showIndexList) || showIndexList.size()<indexType+1){
            return "";
        }

        ShowIndex showIndex = showIndexList.get(indexType);
        if(showIndex==null || showIndex.getType()==null){
            return "";
        }
        switch (showIndex.getType()){
            case 0:{
                    // Phrase fills `{date}` and `{date_type}`. A period of 6 with the unit "个月"
                    // gives "6个月封闭期", a 6-month lock-in.
                    String dateSting= Phrase.from("{date}{date_type}封闭期").put("date",showIndex.getLockInPeriod()).put("date_type",showIndex.getLockInPeriodUnit()).format().toString();
                    return dateSting;
            }

            case 1:{
                return showIndex.getOpenRule()+"开放";
            }
            case 2:{
                return "万份收益(元)"+showIndex.getVolBenefitRate();
            }
            case 3:{
                // The start amount is in units of ten thousand yuan, so 5 gives "5万元起投".
                return showIndex.getPersonalStart()+"万元起投";
            }
            case 4:{
                String dateSting= Phrase.from("{date}{date_type}到期赎回").put("date",showIndex.getLifeCycle()).put("date_type",showIndex.getLifeCycleUnit()).format().toString();
                return dateSting;

            }
        }

        // Type codes outside 0 to 4 fall through to the empty string.
        return "";

    }


    /**
     * When a guard returns early the views are not touched and keep any earlier text, so a reused
     * row must be reset by the caller. The value template comes from the string resource, which
     * Phrase requires to contain exactly the keys `date` and `date_type`.
     */
    public static void fillIndexViews(Context context, List<ShowIndex> showIndexList,int indexType,TextView tvKey,TextView tvValue){
        if(StringUtils.isEmpty(showIndexList) || showIndexList.size()<indexType+1){
            return;
        }

        ShowIndex showIndex = showIndexList.get(indexType);
        if(showIndex==null || showIndex.getType()==null){
            return;
        }
        switch (showIndex.getType()){
            case 0:{
                // The resource template is used here instead of the inline pattern in
                // `getIndexText`, so this value carries no "封闭期" suffix; the suffix goes to
                // `tvKey`.
                String dateString= Phrase.from(context.getString(R.string.product_date_finance_recommend)).put("date",showIndex.getLockInPeriod()).put("date_type",showIndex.getLockInPeriodUnit()).format().toString();
                tvKey.setText("封闭期");
                tvValue.setText(dateString);
                break;
            }
            case 1:{
                tvKey.setText("开放规则");
                tvValue.setText(showIndex.getOpenRule());
                break;
            }
            case 2:{
                tvKey.setText("万份收益(元)");
                tvValue.setText(showIndex.getVolBenefitRate());
                break;
            }
            case 3:{
                tvKey.setText("起投金额");
                tvValue.setText(showIndex.getPersonalStart()+"万");
                break;
            }
            case 4:{
                tvKey.setText("到期赎回");
                String dateString= Phrase.from(context.getString(R.string.product_date_finance_recommend)).put("date",showIndex.getLifeCycle()).put("date_type",showIndex.getLifeCycleUnit()).format().toString();
                tvValue.setText(dateString);
                break;
            }
            default:
                break;
        }

    }


    /**
     * Same as `fillIndexViews` except that type 1 is labelled with the shorter "开放".
     */
    public static void fillShortIndexViews(Context context, List<ShowIndex> showIndexList,int indexType,TextView tvKey,TextView tvValue){
        if(StringUtils.isEmpty(showIndexList) || showIndexList.size()<indexType+1){
            return;
        }

        ShowIndex showIndex = showIndexList.get(indexType);
        if(showIndex==null || showIndex.getType()==null){
            return;
        }
        switch (showIndex.getType()){
            case 0:{
                String dateString= Phrase.from(context.getString(R.string.product_date_finance_recommend)).put("date",showIndex.getLockInPeriod()).put("date_type",showIndex.getLockInPeriodUnit()).format().toString();
                tvKey.setText("封闭期");
                tvValue.setText(dateString);
                break;
            }
            case 1:{
                tvKey.setText("开放");
                tvValue.setText(showIndex.getOpenRule());
                break;
            }
            case 2:{
                tvKey.setText("万份收益(元)");
                tvValue.setText(showIndex.getVolBenefitRate());
                break;
            }
            case 3:{
                tvKey.setText("起投金额");
                tvValue.setText(showIndex.getPersonalStart()+"万");
                break;
            }
            case 4:{
                tvKey.setText("到期赎回");
                String dateString= Phrase.from(context.getString(R.string.product_date_finance_recommend)).put("date",showIndex.getLifeCycle()).put("date_type",showIndex.getLifeCycleUnit()).format().toString();
                tvValue.setText(dateString);
                break;
            }
            default:
                break;
        }

    }
}
