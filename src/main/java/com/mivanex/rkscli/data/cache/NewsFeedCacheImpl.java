package com.mivanex.rkscli.data.cache;

import android.content.Context;

import com.mivanex.rkscli.data.cache.serializer.JsonSerializer;
import com.mivanex.rkscli.data.entity.NewsItemEntity;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;

import java.io.File;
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
public class NewsFeedCacheImpl implements NewsFeedCache {

    private static final String SETTINGS_FILE_NAME = "com.mivanex.rkscli.SETTINGS";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_news_cache_update";

    private static final String DEFAULT_FILE_NAME = "news_";
    private static final long EXPIRATION_TIME = 60 * 10 * 1000;

    private final Context context;
    private final File cacheDir;
    private final JsonSerializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    public NewsFeedCacheImpl(Context context, JsonSerializer newsCacheSerializer,
                             FileManager fileManager, ThreadExecutor executor) {
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.serializer = newsCacheSerializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }

    @Override
    public Observable<List<NewsItemEntity>> get(final int feed_id) {
        return Observable.create(new Observable.OnSubscribe<List<NewsItemEntity>>() {
            @Override
            public void call(Subscriber<? super List<NewsItemEntity>> subscriber) {
                File newsFeedFile = NewsFeedCacheImpl.this.buildFile(feed_id);
                String fileContent = NewsFeedCacheImpl.this.fileManager.readFileContent(newsFeedFile);
                List<NewsItemEntity> newsItemEntityList = (fileContent == null) ? null
                        : NewsFeedCacheImpl.this.serializer.deserialize(fileContent, feed_id);

                if (newsItemEntityList != null) {
                    subscriber.onNext(newsItemEntityList);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new FileNotFoundException(newsFeedFile.getPath()));
                }
            }
        });
    }

    /**
     * The file is written on the executor; the update time is taken at once.
     */
    @Override
    public void put(List<NewsItemEntity> newsItemEntityList, int feed_id) {
        if (newsItemEntityList != null) {
            final File newsFeedFile = this.buildFile(feed_id);
            final String jsonString = this.serializer.serialize(newsItemEntityList);
            this.threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    fileManager.writeToFile(newsFeedFile, jsonString);
                }
            });
            this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                    SETTINGS_KEY_LAST_CACHE_UPDATE, System.currentTimeMillis());
        }
    }

    @Override
    public boolean isCached(int feed_id) {
        return this.fileManager.exists(this.buildFile(feed_id));
    }

    @Override
    public boolean isExpired() {
        long lastUpdateTime = this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE);
        return System.currentTimeMillis() - lastUpdateTime > EXPIRATION_TIME;
    }

    @Override
    public void evictAll() {
        this.fileManager.clearDirectory(this.cacheDir, DEFAULT_FILE_NAME);
    }

    private File buildFile(int feed_id) {
        return new File(this.cacheDir, DEFAULT_FILE_NAME + feed_id);
    }
}
