/*
 * Display model for the suggested-investment area. Its getters return strings ready to show,
 * converting the stored values through helper methods and not returning the raw fields. The class
 * implements Serializable so it can be passed between components.
 */
package com.veltanix.module.core.data.api.model;

import com.veltanix.module.utils.IntStrings;
import com.prireno.crtrust.utils.StringUtils;

import java.io.Serializable;

/**
 * 首页建议投资区域展示的数据模型
 * LockInPeriod和LifeCycle属性为数字,
 * OpenRule和PersonalStart属性为String类型，
 * 展示的时候可以直接展示
 */
public class ShowIndex implements Serializable{

    private Integer lockInPeriod;
    private String lockInPeriodUnit;
    private Integer lifeCycle;
    private String lifeCycleUnit;
    private String openRule;
    private String personalStart;
    private Integer type;
    private String volBenefitRate;

    /**
     * Converts the Integer through IntStrings.toDisplayString and does not return the raw number.
     */
    public String getLockInPeriod() {
        return IntStrings.toDisplayString(lockInPeriod);
    }

    /**
     * Passes the stored unit through StringUtils.orEmpty before returning it.
     */
    public String getLockInPeriodUnit() {
        return StringUtils.orEmpty(lockInPeriodUnit);
    }

    public String getLifeCycle() {
        return IntStrings.toDisplayString(lifeCycle);
    }

    public String getLifeCycleUnit() {
        return StringUtils.orEmpty(lifeCycleUnit);
    }

    public String getOpenRule() {
        return StringUtils.orEmpty(openRule);
    }

    public String getPersonalStart() {
        return StringUtils.orEmpty(personalStart);
    }

    /**
     * The only getter that returns its raw field unchanged, so it may return null.
     */
    public Integer getType() {
        return type;
    }

    public String getVolBenefitRate() {
        return StringUtils.orEmpty(volBenefitRate);
    }
}
