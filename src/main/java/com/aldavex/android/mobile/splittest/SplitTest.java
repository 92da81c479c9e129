/*
 * Holds one named test setting: the class of its value, a current value and a default, all fixed
 * at construction and only read back afterwards.
 */
package com.aldavex.android.mobile.splittest;

public class SplitTest<T> {
  private Class<T> mType;
  private String mName;
  private T mVal;
  private T mDefaultVal;

  public SplitTest(  Class<T> type, String name, T val, T defVal) {
    mType = type;
    mName = name;
    mVal = val;
    mDefaultVal = defVal;
  }

  public Class<T> getType() {
    return mType;
  }

  public String getName() {
    return mName;
  }

  public T getVal() {
    return mVal;
  }

  public T getDefault() {
    return mDefaultVal;
  }
}
