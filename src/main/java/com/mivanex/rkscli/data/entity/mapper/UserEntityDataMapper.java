/*
 * Maps user entities to domain users one at a time or over a collection, dropping nulls.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.mivanex.rkscli.data.entity.UserEntity;
import com.mivanex.rkscli.domain.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Mapper class used to transform {@link UserEntity} (in the data layer) to {@link User} in the
 * domain layer.
 */
@Singleton
public class UserEntityDataMapper {

    @Inject
    public UserEntityDataMapper() {
    }

    /**
     * Null gives null; otherwise the id goes to the constructor, and the cover URL, full name,
     * description, followers and email are copied by setters.
     */
    public User transform(UserEntity userEntity) {
        User user = null;
        if (userEntity != null) {
            user = new User(userEntity.getUserId());
            user.setCoverUrl(userEntity.getCoverUrl());
            user.setFullName(userEntity.getFullname());
            user.setDescription(userEntity.getDescription());
            user.setFollowers(userEntity.getFollowers());
            user.setEmail(userEntity.getEmail());
        }

        return user;
    }

    public List<User> transform(Collection<UserEntity> userEntityCollection) {
        // 20 is only an initial capacity, and the list grows past it. Null elements are skipped,
        // and a null collection throws NullPointerException.
        final List<User> userList = new ArrayList<>(20);
        for (UserEntity userEntity : userEntityCollection) {
            final User user = transform(userEntity);
            if (user != null) {
                userList.add(user);
            }
        }

        return userList;
    }
}
