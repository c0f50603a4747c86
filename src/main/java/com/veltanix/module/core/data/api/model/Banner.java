/*
 * Mutable banner bean whose fields are public and also exposed through getters and setters. The
 * accessors store and return values unchanged with no validation, and the int fields default to 0
 * when never set.
 */
package com.veltanix.module.core.data.api.model;

public class Banner {
    public int status;
    public String linkAddr;
    public String imageUuid;
    public int id;
    public int bannerType;

    public int getBannerType() {
        return bannerType;
    }

    public int getId() {
        return id;
    }

    public String getImageUuid() {
        return imageUuid;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUuid(String imageUuid) {
        this.imageUuid = imageUuid;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
