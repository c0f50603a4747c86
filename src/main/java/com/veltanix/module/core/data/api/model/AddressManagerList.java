/*
 * Named list of managers: a dictionary name paired with a list of Manager entries, each holding an
 * employee name and a numeric id. Both classes are plain mutable beans with getters and setters
 * and no checks.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class AddressManagerList {
    private List<Manager> dictList;
    private String dictName;

    public List<Manager> getDictList() {
        return dictList;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictList(List<Manager> dictList) {
        this.dictList = dictList;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public static class Manager {
        private String employeeName;
        /**
         * Boxed Long, so a missing id stays null rather than 0; callers that unbox it must handle
         * null.
         */
        private Long wealthId;

        public String getEmployeeName() {
            return employeeName;
        }

        public Long getWealthId() {
            return wealthId;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public void setWealthId(Long wealthId) {
            this.wealthId = wealthId;
        }
    }
}
