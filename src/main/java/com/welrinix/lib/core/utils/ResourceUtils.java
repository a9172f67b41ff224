package com.welrinix.lib.core.utils;

/**
 * The name most callers use for {@link ResourceUtil}; every lookup is inherited from it.
 */
public class ResourceUtils extends ResourceUtil {
}
