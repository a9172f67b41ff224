/*
 * Empty class; it declares no fields, constructors or methods.
 */
package com.welrinix.vanthinkteacher.model.misc;

public class PlaceholderNode {
}
