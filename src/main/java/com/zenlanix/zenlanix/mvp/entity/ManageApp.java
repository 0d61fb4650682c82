/*
 * Stores one published app release: version text, download link, package size as free text, the
 * time it was added, a description and the target platform. appPlatForm is meant to hold
 * app_android (1) or app_ios (2). ALL_TYPE maps those two codes to the labels shown for each
 * platform.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ManageApp extends BaseEntity {
    private static final long serialVersionUID = 1L;
    private Integer id;

    private String appVersion;

    private String appDownLoadUrl;

    /**
     * Kept as a string, so a size written with a unit suffix is stored exactly as given. It cannot
     * be compared or sorted by number without parsing it first.
     */
    private String appSize;

    private Date appAddtime;

    private String appDescription;

    private Integer appPlatForm;

    public static final Integer app_android = Integer.valueOf(1);
    public static final Integer app_ios = Integer.valueOf(2);
    /**
     * Filled once by the static block below. A platform code other than 1 or 2 gets null from get,
     * so callers that show the label must handle a missing entry.
     */
    public static final Map<Integer, String> ALL_TYPE = new HashMap<Integer, String>();
    static {
        ALL_TYPE.put(app_android, "安卓");
        ALL_TYPE.put(app_ios, "IOS");
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppDownLoadUrl() {
        return appDownLoadUrl;
    }

    public void setAppDownLoadUrl(String appDownLoadUrl) {
        this.appDownLoadUrl = appDownLoadUrl;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public Date getAppAddtime() {
        return appAddtime;
    }

    public void setAppAddtime(Date appAddtime) {
        this.appAddtime = appAddtime;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public Integer getAppPlatForm() {
        return appPlatForm;
    }

    public void setAppPlatForm(Integer appPlatForm) {
        this.appPlatForm = appPlatForm;
    }
}
