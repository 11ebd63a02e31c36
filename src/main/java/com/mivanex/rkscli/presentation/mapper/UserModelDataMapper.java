package com.mivanex.rkscli.presentation.mapper;

import com.mivanex.rkscli.domain.User;
import com.mivanex.rkscli.presentation.internal.di.PerActivity;
import com.mivanex.rkscli.presentation.model.UserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link User} (in the domain layer) to {@link UserModel} in the
 * presentation layer.
 */
@PerActivity
public class UserModelDataMapper {

  @Inject
  public UserModelDataMapper() {}

  /**
   * Transform a {@link User} into an {@link UserModel}.
   *
   * @param user Object to be transformed.
   * @return {@link UserModel}.
   */
  public UserModel transform(User user) {
    if (user == null) {
      throw new IllegalArgumentException("Cannot transform a null value");
    }
    // The id goes through the constructor and the other fields through setters; null input throws.
    UserModel userModel = new UserModel(user.getUserId());
    userModel.setCoverUrl(user.getCoverUrl());
    userModel.setFullName(user.getFullName());
    userModel.setEmail(user.getEmail());
    userModel.setDescription(user.getDescription());
    userModel.setFollowers(user.getFollowers());

    return userModel;
  }

  /**
   * Transform a Collection of {@link User} into a Collection of {@link UserModel}.
   *
   * @param users Objects to be transformed.
   * @return List of {@link UserModel}.
   */
  public Collection<UserModel> transform(Collection<User> users) {
    Collection<UserModel> userModelCollection;

    // Null or empty input gives an immutable empty list; a null element throws.
    if (users != null && !users.isEmpty()) {
      userModelCollection = new ArrayList<>();
      for (User user : users) {
        userModelCollection.add(transform(user));
      }
    } else {
      userModelCollection = Collections.emptyList();
    }

    return userModelCollection;
  }
}
