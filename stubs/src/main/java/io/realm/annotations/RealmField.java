// Stand-in for Realm Java's @RealmField (io.realm, whose native engine cannot load on the JVM): the stored (and
// queried) name of a field, given as value or name; read by the in-memory io.realm.Realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    String value() default "";

    String name() default "";
}
