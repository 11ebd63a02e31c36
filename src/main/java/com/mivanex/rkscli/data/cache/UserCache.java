/*
 * Cache contract for user entities keyed by id: Observable read, store, presence check, expiry,
 * clear.
 */
package com.mivanex.rkscli.data.cache;

import com.mivanex.rkscli.data.entity.UserEntity;

import rx.Observable;

public interface UserCache {
    Observable<UserEntity> get(int userId);

    void put(UserEntity userEntity);

    boolean isCached(int userId);

    boolean isExpired();

    void evictAll();
}
