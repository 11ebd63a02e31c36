/*
 * Stand-in for Frodo's @RxLogSubscriber, which no registry here serves. Frodo's plugin would log
 * the annotated subscriber's events; this plain annotation only lets the presenters compile, and
 * logs nothing.
 */
package com.fernandocejas.frodo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RxLogSubscriber {
}
