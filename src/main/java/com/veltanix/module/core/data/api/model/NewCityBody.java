/*
 * Describes a four-level region tree: the root body holds DataProvince entries, each province
 * holds NewCity entries, and each city holds NewCounty leaves. Every level repeats name, level,
 * pCode, code and hasChilds. NewCity and NewCounty have setters that return this so calls chain,
 * while DataProvince only has a setter for its children.
 */
package com.veltanix.module.core.data.api.model;

import java.util.List;

public class NewCityBody {

    /**
     * Leaf of the tree with no childs list, so hasChilds is its only sign of deeper levels.
     */
    public static class NewCounty {
        //"name": "辽宁省",
        //"level": 1,
        public String name;
        /**
         * Stored as a string even though the sample above shows a bare number.
         */
        public String level;
        // "pCode": null,
        public String pCode;
        //"code": "210000000000",
        public String code;
        // "hasChilds": true,
        public boolean hasChilds;

        public NewCounty setName(String name) {
            this.name = name;
            return this;
        }

        public NewCounty setLevel(String level) {
            this.level = level;
            return this;
        }

        public NewCounty setpCode(String pCode) {
            this.pCode = pCode;
            return this;
        }

        public NewCounty setCode(String code) {
            this.code = code;
            return this;
        }

        public NewCounty setHasChilds(boolean hasChilds) {
            this.hasChilds = hasChilds;
            return this;
        }
    }

    public static class NewCity {
        // "name": "辽宁省",
        public String name;
        //"level": 1,
        public String level;
        //"pCode": null,
        public String pCode;
        //"code": "210000000000",
        public String code;
        //"hasChilds": true,
        public boolean hasChilds;
        /**
         * hasChilds and this list are set independently, so callers should check the list for null
         * before iterating rather than trust the flag.
         */
        public List<NewCounty> childs;

        public NewCity setName(String name) {
            this.name = name;
            return this;
        }

        public NewCity setLevel(String level) {
            this.level = level;
            return this;
        }

        public NewCity setpCode(String pCode) {
            this.pCode = pCode;
            return this;
        }

        public NewCity setCode(String code) {
            this.code = code;
            return this;
        }

        public NewCity setHasChilds(boolean hasChilds) {
            this.hasChilds = hasChilds;
            return this;
        }

        public NewCity setChilds(List<NewCounty> childs) {
            this.childs = childs;
            return this;
        }

    }

    public static class DataProvince {
        //"name": "北京",
        //"level": 1,
        //"pCode": null,
        //"code": "110000000000",
        // "hasChilds": true,

        public String name;
        public String level;
        public String pCode;
        public String code;
        public boolean hasChilds;
        public List<NewCity> childs;

        /**
         * Only the children have a setter at this level, and the other fields are assigned
         * directly.
         */
        public DataProvince setChilds(List<NewCity> childs) {
            this.childs = childs;
            return this;
        }
    }

    /**
     * The root repeats the node shape, so the body itself acts as the top node above the
     * provinces.
     */
    public String name;
    public String level;
    public String pCode;
    public String code;
    public boolean hasChilds;
    public List<DataProvince> childs;
}
