/*
 * Wraps one file id that Gson writes under the JSON key idcardZfileid.
 */
package com.veltanix.module.core.data.api.model;

import com.google.gson.annotations.SerializedName;

public class FileId {
    /**
     * 文件id
     */
    @SerializedName("idcardZfileid")
    public final String fileid;


    public FileId(String fileid) {
        this.fileid = fileid;
    }
}
