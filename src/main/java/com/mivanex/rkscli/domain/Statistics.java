/*
 * Carries one statistics row: an item id, a name and four Long counts (lock, unlock, lock_company,
 * unlock_company), each with a getter and setter. The counts are boxed, so they may be null, and
 * code that unboxes them to long must check first or get a NullPointerException.
 */
package com.mivanex.rkscli.domain;

public class Statistics {
    private int itemId;
    private String name;
    private Long lock;
    private Long unlock;
    private Long lock_company;
    private Long unlock_company;


    /**
     * Leaves itemId at 0 and the name and all four counts null until the setters fill them.
     */
    public Statistics(){

    }

    public Statistics(int itemId){
        this.itemId = itemId;

    }

    /**
     * Without an id argument the id becomes -1, unlike the 0 left by the no-argument constructor.
     */
    public Statistics(String name, Long lock, Long unlock, Long lock_company, Long unlock_company) {
        this.itemId = -1;
        this.name = name;
        this.lock = lock;
        this.unlock = unlock;
        this.lock_company = lock_company;
        this.unlock_company = unlock_company;
    }

    public Statistics(int itemId, String name, Long lock, Long unlock, Long lock_company, Long unlock_company) {
        this.itemId = itemId;
        this.name = name;
        this.lock = lock;
        this.unlock = unlock;
        this.lock_company = lock_company;
        this.unlock_company = unlock_company;
    }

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
