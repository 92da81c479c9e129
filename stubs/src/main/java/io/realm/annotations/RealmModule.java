// Stand-in for Realm Java's @RealmModule (io.realm, whose native engine cannot load on the JVM): the classes a
// configuration built with this module may store; read by the in-memory io.realm.Realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Realm's own annotation also has allClasses and the naming-policy elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    Class<?>[] classes() default {};

    boolean library() default false;
}
