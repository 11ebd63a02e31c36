/*
 * Serves the app's data as Observables whose work, a cache read or a blocking HTTP GET plus
 * parsing, runs on the subscribing thread when subscribed. news and user check their cache first;
 * otherwise a Request fetches the body from a URL in the string resources, turns it into entities,
 * caches them and maps them to domain objects. statistics, tools and users always fetch and cache
 * nothing. Any exception from fetching or parsing reaches the subscriber as onError.
 */
package com.mivanex.rkscli.data.repository;

import android.content.Context;

import com.mivanex.rkscli.data.cache.NewsFeedCache;
import com.mivanex.rkscli.data.cache.UserCache;
import com.mivanex.rkscli.data.entity.NewsItemEntity;
import com.mivanex.rkscli.data.entity.UserEntity;
import com.mivanex.rkscli.data.entity.mapper.NewsItemEntityDataMapper;
import com.mivanex.rkscli.data.entity.mapper.NewsItemEntityXMLMapper;
import com.mivanex.rkscli.data.entity.mapper.StatisticsEntityDataMapper;
import com.mivanex.rkscli.data.entity.mapper.StatisticsEntityJsonMapper;
import com.mivanex.rkscli.data.entity.mapper.ToolsEntityDataMapper;
import com.mivanex.rkscli.data.entity.mapper.ToolsEntityJsonMapper;
import com.mivanex.rkscli.data.entity.mapper.UserEntityDataMapper;
import com.mivanex.rkscli.data.entity.mapper.UserEntityJsonMapper;
import com.mivanex.rkscli.data.net.ApiConnection;
import com.mivanex.rkscli.domain.NewsItem;
import com.mivanex.rkscli.domain.Statistics;
import com.mivanex.rkscli.domain.ToolsCollection.OSData;
import com.mivanex.rkscli.domain.User;
import com.mivanex.rkscli.domain.repository.UserRepository;
import com.mivanex.rkscli.presentation.R;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * {@link UserRepository} that reads the feeds and lists from the servers at the URLs kept in the
 * string resources, and keeps the news and the user details in their caches.
 */
@Singleton
public class UserDataRepository implements UserRepository {

    private final Context context;
    private final NewsFeedCache newsFeedCache;
    private final UserCache userCache;

    private final NewsItemEntityXMLMapper newsItemEntityXMLMapper = new NewsItemEntityXMLMapper();
    private final NewsItemEntityDataMapper newsItemEntityDataMapper = new NewsItemEntityDataMapper();
    private final StatisticsEntityJsonMapper statisticsEntityJsonMapper = new StatisticsEntityJsonMapper();
    private final StatisticsEntityDataMapper statisticsEntityDataMapper = new StatisticsEntityDataMapper();
    private final ToolsEntityJsonMapper toolsEntityJsonMapper = new ToolsEntityJsonMapper();
    private final ToolsEntityDataMapper toolsEntityDataMapper = new ToolsEntityDataMapper();
    private final UserEntityJsonMapper userEntityJsonMapper = new UserEntityJsonMapper();
    private final UserEntityDataMapper userEntityDataMapper = new UserEntityDataMapper();

    @Inject
    public UserDataRepository(Context context, NewsFeedCache newsFeedCache, UserCache userCache) {
        this.context = context.getApplicationContext();
        this.newsFeedCache = newsFeedCache;
        this.userCache = userCache;
    }

