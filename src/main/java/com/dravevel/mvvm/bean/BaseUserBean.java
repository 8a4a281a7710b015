/*
 * A user bean that Gson writes to JSON, e.g. {"nickName":"老王"}; a null nickName is left out.
 */
package com.dravevel.mvvm.bean;

import com.google.gson.Gson;

/** The signed-in user as the loan server keeps it. */
public class BaseUserBean {

  public String nickName;

  /** The bean's JSON: the form the server receives and the app caches. */
  @Override
  public String toString() {
    return new Gson().toJson(this);
  }
}
