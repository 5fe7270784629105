package kotlin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class compiled from Kotlin (the metadata annotation under its short name). */
@Retention(RetentionPolicy.RUNTIME)
public @interface u9ad_2 {
}
