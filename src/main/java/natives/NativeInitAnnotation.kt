// The annotation the Nitro specs put on their JNI initHybrid methods.
package natives

typealias NativeInitAnnotation = dalvik.annotation.optimization.FastNative
