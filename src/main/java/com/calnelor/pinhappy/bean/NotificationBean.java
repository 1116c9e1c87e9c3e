/*
 * Holds one notification record as five String fields, each with a getter that returns it and a
 * setter that overwrites it. Nothing is parsed, checked or derived, and every field reads as null
 * until it is set.
 */
package com.calnelor.pinhappy.bean;

public class NotificationBean {

    /**
     * issueNumber is a String here but a long in GoodsDetailBean.GoodsDTO. Moving a value between
     * them needs Long.parseLong, which throws NumberFormatException on null or non-digit text.
     */
    private String issueNumber;
    private String notificationImg;
    private String notificationContent;
    private String commodityId;
    private String notificationStatus;


    public String getIssueNumber() {
        return issueNumber;
    }

    public void setIssueNumber(String issueNumber) {
        this.issueNumber = issueNumber;
    }

    public String getNotificationImg() {
        return notificationImg;
    }

    public void setNotificationImg(String notificationImg) {
        this.notificationImg = notificationImg;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
}
