// Stand-in for com.google.gson.annotations.SerializedName under the obfuscated name com.google.gson.a.c_2;
// the Gson stand-ins read it (stubs.gson.Aliases).
package com.google.gson.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface c_2 {
    String a();
}
