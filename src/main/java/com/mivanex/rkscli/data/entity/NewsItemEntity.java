/*
 * Plain data holder for one news item, readable by Gson from JSON whose keys match the annotated
 * names. Besides the content fields it carries an integer id, which the XML mapper overwrites with
 * a feed tag (1 or 2) after parsing.
 */
package com.mivanex.rkscli.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NewsItemEntity {

    @SerializedName("link")
    private String link;

    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("shortHeader")
    private String shortHeader;

    @SerializedName("description")
    private String description;

    @SerializedName("itemDate")
    private Date itemDate;

    /**
     * Unannotated, so Gson reads and writes it under the key itemId; it is 0 when built by the
     * no-arg constructor.
     */
    private int itemId;

    public NewsItemEntity() {
        //empty
    }

    public NewsItemEntity(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Marks the id with -1 and leaves link null.
     */
    public NewsItemEntity(String coverUrl, String shortHeader, String description, Date itemDate) {
        this.itemId = -1;
        this.coverUrl = coverUrl;
        this.shortHeader = shortHeader;
        this.description = description;
        this.itemDate = itemDate;
    }

    public NewsItemEntity(int itemId, String coverUrl, String shortHeader, String description, Date itemDate, String link) {
        this.itemId = itemId;
        this.coverUrl = coverUrl;
        this.shortHeader = shortHeader;
        this.description = description;
        this.itemDate = itemDate;
        this.link = link;
    }

    public String getShortHeader() {
        return this.shortHeader;
    }

    public int getNewsItemId() {
        return itemId;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getDescription() {
        return this.description;
    }

    public Date getItemDate() {
        return this.itemDate;
    }

    public String getLink() {
        return this.link;
    }

    /**
     * The only mutator; the feed mappers call it to retag parsed items.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Prints only the cover URL and the description.
     */
    @Override
    public String toString() {
        return "***** User Entity Details *****\n" +
                "cover url=" + this.getCoverUrl() + "\n" +
                "description=" + this.getDescription() + "\n" +
                "*******************************";
    }
}
