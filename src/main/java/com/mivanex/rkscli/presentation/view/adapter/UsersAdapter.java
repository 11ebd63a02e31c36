/*
 * Backs a RecyclerView with one row per UserModel, showing the full name, and reports a tapped
 * row's model through an optional listener. The list starts empty and is replaced as a whole by
 * setUsersCollection, which rebinds every row. Each bind installs a click handler that looks up
 * the current listener only when the click happens.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.UserModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter that manages a collection of {@link UserModel}.
 */
public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {

  public interface OnItemClickListener {
    void onUserItemClicked(UserModel userModel);
  }

  private List<UserModel> usersCollection;

  private OnItemClickListener onItemClickListener;

  /**
   * The context argument is not kept; it exists only for the injectable constructor.
   */
  @Inject
  public UsersAdapter(Context context) {
    // Starting from an empty list makes getItemCount return 0 before any data arrives.
    this.usersCollection = Collections.emptyList();
  }

  @Override public int getItemCount() {
    return (this.usersCollection != null) ? this.usersCollection.size() : 0;
  }

  @Override public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user, parent, false);
    return new UserViewHolder(view);
  }

  @Override public void onBindViewHolder(UserViewHolder holder, final int position) {
    // position indexes the current list and is below getItemCount, since the RecyclerView binds
    // only counted rows.
    final UserModel userModel = this.usersCollection.get(position);
    holder.textViewTitle.setText(userModel.getFullName());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Clicks that come before a listener is set, or after it is set to null, are ignored.
        if (UsersAdapter.this.onItemClickListener != null) {
          UsersAdapter.this.onItemClickListener.onUserItemClicked(userModel);
        }
      }
    });
  }

  @Override public long getItemId(int position) {
    // The id is just the position, so a row's id changes when the list changes.
    return position;
  }

  public void setUsersCollection(Collection<UserModel> usersCollection) {
    if (usersCollection == null) {
      throw new IllegalArgumentException("The list cannot be null");
    }
    // Any Collection that is not a List throws ClassCastException here; the given list is kept by
    // reference.
    this.usersCollection = (List<UserModel>) usersCollection;
    // Every row is rebound, because the old and new lists are not compared.
    this.notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  static class UserViewHolder extends RecyclerView.ViewHolder {
    TextView textViewTitle;

    public UserViewHolder(View itemView) {
      super(itemView);
      textViewTitle = (TextView) itemView.findViewById(R.id.title);
    }
  }
}
