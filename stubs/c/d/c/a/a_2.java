/*
 * Stand-in for Gson's @Expose under the obfuscated name the models carry. No Gson in this app
 * filters fields by @Expose (none is built with excludeFieldsWithoutExposeAnnotation), so the
 * mark has no effect, as the real one has none there; @SerializedName is the real Gson's.
 */
package c.d.c.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
}
