/*
 * A process-wide singleton holding the signed-in user's phone and nickname in memory only; both
 * are null until a setter runs.
 */
package com.dravevel.mvvm.ui.login;

/** The signed-in user; the sign-in fills it. */
public class UserInfo {

  /**
   * Created when the class loads, so getInstance never returns null.
   */
  private static final UserInfo instance = new UserInfo();

  private String userPhone;
  private String userNickname;

  public static UserInfo getInstance() {
    return instance;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  public String getUserNickname() {
    return userNickname;
  }

  public void setUserNickname(String userNickname) {
    this.userNickname = userNickname;
  }
}
