/*
 * Cache contract for news entity lists keyed by feed id: read as an Observable, store, check,
 * expire, clear.
 */
package com.mivanex.rkscli.data.cache;

import com.mivanex.rkscli.data.entity.NewsItemEntity;

import java.util.List;

import rx.Observable;

public interface NewsFeedCache {
    Observable<List<NewsItemEntity>> get(int feed_id);

    void put(List<NewsItemEntity> newsItemEntityList, int feed_id);

    boolean isCached(int feed_id);

    boolean isExpired();

    void evictAll();
}
