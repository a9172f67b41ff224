package com.welrinix.vanthinkteacher.model2;

/**
 * A bus event with no content: posting one tells the send-homework header to take focus off its
 * name field.
 */
public class EmptyModelB {
}
