// Stand-in for the Xiaomi MiPush SDK message (com.xiaomi.mipush.sdk.MiPushMessage): a plain serializable bean.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {

    private String title;
    private String description;
    private String content;
    private final Map<String, String> extra = new HashMap<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    /**
     * No setter for content in this stub, so it stays null; the SDK's class has setContent.
     */
    public String getContent() { return content; }
    public Map<String, String> getExtra() { return extra; }
}
