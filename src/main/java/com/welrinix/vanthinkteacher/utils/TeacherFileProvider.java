/*
 * An empty FileProvider subclass that inherits all provider behavior unchanged.
 */
package com.welrinix.vanthinkteacher.utils;

import androidx.core.content.FileProvider;

public class TeacherFileProvider extends FileProvider {
}
