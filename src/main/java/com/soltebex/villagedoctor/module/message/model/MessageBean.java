/*
 * Carries one message as a Parcelable value: text fields, several int flags and counts, and the
 * attachments kept as one JSON string. The Parcel constructor and writeToParcel move the eleven
 * fields in the same order, so a message passed to another screen keeps its raw isRead value.
 * Attach is a nested plain class with no parcel support, so attachments cross a parcel only inside
 * the enclosure string.
 */
package com.soltebex.villagedoctor.module.message.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notice to the user (message/selectToByPage, message/selectInfo): HTML content, read state,
 * feedback, and the attachments as a JSON array of Attach in enclosure.
 */
public class MessageBean implements Parcelable {

    private int id;
    private String title;
    private String content;
    private String sendTime;
    private String fromUser;
    /**
     * 0 = unread, 1 = read (as the server sends it); read through getIsRead as a flag.
     */
    private int isRead;
    /**
     * isReadNum, isFeedback and feedbackDone stay raw ints with no boolean getters, unlike isRead.
     */
    private int isReadNum;
    private int isFeedback;
    private int feedbackDone;
    private String feedbackContent;
    /**
     * Raw JSON text. This class passes null or malformed text along without checking it.
     */
    private String enclosure;

    public MessageBean() {
    }

    protected MessageBean(Parcel in) {
        // Must read in writeToParcel's order: id, four strings, four ints, then feedbackContent
        // and enclosure.
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        sendTime = in.readString();
        fromUser = in.readString();
        // The raw int is restored, so a value other than 0 or 1 survives the parcel even though
        // getIsRead reports it as false.
        isRead = in.readInt();
        isReadNum = in.readInt();
        isFeedback = in.readInt();
        feedbackDone = in.readInt();
        feedbackContent = in.readString();
        enclosure = in.readString();
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(sendTime);
        dest.writeString(fromUser);
        dest.writeInt(isRead);
        dest.writeInt(isReadNum);
        dest.writeInt(isFeedback);
        dest.writeInt(feedbackDone);
        dest.writeString(feedbackContent);
        dest.writeString(enclosure);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /**
     * True only for exactly 1. A 0 or any other value, such as 2, gives false.
     */
    public boolean getIsRead() {
        return isRead == 1;
    }

    /**
     * Stores true as 1 and false as 0, so a call replaces any earlier odd value.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead ? 1 : 0;
    }

    public int getIsReadNum() {
        return isReadNum;
    }

    public void setIsReadNum(int isReadNum) {
        this.isReadNum = isReadNum;
    }

    public int getIsFeedback() {
        return isFeedback;
    }

    public void setIsFeedback(int isFeedback) {
        this.isFeedback = isFeedback;
    }

    public int getFeedbackDone() {
        return feedbackDone;
    }

    public void setFeedbackDone(int feedbackDone) {
        this.feedbackDone = feedbackDone;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    /**
     * An attachment: file name and download url.
     */
    public static class Attach {
        private String enclosureName;
        private String enclosureValue;

        public String getEnclosureName() {
            return enclosureName;
        }

        public void setEnclosureName(String enclosureName) {
            this.enclosureName = enclosureName;
        }

        public String getEnclosureValue() {
            return enclosureValue;
        }

        public void setEnclosureValue(String enclosureValue) {
            this.enclosureValue = enclosureValue;
        }
    }
}
