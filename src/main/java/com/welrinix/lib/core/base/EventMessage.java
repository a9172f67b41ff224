/*
 * Event payload made of a string key, one untyped value read through casting getters, and a map of
 * named extras created lazily.
 */
package com.welrinix.lib.core.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息体
 */

public class EventMessage {

  public String key;

  public Object value;

  private Map<String, Object> extras;

  public EventMessage(String key) {
    this.key = key;
  }

  public EventMessage(String key, Object value) {
    this.key = key;
    this.value = value;
  }

  public String getString() {
    return (String) value;
  }

  /**
   * Throws ClassCastException unless value is an Integer, and NullPointerException when value is
   * null.
   */
  public int getInt() {
    return (int) value;
  }

  public boolean getBoolean() {
    return (boolean) value;
  }

  public <T> List<T> getList(Class<T> clazz) {
    return (List<T>) value;
  }

  public void putExtra(String key, Object value) {
    if (extras == null) {
      extras = new HashMap<>();
    }
    extras.put(key, value);
  }

  public Object getExtra(String key) {
    // Returns null both when no extra was ever put and when the key is absent.
    if (extras == null) {
      return null;
    }
    return extras.get(key);
  }

}
