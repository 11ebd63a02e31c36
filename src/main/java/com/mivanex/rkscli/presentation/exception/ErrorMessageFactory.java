package com.mivanex.rkscli.presentation.exception;

import android.content.Context;

import com.mivanex.rkscli.presentation.R;

import java.io.IOException;

/**
 * Factory used to create error messages from an Exception as an origin.
 */
public class ErrorMessageFactory {

  /**
   * Only the static create is meant for use.
   */
  private ErrorMessageFactory() {
    //empty
  }

  /**
   * A failed request (IOException, as a lost connection or a missing page gives) has its own
   * message; anything else, such as data that can't be parsed, gets the generic one.
   */
  public static String create(Context context, Exception exception) {
    // Every IOException subclass lands here, FileNotFoundException from an unreadable cache file
    // included, so it also shows the no-connection message.
    if (exception instanceof IOException) {
      return context.getString(R.string.exception_message_no_connection);
    }
    return context.getString(R.string.exception_message_generic);
  }
}
