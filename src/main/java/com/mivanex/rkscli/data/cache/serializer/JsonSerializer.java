/*
 * Converts user entities and news entity lists to and from JSON text with one Gson instance built
 * at construction.
 */
package com.mivanex.rkscli.data.cache.serializer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivanex.rkscli.data.entity.NewsItemEntity;
import com.mivanex.rkscli.data.entity.UserEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class JsonSerializer {
    private final Gson gson;

    @Inject
    public JsonSerializer() {
        this.gson = new Gson();
    }

    public String serialize(UserEntity object) {
        return this.gson.toJson(object, UserEntity.class);
    }

    public UserEntity deserialize(String string) {
        return this.gson.fromJson(string, UserEntity.class);
    }

    public String serialize(List<NewsItemEntity> newsItemEntityList) {
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // drop, so Gson writes each element as a NewsItemEntity.
        Type listType = new TypeToken<List<NewsItemEntity>>() {
        }.getType();
        return this.gson.toJson(newsItemEntityList, listType);
    }

    public List<NewsItemEntity> deserialize(String string, int feed_id/*NOT USED!*/) {
        // Uses the same list token as serialize, so elements come back as NewsItemEntity objects
        // rather than generic maps.
        Type listType = new TypeToken<List<NewsItemEntity>>() {
        }.getType();
        return this.gson.fromJson(string, listType);
    }
}
