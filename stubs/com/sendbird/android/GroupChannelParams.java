// Stand-in for the chat SDK's channel parameters (com.sendbird.android.GroupChannelParams), not
// served: the values a group channel is created or updated with.
package com.sendbird.android;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupChannelParams {
    private String name;
    private String channelUrl;
    private String data;
    private String customType;
    private String coverUrl;
    private boolean isPublic;
    /**
     * The ephemeral, distinct and super flags are stored, but nothing in this stub reads them, so
     * a distinct channel is never reused as the SDK would reuse it.
     */
    private boolean isEphemeral;
    private boolean isDistinct;
    private boolean isSuper;
    private final List<String> operatorUserIds = new ArrayList<>();

    public GroupChannelParams setName(String name) {
        this.name = name;
        return this;
    }

    public GroupChannelParams setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
        return this;
    }

    public GroupChannelParams setData(String data) {
        this.data = data;
        return this;
    }

    public GroupChannelParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public GroupChannelParams setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    /** Nothing is uploaded here: the local file's URI stands as the cover URL. */
    public GroupChannelParams setCoverImage(File file) {
        this.coverUrl = file == null ? null : file.toURI().toString();
        return this;
    }

    public GroupChannelParams setPublic(boolean isPublic) {
        this.isPublic = isPublic;
        return this;
    }

    public GroupChannelParams setEphemeral(boolean isEphemeral) {
        this.isEphemeral = isEphemeral;
        return this;
    }

    public GroupChannelParams setDistinct(boolean isDistinct) {
        this.isDistinct = isDistinct;
        return this;
    }

    public GroupChannelParams setSuper(boolean isSuper) {
        this.isSuper = isSuper;
        return this;
    }

    public GroupChannelParams setOperatorUserIds(List<String> userIds) {
        operatorUserIds.clear();
        operatorUserIds.addAll(userIds);
        return this;
    }

    String getName() {
        return name;
    }

    String getChannelUrl() {
        return channelUrl;
    }

    String getData() {
        return data;
    }

    String getCustomType() {
        return customType;
    }

    String getCoverUrl() {
        return coverUrl;
    }

    boolean isPublic() {
        return isPublic;
    }

    List<String> getOperatorUserIds() {
        return operatorUserIds;
    }
}
