/*
 * Converts news entities from the data layer into domain NewsItem objects, one at a time or as a
 * whole collection.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.mivanex.rkscli.data.entity.NewsItemEntity;
import com.mivanex.rkscli.domain.NewsItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewsItemEntityDataMapper {

    @Inject
    public NewsItemEntityDataMapper() {
    }

    /**
     * Returns null for a null entity; otherwise copies the id, cover URL, header, description,
     * date and link as they are, nulls included.
     */
    public NewsItem transform(NewsItemEntity newsItemEntity) {
        NewsItem news = null;
        if (newsItemEntity != null) {
            news = new NewsItem(newsItemEntity.getNewsItemId(),
                                newsItemEntity.getCoverUrl(),
                                newsItemEntity.getShortHeader(),
                                newsItemEntity.getDescription(),
                                newsItemEntity.getItemDate(),
                                newsItemEntity.getLink());

        }

        return news;
    }

    /**
     * Null elements give null from the single-item form and are left out, so the result can be
     * shorter: [a, null, b] gives two items. A null collection throws NullPointerException.
     */
    public List<NewsItem> transform(Collection<NewsItemEntity> newsItemEntityCollection) {
        final List<NewsItem> newsItemList = new ArrayList<NewsItem>();
        for (NewsItemEntity newsItemEntity : newsItemEntityCollection) {
            final NewsItem newsItem = transform(newsItemEntity);
            if (newsItem != null) {
                newsItemList.add(newsItem);
            }
        }

        return newsItemList;
    }

}
