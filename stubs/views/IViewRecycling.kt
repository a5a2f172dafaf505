/*
 * Stand-in for the Nitro modules core (not served): the Kotlin half that generated specs extend;
 * the C++ half it binds to is not rebuilt.
 */
package views

/** A hybrid view whose platform view may be reused after it is dropped. */
interface IViewRecycling {
  fun prepareForRecycle()
}
