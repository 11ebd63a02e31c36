/*
 * Converts domain NewsItem objects into NewsItemModel objects, one at a time or as a collection,
 * copying the six fields in the same order. The collection method calls the single-item method for
 * each element, and a null item makes that method throw IllegalArgumentException.
 */
package com.mivanex.rkscli.presentation.mapper;

import com.mivanex.rkscli.domain.NewsItem;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.model.NewsItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@PerActivity
public class NewsItemModelDataMapper {

    @Inject
    public NewsItemModelDataMapper() {}

    public NewsItemModel transform(NewsItem newsItem) {
        if (newsItem == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        NewsItemModel newsItemModel =
                new NewsItemModel(
                        newsItem.getNewsItemId(),
                        newsItem.getCoverUrl(),
                        newsItem.getShortHeader(),
                        newsItem.getDescription(),
                        newsItem.getItemDate(),
                        newsItem.getLink());

        return newsItemModel;
    }

    public Collection<NewsItemModel> transform(Collection< NewsItem> newsItemCollection) {
        Collection<NewsItemModel> newsItemModelCollection;
        // Null or empty input returns the immutable Collections.emptyList(). Otherwise a new
        // ArrayList keeps the input's iteration order.
        if (newsItemCollection != null && !newsItemCollection.isEmpty()) {
            newsItemModelCollection = new ArrayList<>();
            for (NewsItem newsItem : newsItemCollection) {
                newsItemModelCollection.add(transform(newsItem));
            }
        } else {
            newsItemModelCollection = Collections.emptyList();
        }

        return newsItemModelCollection;
    }
}
