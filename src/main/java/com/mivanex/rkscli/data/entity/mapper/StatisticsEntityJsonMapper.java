/*
 * Parses JSON text into one statistics entity or a list of them, using a Gson instance it creates
 * itself.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mivanex.rkscli.data.entity.StatisticsEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class StatisticsEntityJsonMapper {

    private final Gson gson;

    @Inject
    public StatisticsEntityJsonMapper() {
        this.gson = new Gson();
    }

    public StatisticsEntity transformStatisticsEntity(String jsonResponse) throws JsonSyntaxException {
        StatisticsEntity statisticsEntity = null;
        try {
            // The top level must be a JSON object here. Malformed or mismatched input raises
            // JsonSyntaxException, which the catch passes on unchanged, and a null or empty string
            // returns null.
            final Type statisticsEntityType = new TypeToken<StatisticsEntity>() {
            }.getType();
            statisticsEntity = this.gson.fromJson(jsonResponse, statisticsEntityType);
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }

        return statisticsEntity;
    }

    public List<StatisticsEntity> transformStatisticsEntityCollection(String jsonResponse) throws JsonSyntaxException {
        List<StatisticsEntity> statisticsEntityCollection = null;
        try {
            // The TypeToken keeps the list's element type, so each element becomes a
            // StatisticsEntity; the top level must be a JSON array.
            final Type statisticsEntityListType = new TypeToken<List<StatisticsEntity>>() {
            }.getType();
            statisticsEntityCollection = this.gson.fromJson(jsonResponse, statisticsEntityListType);
        } catch (JsonSyntaxException jsonException) {
            throw jsonException;
        }

        return statisticsEntityCollection;
    }
}
