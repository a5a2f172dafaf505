// Names under which the Nitro specs mark generated members that must survive shrinking.
package annotations

typealias GeneratedSpecAnnotation = com.facebook.proguard.annotations.DoNotStrip
typealias DoNotStrip = com.facebook.proguard.annotations.DoNotStrip
