/*
 * Singleton lookup from a fixed set of keys to strings that join builds at construction. getWord
 * returns the stored string, or an empty string for any unknown key, so callers never receive
 * null.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WordMap {

  private static WordMap instance = new WordMap();

  private HashMap<String, String> words;

  private WordMap() {
    words = new HashMap<>();

    words.put("policewomen", join());
    words.put("policewoman", join());
  }

  public static WordMap getInstance() {
    return instance;
  }

  public String getWord(String realWord) {
    String word = words.get(realWord);
    if (word != null) {
      return word;
    }
    return "";
  }

  /**
   * Splits a fixed literal into pieces and drops the first occurrence of each argument. It then
   * concatenates what is left, adding the separator only between pieces and never after the last.
   */
  private String join(String... remove) {
    List<String> input = new ArrayList<>();
    input.addAll(Arrays.asList("".split("")));
    for (String s : remove) {
      input.remove(s);
    }

    StringBuilder result = new StringBuilder();
    for (int i = 0, size = input.size(); i < size; i++) {
      result.append(input.get(i));
      if (i < size - 1) {
        result.append("");
      }
    }
    return result.toString();
  }
}
