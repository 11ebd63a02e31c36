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
     * Null in gives null out. itemId is dropped; only the name and the four counters reach
     * Statistics, and null counters pass through unchanged.
     */
    public Statistics transform(StatisticsEntity userEntity) {
        Statistics user = null;
        if (userEntity != null) {
            user = new Statistics(userEntity.getName(),
									userEntity.getLock(),
									userEntity.getUnlock(),
									userEntity.getLock_company(),
									userEntity.getUnlock_company());
        }

        return user;
    }

    /**
     * Null entries are skipped and input order is kept. A null collection throws
     * NullPointerException.
     */
    public List<Statistics> transform(Collection<StatisticsEntity> userEntityCollection) {
        final List<Statistics> userList = new ArrayList<Statistics>();
        for (StatisticsEntity userEntity : userEntityCollection) {
            final Statistics user = transform(userEntity);
            if (user != null) {
                userList.add(user);
            }
        }

        return userList;
    }

}
