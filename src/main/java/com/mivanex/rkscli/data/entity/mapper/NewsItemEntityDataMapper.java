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
     * A null entity maps to null. All fields are copied as-is, including itemId, which may hold -1
     * or a feed tag.
     */
    public NewsItem transform(NewsItemEntity userEntity) {
        NewsItem news = null;
        if (userEntity != null) {
            news = new NewsItem(userEntity.getNewsItemId(),
                                userEntity.getCoverUrl(),
                                userEntity.getShortHeader(),
                                userEntity.getDescription(),
                                userEntity.getItemDate(),
                                userEntity.getLink());

        }

        return news;
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input; the order follows the
     * input's iteration order. A null collection throws NullPointerException.
     */
    public List<NewsItem> transform(Collection<NewsItemEntity> userEntityCollection) {
        final List<NewsItem> userList = new ArrayList<NewsItem>();
        for (NewsItemEntity userEntity : userEntityCollection) {
            final NewsItem user = transform(userEntity);
            if (user != null) {
                userList.add(user);
            }
        }

        return userList;
    }

}
