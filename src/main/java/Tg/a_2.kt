// The annotation the Nitro specs put on their JNI initHybrid methods.
package Tg

typealias a_2 = dalvik.annotation.optimization.FastNative
