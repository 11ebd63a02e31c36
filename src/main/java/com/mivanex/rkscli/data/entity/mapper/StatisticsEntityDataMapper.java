/*
 * Turns statistics entities into domain Statistics objects, singly or for a collection, skipping
 * whatever maps to null.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.mivanex.rkscli.data.entity.StatisticsEntity;
import com.mivanex.rkscli.domain.Statistics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatisticsEntityDataMapper {

    @Inject
    public StatisticsEntityDataMapper() {
    }

    /**
     * Null in, null out; otherwise the name and the four Long values pass through unchanged, nulls
     * included, and the id is not copied.
     */
    public Statistics transform(StatisticsEntity statisticsEntity) {
        Statistics statistics = null;
        if (statisticsEntity != null) {
            statistics = new Statistics(statisticsEntity.getName(),
									statisticsEntity.getLock(),
									statisticsEntity.getUnlock(),
									statisticsEntity.getLock_company(),
									statisticsEntity.getUnlock_company());
        }

        return statistics;
    }

    /**
     * Builds a new list and skips null elements, so [a, null] yields one item, while a null
     * collection throws NullPointerException.
     */
    public List<Statistics> transform(Collection<StatisticsEntity> statisticsEntityCollection) {
        final List<Statistics> statisticsList = new ArrayList<Statistics>();
        for (StatisticsEntity statisticsEntity : statisticsEntityCollection) {
            final Statistics statistics = transform(statisticsEntity);
            if (statistics != null) {
                statisticsList.add(statistics);
            }
        }

        return statisticsList;
    }

}
