/*
 * Holds one news list item as plain values: the id is fixed at construction, and the other fields
 * are set only by the full constructor, so the id-only constructor leaves them null.
 */
package com.mivanex.rkscli.presentation.model;

import java.util.Date;

public class NewsItemModel {
    private final int itemId;
    private String shortHeader;
    private String coverUrl;
    private String description;
    private String link;
    private int followers;
    private Date itemDate;

    public NewsItemModel(int newsItemId) {
        this.itemId = newsItemId;
    }

    /**
     * imageUrl becomes coverUrl and source becomes link; the Date reference is kept as given.
     */
    public NewsItemModel(int newsItemId, String imageUrl, String shortHeader,
                         String description, Date date, String source) {
        this.itemId = newsItemId;
        this.coverUrl = imageUrl;
        this.shortHeader = shortHeader;
        this.description = description;
        this.itemDate = date;
        this.link = source;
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

    public Date getItemDate(){
        return itemDate;
    }

    public String getLink() {
        return link;
    }

}
