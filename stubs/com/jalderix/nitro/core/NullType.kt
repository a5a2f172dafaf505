/*
 * Stand-in for the Nitro modules core (not served): the Kotlin half that generated specs extend;
 * the C++ half it binds to is not rebuilt.
 */
package com.jalderix.nitro.core

/** JS null, as one variant of a value. */
object NullType
