/*
 * Builds a fill-in-the-letters puzzle from word. init collapses whitespace and sets fixGf, the
 * word with some letters shown as underscores. In random mode createFix picks those letters, in
 * dictation mode every character is hidden, and otherwise the supplied fix is kept. init then
 * fills optionWords with the hidden letters plus random padding and sets mine to fixGf and right
 * to word. replaceMine fills one blank, and onAnswerChange judges the answer once no underscore
 * remains. init must run first, because replaceMine reads right.
 */
package com.welrinix.lib.game.bean.yy.game.detail

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.game.bean.game.GameConstant
import com.welrinix.lib.game.bean.yy.game.Status
import com.welrinix.lib.game.bean.yy.game.YYWordGameModel
import java.util.Random
import java.util.regex.Pattern

class YYGfModel : YYWordGameModel() {

  @SerializedName("fix")
  var fixGf = ""

  /**
   * Letters offered to the player: the distinct hidden letters first, then padding up to
   * MIN_WORD_NUM.
   */
  var optionWords = arrayListOf<Char>()

  companion object {
    private val GroupRegex = arrayOf("air", "are", "ay", "ar", "all", "al", "au", "aw", "ai", "ch", "ck", "dge", "dr",
      "ear", "ea", "eer", "ere", "ee", "er", "ew", "ei", "ey", "gh", "ire", "igh", "ie", "ing",
      "ir", "ng", "oar", "oor", "oo", "oa", "oy", "ore", "or", "ou", "ow", "oi", "ph", "qu", "sh",
      "sion", "sure", "tion", "th", "tr", "ture", "tch", "ure")
    private val VowelRegex = arrayOf('a', 'e', 'i', 'o', 'u')
    private val wordPattern = Pattern.compile("([a-zA-Z])|([^a-zA-Z]+)")
    private val alphabet = mutableListOf('q', 'w', 'e', 'r', 't', 'y', 'u', 'i',
      'o', 'p', 'a', 's', 'd', 'f', 'g', 'h', 'j', 'k', 'l', 'z', 'x', 'c', 'v', 'b', 'n', 'm')
    private const val MIN_WORD_NUM = 8
  }

  /**
   * For words of three or more characters, hides one matched letter group, or failing that a share
   * of the vowels or letters.
   */
  private fun createFix() {
    var lowWord = word.lowercase()
    if (word.length > 2) {
      var matchGroup = arrayListOf<String>()
      // If the whole word equals a group, as "air" does, the match list is cleared and scanning
      // stops, so the vowel path is used instead.
      run found@ {
        GroupRegex.forEach {
          if (TextUtils.equals(lowWord, it)) {
            matchGroup.clear()
            return@found
          }
          if (lowWord.contains(it)) {
            matchGroup.add(it)
          }
        }
      }

      var fixIndex = mutableListOf<Int>()
      if (matchGroup.size < 1) {
        var vowelIndex = arrayListOf<Int>()
        for (i in 0 until lowWord.length) {
          if (listOf(*VowelRegex).contains(lowWord[i])) {
            vowelIndex.add(i)
          }
        }
        // For example, "banana" has length 6, so elideNum is 2; two of its vowel positions 1, 3
        // and 5 are hidden at random.
        val elideNum = (lowWord.length * 0.4).toInt()
        if (vowelIndex.size > 0) {
          vowelIndex.shuffle()
          fixIndex = vowelIndex.subList(0, if (elideNum >= vowelIndex.size) vowelIndex.size else elideNum)
        } else {
          for (i in 0 until lowWord.length) {
            if (isLetter(lowWord[i])) {
              fixIndex.add(i)
            }
          }
          fixIndex.shuffle()
          fixIndex = fixIndex.subList(0, if (elideNum >= fixIndex.size) fixIndex.size else elideNum)
        }
      } else {
        val groupIndex = matchGroup[Random().nextInt(matchGroup.size)]
        // Only the group's first occurrence is hidden: for "teeth", picking "th" gives start 3 and
        // hides indexes 3 and 4, giving "tee__".
        val groupStart = lowWord.indexOf(groupIndex)
        for (i in 0 until groupIndex.length) {
          fixIndex.add(groupStart + i)
        }
      }
      val tem = StringBuilder(word)
      for (i in fixIndex) {
        // Indexes come from lowWord but are applied to word, so the visible letters keep their
        // original case.
        tem.replace(i, i + 1, "_")
      }
      fixGf = tem.toString()
    } else {
      // Words of one or two characters have every word character replaced, so "ox" becomes "__".
      fixGf = "[\\w]".toRegex().replace(lowWord, "_")
    }
  }

  private fun isLetter(char: Char): Boolean =
    char.toString().contains("[a-zA-Z]".toRegex())

  /**
   * Walks fixGf and word index by index, so the two strings must be aligned; the set removes
   * repeated letters.
   */
  fun getFilterChar(): List<Char> {
    val list = hashSetOf<Char>()
    var index = 0
    for (char in fixGf) {
      if (char == '_') {
        list.add(word[index].lowercaseChar())
      }
      index++
    }
    return list.toList()
  }

  override fun init() {
    if (!TextUtils.isEmpty(word)) {
      word = "\\s+".toRegex().replace(word, " ").trim()
    }

    if (!TextUtils.isEmpty(fixGf)) {
      fixGf = "\\s+".toRegex().replace(fixGf, " ").trim { it <= ' ' }
    }
    // gameInfo must be set before init, or the !! throws.
    if (gameInfo!!.mode == GameConstant.GF.MODE_RANDOM) {
      createFix()
    } else if (gameInfo!!.mode == GameConstant.GF.MODE_DICTATION) {
      fixGf = ".".toRegex().replace(word, "_")
    }

    optionWords.clear()
    optionWords.addAll(getFilterChar())
    // With three hidden letters, five unused alphabet letters are added, taken after the shared
    // list is shuffled in place.
    if (optionWords.size < MIN_WORD_NUM) {
      alphabet.shuffle()
      val need = MIN_WORD_NUM - optionWords.size
      val remainder = alphabet.filter { it !in optionWords }
      optionWords.addAll(remainder.take(need))
    }
    mine = fixGf
    right = word
  }

  override fun onAnswerChange() {
    if (!mine.contains('_')) {
      val lowerWord = word.lowercase()
      val lowerMine = mine.lowercase()
      status = if (lowerWord == lowerMine) Status.RIGHT else Status.ERROR
    } else {
      status = Status.INIT
    }
  }

  /**
   * index must lie within mine and right.
   */
  fun replaceMine(index: Int, word: Char) {
    val before = mine.substring(0, index)
    val after = mine.substring(index + 1, mine.length)
    // keep the case of the expected letter at this position
    val expected = right[index]
    mine = before + (if (expected in 'A'..'Z') word.uppercaseChar() else word) + after
  }
}
