// The annotation the Nitro specs put on their JNI initHybrid methods.
package jni

typealias NativeMethod = dalvik.annotation.optimization.FastNative
