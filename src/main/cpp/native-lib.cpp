#include <jni.h>

// MainActivity.stringFromJNI: the search text the catalog request carries. It is kept out of
// the sources, so this build returns an empty one, which asks the catalog for every song.
extern "C" JNIEXPORT jstring JNICALL
Java_com_valbebex_songdownloader_mp3downloader_MainActivity_stringFromJNI(JNIEnv *env, jobject) {
    return env->NewStringUTF("");
}
