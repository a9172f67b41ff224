/*
 * Subclasses the androidx FileProvider and overrides none of its behavior.
 */
package com.welrinix.lib.core.common;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
