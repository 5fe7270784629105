/*
 * Checked exception carrying a message and an optional cause; the overloads that take a
 * PlaceholderItem ignore it and delegate to the matching constructor.
 */
package com.google.android.gms.dynamite;

import app.listener.PlaceholderItem;

public class  DynamiteModule$LoadingException extends Exception {

  public DynamiteModule$LoadingException(String str) {
    super(str);
  }

  public DynamiteModule$LoadingException(String str, PlaceholderItem item) {
    this(str);
  }

  public DynamiteModule$LoadingException(String str, Throwable cause) {
    super(str, cause);
  }

  /**
   * Only str and cause reach Exception, so getCause() returns cause and the item is not kept.
   */
  public DynamiteModule$LoadingException(String str, Throwable cause, PlaceholderItem item) {
    this(str, cause);
  }
}
