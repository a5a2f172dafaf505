// The annotation the Nitro specs put on their JNI initHybrid methods.
package nativehints

typealias NativeInitAnnotation = dalvik.annotation.optimization.FastNative
