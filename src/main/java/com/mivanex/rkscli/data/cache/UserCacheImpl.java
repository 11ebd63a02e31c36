/*
 * Caches single users as one serialized file each, keyed by user id, on top of FileCache's file
 * naming, background writing and shared update time. put queues the file write and stamps the time
 * at once. When get is subscribed, it reads and deserializes the file and emits the user, or a
 * FileNotFoundException with the file's path.
 */
package com.mivanex.rkscli.data.cache;

import android.content.Context;

import com.mivanex.rkscli.data.cache.serializer.JsonSerializer;
import com.mivanex.rkscli.data.entity.UserEntity;
import com.mivanex.rkscli.domain.executor.ThreadExecutor;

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
public class UserCacheImpl extends FileCache implements UserCache {

    private final JsonSerializer serializer;

    @Inject
    public UserCacheImpl(Context context, JsonSerializer userCacheSerializer,
                         FileManager fileManager, ThreadExecutor executor) {
        // User 42's file is "user_42". One preference time covers every user, so caching any user
        // restarts the expiry for all of them.
        super(context, fileManager, executor, "user_", "last_user_cache_update");
        this.serializer = userCacheSerializer;
    }

    @Override
    public Observable<UserEntity> get(final int userId) {
        return Observable.create(new Observable.OnSubscribe<UserEntity>() {
            @Override
            public void call(Subscriber<? super UserEntity> subscriber) {
                String fileContent = UserCacheImpl.this.read(userId);
                // A missing or unreadable file gives null content and skips deserializing.
                UserEntity userEntity = (fileContent == null) ? null
                        : UserCacheImpl.this.serializer.deserialize(fileContent);

                if (userEntity != null) {
                    subscriber.onNext(userEntity);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new FileNotFoundException(buildFile(userId).getPath()));
                }
            }
        });
    }

    @Override
    public void put(UserEntity userEntity) {
        if (userEntity != null) {
            // The file key comes from the entity's own id, not from the id that get is later asked
            // with.
            this.write(userEntity.getUserId(), this.serializer.serialize(userEntity));
        }
    }
}
