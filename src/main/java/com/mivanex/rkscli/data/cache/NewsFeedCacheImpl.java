/*
 * Caches each news tab's item list as one file keyed by the feed id, on top of FileCache's file
 * naming, background writing and shared update time. put serializes a list and passes it to write,
 * which queues the file write on the executor and stamps the update time at once. When get is
 * subscribed, it reads and deserializes the file and emits the list, or a FileNotFoundException
 * that names the file's path.
 */
package com.mivanex.rkscli.data.cache;

import android.content.Context;

import com.mivanex.rkscli.data.cache.serializer.JsonSerializer;
import com.mivanex.rkscli.data.entity.NewsItemEntity;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;

import java.io.FileNotFoundException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link NewsFeedCache} implementation: one file a feed id in the app's cache folder, and one
 * update time for all of them.
 */
@Singleton
public class NewsFeedCacheImpl extends FileCache implements NewsFeedCache {

    private final JsonSerializer serializer;

    @Inject
    public NewsFeedCacheImpl(Context context, JsonSerializer newsCacheSerializer,
                             FileManager fileManager, ThreadExecutor executor) {
        // Feed 2's file is "news_2" in the cache folder, and evictAll removes only "news_" files.
        // The single "last_news_cache_update" time covers every feed, so writing any feed restarts
        // the expiry for all of them.
        super(context, fileManager, executor, "news_", "last_news_cache_update");
        this.serializer = newsCacheSerializer;
    }

    @Override
    public Observable<List<NewsItemEntity>> get(final int feed_id) {
        return Observable.create(new Observable.OnSubscribe<List<NewsItemEntity>>() {
            @Override
            public void call(Subscriber<? super List<NewsItemEntity>> subscriber) {
                String fileContent = NewsFeedCacheImpl.this.read(feed_id);
                // A missing or unreadable file gives null content, and then the serializer is not
                // called at all.
                List<NewsItemEntity> newsItemEntityList = (fileContent == null) ? null
                        : NewsFeedCacheImpl.this.serializer.deserialize(fileContent, feed_id);

                if (newsItemEntityList != null) {
                    subscriber.onNext(newsItemEntityList);
                    subscriber.onCompleted();
                } else {
                    // A missing file, an unreadable file and a null deserialize result all end
                    // here, as one error.
                    subscriber.onError(new FileNotFoundException(buildFile(feed_id).getPath()));
                }
            }
        });
    }

    @Override
    public void put(List<NewsItemEntity> newsItemEntityList, int feed_id) {
        // A null list writes nothing, so neither the file nor the update time changes.
        if (newsItemEntityList != null) {
            this.write(feed_id, this.serializer.serialize(newsItemEntityList));
        }
    }
}
