/*
 * Holds the details of one file to download: its server file id, server URL, server MD5, server
 * file type and local save path. The constructor sets all five fields, each has a getter and
 * setter, and toString prints them all.
 */
package com.soltetra.anychat.pptcontrol;

public class DowloadBean {

//            fileid - 服务器文件id
//            fileurl - 服务器文件地址
//            filemd5 - 服务器文件MD5
//            filetype - 服务器文件类型
//            savepath - 本地保存路径

    private String fileid;
    private String fileurl;
    private String filemd5;
    private String filetype;
    private String savepath;


    /**
     * Stores each argument as given, with no checks, so any field may be null.
     */
    public DowloadBean(String fileid, String fileurl, String filemd5, String filetype, String savepath) {
        super();
        this.fileid = fileid;
        this.fileurl = fileurl;
        this.filemd5 = filemd5;
        this.filetype = filetype;
        this.savepath = savepath;
    }

    public String getFileid() {
        return fileid;
    }

    public String getFilemd5() {
        return filemd5;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getFileurl() {
        return fileurl;
    }

    public String getSavepath() {
        return savepath;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setFilemd5(String filemd5) {
        this.filemd5 = filemd5;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    @Override
    public String toString() {
        // Prints all five fields in a fixed order, which makes it useful in logs.
        return "DowloadBean [fileid=" + fileid + ", fileurl=" + fileurl + ", filemd5=" + filemd5 + ", filetype="
                + filetype + ", savepath=" + savepath + "]";
    }

}
