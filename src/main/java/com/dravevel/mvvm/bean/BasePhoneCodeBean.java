package com.dravevel.mvvm.bean;

/** The user data that a phone-code sign-in answers with. */
public class BasePhoneCodeBean {
}
