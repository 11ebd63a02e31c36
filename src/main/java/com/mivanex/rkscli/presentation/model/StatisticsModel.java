/*
 * Holds one statistics row (an id, a name and four boxed Long counts) and parcels it for passing
 * between Android components. The Parcel constructor reads in exactly the order writeToParcel
 * writes: id, name, lock, unlock, lock_company, unlock_company. The constructor that takes no id
 * sets the id to -1, and the setters let every field change after construction.
 */
package com.mivanex.rkscli.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StatisticsModel implements Parcelable{
    private int itemId;
    private String name;
    private Long lock;
    private Long unlock;
    private Long lock_company;
    private Long unlock_company;

    public StatisticsModel(){}

    public StatisticsModel(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Mirrors the order used by writeToParcel; each readLong result is autoboxed into a Long
     * field, so a row read from a parcel never has null counts.
     */
    public StatisticsModel(Parcel parcel){
        itemId = parcel.readInt();
        name = parcel.readString();
        lock = parcel.readLong();
        unlock = parcel.readLong();
        lock_company = parcel.readLong();
        unlock_company = parcel.readLong();
    }

    //Fake item constructor
    public StatisticsModel(String name, Long lock, Long unlock, Long lock_company, Long unlock_company) {
        //Fake item
        itemId = -1;

        this.name = name;
        this.lock = lock;
        this.unlock = unlock;
        this.lock_company = lock_company;
        this.unlock_company = unlock_company;
    }

    //Real item constructor
    public StatisticsModel(int itemId, String name, Long lock, Long unlock, Long lock_company, Long unlock_company) {
        this.itemId = itemId;
        this.name = name;
        this.lock = lock;
        this.unlock = unlock;
        this.lock_company = lock_company;
        this.unlock_company = unlock_company;
    }

    //----------------parcel implementation begin------------------------------
    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags){
        parcel.writeInt(itemId);
        parcel.writeString(name);
        // writeLong takes a primitive long, so each Long is unboxed here; all four counts must be
        // non-null before parcelling, or a NullPointerException is thrown.
        parcel.writeLong(lock);
        parcel.writeLong(unlock);
        parcel.writeLong(lock_company);
        parcel.writeLong(unlock_company);

    }

    /**
     * Required static field that Android uses to recreate instances; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<StatisticsModel> CREATOR = new Parcelable.Creator<StatisticsModel>(){
        public StatisticsModel createFromParcel(Parcel in){
            return new StatisticsModel(in);
        }
        public StatisticsModel[] newArray(int size){
            return new StatisticsModel[size];
        }
    };
    //----------------parcel implementation end--------------------------------

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public Long getLock() {
        return lock;
    }

    public Long getUnlock() {
        return unlock;
    }

    public Long getLock_company() {
        return lock_company;
    }

    public Long getUnlock_company() {
        return unlock_company;
    }

    /**
     * The setters let subclasses such as StatisticsStrModel fill the id and name after the no-arg
     * constructor has run.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLock(Long lock) {
        this.lock = lock;
    }

    public void setUnlock(Long unlock) {
        this.unlock = unlock;
    }

    public void setLock_company(Long lock_company) {
        this.lock_company = lock_company;
    }

    public void setUnlock_company(Long unlock_company) {
        this.unlock_company = unlock_company;
    }
}
