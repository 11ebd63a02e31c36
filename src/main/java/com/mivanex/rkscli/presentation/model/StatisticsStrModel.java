/*
 * Extends the statistics row with four counts that are already formatted as strings. Its
 * constructor runs the no-arg superclass constructor and then fills the id and name through the
 * inherited setters, so the inherited Long counts stay null.
 */
package com.mivanex.rkscli.presentation.model;

public class StatisticsStrModel extends StatisticsModel {
    private String lock_str;
    private String unlock_str;
    private String lock_company_str;
    private String unlock_company_str;

    public StatisticsStrModel(int itemId, String name, String lock, String unlock, String lock_company, String unlock_company){
        setItemId(itemId);
        setName(name);
        lock_str = lock;
        unlock_str = unlock;
        lock_company_str = lock_company;
        unlock_company_str = unlock_company;
    }

    public String getLock_str() {
        return lock_str;
    }

    public String getUnlock_str() {
        return unlock_str;
    }

    public String getLock_company_str() {
        return lock_company_str;
    }

    public String getUnlock_company_str() {
        return unlock_company_str;
    }
}
