/*
 * Stand-in for the Nitro modules core (not served): the Kotlin half that generated specs extend;
 * the C++ half it binds to is not rebuilt.
 */
package com.jalderix.nitro.core

/** A block of bytes shared with JS. */
class ArrayBuffer
