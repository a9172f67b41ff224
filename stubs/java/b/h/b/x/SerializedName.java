// Stand-in for com.google.gson.annotations.SerializedName under the obfuscated name b.h.b.x.SerializedName;
// the Gson stand-ins read it (stubs.gson.Aliases).
package b.h.b.x;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
    String value();
}
