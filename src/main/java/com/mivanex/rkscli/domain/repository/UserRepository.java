package com.mivanex.rkscli.domain.repository;

import com.mivanex.rkscli.domain.NewsItem;
import com.mivanex.rkscli.domain.Statistics;
import com.mivanex.rkscli.domain.ToolsCollection.OSData;
import com.mivanex.rkscli.domain.User;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for getting the app's data.
 */
public interface UserRepository {
  /**
   * The news list of one tab: flag 0 all items, 1 the news, 2 the posts. notUsingCache fetches
   * past the cache.
   */
  Observable<List<NewsItem>> news(int flag, boolean notUsingCache);

  Observable<List<Statistics>> statistics(int flag);

  Observable<List<OSData>> tools();

  Observable<List<User>> users();

  /**
   * The details of the user with this id; failures arrive through onError.
   */
  Observable<User> user(final int userId);
}
