/*
 * A LinearLayoutManager built from a Context with no behaviour of its own; NewsFragment lays out
 * its news list with it.
 */
package com.mivanex.rkscli.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class UsersLayoutManager extends LinearLayoutManager {

    public UsersLayoutManager(Context context) {
        super(context);
    }
}
