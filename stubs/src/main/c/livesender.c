/*
 * Device stand-in: the audio streaming engine under com.baidu.tieba.liveSdk.publisher.LiveNativeSender
 * (microphone, encoder and RTMP push). It keeps the sender's state, answers each command with the
 * status the engine reaches through the sender's statusEventListener(int) and writes a log line through
 * liveSDKLog_callback(String). The streaming server it pushes to is the live server stand-in: each change
 * of the stream's state goes to liveserver.Streams.publish(url, status).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

enum { IDLE = 0, INITED = 1, CONNECTED = 2, RUNNING = 3, PAUSE = 4, STOP = 5, SHUTDOWN = 6 };
enum { ERR_CONNECT_STATUS = -5, ERR_START_STATUS = -8, ERR_PAUSE_STATUS = -10, ERR_RESUME_STATUS = -12,
       ERR_STOP_STATUS = -13 };

static int state = IDLE;
static char url[1024];

static void report(JNIEnv *env, jobject self, int status) {
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID listener = (*env)->GetMethodID(env, cls, "statusEventListener", "(I)V");
    if (listener != NULL) {
        (*env)->CallVoidMethod(env, self, listener, status);
    }
}

static void logLine(JNIEnv *env, jobject self, const char *action) {
    char line[1200];
    snprintf(line, sizeof line, "DEBUG#action:%s#status:%d", action, state);
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID callback = (*env)->GetMethodID(env, cls, "liveSDKLog_callback", "(Ljava/lang/String;)V");
    if (callback != NULL) {
        (*env)->CallVoidMethod(env, self, callback, (*env)->NewStringUTF(env, line));
    }
}

/* Tells the streaming server what the stream at url does now. */
static void toServer(JNIEnv *env, int status) {
    jclass streams = (*env)->FindClass(env, "liveserver/Streams");
    if (streams == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    jmethodID publish = (*env)->GetStaticMethodID(env, streams, "publish", "(Ljava/lang/String;I)V");
    if (publish != NULL) {
        (*env)->CallStaticVoidMethod(env, streams, publish, (*env)->NewStringUTF(env, url), status);
    }
}

static void moveTo(JNIEnv *env, jobject self, int next, const char *action, int server) {
    state = next;
    if (server) {
        toServer(env, next);
    }
    logLine(env, self, action);
    report(env, self, next);
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_init(JNIEnv *env, jobject self) {
    moveTo(env, self, INITED, "init", 0);
}

JNIEXPORT jboolean JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_connect(JNIEnv *env, jobject self, jstring address) {
    if ((state != INITED && state != STOP) || address == NULL) {
        report(env, self, ERR_CONNECT_STATUS);
        return JNI_FALSE;
    }
    const char *chars = (*env)->GetStringUTFChars(env, address, NULL);
    snprintf(url, sizeof url, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, address, chars);
    moveTo(env, self, CONNECTED, "connect", 0);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_setAudioParams(JNIEnv *env, jobject self, jint bits, jint channels) {
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_start(JNIEnv *env, jobject self) {
    if (state != CONNECTED) {
        report(env, self, ERR_START_STATUS);
        return;
    }
    moveTo(env, self, RUNNING, "start", 1);
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_pause(JNIEnv *env, jobject self) {
    if (state != RUNNING) {
        report(env, self, ERR_PAUSE_STATUS);
        return;
    }
    moveTo(env, self, PAUSE, "pause", 1);
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_resume(JNIEnv *env, jobject self) {
    if (state != PAUSE) {
        report(env, self, ERR_RESUME_STATUS);
        return;
    }
    moveTo(env, self, RUNNING, "resume", 1);
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_stop(JNIEnv *env, jobject self) {
    if (state != RUNNING && state != PAUSE && state != CONNECTED) {
        report(env, self, ERR_STOP_STATUS);
        return;
    }
    moveTo(env, self, STOP, "stop", state != CONNECTED);
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_shutdown(JNIEnv *env, jobject self) {
    moveTo(env, self, SHUTDOWN, "shutdown", 0);
    state = IDLE;
}

JNIEXPORT jint JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_getTrafficSize(JNIEnv *env, jobject self, jboolean clear) {
    return 0;
}

JNIEXPORT void JNICALL Java_com_baidu_tieba_liveSdk_publisher_LiveNativeSender_setOptions(JNIEnv *env, jobject self, jstring key, jstring value) {
}
