/*
 * Three boxed integers passed straight through the constructor; any of them may be null.
 */
package com.veltanix.module.core.data.api.model;

//人行信息(前端采集)工作流完成勾选确认后修改状态
public class GroupCerfLogResponseBody {
    public Integer confirm;    //n
    public Integer auditStatus;//0
    public Integer logId;      //0

    public GroupCerfLogResponseBody(Integer confirm, Integer auditStatus, Integer logId) {
        this.confirm = confirm;
        this.auditStatus = auditStatus;
        this.logId = logId;
    }

}
