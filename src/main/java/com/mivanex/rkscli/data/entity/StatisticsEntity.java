/*
 * Mutable record with a name and four Long values named lock, unlock, lock_company and
 * unlock_company, filled by Gson from JSON or by the constructors. A mapper copies the name and
 * the four values into the domain Statistics object, while the id stays here.
 */
package com.mivanex.rkscli.data.entity;

import com.google.gson.annotations.SerializedName;

public class StatisticsEntity {

    /**
     * The JSON key gov feeds this name field, so input must use gov, not name.
     */
    @SerializedName("gov")
    private String name;

    /**
     * Boxed Long, so a key missing from the JSON leaves null rather than 0; readers must handle
     * null.
     */
    @SerializedName("lock")
    private Long lock;

    @SerializedName("unlock")
    private Long unlock;

    @SerializedName("lock_company")
    private Long lock_company;

    @SerializedName("unlock_company")
    private Long unlock_company;

    /**
     * No annotation, so Gson uses the key itemId, and 0 is kept when that key is absent.
     */
    private int itemId;

    public StatisticsEntity() {
        //empty
    }

    public StatisticsEntity(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Sets the id to -1, unlike the no-arg constructor, which leaves it at 0.
     */
    public StatisticsEntity(String name, Long lock, Long unlock, Long lock_company, Long unlock_company) {
        this.itemId = -1;
        this.name = name;
        this.lock = lock;
        this.unlock = unlock;
        this.lock_company = lock_company;
        this.unlock_company = unlock_company;
    }

    public StatisticsEntity(int itemId, String name, Long lock, Long unlock, Long lock_company, Long unlock_company) {
        this.itemId = itemId;
        this.name = name;
        this.lock = lock;
        this.unlock = unlock;
        this.lock_company = lock_company;
        this.unlock_company = unlock_company;
    }

    public int getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public Long getLock() {
        return this.lock;
    }

    public Long getUnlock() {
        return this.unlock;
    }

    public Long getLock_company() {
        return this.lock_company;
    }

    public Long getUnlock_company() {
        return this.unlock_company;
    }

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
