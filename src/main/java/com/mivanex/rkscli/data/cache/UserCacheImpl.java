package com.mivanex.rkscli.data.cache;

import android.content.Context;

import com.mivanex.rkscli.data.cache.serializer.JsonSerializer;
import com.mivanex.rkscli.data.entity.UserEntity;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * {@link UserCache} implementation: one file a user in the app's cache folder, and one update
 * time for all of them.
 */
@Singleton
public class UserCacheImpl implements UserCache {

    private static final String SETTINGS_FILE_NAME = "com.mivanex.rkscli.SETTINGS";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_user_cache_update";

    private static final String DEFAULT_FILE_NAME = "user_";
    private static final long EXPIRATION_TIME = 60 * 10 * 1000;

    private final Context context;
    private final File cacheDir;
    private final JsonSerializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    public UserCacheImpl(Context context, JsonSerializer userCacheSerializer,
                         FileManager fileManager, ThreadExecutor executor) {
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.serializer = userCacheSerializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }

    @Override
    public Observable<UserEntity> get(final int userId) {
        return Observable.create(new Observable.OnSubscribe<UserEntity>() {
            @Override
            public void call(Subscriber<? super UserEntity> subscriber) {
                File userEntityFile = UserCacheImpl.this.buildFile(userId);
                String fileContent = UserCacheImpl.this.fileManager.readFileContent(userEntityFile);
                UserEntity userEntity = (fileContent == null) ? null
                        : UserCacheImpl.this.serializer.deserialize(fileContent);

                if (userEntity != null) {
                    subscriber.onNext(userEntity);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new FileNotFoundException(userEntityFile.getPath()));
                }
            }
        });
    }

    /**
     * The file is written on the executor; the update time is taken at once.
     */
    @Override
    public void put(UserEntity userEntity) {
        if (userEntity != null) {
            final File userEntityFile = this.buildFile(userEntity.getUserId());
            final String jsonString = this.serializer.serialize(userEntity);
            this.threadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    fileManager.writeToFile(userEntityFile, jsonString);
                }
            });
            this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                    SETTINGS_KEY_LAST_CACHE_UPDATE, System.currentTimeMillis());
        }
    }

    @Override
    public boolean isCached(int userId) {
        return this.fileManager.exists(this.buildFile(userId));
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

    private File buildFile(int userId) {
        return new File(this.cacheDir, DEFAULT_FILE_NAME + userId);
    }
}
