/*
 * Carries one detail-screen item (id, cover URL, header, description, date, link) and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must stay in step: both handle the fields in the order id, cover URL, header,
 * description, date, link, and the date crosses as a long with -1 standing for null.
 */
package com.mivanex.rkscli.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DetailItemModel implements Parcelable {
    private int itemId;
    private String shortHeader;
    private String coverUrl;
    private String description;
    private String link;
    private int followers;
    private Date itemDate;

    public DetailItemModel() {
    }

    /**
     * Maps imageUrl to coverUrl and source to link; the Date is stored by reference, not copied.
     */
    public DetailItemModel(int itemId, String imageUrl, String shortHeader,
                       String description, Date date, String source) {
        this.itemId = itemId;
        this.coverUrl = imageUrl;
        this.shortHeader = shortHeader;
        this.description = description;
        this.itemDate = date;
        this.link = source;
    }

    //----------------parcel implementation begin------------------------------
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(itemId);
        parcel.writeString(coverUrl);
        parcel.writeString(shortHeader);
        parcel.writeString(description);

        // Encodes a null date as -1, so a Date whose getTime() is exactly -1 would also be read
        // back as null.
        long tmpDate = itemDate == null ? -1 : itemDate.getTime();
        parcel.writeLong(tmpDate);
        parcel.writeString(link);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; reordering either side shifts
     * every later value.
     */
    public DetailItemModel(Parcel parcel) {
        this.itemId = parcel.readInt();
        this.coverUrl = parcel.readString();
        this.shortHeader = parcel.readString();
        this.description = parcel.readString();
        long tmpDate = parcel.readLong();
        this.itemDate = tmpDate == -1 ? null : new Date(tmpDate);
        this.link = parcel.readString();
    }

    /**
     * Android looks up this static field to rebuild instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DetailItemModel> CREATOR = new Parcelable.Creator<DetailItemModel>() {
        public DetailItemModel createFromParcel(Parcel in) {
            return new DetailItemModel(in);
        }

        public DetailItemModel[] newArray(int size) {
            return new DetailItemModel[size];
        }
    };
    //----------------parcel implementation end--------------------------------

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
