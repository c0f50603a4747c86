/*
 * Response holder for two lists of dictionary entries, occupationjob and vocationcode; each entry
 * is a name/value string pair read and written through getters and setters.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class VoCationJobResponse {
    private List<VO> occupationjob;
    private List<VO> vocationcode;

    /**
     * The same pair type is used by both lists.
     */
    public static class VO {
        public String getDictName() {
            return dictName;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        private String dictName;
        private String dictValue;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up here;
     * it is null until set.
     */
    public List<VO> getOccupationjob() {
        return occupationjob;
    }

    public List<VO> getVocationcode() {
        return vocationcode;
    }

    public void setOccupationjob(List<VO> occupationjob) {
        this.occupationjob = occupationjob;
    }

    public void setVocationcode(List<VO> vocationcode) {
        this.vocationcode = vocationcode;
    }
}
