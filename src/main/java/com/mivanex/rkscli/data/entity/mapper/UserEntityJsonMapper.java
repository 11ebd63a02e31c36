/*
 * Turns JSON text into user entities with a single Gson instance made in the constructor. One
 * method reads one object and the other reads a list, and both pass Gson's syntax errors straight
 * on to the caller.
 */
package com.mivanex.rkscli.data.entity.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.mivanex.rkscli.data.entity.UserEntity;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class UserEntityJsonMapper {

  private final Gson gson;

  @Inject
  public UserEntityJsonMapper() {
    this.gson = new Gson();
  }


  public UserEntity transformUserEntity(String userJsonResponse) throws JsonSyntaxException {
    try {
      final Type userEntityType = new TypeToken<UserEntity>() {
      }.getType();
      return this.gson.fromJson(userJsonResponse, userEntityType);
    } catch (JsonSyntaxException jsonException) {
      throw jsonException;
    }
  }

  /**
   * Transforms JSON for a list of users.
   */
  public List<UserEntity> transformUserEntityCollection(String userListJsonResponse)
      throws JsonSyntaxException {
    try {
      // The TypeToken keeps the element type UserEntity inside List, which a plain class literal
      // would lose. Without it, Gson would not know to build UserEntity objects for the list
      // elements.
      final Type listOfUserEntityType = new TypeToken<List<UserEntity>>() {
      }.getType();
      return this.gson.fromJson(userListJsonResponse, listOfUserEntityType);
    } catch (JsonSyntaxException jsonException) {
      throw jsonException;
    }
  }
}
