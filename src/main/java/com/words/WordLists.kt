package com.words

/** The search-history word lists. */
object WordLists {
    /** The most words a history keeps. */
    const val MAX_WORDS = 20

    /** [first] followed by [rest], at most [MAX_WORDS] words. */
    @JvmStatic
    fun merge(first: List<String>, rest: List<String>): List<String> = (first + rest).take(MAX_WORDS)

    /** [words] without [word]. */
    @JvmStatic
    fun filter(word: String, words: List<String>): List<String> = words.filter { it != word }
}
