/*
 * Holds one news entry: a fixed id plus cover URL, short header, description, date and link. These
 * are set through the full constructor and read only through getters, since the class has no
 * setters.
 */
package com.mivanex.rkscli.domain;

import java.util.Date;

public class NewsItem {
    private final int itemId;
    private int followers;
    private String coverUrl;
    private String shortHeader;
    private String description;
    private Date itemDate;
    private String link;

    /**
     * With only the id given, every other getter returns null for the life of the object.
     */
    public NewsItem(int itemId){
        this.itemId = itemId;
    }

    public NewsItem(int itemId, String coverUrl, String shortHeader, String description, Date itemDate, String link) {
        this.itemId = itemId;
        this.coverUrl = coverUrl;
        this.shortHeader = shortHeader;
        this.description = description;
        this.itemDate = itemDate;
        this.link = link;
    }

    public String getShortHeader() {
        return shortHeader;
    }

    public int getNewsItemId() {
        return itemId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public Date getItemDate() {
        return itemDate;
    }

    public String getLink() {
        return link;
    }


}
