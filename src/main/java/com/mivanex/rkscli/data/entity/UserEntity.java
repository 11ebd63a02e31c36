/*
 * Holds a user as read from the server, with fields filled from the JSON keys in the annotations.
 * There are only getters, so the values come from deserializing alone, through the public
 * no-argument constructor.
 */
package com.mivanex.rkscli.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * User Entity used in the data layer; Gson reads and writes it under the keys below.
 */
public class UserEntity {

    /**
     * This id is also the key UserCacheImpl.put files the user under.
     */
    @SerializedName("id")
    private int userId;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("full_name")
    private String fullname;

    @SerializedName("description")
    private String description;

    @SerializedName("followers")
    private int followers;

    @SerializedName("email")
    private String email;

    public UserEntity() {
        //empty
    }

    public int getUserId() {
        return userId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFullname() {
        return fullname;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowers() {
        return followers;
    }

    public String getEmail() {
        return email;
    }
}