    /**
     * Reads the tab's list from the cache while it is there and not expired, unless notUsingCache
     * asks past it; otherwise fetches both feeds, tags the items by the flag and caches the list.
     */
    @Override
    public Observable<List<NewsItem>> news(final int flag, boolean notUsingCache) {
        // The choice is made when news is called, not on subscribe. With the 600000 ms expiry, a
        // list cached at minute 0 is served from the file at minute 9 and fetched again at minute
        // 11. The check covers the news cache's single update time, not this flag's file alone.
        if (!notUsingCache && newsFeedCache.isCached(flag) && !newsFeedCache.isExpired()) {
            // If the file can't be read or parsed, get emits FileNotFoundException here and no
            // fetch follows.
            return newsFeedCache.get(flag).map(new Func1<List<NewsItemEntity>, List<NewsItem>>() {
                @Override
                public List<NewsItem> call(List<NewsItemEntity> newsItemEntities) {
                    return newsItemEntityDataMapper.transform(newsItemEntities);
                }
            });
        }
        return Observable.create(new Request<List<NewsItem>>() {
            @Override
            List<NewsItem> fetch() throws Exception {
                // Both feeds are downloaded one after the other, and the mapper gets both bodies
                // together with the flag.
                List<NewsItemEntity> newsItemEntities = newsItemEntityXMLMapper.transformNewsItemEntityCollection(
                        get(R.string.news_feed_url), get(R.string.posts_feed_url), flag);
                // The put stores the file later on the executor, while the update time is set at
                // once. A null list is not cached.
                newsFeedCache.put(newsItemEntities, flag);
                return newsItemEntityDataMapper.transform(newsItemEntities);
            }
        });
    }

    @Override
    public Observable<List<Statistics>> statistics(int flag) {
        // Every call fetches the same statistics URL, whatever the flag.
        return Observable.create(new Request<List<Statistics>>() {
            @Override
            List<Statistics> fetch() throws Exception {
                return statisticsEntityDataMapper.transform(
                        statisticsEntityJsonMapper.transformStatisticsEntityCollection(get(R.string.statistics_url)));
            }
        });
    }

    @Override
    public Observable<List<OSData>> tools() {
        return Observable.create(new Request<List<OSData>>() {
            @Override
            List<OSData> fetch() throws Exception {
                return toolsEntityDataMapper.transform(toolsEntityJsonMapper.transformToolsEntity(get(R.string.tools_url)));
            }
        });
    }

    @Override
    public Observable<List<User>> users() {
        return Observable.create(new Request<List<User>>() {
            @Override
            List<User> fetch() throws Exception {
                return userEntityDataMapper.transform(
                        userEntityJsonMapper.transformUserEntityCollection(get(R.string.users_url)));
            }
        });
    }

    /**
     * Reads the user from the cache while it is there and not expired; otherwise fetches and
     * caches it.
     */
    @Override
    public Observable<User> user(final int userId) {
        // As in news, the cache is checked when user is called. Here no argument can skip the
        // cache.
        if (userCache.isCached(userId) && !userCache.isExpired()) {
            return userCache.get(userId).map(new Func1<UserEntity, User>() {
                @Override
                public User call(UserEntity userEntity) {
                    return userEntityDataMapper.transform(userEntity);
                }
            });
        }
        return Observable.create(new Request<User>() {
            @Override
            User fetch() throws Exception {
                // The id fills the format placeholder in the user-details URL resource.
                UserEntity userEntity = userEntityJsonMapper.transformUserEntity(
                        get(context.getString(R.string.user_details_url, userId)));
                // The cache keys the file by the parsed entity's id.
                userCache.put(userEntity);
                return userEntityDataMapper.transform(userEntity);
            }
        });
    }

    /**
     * Resolves the string resource id to its URL and hands it to the String overload.
     */
    private String get(int urlResource) throws Exception {
        return get(context.getString(urlResource));
    }

    private String get(String url) throws Exception {
        // A malformed URL throws MalformedURLException, and an error status throws IOException.
        // Both reach the subscriber through Request.
        return ApiConnection.createGET(url).requestSyncCall();
    }

    /**
     * Emits what fetch returns, or its exception as the error.
     */
    private abstract static class Request<T> implements Observable.OnSubscribe<T> {
        abstract T fetch() throws Exception;

        @Override
        public void call(Subscriber<? super T> subscriber) {
            // fetch runs to its end inside subscribe, so the network call blocks the subscribing
            // thread.
            try {
                T result = fetch();
                subscriber.onNext(result);
                subscriber.onCompleted();
            } catch (Exception e) {
                // Only Exception is caught. ErrorMessageFactory later shows an IOException as the
                // connection message and anything else as the generic one.
                subscriber.onError(e);
            }
        }
    }
}
