package com.veltanix.module.core.data.api.model;

//用户是否填写了反洗钱
public class FilledAMLBody {
    /**
     * $$false ---》没填写  $$true ---》已填写
     */
    public Boolean filledFlag;
}
